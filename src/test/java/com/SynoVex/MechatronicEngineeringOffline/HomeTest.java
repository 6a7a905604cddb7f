/*
 * Robolectric tests for the home screen: where each card and toolbar menu item leads, the
 * first-start location notice with its stored consent and permission request, the redirect switch,
 * the review flow on every start, and the about screen with its links and policy pages. The click
 * helper clicks a view, drains the main looper and pops the intent that click started, returning
 * null if nothing started. open() then checks that intent's target and builds the screen from it.
 * The redirect switch is forced off around every test because, when on, the home screen leaves at
 * once for another URL.
 */
package com.SynoVex.MechatronicEngineeringOffline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.SynoVex.MechatronicEngineeringOffline.ui.*;

import app.core.CategoryAdapter;
import app.fragments.AboutFragment;
import config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Web store address; the app's package name is appended.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Before
    @After
    public void redirectOff() {
        AppConfig.redirectEnabled = "0";
    }

    private static MainActivity home() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Intent click(Activity a, View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static Intent click(Activity a, int id) {
        return click(a, a.findViewById(id));
    }

    private static String target(Intent i) {
        return i.getComponent().getClassName();
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        assertEquals(c.getName(), target(i));
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * The rate card uses the market scheme, while the rate menu item in the next test uses the web
     * store URL.
     */
    @Test
    public void homeCardsAndSearchOpenTheirScreens() {
        MainActivity a = home();
        assertEquals(CategoryActivityList.class.getName(), target(click(a, R.id.menu_kategori)));
        assertEquals(AllContentActivity.class.getName(), target(click(a, R.id.menu_artikel)));
        Intent rate = click(a, R.id.beri_nilai);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + a.getPackageName(), rate.getDataString());
        assertEquals(BookmarkListActivity.class.getName(), target(click(a, R.id.bookmark)));
        assertEquals(AboutActivity.class.getName(), target(click(a, R.id.tentangIMKDev)));
        assertEquals(SearchActivity.class.getName(), target(click(a, R.id.et_search)));
    }

    /**
     * Only the rate item finishes the home screen; update starts nothing and search leaves home
     * open.
     */
    @Test
    public void homeMenuSharesUpdatesSearchesAndRates() {
        MainActivity a = home();
        Menu m = ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
        assertTrue(m.performIdentifierAction(R.id.menu_share, 0));
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(a.getString(R.string.shareit) + " " + STORE + a.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(m.performIdentifierAction(R.id.menu_update, 0));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(m.performIdentifierAction(R.id.menu_search, 0));
        assertEquals(SearchActivity.class.getName(), target(shadowOf(a).getNextStartedActivity()));
        assertFalse(a.isFinishing());
        assertTrue(m.performIdentifierAction(R.id.menu_rate, 0));
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + a.getPackageName(), rate.getDataString());
        assertTrue(a.isFinishing());
    }

    /**
     * On first start a notice is shown, and its neutral button stores location_consent as true in
     * my_app_preferences; the started home screen is returned for the permission checks.
     */
    private static MainActivity okLocationNotice() {
        MainActivity a = home();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Location data", shadowOf(d).getTitle().toString());
        assertEquals(a.getString(R.string.id_location), shadowOf(d).getMessage().toString());
        d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSharedPreferences("my_app_preferences", 0).getBoolean("location_consent", false));
        return a;
    }

    /**
     * With the permission not granted, the notice leads to a request for fine location only.
     */
    @Test
    public void firstStartLocationNoticeSavesConsentAndAsksPermission() {
        String[] asked = shadowOf(okLocationNotice()).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, asked);
    }

    /**
     * With the permission granted beforehand, no request is made. ShadowAlertDialog.reset drops
     * the first notice, so null after the second start shows the stored consent kept it from
     * appearing again.
     */
    @Test
    public void permissionAskedOnlyWhenMissingAndNoticeOnlyOnFirstStart() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        assertNull(shadowOf(okLocationNotice()).getLastRequestedPermission());
        ShadowAlertDialog.reset();
        home();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * When redirectEnabled is "1", starting home opens redirectUrl and finishes; with "0" it
     * starts nothing and stays open.
     */
    @Test
    public void redirectSwitchOpensUrlAndClosesOnlyWhenOn() {
        AppConfig.redirectEnabled = "1";
        MainActivity a = home();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(AppConfig.redirectUrl, i.getDataString());
        assertTrue(a.isFinishing());
        AppConfig.redirectEnabled = "0";
        a = home();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    /**
     * The home screen's reviewManager records a launch on each start, so a fresh start must leave
     * it non-null.
     */
    @Test
    public void everyStartLaunchesReviewFlow() {
        assertNotNull(home().reviewManager.launched);
    }

    /**
     * The about screen hosts AboutFragment with a three-row list whose row 1 opens a web page. The
     * two policy buttons open screens that load asset HTML files, and clicking the toolbar's
     * ImageButton children finishes the about screen.
     */
    @Test
    public void aboutListsLinksOpensPoliciesAndCloses() {
        AboutActivity a = open(AboutActivity.class, click(home(), R.id.tentangIMKDev));
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container_frag_category) instanceof AboutFragment);
        RecyclerView rv = a.findViewById(R.id.recguide);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        assertTrue(rv.getAdapter() instanceof CategoryAdapter);
        assertEquals(3, rv.getAdapter().getItemCount());
        Intent link = click(a, rv.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://en.wikipedia.org/wiki/Robotics", link.getDataString());
        PrivacyPolicy p = open(PrivacyPolicy.class, click(a, R.id.tombol_privasi));
        assertEquals("file:///android_asset/privasi.html",
                shadowOf((WebView) p.findViewById(R.id.webView)).getLastLoadedUrl());
        KontenPolicy k = open(KontenPolicy.class, click(a, R.id.tombol_proteksi));
        assertEquals("file:///android_asset/AcmeAppsDisclaimer.html",
                shadowOf((WebView) k.findViewById(R.id.webView)).getLastLoadedUrl());
        ViewGroup tb = a.findViewById(R.id.toolbar);
        for (int i = 0; i < tb.getChildCount(); i++) {
            if (tb.getChildAt(i) instanceof ImageButton) tb.getChildAt(i).performClick();
        }
        assertTrue(a.isFinishing());
    }
}
