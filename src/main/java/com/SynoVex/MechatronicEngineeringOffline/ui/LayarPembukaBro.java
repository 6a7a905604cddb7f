/*
 * Splash screen that sets its layout and then starts SplashTimer last in onCreate, after
 * setContentView, so the splash layout is already shown while the timer runs.
 */
package com.SynoVex.MechatronicEngineeringOffline.ui;

import android.os.Bundle;

import com.SynoVex.MechatronicEngineeringOffline.R;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.SplashTimer;

/**
 * Layar pembuka (splash); SplashTimer membuka MainActivity setelah 7 detik.
 */
public class LayarPembukaBro extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layar_pembuka);
        new SplashTimer(this).start();
    }
}
