/*
 * Hands each WebView download to another app by wrapping its URL in an ACTION_VIEW intent started
 * from the DetailsActivity; the user agent, content disposition, MIME type and length go unused.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.SynoVex.MechatronicEngineeringOffline.ui.DetailsActivity;

/**
 * Menyerahkan file yang diunduh dari WebView ke aplikasi lain lewat ACTION_VIEW.
 */
public final class GuideDownloadListener implements DownloadListener {

    private final DetailsActivity activity;

    public GuideDownloadListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
