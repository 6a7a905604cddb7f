// Stand-in for the Google UMP consent SDK (no consent server here): a consent-form builder that loads the form at once.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.UserMessagingPlatform;

public class zzay {
    private zzbs config;

    public void a(zzbs config) {
        this.config = config;
    }

    public zzay b() {
        return this;
    }

    public zzay a() {
        return this;
    }

    public void b(UserMessagingPlatform.OnConsentFormLoadSuccessListener s,
            UserMessagingPlatform.OnConsentFormLoadFailureListener f) {
        if (config != null) {
            s.a(new zzbe());
        } else {
            f.onConsentFormLoadFailure(new zzi("No available form can be built.", 3).a());
        }
    }
}
