// Stand-in for the Google Mobile Ads SDK (no ad server here): native-ad options holding the video options.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public NativeAdOptions(Builder b) {
    }

    public static class Builder {
        public VideoOptions d;
    }
}
