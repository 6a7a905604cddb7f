/*
 * Shows the bookmarked guides: a toolbar with a back arrow, a BookmarkListFragment in the
 * container, a banner ad from AdManager and a swipe-to-refresh layout. listMode is static, so it
 * outlives this activity and keeps whatever value was assigned last.
 */
package com.SynoVex.MechatronicEngineeringOffline.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.SynoVex.MechatronicEngineeringOffline.R;
import com.SynoVex.MechatronicEngineeringOffline.helper.AdManager;
import androidx.appcompat.app.ActionBar;

import appcompat.ActionClickListener;
import androidx.appcompat.app.AppCompatActivity;
import appcompat.RefreshCallback;

import java.util.Objects;

import app.fragments.BookmarkListFragment;

import androidx.core.content.res.ResourcesCompat;

/**
 * Halaman daftar konten favorit
 */

public class BookmarkListActivity extends AppCompatActivity {

    /**
     * This static value is shared with DetailsActivity. There "0" reads GuideAdapter.items and "1"
     * reads BookmarkAdapter.bookmarks, and any other value loads no image or page.
     */
    public static String listMode = "0";
    /**
     * Assigned in onCreate from the swipebro view and null until then; the RefreshCallback
     * registered there receives this activity.
     */
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ac = getSupportActionBar();
        Objects.requireNonNull(ac).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_baseline_arrow_back_24, null));
        toolbar.setNavigationOnClickListener(new ActionClickListener(6, this));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // commit schedules the transaction instead of running it at once, so the fragment is added
        // after onCreate returns.
        ft.replace(R.id.container_frag_category, new BookmarkListFragment());
        ft.commit();

        FrameLayout adContainer = findViewById(R.id.layBanner);
        AdManager adManager = new AdManager();
        adManager.loadBanner(this, adContainer);

        swipeRefresh = findViewById(R.id.swipebro);
        // The refresh listener is attached last, after the fragment and banner are set up.
        swipeRefresh.setOnRefreshListener(new RefreshCallback(26, this));

    }
    @Override
    public void onResume() {
        super.onResume();
    }

}
