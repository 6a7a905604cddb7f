// Stand-in for the Google UMP consent SDK (no consent server here): the consent store, a SharedPreferences file holding "consent_status".
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class zzn {
    public final SharedPreferences b;

    zzn(Context ctx) {
        b = ctx.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }
}
