package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SynoVex.MechatronicEngineeringOffline.ui.BookmarkListActivity;
import com.SynoVex.MechatronicEngineeringOffline.ui.DetailsActivity;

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

    /**
     * Opens the guide at this row's position in DetailsActivity, which reads it from the list of
     * the given list mode.
     */
    void openGuide(Context context, String listMode) {
        BookmarkListActivity.listMode = listMode;
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra("position", getAdapterPosition());
        context.startActivity(intent);
    }
}
