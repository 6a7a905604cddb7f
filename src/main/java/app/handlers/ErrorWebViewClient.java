/*
 * Keeps link navigation inside the same WebView. On a load error it shows a toast and replaces the
 * page with a blank one, so the failed page is not left on screen.
 */
package app.handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.SynoVex.MechatronicEngineeringOffline.ui.DetailsActivity;

public final class ErrorWebViewClient extends WebViewClient {

    private final DetailsActivity activity;

    public ErrorWebViewClient(DetailsActivity activity) {
        this.activity = activity;
    }

    public void onReceivedError(WebView webView, int i, String str, String str2) {
        Toast.makeText(activity, "please activate internet !! ", Toast.LENGTH_SHORT).show();
        webView.loadUrl("about:blank");
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        webView.loadUrl(str);
        return true;
    }
}
