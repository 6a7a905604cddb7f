/*
 * Stores a loaded consent form on the helper, clears the retry count, and then calls the form's a
 * with the helper's activity and a ConsentDismissedListener that reaches the helper back through
 * this listener.
 */
package com.SynoVex.MechatronicEngineeringOffline.helper;

import com.google.android.gms.internal.consent_sdk.zzbe;
import com.google.android.ump.UserMessagingPlatform;

/** Listener yang dipanggil ketika consent form berhasil di-load. */
public final class ConsentLoadSuccessListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    public final GdprConsentHelper helper;

    public ConsentLoadSuccessListener(GdprConsentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void a(zzbe consentForm) {
        // Reset retry count
        helper.consentForm = consentForm;
        // The count is cleared on each success, so a later reload from ConsentDismissedListener
        // starts with the full MAX_RETRY budget.
        helper.retryCount = 0;

        // Tampilkan consent form
        consentForm.a(
                helper.activity,
                new ConsentDismissedListener(ConsentLoadSuccessListener.this));
    }
}
