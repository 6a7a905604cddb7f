/*
 * Shows the full guide list. It sets up a toolbar with a back arrow, puts an AllContentFragment in
 * the container and loads a banner ad into the layBanner frame through AdManager. Toolbar
 * navigation goes to an ActionClickListener built with this activity and code 5.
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

import app.fragments.AllContentFragment;

import androidx.core.content.res.ResourcesCompat;

/**
 * Activity untuk menampilkan semua konten panduan
 */
public class AllContentActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_content);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ac = getSupportActionBar();
        // Throws NullPointerException when no action bar is present, so setSupportActionBar has to
        // run first.
        Objects.requireNonNull(ac).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_baseline_arrow_back_24, null));
        toolbar.setNavigationOnClickListener(new ActionClickListener(5, this));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container_frag_category, new AllContentFragment());
        ft.commit();

        // Setup banner ad menggunakan AdManager
        FrameLayout adContainer = findViewById(R.id.layBanner);
        // A new AdManager is created on each onCreate and is not kept in a field.
        AdManager adManager = new AdManager();
        adManager.loadBanner(this, adContainer);
    }
}
