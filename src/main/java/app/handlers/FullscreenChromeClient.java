/*
 * Shows a WebView's fullscreen video view on top of the activity's decor view and restores the
 * screen when the video leaves fullscreen. onShowCustomView saves the current system UI flags, the
 * requested orientation and the callback. onHideCustomView removes the view, restores those two
 * saved values and notifies the callback, so a hide needs a prior show.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.SynoVex.MechatronicEngineeringOffline.R;
import com.SynoVex.MechatronicEngineeringOffline.ui.DetailsActivity;

/**
 * Menangani tampilan video fullscreen pada WebView di DetailsActivity.
 */
public final class FullscreenChromeClient extends WebChromeClient {

    private View customView;
    private CustomViewCallback callback;
    private int originalOrientation;
    private int originalUiVisibility;
    private final DetailsActivity activity;

    public FullscreenChromeClient(DetailsActivity activity) {
        this.activity = activity;
    }

    public Bitmap getDefaultVideoPoster() {
        // The poster bitmap is only supplied while a custom view is showing; otherwise null is
        // returned.
        if (customView == null) {
            return null;
        }
        return BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), R.drawable.video_poster);
    }

    public void onHideCustomView() {
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
        activity.setRequestedOrientation(this.originalOrientation);
        this.callback.onCustomViewHidden();
        this.callback = null;
    }

    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        // A second show request while a view is already up hides the current view and does not add
        // the new one, so repeated calls alternate between showing and hiding.
        if (this.customView != null) {
            onHideCustomView();
            return;
        }
        this.customView = view;
        this.originalUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        this.originalOrientation = activity.getRequestedOrientation();
        this.callback = customViewCallback;
        ((FrameLayout) activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        activity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}
