/*
 * Holds the state that the consent listeners share: the activity, a private "ads_preferences"
 * store, the consent information, the last loaded form and a retry count. loadConsentForm starts a
 * load whose success goes to ConsentLoadSuccessListener and whose failure goes to
 * ConsentLoadFailureListener, and those listeners call it again to retry or reload. buildAdRequest
 * turns the stored "consent_status" string and an optional US Privacy string into an AdRequest.
 */
package com.SynoVex.MechatronicEngineeringOffline.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzi;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.google.android.ump.ConsentForm;

public final class GdprConsentHelper {
    public final Activity activity;
    public final SharedPreferences prefs;
    public zzl consentInfo;
    public ConsentForm consentForm;
    /**
     * This counter is shared: ConsentLoadFailureListener raises it, ConsentLoadSuccessListener
     * resets it to 0, and loadConsentForm checks it before each load.
     */
    public int retryCount = 0;
    static final int MAX_RETRY = 3;

    public GdprConsentHelper(Activity activity) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences("ads_preferences", Context.MODE_PRIVATE);
        this.consentInfo = zzc.a(activity).b();
    }

    public static void loadConsentForm(GdprConsentHelper gdprHelper) {
        if (gdprHelper.retryCount >= MAX_RETRY) {
            Log.e("GDPRHelper", "Reached maximum retry attempts for loading consent form.");
            return;
        }

        ConsentLoadSuccessListener onLoadSuccess = new ConsentLoadSuccessListener(gdprHelper);
        ConsentLoadFailureListener onLoadFailure = new ConsentLoadFailureListener(gdprHelper);

        zzbq formLoader = zzc.a(gdprHelper.activity).c();
        // The main thread check runs after the listeners and loader are built, so a call from
        // another thread throws IllegalStateException before any load starts.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        zzbs formConfig = formLoader.c.get();
        if (formConfig == null) {
            // With no form config the failure listener runs at once on this thread, so the retry
            // count rises and a retry can start before this call reaches its log line.
            onLoadFailure.onConsentFormLoadFailure(new zzi("No available form can be built.", 3).a());
        } else {
            zzay formBuilder = formLoader.a.b();
            formBuilder.a(formConfig);
            formBuilder.b().a().b(onLoadSuccess, onLoadFailure);
        }
        
        Log.d("GDPRHelper", "Loading consent form...");
    }

    public AdRequest buildAdRequest(String iabString) {
        AdRequest.Builder b = new AdRequest.Builder();
        String consentStatus = prefs.getString("consent_status", null);
        
        // Tambahkan US Privacy string jika tersedia
        if (iabString != null) {
            Bundle extras = new Bundle();
            extras.putString("IABUSPrivacy_String", iabString);
            b.a(extras);
        }
        
        // Tambahkan non-personalized ads flag jika diperlukan
        if ("NON_CONSENT".equals(consentStatus) || "NON_PERSONALIZED".equals(consentStatus)) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1"); // 1 = non-personalized ads
            b.a(extras);
        }
        return new AdRequest(b);
    }
}
