// Stand-in for the Google Mobile Ads SDK (no ad server here): a native ad with a plain placeholder headline.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public String getHeadline() {
        return "Ad";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
