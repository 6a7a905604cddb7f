/*
 * The splash screen is built with Robolectric, and the main looper's clock is advanced 7 seconds,
 * which StartTest shows is when the splash starts the next screen. The class named in the queued
 * intent is loaded reflectively, built from that intent, and its window is walked recursively. If
 * the latest dialog is still showing, such as the home screen's first-start notice, its window is
 * printed the same way. Output goes to standard output, and the method asserts nothing.
 */
package com.SynoVex.MechatronicEngineeringOffline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.SynoVex.MechatronicEngineeringOffline.ui.LayarPembukaBro;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, run by hand (README): launches the splash screen in Robolectric, lets its timer run
 * out and prints the screen that comes up. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    @Test
    public void start() throws Exception {
        LayarPembukaBro splash = Robolectric.buildActivity(LayarPembukaBro.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(type, next).setup().get();
        System.out.println("Started: " + type.getSimpleName() + " (splash finishing: " + splash.isFinishing() + ")");
        print(home.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Prints a TextView only when it is visible on screen and not empty, then descends into every
     * child of a ViewGroup, so text appears in layout order.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
