// Stand-in for the Google UMP consent SDK (no consent server here): parameters of a consent-information request.
package com.google.android.ump;

public class ConsentRequestParameters {
    public final ConsentDebugSettings debugSettings;

    public ConsentRequestParameters(Builder b) {
        debugSettings = b.b;
    }

    public static class Builder {
        public boolean a;
        public ConsentDebugSettings b;
    }
}
