package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures into ImageViews through Glide: get().load(url).into(view), or a drawable
 * resource with load(context, view, id).
 */
public final class ImageLoader {

    private String url;

    public static ImageLoader get() {
        return new ImageLoader();
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        Glide.with(view).load(url).into(view);
    }

    public static void load(Context context, ImageView view, int drawableRes) {
        Glide.with(context).load(drawableRes).into(view);
    }
}
