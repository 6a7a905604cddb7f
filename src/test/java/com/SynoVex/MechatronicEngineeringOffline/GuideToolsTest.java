/*
 * Robolectric tests for the tools on a guide's detail screen: the font-size dialog and its stored
 * choice, sharing, the favourite button and the bookmark store, the bookmark list with
 * pull-to-refresh, and the WebView's link, error, back-key, download and full-screen video
 * handling. open() builds SearchActivity before DetailsActivity, and the tests then read
 * GuideAdapter.items, which is expected to be filled by then. Where the app keeps a listener in a
 * private field with no getter, the test reads it by reflection and calls it directly. Shared
 * statics, including the interstitial ad, are cleared after every test.
 */
package com.SynoVex.MechatronicEngineeringOffline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.view.View.MeasureSpec.*;

import android.content.*;
import android.os.Looper;
import android.view.*;
import android.webkit.*;
import android.widget.*;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.SynoVex.MechatronicEngineeringOffline.helper.AdManager;
import com.SynoVex.MechatronicEngineeringOffline.ui.*;
import java.util.ArrayList;
import app.core.*;
import app.items.GuideItem;
import prefs.FontSizePrefs;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GuideToolsTest {

    /**
     * Application context used for intents, string and array resources, and the font and bookmark
     * stores.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void restore() {
        BookmarkListActivity.listMode = "0";
        GuideAdapter.items = null;
        BookmarkAdapter.bookmarks = null;
        AdManager.interstitialAd = null;
    }

    /**
     * An intent from a click is first checked against c; a null intent skips the check and builds
     * the activity without one.
     */
    private static <T extends android.app.Activity> T build(Class<T> c, Intent i) {
        if (i != null) assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * listMode is set back to "0" between the two builds, so DetailsActivity always starts in that
     * mode whatever SearchActivity left behind; the guide is chosen only by the "position" extra.
     */
    private DetailsActivity open(int pos) {
        build(SearchActivity.class, null);
        BookmarkListActivity.listMode = "0";
        return build(DetailsActivity.class, new Intent(app, DetailsActivity.class).putExtra("position", pos));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The font-size choice is checked where it takes effect, the WebView's default font size.
     */
    private static int font(DetailsActivity d) {
        return d.webView.getSettings().getDefaultFontSize();
    }

    /**
     * The favourite state is checked three ways that must agree: the button's tag, the drawable
     * resource its background was created from, and no tint list.
     */
    private static void fav(DetailsActivity d, boolean red) {
        assertEquals(red ? "red" : "gray", d.favButton.getTag());
        assertEquals(red ? R.drawable.ic_baseline_favorite_24_white : R.drawable.ic_favorite_border_black_24dp,
                shadowOf(d.favButton.getBackground()).getCreatedFromResId());
        assertNull(d.favButton.getBackgroundTintList());
    }

    private static AlertDialog fontDialog(DetailsActivity d) {
        d.findViewById(R.id.tb_fontsize1).performClick();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * performItemClick selects row i of the single-choice list; the button press then closes the
     * dialog, and draining the looper runs what the press posted.
     */
    private static void pick(AlertDialog dialog, int i, int button) {
        var list = dialog.getListView();
        list.performItemClick(null, i, i);
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * getDeclaredField searches only c itself, so c must be the class that declares the field, not
     * a subclass of it.
     */
    private static Object field(Object o, Class<?> c, String name) throws Exception {
        var f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Drains the looper first so pending list updates have run, then lays out at 1080 by 4000 so
     * rows have view holders.
     */
    private static RecyclerView rows(BookmarkListActivity b) {
        idle();
        RecyclerView rv = b.findViewById(R.id.recguide);
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * Five sizes with index 2 checked at start, which gives 16. Picking index 0 and cancelling
     * keeps 16; picking index 4 and confirming gives 20 and stores 4, which a guide opened
     * afterwards reads back as 20.
     */
    @Test
    public void fontSizeDialogAppliesStoresAndCancels() {
        var d = open(0);
        var dialog = fontDialog(d);
        assertEquals(app.getText(R.string.title_dialog_font_size),
                dialog.<TextView>findViewById(androidx.appcompat.R.id.alertTitle).getText());
        var sizes = app.getResources().getStringArray(R.array.dialog_font_size);
        var list = dialog.getListView();
        assertEquals(5, list.getCount());
        for (int i = 0; i < 5; i++) assertEquals(sizes[i], list.getItemAtPosition(i));
        assertEquals(2, list.getCheckedItemPosition());
        pick(dialog, 0, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(16, font(d));
        pick(fontDialog(d), 4, AlertDialog.BUTTON_POSITIVE);
        assertEquals(20, font(d));
        assertEquals(4, new FontSizePrefs(app).getFontSize());
        assertEquals(20, font(open(1)));
    }

    /**
     * The shared text is the shareit string, a space, then the store URL ending in the app's
     * package name.
     */
    @Test
    public void shareSendsPlayStoreLink() {
        var d = open(0);
        d.findViewById(R.id.tb_share).performClick();
        var sent = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(app.getString(R.string.shareit) + " https://play.google.com/store/apps/details?id="
                + app.getPackageName(), sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The first tap stores guide 0, whose id is 1, so stored entries carry the guide id rather
     * than its position. A freshly opened screen reads the stored state, and the second tap
     * empties the store.
     */
    @Test
    public void favouriteTogglesAndIsStored() {
        var d = open(0);
        fav(d, false);
        d.favButton.performClick();
        fav(d, true);
        assertEquals(1, ((GuideItem) BookmarkStore.load(app).get(0)).id);
        d = open(0);
        fav(d, true);
        d.favButton.performClick();
        assertTrue(BookmarkStore.load(app).isEmpty());
        fav(open(0), false);
    }

    /**
     * Guide 2 is bookmarked, reached again through the home bookmark card and row 0, and then
     * unbookmarked from that screen. A refresh must then show an empty list and turn the spinner
     * off; the listener is read from the layout's private mListener and called directly, with no
     * swipe gesture.
     */
    @Test
    public void bookmarkOpensGuideAndRefreshDropsIt() throws Exception {
        open(2).favButton.performClick();
        var main = build(MainActivity.class, null);
        main.findViewById(R.id.bookmark).performClick();
        var b = build(BookmarkListActivity.class, shadowOf(main).getNextStartedActivity());
        rows(b).findViewHolderForAdapterPosition(0).itemView.performClick();
        var d = build(DetailsActivity.class, shadowOf(b).getNextStartedActivity());
        assertEquals(((GuideItem) GuideAdapter.items.get(2)).title, d.<TextView>findViewById(R.id.txt_judul).getText());
        fav(d, true);
        d.favButton.performClick();
        var swipe = (SwipeRefreshLayout) b.findViewById(R.id.swipebro);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field(swipe, SwipeRefreshLayout.class, "mListener")).onRefresh();
        assertEquals(0, rows(b).getAdapter().getItemCount());
        assertFalse(swipe.isRefreshing());
    }

    /**
     * The client loads every overridden link in the same WebView and returns true; a load error
     * shows a toast and blanks the page. The key listener, read from View's private listener info,
     * handles back only when history allows: true with one goBack call, otherwise false. A
     * download is passed on as an ACTION_VIEW intent for its URL.
     */
    @Test
    public void webViewLinksErrorsBackAndDownloads() throws Exception {
        var d = open(0);
        var wv = d.webView;
        var sw = shadowOf(wv);
        var client = sw.getWebViewClient();
        var url = "https://x.org/a";
        assertTrue(client.shouldOverrideUrlLoading(wv, url));
        assertEquals(url, sw.getLastLoadedUrl());
        client.onReceivedError(wv, -2, "offline", url);
        assertEquals("please activate internet !! ", ShadowToast.getTextOfLatestToast());
        assertEquals("about:blank", sw.getLastLoadedUrl());
        var info = field(wv, View.class, "mListenerInfo");
        var keys = (View.OnKeyListener) field(info, info.getClass(), "mOnKeyListener");
        int k = KeyEvent.KEYCODE_BACK;
        var back = new KeyEvent(KeyEvent.ACTION_DOWN, k);
        sw.setCanGoBack(true);
        assertTrue(keys.onKey(wv, k, back));
        sw.setCanGoBack(false);
        assertFalse(keys.onKey(wv, k, back));
        assertEquals(1, sw.getGoBackInvocations());
        sw.getDownloadListener().onDownloadStart(url, "", "", "", 0);
        var view = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    /**
     * While the video view is shown it hangs off the decor view, the system UI flags change and
     * the default poster is 16 pixels wide. Hiding it detaches the view and restores the flags and
     * the orientation saved before it was shown, even though orientation was changed meanwhile,
     * and the poster becomes null.
     */
    @Test
    public void fullscreenVideoShownAndRestored() {
        var d = open(0);
        var chrome = shadowOf(d.webView).getWebChromeClient();
        var decor = (ViewGroup) d.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility(), orientation = d.getRequestedOrientation();
        var video = new View(d);
        chrome.onShowCustomView(video, () -> {});
        assertSame(decor, video.getParent());
        assertEquals(3846, decor.getSystemUiVisibility());
        assertEquals(16, chrome.getDefaultVideoPoster().getWidth());
        d.setRequestedOrientation(0);
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(flags, decor.getSystemUiVisibility());
        assertEquals(orientation, d.getRequestedOrientation());
        assertNull(chrome.getDefaultVideoPoster());
    }

    /**
     * The stored font index decides the opening size: 0 gives 12, 4 gives 20. An empty store gives
     * an empty bookmark list, and storing only guide 5 marks guide 5 red and guide 4 gray.
     */
    @Test
    public void storedDataDecidesOpeningState() {
        new FontSizePrefs(app).setFontSize(0);
        assertEquals(12, font(open(0)));
        new FontSizePrefs(app).setFontSize(4);
        assertEquals(20, font(open(0)));
        var b = build(BookmarkListActivity.class, null);
        assertEquals(0, rows(b).getAdapter().getItemCount());
        BookmarkStore.save(app, new ArrayList<>(GuideAdapter.items.subList(5, 6)));
        fav(open(5), true);
        fav(open(4), false);
    }
}
