// Stand-in for the Google Mobile Ads SDK (no ad server here): an interstitial that loads at once and only records that it was shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public final AdRequest request;
    public boolean shown;

    private InterstitialAd(AdRequest request) {
        this.request = request;
    }

    public static void load(Context ctx, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd(request));
    }

    public void show(Activity activity) {
        shown = true;
    }
}
