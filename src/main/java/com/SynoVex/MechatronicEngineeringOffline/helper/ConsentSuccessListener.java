package com.SynoVex.MechatronicEngineeringOffline.helper;

import com.google.android.ump.ConsentInformation;

/** Listener yang dipanggil ketika consent information berhasil diperbarui: memuat consent form. */
public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final GdprConsentHelper helper;

    public ConsentSuccessListener(GdprConsentHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        GdprConsentHelper.loadConsentForm(helper);
    }
}
