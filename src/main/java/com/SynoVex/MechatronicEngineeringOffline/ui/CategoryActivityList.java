package com.SynoVex.MechatronicEngineeringOffline.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.o0_2;

import com.SynoVex.MechatronicEngineeringOffline.R;
import com.SynoVex.MechatronicEngineeringOffline.helper.AdManager;
import com.bumptech.glide.d_2;

import appcompat.ActionClickListener;
import appcompat.CompatActivity;

import java.util.Objects;

import fragment.CategoryListFragment;

import resources.ResourceDrawables;

/**
 * Halaman menu utama panduan
 */

public class CategoryActivityList extends CompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        d_2 ac = getSupportActionBar();
        Objects.requireNonNull(ac).L(true);
        getSupportActionBar().M();
        toolbar.setNavigationIcon(ResourceDrawables.getDrawable(getResources(),R.drawable.ic_baseline_arrow_back_24, null));
        // The 8 selects this screen's case in the shared ActionClickListener.
        toolbar.setNavigationOnClickListener(new ActionClickListener(8, this));
        o0_2 fm = getSupportFragmentManager();
        androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fm);
        ft.h(R.id.container_frag_category, new CategoryListFragment());
        ft.d(false);

        FrameLayout adContainer = findViewById(R.id.layBanner);
        AdManager adManager = new AdManager();
        adManager.loadBanner(this, adContainer);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Back closes this screen directly with finish() instead of the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
