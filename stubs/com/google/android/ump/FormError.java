// Stand-in for the Google UMP consent SDK (no consent server here): an error with a message and a code.
package com.google.android.ump;

public class FormError {
    private final String message;
    private final int errorCode;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FormError(" + errorCode + "): " + message;
    }
}
