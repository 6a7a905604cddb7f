/*
 * Shows one guide in detail: its title, its image and its content in a WebView, plus font size,
 * share and favorite controls, a banner ad and a native ad. The item comes from a static list
 * chosen by BookmarkListActivity.listMode and is indexed by position, which comes from the intent,
 * the saved state or a fallback. Content loads either as a URL or as inline HTML, depending on the
 * link's prefix. The native ad request goes through the GdprConsentHelper stored in
 * NativeAdHelper.consentHelper, so its npa flag follows the consent status that the consent
 * listeners saved.
 */
package com.SynoVex.MechatronicEngineeringOffline.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.SynoVex.MechatronicEngineeringOffline.R;
import com.SynoVex.MechatronicEngineeringOffline.helper.AdManager;
import com.SynoVex.MechatronicEngineeringOffline.helper.GdprConsentHelper;
import com.SynoVex.MechatronicEngineeringOffline.helper.InitializationStatusLogger;
import com.SynoVex.MechatronicEngineeringOffline.helper.NativeAdHelper;
import com.SynoVex.MechatronicEngineeringOffline.helper.NativeAdPopulator;
import com.SynoVex.MechatronicEngineeringOffline.helper.NoOpAdListener;
import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.client.zzej;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.BookmarkAdapter;
import app.core.BookmarkStore;
import app.core.GuideAdapter;

import androidx.appcompat.app.AppCompatActivity;

import listener.WebViewKeyListener;

import prefs.FontSizePrefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.items.GuideItem;

import app.handlers.DetailsClickListener;
import app.handlers.ErrorWebViewClient;
import app.handlers.FullscreenChromeClient;
import app.handlers.GuideDownloadListener;

import app.image.ImageLoader;

import androidx.core.content.res.ResourcesCompat;

/**
 * Halaman detail dari panduan
 */

public class DetailsActivity extends AppCompatActivity {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Starts at DEFAULT_POSITION, but onCreate always overwrites it; with neither extras nor saved
     * state it becomes 1.
     */
    public int position = DEFAULT_POSITION;

    public WebView webView;

