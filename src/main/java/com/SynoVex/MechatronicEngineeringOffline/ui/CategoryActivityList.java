/*
 * Shows the category list screen: a toolbar with a back arrow, a CategoryListFragment in the
 * container and a banner ad loaded through AdManager. Toolbar navigation goes through
 * ActionClickListener with code 8, while the back key is handled here and only finishes the
 * activity.
 */
package com.SynoVex.MechatronicEngineeringOffline.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.SynoVex.MechatronicEngineeringOffline.R;
import com.SynoVex.MechatronicEngineeringOffline.helper.AdManager;
import androidx.appcompat.app.ActionBar;

import appcompat.ActionClickListener;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import app.fragments.CategoryListFragment;

import androidx.core.content.res.ResourcesCompat;

/**
 * Halaman menu utama panduan
 */

public class CategoryActivityList extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ac = getSupportActionBar();
        Objects.requireNonNull(ac).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_baseline_arrow_back_24, null));
        toolbar.setNavigationOnClickListener(new ActionClickListener(8, this));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container_frag_category, new CategoryListFragment());
        ft.commit();

        FrameLayout adContainer = findViewById(R.id.layBanner);
        AdManager adManager = new AdManager();
        adManager.loadBanner(this, adContainer);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onBackPressed() {
        // finish() is called without super.onBackPressed(), so the back key always closes this
        // activity and the default back handling, such as popping a fragment back stack, does not
        // run.
        finish();
    }
}
