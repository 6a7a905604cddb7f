package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.SynoVex.MechatronicEngineeringOffline.ui.LayarPembukaBro;
import com.SynoVex.MechatronicEngineeringOffline.ui.MainActivity;

/**
 * Menangani countdown splash screen lalu berpindah ke MainActivity.
 */
public final class SplashTimer extends CountDownTimer {

    private final LayarPembukaBro splashScreen;

    public SplashTimer(LayarPembukaBro splashScreen) {
        // Fires onFinish after 7000 ms; the 1000 ms tick interval has no effect because onTick is
        // empty.
        super(7000, 1000); // 7 seconds countdown.
        this.splashScreen = splashScreen;
    }

    @Override
    public void onTick(long l) {
        // Nothing to do on each tick.
    }

    @Override
    public void onFinish() {
        // When countdown is finished, switch to the MainActivity screen.
        Context context = splashScreen.getBaseContext();
        splashScreen.startActivity(new Intent(context, MainActivity.class));
        // Finishing the splash screen removes it from the back stack, so Back from MainActivity
        // does not return to it.
        splashScreen.finish();
    }
}
