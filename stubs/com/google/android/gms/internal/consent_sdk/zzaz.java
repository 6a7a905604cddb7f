// Stand-in for the Google UMP consent SDK (no consent server here): a factory of consent-form builders.
package com.google.android.gms.internal.consent_sdk;

public class zzaz {
    public zzay b() {
        return new zzay();
    }
}
