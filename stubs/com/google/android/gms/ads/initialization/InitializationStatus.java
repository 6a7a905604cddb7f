// Stand-in for the Google Mobile Ads SDK (no ad server here): the initialisation status, always ready.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
    @Override
    public String toString() {
        return "READY";
    }
}
