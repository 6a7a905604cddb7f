package com.SynoVex.MechatronicEngineeringOffline.helper;

import android.app.Activity;
import android.widget.FrameLayout;

import com.SynoVex.MechatronicEngineeringOffline.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Memuat banner dan interstitial. Setiap request dibuat oleh GdprConsentHelper.buildAdRequest,
 * sehingga status consent berlaku untuk semua iklan.
 */
public class AdManager {

    /** The loaded interstitial, null until one is loaded and again once it is shown. */
    public static InterstitialAd interstitialAd;

    public void loadBanner(Activity activity, FrameLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.admob_banner_id));
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(buildAdRequest(activity));
    }

    public static void loadInterstitial(Activity activity) {
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_id), buildAdRequest(activity),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    /** Shows the interstitial when one is loaded, then loads the next. */
    public static void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd = null;
            loadInterstitial(activity);
        }
    }

    private static AdRequest buildAdRequest(Activity activity) {
        GdprConsentHelper helper = new GdprConsentHelper(activity);
        return helper.buildAdRequest(helper.prefs.getString("IABUSPrivacy_String", null));
    }
}
