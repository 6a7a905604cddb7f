/*
 * Times the splash screen with Robolectric's main looper clock: after 6 seconds nothing has been
 * started, and one more second makes it start MainActivity and finish itself.
 */
package com.SynoVex.MechatronicEngineeringOffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.SynoVex.MechatronicEngineeringOffline.ui.LayarPembukaBro;
import com.SynoVex.MechatronicEngineeringOffline.ui.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeAfterSevenSeconds() {
        LayarPembukaBro splash = Robolectric.buildActivity(LayarPembukaBro.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
