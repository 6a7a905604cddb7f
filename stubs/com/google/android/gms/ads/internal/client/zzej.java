// Stand-in for the Google Mobile Ads SDK (no ad server here): the SDK entry point; initialisation completes at once.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class zzej {
    private static final zzej INSTANCE = new zzej();

    public static zzej c() {
        return INSTANCE;
    }

    public void d(Context ctx, OnInitializationCompleteListener l) {
        l.onInitializationComplete(new InitializationStatus());
    }
}
