// Stand-in for the Google UMP consent SDK (no consent server here): the consent information; a request answers at once from the debug geography.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class zzl {
    public final Object d = new Object();
    public boolean f;
    public final zzn a;
    private final zzbq loader;

    zzl(Context ctx, zzbq loader) {
        this.a = new zzn(ctx);
        this.loader = loader;
    }

    public void a(Activity activity, ConsentRequestParameters params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        boolean eea = params.debugSettings != null && params.debugSettings.geography == 1;
        loader.c.set(eea ? new zzbs() : null);
        a.b.edit().putInt("consent_status", eea ? 2 : 1).commit();
        synchronized (d) {
            f = true;
        }
        success.onConsentInfoUpdateSuccess();
    }
}
