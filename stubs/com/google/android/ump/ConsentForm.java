// Stand-in for the Google UMP consent SDK (no consent server here): a consent form and its dismissed listener.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void a();
    }
}
