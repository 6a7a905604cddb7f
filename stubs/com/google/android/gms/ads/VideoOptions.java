// Stand-in for the Google Mobile Ads SDK (no ad server here): video options for native ads (no settings are used).
package com.google.android.gms.ads;

public class VideoOptions {
    public VideoOptions(Builder b) {
    }

    public static class Builder {
        public Builder() {
        }
    }
}
