package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

/**
 * A list row with a picture and a title; a placeholder row has neither.
 */
final class RowHolder extends RecyclerView.ViewHolder {
    private final ImageView image;
    private final TextView title;

    RowHolder(View view, int imageId, int titleId) {
        super(view);
        image = view.findViewById(imageId);
        title = view.findViewById(titleId);
    }

    void bind(String imageUrl, String text, View.OnClickListener listener) {
        title.setText(text);
        ImageLoader.get().load(imageUrl).into(image);
        itemView.setOnClickListener(listener);
    }
}
