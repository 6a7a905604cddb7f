// Stand-in for the Google UMP consent SDK (no consent server here): the configuration of an available consent form.
package com.google.android.gms.internal.consent_sdk;

public class zzbs {
}
