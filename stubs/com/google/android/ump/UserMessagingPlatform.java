// Stand-in for the Google UMP consent SDK (no consent server here): holder of the form-load listener interfaces.
package com.google.android.ump;

import com.google.android.gms.internal.consent_sdk.zzbe;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void a(zzbe form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
