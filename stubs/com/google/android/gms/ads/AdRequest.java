// Stand-in for the Google Mobile Ads SDK (no ad server here): an ad request carrying network-extras bundles.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public final Bundle extras = new Bundle();

    public AdRequest(Builder b) {
        extras.putAll(b.extras);
    }

    public static class Builder {
        public final Bundle extras = new Bundle();

        public Builder a(Bundle b) {
            extras.putAll(b);
            return this;
        }
    }
}
