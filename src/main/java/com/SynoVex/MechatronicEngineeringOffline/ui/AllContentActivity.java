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

import fragment.AllContentFragment;

import resources.ResourceDrawables;

/**
 * Activity untuk menampilkan semua konten panduan
 */
public class AllContentActivity extends CompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_content);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        d_2 ac = getSupportActionBar();
        Objects.requireNonNull(ac).L(true);
        getSupportActionBar().M();
        toolbar.setNavigationIcon(ResourceDrawables.getDrawable(getResources(),R.drawable.ic_baseline_arrow_back_24, null));
        // The 5 selects this screen's case in the shared ActionClickListener. Reusing another
        // screen's number would give this back button that screen's behaviour.
        toolbar.setNavigationOnClickListener(new ActionClickListener(5, this));

        o0_2 fm = getSupportFragmentManager();
        androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fm);
        ft.h(R.id.container_frag_category, new AllContentFragment());
        ft.d(false);

        // Setup banner ad menggunakan AdManager
        FrameLayout adContainer = findViewById(R.id.layBanner);
        // A new AdManager is created on every onCreate, including recreation. The banner is loaded
        // into layBanner after the fragment transaction is queued.
        AdManager adManager = new AdManager();
        adManager.loadBanner(this, adContainer);
    }
}
