/*
 * Counts failed consent form loads on the shared helper and asks loadConsentForm to try again
 * while the count stays below MAX_RETRY.
 */
package com.SynoVex.MechatronicEngineeringOffline.helper;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** Listener yang dipanggil ketika consent form gagal di-load. */
public final class ConsentLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final GdprConsentHelper helper;

    public ConsentLoadFailureListener(GdprConsentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // Increment retry count
        helper.retryCount++;
        Log.e("GDPRHelper", "Consent form load failed. Attempt " + helper.retryCount + "/" + GdprConsentHelper.MAX_RETRY);
        // With MAX_RETRY at 3 and a count starting at 0, the first and second failures retry and
        // the third stops, so there are at most three attempts in a row.
        if (helper.retryCount < GdprConsentHelper.MAX_RETRY) {
            // Retry load form
            GdprConsentHelper.loadConsentForm(helper);
        }
    }
}
