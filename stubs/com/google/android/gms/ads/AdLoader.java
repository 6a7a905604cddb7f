// Stand-in for the Google Mobile Ads SDK (no ad server here): a native-ad loader that hands one plain NativeAd to its listener at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    public AdRequest request;
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void a(AdRequest r) {
        request = r;
        if (listener != null) {
            listener.onNativeAdLoaded(new NativeAd());
        }
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context ctx, String adUnitId) {
        }

        public Builder b(NativeAd.OnNativeAdLoadedListener l) {
            listener = l;
            return this;
        }

        public Builder c(AdListener l) {
            return this;
        }

        public Builder d(NativeAdOptions o) {
            return this;
        }

        public AdLoader a() {
            return new AdLoader(listener);
        }
    }
}
