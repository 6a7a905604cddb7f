package handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads every link inside the same WebView.
 */
public final class PageWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
