/*
 * Logs under the AdManager tag at debug level when ad initialisation completes; the mode only
 * labels the message, which AdsConsentTest expects as "Ads initialised (1): READY".
 */
package com.SynoVex.MechatronicEngineeringOffline.helper;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Mencatat status inisialisasi iklan. */
public final class InitializationStatusLogger implements OnInitializationCompleteListener {

    private final int mode;

    public InitializationStatusLogger(int mode) {
        this.mode = mode;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("AdManager", "Ads initialised (" + mode + "): " + status);
    }
}
