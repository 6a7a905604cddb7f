/*
 * Shows the about screen: a toolbar with a back arrow, two buttons and an AboutFragment placed in
 * the container. The toolbar's navigation and each button get their own listener object, each
 * built with this activity and an int code.
 */
package com.SynoVex.MechatronicEngineeringOffline.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.SynoVex.MechatronicEngineeringOffline.R;
import androidx.appcompat.app.ActionBar;

import appcompat.ActionClickListener;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import app.fragments.AboutFragment;

import app.handlers.AboutClickListener;

import androidx.core.content.res.ResourcesCompat;

/**
 * Halaman tentang aplikasi dan konsen
 */

public class AboutActivity extends AppCompatActivity {

    public static final int DEFAULT_ACTION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ac = getSupportActionBar();
        // requireNonNull throws if no action bar came from the toolbar, and the second
        // getSupportActionBar call relies on that check having passed.
        Objects.requireNonNull(ac).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(),R.drawable.ic_baseline_arrow_back_24, null));
        toolbar.setNavigationOnClickListener(new ActionClickListener(4, this));

        // The two buttons share one listener class and differ only in the code passed, 0 for the
        // privacy button and 1 for the protection button.
        findViewById(R.id.tombol_privasi).setOnClickListener(new AboutClickListener(this, 0));

        findViewById(R.id.tombol_proteksi).setOnClickListener(new AboutClickListener(this, 1));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes any fragment already in the container before it adds the new one.
        ft.replace(R.id.container_frag_category, new AboutFragment());
        ft.commit();
    }
}
