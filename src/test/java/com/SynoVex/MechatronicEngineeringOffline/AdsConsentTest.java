/*
 * Robolectric tests of consent and ads: the status stored after the form, form-load retries, ad
 * request extras, banners and interstitials on the screens, and the native ad on the guide screen.
 * The tests read and set static fields shared between classes, so the fields below keep their
 * values from when each test instance is created, and restore() puts them back after each test.
 */
package com.SynoVex.MechatronicEngineeringOffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.core.BookmarkAdapter;
import app.core.GuideAdapter;
import com.SynoVex.MechatronicEngineeringOffline.helper.AdManager;
import com.SynoVex.MechatronicEngineeringOffline.helper.ConsentDismissedListener;
import com.SynoVex.MechatronicEngineeringOffline.helper.ConsentLoadSuccessListener;
import com.SynoVex.MechatronicEngineeringOffline.helper.GdprConsentHelper;
import com.SynoVex.MechatronicEngineeringOffline.ui.*;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {
    private final ArrayList items = GuideAdapter.items, bookmarks = BookmarkAdapter.bookmarks;
    private final String listMode = BookmarkListActivity.listMode;

    @After
    public void restore() {
        AdManager.interstitialAd = null;
        GuideAdapter.items = items;
        BookmarkAdapter.bookmarks = bookmarks;
        BookmarkListActivity.listMode = listMode;
    }

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static GdprConsentHelper helper() {
        // Each call builds a new helper on a new Activity; the tests use its prefs to seed or read
        // the stored consent values.
        return new GdprConsentHelper(Robolectric.buildActivity(Activity.class).setup().get());
    }

    /**
     * Writes the given flag and numeric status into the helper's consent info, runs the dismissal
     * listener chain directly without showing a form, and returns the status text the helper then
     * stored.
     */
    private static String dismissWith(GdprConsentHelper h, boolean ready, int status) {
        zzl info = h.consentInfo;
        info.f = ready;
        info.a.b.edit().putInt("consent_status", status).commit();
        new ConsentDismissedListener(new ConsentLoadSuccessListener(h)).a();
        return h.prefs.getString("consent_status", null);
    }

    @Test
    public void firstStartOnlyAsksForConsentAndStoresObtained() {
        SharedPreferences prefs = helper().prefs;
        prefs.edit().putBoolean("is_first_install", true).commit();
        // With is_first_install already true, the home screen is expected to skip the consent
        // flow, so no status text is stored.
        MainActivity home = start(MainActivity.class, null);
        assertFalse(zzc.a(home).b().f);
        assertNull(prefs.getString("consent_status", null));

        // After the prefs are cleared, the next start counts as a first install: status 3 is
        // stored as PERSONALIZED and the first-install flag is set.
        prefs.edit().clear().commit();
        start(MainActivity.class, null);
        assertEquals(3, zzc.a(home).b().a.b.getInt("consent_status", 0));
        assertEquals("PERSONALIZED", prefs.getString("consent_status", null));
        assertTrue(prefs.getBoolean("is_first_install", false));
    }

    @Test
    public void dismissedFormStoresEachStatus() {
        GdprConsentHelper h = helper();
        // Statuses 0, 1 and 2 map to UNKNOWN, NOT_REQUIRED and NON_PERSONALIZED, and 3 maps to
        // UNKNOWN when the flag is false; only the NON_PERSONALIZED case raises retryCount from 0
        // to 3.
        assertEquals("UNKNOWN", dismissWith(h, true, 0));
        assertEquals("NOT_REQUIRED", dismissWith(h, true, 1));
        assertEquals("UNKNOWN", dismissWith(h, false, 3));
        assertFalse(h.prefs.contains("is_first_install"));
        assertEquals(0, h.retryCount);
        assertEquals("NON_PERSONALIZED", dismissWith(h, true, 2));
        assertEquals(3, h.retryCount);
    }

    @Test
    public void formLoadStopsAfterThreeFailures() {
        GdprConsentHelper h = helper();
        // The form load is retried until retryCount reaches 3; a later call at that limit leaves
        // the count at 3 and stores no form.
        GdprConsentHelper.loadConsentForm(h);
        assertEquals(3, h.retryCount);
        zzc.a(h.activity).c().c.set(new zzbs());
        GdprConsentHelper.loadConsentForm(h);
        assertEquals(3, h.retryCount);
        assertNull(h.consentForm);
    }

    @Test
    public void adRequestCarriesPrivacyStringAndNpaFlag() {
        GdprConsentHelper h = helper();
        // With no privacy string and no stored status the extras are empty; PERSONALIZED adds
        // nothing, while NON_CONSENT adds npa=1.
        assertTrue(h.buildAdRequest(null).extras.isEmpty());
        assertEquals("1YNN", h.buildAdRequest("1YNN").extras.getString("IABUSPrivacy_String"));
        h.prefs.edit().putString("consent_status", "PERSONALIZED").commit();
        assertTrue(h.buildAdRequest(null).extras.isEmpty());
        h.prefs.edit().putString("consent_status", "NON_CONSENT").commit();
        assertEquals("1", h.buildAdRequest(null).extras.getString("npa"));
    }

    @Test
    public void everyScreenShowsANonPersonalisedBanner() {
        // NON_PERSONALIZED together with is_first_install skips the consent flow, so each screen's
        // banner and the interstitial loaded on the way must carry npa=1.
        helper().prefs.edit().putBoolean("is_first_install", true)
                .putString("consent_status", "NON_PERSONALIZED").commit();
        BookmarkListActivity.listMode = "0";
        Class[] screens = {MainActivity.class, CategoryActivityList.class, AllContentActivity.class,
                BookmarkListActivity.class, SearchActivity.class, DetailsActivity.class};
        for (Class<? extends Activity> c : screens) {
            Activity a = start(c, new Intent().putExtra("position", 0));
            FrameLayout banner = a.findViewById(R.id.layBanner);
            assertEquals(c.getName(), "1", ((AdView) banner.getChildAt(0)).request.extras.getString("npa"));
        }
        assertEquals("1", AdManager.interstitialAd.request.extras.getString("npa"));
    }

    @Test
    public void homeCardsShowInterstitialAndLoadTheNext() {
        AdManager.interstitialAd = null;
        MainActivity home = start(MainActivity.class, null);
        // Each card click shows the loaded interstitial and replaces it with a new, unshown one,
        // so the second card finds a fresh ad.
        for (int card : new int[] {R.id.menu_artikel, R.id.beri_nilai}) {
            InterstitialAd shown = AdManager.interstitialAd;
            assertNotNull(shown);
            home.findViewById(card).performClick();
            assertTrue(shown.shown);
            assertNotEquals(shown, AdManager.interstitialAd);
            assertFalse(AdManager.interstitialAd.shown);
        }
    }

    @Test
    public void guideScreenShowsNativeAd() {
        start(SearchActivity.class, null);
        BookmarkListActivity.listMode = "0";
        DetailsActivity d = start(DetailsActivity.class, new Intent().putExtra("position", 0));
        // The first AdManager log must come from mode 1, and the native ad frame must hold the
        // inflated view with the ad's headline.
        assertEquals("Ads initialised (1): READY", ShadowLog.getLogsForTag("AdManager").get(0).msg);
        FrameLayout ad = d.findViewById(R.id.fl_adplaceholder);
        assertEquals("Ad", ((TextView) ad.getChildAt(0).findViewById(R.id.txtAdHeadline)).getText().toString());
    }
}
