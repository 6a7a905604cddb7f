/*
 * Maps the consent status held by the helper's consent information to a string, saved under
 * "consent_status" in the helper's "ads_preferences" store, and buildAdRequest later reads that
 * string to decide on the npa flag. The listener reaches the helper through the
 * ConsentLoadSuccessListener that created it. For status 2 and for any value outside 0 to 3 it
 * calls loadConsentForm again, which checks the shared retry count first.
 */
package com.SynoVex.MechatronicEngineeringOffline.helper;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zzl;
import com.google.android.ump.ConsentForm;

/** Listener yang dipanggil ketika consent form dismissed. */
public final class ConsentDismissedListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentLoadSuccessListener loadListener;

    public ConsentDismissedListener(ConsentLoadSuccessListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void a() {
        // Cek status consent
        int consentStatus;
        // A status is read only when the boolean f, taken under the lock on d, is true; otherwise
        // it counts as 0, so a not-ready object logs and stores UNKNOWN.
        zzl consentInformation = loadListener.helper.consentInfo;
        boolean ready;
        synchronized (consentInformation.d) {
            ready = consentInformation.f;
        }
        if (ready) {
            // The int comes from the store reached through a.b, which is a different object from
            // helper.prefs, where the strings below are written.
            consentStatus = consentInformation.a.b.getInt("consent_status", 0);
        } else {
            consentStatus = 0; // UNKNOWN
        }
        
        if (consentStatus == 3) { // OBTAINED
            Log.d("GDPRHelper", "Consent form dismissed. Consent status: OBTAINED");
            loadListener.helper.prefs.edit().putString("consent_status", "PERSONALIZED").apply();
            // Only the OBTAINED branch sets is_first_install to true, and each of the two edits is
            // applied on its own.
            loadListener.helper.prefs.edit().putBoolean("is_first_install", true).apply();
        } else if (consentStatus == 1) { // NOT_REQUIRED
            Log.d("GDPRHelper", "Consent form dismissed. Consent status: NOT_REQUIRED");
            loadListener.helper.prefs.edit().putString("consent_status", "NOT_REQUIRED").apply();
        } else if (consentStatus == 0) { // UNKNOWN
            Log.d("GDPRHelper", "Consent form dismissed. Consent status: UNKNOWN");
            loadListener.helper.prefs.edit().putString("consent_status", "UNKNOWN").apply();
        } else { // status lainnya
            Log.d("GDPRHelper", "Consent form dismissed. Consent status: " + consentStatus);
            if (consentStatus == 2) { // REQUIRED - gunakan non-personalized ads
                loadListener.helper.prefs.edit().putString("consent_status", "NON_PERSONALIZED").apply();
            }
            // Muat ulang consent form
            GdprConsentHelper.loadConsentForm(loadListener.helper);
        }
    }
}
