/*
 * Logs a failed consent information update at error level under the GDPRHelper tag with the form
 * error's text; it does nothing else, so no consent form is loaded.
 */
package com.SynoVex.MechatronicEngineeringOffline.helper;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** Listener yang dipanggil ketika consent information gagal diperbarui. */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.e("GDPRHelper", "Consent information update failed: " + formError);
    }
}
