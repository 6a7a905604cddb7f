package app.handlers;

import android.content.Intent;
import android.view.View;

import com.SynoVex.MechatronicEngineeringOffline.ui.AboutActivity;
import com.SynoVex.MechatronicEngineeringOffline.ui.KontenPolicy;
import com.SynoVex.MechatronicEngineeringOffline.ui.PrivacyPolicy;

/**
 * Menangani klik pada tombol "Privacy Policy" dan "Content Policy" di layar About.
 * File ini menggunakan 1 class untuk menghandle 2 jenis aksi klik (mode 0 = privacy, mode lain = konten).
 */
public final class AboutClickListener implements View.OnClickListener {

    private final int mode;
    private final AboutActivity activity;

    /**
     * Any mode other than 0 opens the content policy, so a wrong or unknown mode value silently
     * lands there instead of failing.
     */
    public AboutClickListener(AboutActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0: Privacy Policy
                activity.startActivity(new Intent(activity.getApplicationContext(), PrivacyPolicy.class));
                break;
            default:
                // Mode lain: Content Policy
                activity.startActivity(new Intent(activity.getApplicationContext(), KontenPolicy.class));
                break;
        }
    }
}
