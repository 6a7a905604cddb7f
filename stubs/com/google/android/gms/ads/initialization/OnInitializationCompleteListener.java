// Stand-in for the Google Mobile Ads SDK (no ad server here): told when SDK initialisation is complete.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
