// Stand-in for the Google UMP consent SDK (no consent server here): the per-process holder of the consent information and form loader
// (one per application, so that each Robolectric test, which has its own application, starts afresh).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public class zzc {
    private static zzc instance;
    private final Context appContext;
    private final zzl info;
    private final zzbq loader = new zzbq();

    private zzc(Context appContext) {
        this.appContext = appContext;
        info = new zzl(appContext, loader);
    }

    public static synchronized zzc a(Context ctx) {
        if (instance == null || instance.appContext != ctx.getApplicationContext()) {
            instance = new zzc(ctx.getApplicationContext());
        }
        return instance;
    }

    public zzl b() {
        return info;
    }

    public zzbq c() {
        return loader;
    }
}
