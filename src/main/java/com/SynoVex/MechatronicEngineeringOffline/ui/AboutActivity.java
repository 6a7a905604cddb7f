package com.SynoVex.MechatronicEngineeringOffline.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.o0_2;

import com.SynoVex.MechatronicEngineeringOffline.R;
import com.bumptech.glide.d_2;

import appcompat.ActionClickListener;
import appcompat.CompatActivity;

import java.util.Objects;

import fragment.AboutFragment;

import app.handlers.AboutClickListener;

import resources.ResourceDrawables;

/**
 * Halaman tentang aplikasi dan konsen
 */

public class AboutActivity extends CompatActivity {

    public static final int DEFAULT_ACTION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        d_2 ac = getSupportActionBar();
        // requireNonNull makes a missing action bar fail here with a NullPointerException instead
        // of at the next call.
        Objects.requireNonNull(ac).L(true);
        getSupportActionBar().M();
        toolbar.setNavigationIcon(ResourceDrawables.getDrawable(getResources(),R.drawable.ic_baseline_arrow_back_24, null));
        // The 4 selects this screen's case in the shared ActionClickListener. The other screens
        // pass 5 to 8, so each number must stay distinct.
        toolbar.setNavigationOnClickListener(new ActionClickListener(4, this));

        // 0 and 1 choose which case in AboutClickListener handles each button. Swapping them swaps
        // the actions of the two buttons.
        findViewById(R.id.tombol_privasi).setOnClickListener(new AboutClickListener(this, 0));

        findViewById(R.id.tombol_proteksi).setOnClickListener(new AboutClickListener(this, 1));

        o0_2 fm = getSupportFragmentManager();
        androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fm);
        ft.h(R.id.container_frag_category, new AboutFragment());
        ft.d(false);
    }
}