    public BookmarkStore bookmarkStore;
    public String pageTitle;
    public Button favButton;
    public String selectedFontSize;
    public FontSizePrefs fontPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        bookmarkStore = new BookmarkStore();
        Bundle extras = getIntent().getExtras();
        // Intent extras win over saved state, so after recreation the index still comes from the
        // intent; getInt returns 0 when the extras lack the key.
        if (extras != null) {
            position = extras.getInt("position");
        } else if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        } else {
            position = 1;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ac = getSupportActionBar();

        Objects.requireNonNull(ac).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_baseline_arrow_back_24, null));
        toolbar.setNavigationOnClickListener(new DetailsClickListener(this, 0));
        // FontSizePrefs has to exist before the font size checks below read it.
        fontPreference = new FontSizePrefs(this);

        FloatingActionButton tb_fontsize = findViewById(R.id.tb_fontsize1);
        tb_fontsize.setOnClickListener(new DetailsClickListener(this, 1));
        
        // position indexes the list of the current mode (bookmark mode "1" reads the bookmarks),
        // so it must be within that list's size.
        ArrayList shown = BookmarkListActivity.listMode.equals("1") ? BookmarkAdapter.bookmarks : GuideAdapter.items;
        this.setTitle(((GuideItem) shown.get(position)).title);

        ImageView imgView = findViewById(R.id.imgDetail);
        TextView txtJudul = findViewById(R.id.txt_judul);
        txtJudul.setText(((GuideItem) shown.get(position)).title);

        webView = findViewById(R.id.webviewGuide);
        // Both clients receive this activity and are set before any load call, so they are in
        // place for the first page.
        webView.setWebViewClient(new ErrorWebViewClient(this));
        webView.setWebChromeClient(new FullscreenChromeClient(this));
        WebSettings webSettings = webView.getSettings();

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webView.requestDisallowInterceptTouchEvent(true);
        // Stored size codes 0 to 4 map to 12, 14, 16, 18 and 20, and any other code falls back to
        // 16; code 3, for example, sets 18. getFontSize is called again for each test.
        if(fontPreference.getFontSize() == 0){
            webSettings.setDefaultFontSize(12);
        }else if (fontPreference.getFontSize() == 1){
            webSettings.setDefaultFontSize(14);
        }else if (fontPreference.getFontSize() == 2){
            webSettings.setDefaultFontSize(16);
        }else if (fontPreference.getFontSize() == 3){
            webSettings.setDefaultFontSize(18);
        } else if (fontPreference.getFontSize() == 4) {
            webSettings.setDefaultFontSize(20);
        }else{
            webSettings.setDefaultFontSize(16);
        }

        webView.setDownloadListener(new GuideDownloadListener(this));

        if (BookmarkListActivity.listMode.equals("0")) {
            ImageLoader.get().load(((GuideItem) GuideAdapter.items.get(position)).image).into(imgView);
            String body =  ((GuideItem) GuideAdapter.items.get(position)).link;
            if (body.startsWith("https://")){
                webView.loadUrl(body);
            } else if(body.startsWith("http://")){
                webView.loadUrl(body);
            } else if(body.startsWith("file:///android_asset")){
                webView.loadUrl(body);
            }else {
                final String mimeType = "text/html";
                final String encoding = "UTF-8";
                String head = "<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>";
                // The prepended head scales images to the view's width. For example, "<p>Hi</p>"
                // becomes the style head followed by "<p>Hi</p>", loaded with a null base URL.
                webView.loadDataWithBaseURL(null, head + body, mimeType, encoding, null);
            }
        } else if (BookmarkListActivity.listMode.equals("1")) {
            ImageLoader.get().load(((GuideItem) BookmarkAdapter.bookmarks.get(position)).image).into(imgView);

            String body =  ((GuideItem) BookmarkAdapter.bookmarks.get(position)).link;
            if (body.startsWith("https://")){
                webView.loadUrl(body);
            } else if(body.startsWith("http://")){
                webView.loadUrl(body);
            } else if(body.startsWith("file:///android_asset")){
                webView.loadUrl(body);
            }else {
                final String mimeType = "text/html";
                final String encoding = "UTF-8";
                String head = "<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>";
                webView.loadDataWithBaseURL(null, head + body, mimeType, encoding, null);
            }
        }
        webView.setOnKeyListener(new WebViewKeyListener(this));

        Button tb_share = findViewById(R.id.tb_share);
        tb_share.setOnClickListener(new DetailsClickListener(this, 2));
        FrameLayout adContainer = findViewById(R.id.layBanner);
        AdManager adManager = new AdManager();
        // The banner and native ads load on separate paths: the banner through AdManager and the
        // native ad through the AdLoader built below.
        adManager.loadBanner(this, adContainer);

        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
        String AdmobID = getString(R.string.admob_native_id);
        // The helper goes into a static field, so each new DetailsActivity replaces the helper
        // left by an earlier one.
        NativeAdHelper.consentHelper = new GdprConsentHelper(this);
        InitializationStatusLogger status = new InitializationStatusLogger(1);
        zzej.c()
                .d(this, status);
        // The builder gets the populator for frameLayout through b, the native options through d
        // and NoOpAdListener through c; a() is called last to obtain the loader.
        AdLoader.Builder builder = new AdLoader.Builder(this, AdmobID);
        NativeAdPopulator adListener = new NativeAdPopulator(this, 0, frameLayout);
        builder.b(adListener);
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        NativeAdOptions.Builder opt = new NativeAdOptions.Builder();
        opt.d = videoOptions;
        // opt.d is set directly to a VideoOptions built from an unmodified builder.
        NativeAdOptions nativeAdOptions = new NativeAdOptions(opt);
        builder.d(nativeAdOptions);
        NoOpAdListener noOpAdListener = new NoOpAdListener();
        builder.c(noOpAdListener);
        AdLoader adLoader = builder.a();
        // The US Privacy string is read from the same "ads_preferences" store; when it is absent
        // the value is null and buildAdRequest adds no IABUSPrivacy_String extra.
        String iabString = NativeAdHelper.consentHelper.prefs.getString("IABUSPrivacy_String", null);
        AdRequest adRequest = NativeAdHelper.consentHelper.buildAdRequest(iabString);
        adLoader.a(adRequest);
        frameLayout.setBackgroundColor(Color.parseColor("#05eccc68"));
        favButton = findViewById(R.id.imgFav);
        // Here any mode other than "0" reads the bookmarks, whereas the content loading above
        // loads nothing for modes other than "0" and "1".
        if (BookmarkListActivity.listMode.equals("0")) {
            if (isFavorite((GuideItem) GuideAdapter.items.get(position))) {

                favButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24_white));
                // The tag records which drawable is shown: "red" for a stored favorite and "gray"
                // otherwise.
                favButton.setTag("red");
            } else {
                favButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
                favButton.setTag("gray");
            }
        } else {
            if (isFavorite((GuideItem) BookmarkAdapter.bookmarks.get(position))) {

                favButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24_white));
                favButton.setTag("red");
            } else {
                favButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
                favButton.setTag("gray");
            }
        }

        favButton.setOnClickListener(new DetailsClickListener(this, 3));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves position so that onCreate can restore it when there are no intent extras.
        outState.putInt("position", position);
    }
    
    /**
     * Returns true if any stored entry from BookmarkStore.load(this) equals item under
     * GuideItem.equals. A null list gives false.
     */
    public boolean isFavorite(GuideItem item){
        // The stored list is loaded on every call, so each check reflects the store at that
        // moment.
        ArrayList list = BookmarkStore.load(this);

        if (list != null) {
            Iterator<GuideItem> it = list.iterator();

            while (it.hasNext()) {
                if (it.next().equals(item)) {

                    return true;
                }
            }
        }
        return false;
    }
}
