/*
 * Shows a screen that loads a bundled HTML page from the app's assets into a WebView, with a
 * toolbar that shows a custom back arrow.
 */
package com.SynoVex.MechatronicEngineeringOffline.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.SynoVex.MechatronicEngineeringOffline.R;

import androidx.appcompat.app.AppCompatActivity;

import handlers.PageWebViewClient;

import java.util.Objects;

import androidx.core.content.res.ResourcesCompat;

public class KontenPolicy extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konten_policy);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be installed before getSupportActionBar() is read below; otherwise
        // requireNonNull throws.
        setSupportActionBar(toolbar);

        // requireNonNull turns a missing action bar into an immediate NullPointerException, and
        // the next call reads the bar again without a check, relying on this one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Change the back button icon
        toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_arrow_back_24, null));

        WebView webView = findViewById(R.id.webView);
        // Page handling in this WebView goes through a PageWebViewClient, and wide viewport mode
        // lets the page's own viewport width drive the layout instead of the view's width.
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setUseWideViewPort(true);
        webView.loadUrl("file:///android_asset/AcmeAppsDisclaimer.html");
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
