package com.SynoVex.MechatronicEngineeringOffline.helper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.SynoVex.MechatronicEngineeringOffline.R;
import com.google.android.gms.ads.nativead.NativeAd;

/** Menampilkan native ad yang sudah dimuat (judulnya) di dalam frame. */
public final class NativeAdPopulator implements NativeAd.OnNativeAdLoadedListener {

    private final Activity activity;
    private final FrameLayout frameLayout;

    // The mode names this listener's case; it is the only one.
    public NativeAdPopulator(Activity activity, int mode, FrameLayout frameLayout) {
        this.activity = activity;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        View adView = activity.getLayoutInflater().inflate(R.layout.native_ad, frameLayout, false);
        ((TextView) adView.findViewById(R.id.txtAdHeadline)).setText(nativeAd.getHeadline());
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
