package listener;

import android.view.KeyEvent;
import android.view.View;

import com.SynoVex.MechatronicEngineeringOffline.ui.DetailsActivity;

/**
 * Back goes back in the WebView's history while it can; otherwise the key is left to the screen.
 */
public final class WebViewKeyListener implements View.OnKeyListener {

    private final DetailsActivity activity;

    public WebViewKeyListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && activity.webView.canGoBack()) {
            activity.webView.goBack();
            return true;
        }
        return false;
    }
}
