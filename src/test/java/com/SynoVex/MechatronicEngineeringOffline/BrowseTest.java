/*
 * Robolectric tests that walk the browsing screens reached from the home cards: the category grid
 * and a category's guide list, the all-content list with its header guide, title search, and what
 * a guide's detail screen loads into its WebView. The helpers chain screens by taking the intent a
 * click queued, checking its target class and building that activity from it, so each step depends
 * on the previous click having started exactly that screen. Static state shared by the app's
 * screens (list mode, search flag, current category, shared guide list) is set back after every
 * test so one test's choices cannot carry into the next.
 */
package com.SynoVex.MechatronicEngineeringOffline;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SynoVex.MechatronicEngineeringOffline.ui.*;

import app.core.CategoryAdapter;
import app.core.GuideAdapter;
import app.fragments.AllContentFragment;
import app.items.GuideItem;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * JUnit runs this after each test even when the test fails, so a failing test still leaves
     * these statics at the values the other tests start from.
     */
    @After
    public void reset() {
        BookmarkListActivity.listMode = "0";
        MainActivity.searchOpened = "0";
        CategoryAdapter.currentCategory = null;
        GuideAdapter.items = null;
    }

    /**
     * Pops the intent most recently started by from and fails if it targets another class; if
     * nothing was started the intent is null and the getComponent call throws. The activity then
     * goes through setup (create, start, resume, visible), and the main looper is drained so work
     * it posted has run before the caller reads its views.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Builds the home screen, clicks the card with the given view id and returns the screen that
     * click opened.
     */
    private static <T extends Activity> T home(int card, Class<T> cls) {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.findViewById(card).performClick();
        return next(m, cls);
    }

    /**
     * Rows exist only after layout, so the list is measured and laid out at a fixed 1080 by 9000
     * pixels to bind rows far down the list. A position with no bound view holder gives null here
     * and the itemView access throws.
     */
    private static View row(Activity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.recguide);
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(9000, EXACTLY));
        rv.layout(0, 0, 1080, 9000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Besides opening the row, checks that the detail screen received the same adapter position
     * and shows its window title in txt_judul.
     */
    private static DetailsActivity open(Activity a, int pos) {
        row(a, pos).performClick();
        DetailsActivity d = next(a, DetailsActivity.class);
        assertEquals(pos, d.position);
        assertEquals(d.getTitle(), text(d, R.id.txt_judul));
        return d;
    }

    /**
     * For an activity the search covers its whole decor view; any other argument is cast to View.
     */
    private static String text(Object v, int id) {
        View root = v instanceof Activity ? ((Activity) v).getWindow().getDecorView() : (View) v;
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Joins each item's viewType into one string, e.g. items of types 0, 0, 1 give "001", so a
     * list's whole layout is checked in one assertion; an element that is not a GuideItem throws
     * ClassCastException.
     */
    private static String types(List items) {
        StringBuilder s = new StringBuilder();
        for (Object g : items) s.append(((GuideItem) g).viewType);
        return s.toString();
    }

    /**
     * The all-content list lives in a fragment hosted in container_frag_category, and its items
     * are read from that fragment.
     */
    private static AllContentFragment allContent(Activity a) {
        return (AllContentFragment) ((AllContentActivity) a).getSupportFragmentManager()
                .findFragmentById(R.id.container_frag_category);
    }

    /**
     * The grid has two columns and four categories, with Robotics at position 3. Position 1 opens
     * Actuators, whose types "00100" put a non-guide entry at index 2, so adapter positions 1 and
     * 4 are the second and the last guide.
     */
    @Test
    public void categoryGridOpensThatCategorysGuides() {
        CategoryActivityList list = home(R.id.menu_kategori, CategoryActivityList.class);
        RecyclerView rv = list.findViewById(R.id.recguide);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("Robotics", text(row(list, 3), R.id.txtCategory));
        row(list, 1).performClick();
        CategoryActivity cat = next(list, CategoryActivity.class);
        assertEquals("Actuators", cat.getTitle());
        assertEquals("00100", types(cat.guideItems));
        assertEquals("Stepper motor drive modes", text(row(cat, 1), R.id.txtGuideTitle));
        assertEquals("Pneumatic cylinders", text(row(cat, 4), R.id.txtGuideTitle));
    }

    /**
     * The header repeats the first guide's title and description above a 14-row list, and tapping
     * the header image opens that same guide.
     */
    @Test
    public void allContentHeaderShowsAndOpensFirstGuide() {
        AllContentActivity a = home(R.id.menu_artikel, AllContentActivity.class);
        assertEquals("Strain gauges and load cells", text(a, R.id.txtMainTitle));
        assertEquals("How bonded foil gauges and a bridge circuit turn force into a voltage.",
                text(a, R.id.txtMainDescription));
        assertEquals(14, ((RecyclerView) a.findViewById(R.id.recguide)).getAdapter().getItemCount());
        a.findViewById(R.id.imgMainImage).performClick();
        assertEquals("Strain gauges and load cells", next(a, DetailsActivity.class).getTitle());
    }

    /**
     * Position 3 of Actuators is a guide stored as an HTML file in the app's assets, so it is
     * loaded by URL rather than as inline data.
     */
    @Test
    public void categoryRowOpensItsOwnGuide() {
        CategoryActivityList list = home(R.id.menu_kategori, CategoryActivityList.class);
        row(list, 1).performClick();
        DetailsActivity d = open(next(list, CategoryActivity.class), 3);
        assertEquals("Servo motor control with PWM", d.getTitle());
        assertEquals("file:///android_asset/guides/servo_pwm.html", shadowOf(d.webView).getLastLoadedUrl());
    }

    /**
     * All 12 guides show with an empty query; "MOTOR" in capitals leaves 3, so matching ignores
     * case, and clearing the query brings back all 12. After the search view is collapsed,
     * clicking the toolbar's ImageButton children must finish the screen.
     */
    @Test
    public void searchNarrowsByTitleInAnyCase() {
        SearchActivity s = home(R.id.et_search, SearchActivity.class);
        Toolbar tb = s.findViewById(R.id.toolbar);
        SearchView sv = (SearchView) tb.getMenu().findItem(R.id.search).getActionView();
        assertEquals(12, s.adapter.getItemCount());
        sv.setQuery("MOTOR", false);
        assertEquals(3, s.adapter.getItemCount());
        sv.setQuery("", false);
        assertEquals(12, s.adapter.getItemCount());
        sv.setQuery("motor", false);
        assertEquals("DC motor basics", open(s, 0).getTitle());
        tb.collapseActionView();
        for (int i = 0; i < tb.getChildCount(); i++) {
            if (tb.getChildAt(i) instanceof ImageButton) tb.getChildAt(i).performClick();
        }
        assertTrue(s.isFinishing());
    }

    /**
     * Of the 14 all-content items, the two of type 1 sit at indexes 2 and 9. Setting
     * currentCategory directly opens Robotics without the grid; with a single guide it gets no
     * type 1 entry, and its guide is row 0.
     */
    @Test
    public void placeholdersSitAtTwoAndNineAndNeedTwoGuides() {
        assertEquals("00100000010000", types(allContent(home(R.id.menu_artikel, AllContentActivity.class)).items));
        CategoryAdapter.currentCategory = "Robotics";
        CategoryActivity c = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        assertEquals("0", types(c.guideItems));
        assertEquals("Robot arm kinematics", text(row(c, 0), R.id.txtGuideTitle));
    }

    /**
     * Guide 0 is inline: it goes through loadDataWithBaseURL as text/html, prefixed with a style
     * that keeps images within the screen width, and no URL is loaded. Guide 8 is a web link,
     * loaded by URL with no data call.
     */
    @Test
    public void inlineGuidesLoadAsHtmlAndWebLinksAsUrls() {
        AllContentActivity a = home(R.id.menu_artikel, AllContentActivity.class);
        ShadowWebView w = shadowOf(open(a, 0).webView);
        assertNull(w.getLastLoadedUrl());
        assertEquals("text/html", w.getLastLoadDataWithBaseURL().mimeType);
        assertTrue(w.getLastLoadDataWithBaseURL().data.startsWith(
                "<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><h2>Strain gauges"));
        w = shadowOf(open(a, 8).webView);
        assertEquals("https://en.wikipedia.org/wiki/PID_controller", w.getLastLoadedUrl());
        assertNull(w.getLastLoadDataWithBaseURL());
    }
}
