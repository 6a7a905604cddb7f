// Stand-in for the Google UMP consent SDK (no consent server here): an internal error that is turned into a FormError.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

public class zzi {
    private final String message;
    private final int code;

    public zzi(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormError a() {
        return new FormError(code, message);
    }
}
