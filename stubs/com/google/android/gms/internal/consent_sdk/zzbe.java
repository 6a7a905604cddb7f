// Stand-in for the Google UMP consent SDK (no consent server here): a consent form; showing it records consent as obtained at once.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public class zzbe implements ConsentForm {
    public void a(Activity activity, ConsentForm.OnConsentFormDismissedListener l) {
        zzc.a(activity).b().a.b.edit().putInt("consent_status", 3).commit();
        l.a();
    }
}
