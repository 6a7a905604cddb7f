/*
 * Handles the confirm button of two dialogs, picked by a mode number. Mode 0 turns the font label
 * chosen in DetailsActivity into a stored index and a WebView default font size. Any other mode
 * records location consent in shared preferences and then asks for the fine location permission if
 * it is not yet granted. The host is cast to the activity each mode expects, so a listener built
 * with the wrong activity fails with ClassCastException when the button is pressed.
 */
package app.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.SynoVex.MechatronicEngineeringOffline.R;
import com.SynoVex.MechatronicEngineeringOffline.ui.DetailsActivity;
import com.SynoVex.MechatronicEngineeringOffline.ui.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Menangani klik pada tombol konfirmasi dialog.
 * Mode 0: konfirmasi pengaturan ukuran font (DetailsActivity).
 * Mode lain: persetujuan lokasi dan permintaan izin lokasi (MainActivity).
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    private final AppCompatActivity host;
    private final int mode;

    public DialogConfirmListener(AppCompatActivity host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // Mode 0: Konfirmasi ganti ukuran font di Details
                handleFontSizeConfirmation();
                break;
            default:
                // Mode lain: Persetujuan lokasi di Main
                handleLocationConsent(dialog);
                break;
        }
    }

    private void handleFontSizeConfirmation() {
        DetailsActivity activity = (DetailsActivity) host;
        WebView wv = activity.webView;
        WebSettings wvSettings = wv.getSettings();

        // Keep track of the user's choice.
        if (activity.selectedFontSize.equals(activity.getResources().getString(R.string.font_size_xsmall))) {
            activity.fontPreference.setFontSize(0);
            wvSettings.setDefaultFontSize(12);
        } else if (activity.selectedFontSize.equals(activity.getResources().getString(R.string.font_size_small))) {
            activity.fontPreference.setFontSize(1);
            wvSettings.setDefaultFontSize(14);
        } else if (activity.selectedFontSize.equals(activity.getResources().getString(R.string.font_size_medium))) {
            activity.fontPreference.setFontSize( 2);
            wvSettings.setDefaultFontSize(16);
        } else if (activity.selectedFontSize.equals(activity.getResources().getString(R.string.font_size_large))) {
            activity.fontPreference.setFontSize(3);
            wvSettings.setDefaultFontSize(18);
        } else if (activity.selectedFontSize.equals(activity.getResources().getString(R.string.font_size_xlarge))) {
            activity.fontPreference.setFontSize(4);
            wvSettings.setDefaultFontSize(20);
        } else {
            activity.fontPreference.setFontSize( 2);
            wvSettings.setDefaultFontSize(16);
        }
    }

    private void handleLocationConsent(DialogInterface dialog) {
        dialog.cancel();
        MainActivity activity = (MainActivity) host;
        // The consent flag is written before the permission request, so it is already stored
        // whatever the user answers to the system prompt.
        activity.getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE).edit().putBoolean("location_consent", true)
                .apply();
        Log.d("IzinLokasi", "Location consent has been given.");
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 identifies this request in the activity's permission result callback.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
        } else {
            Log.d("MyApp", "Location permission has already been granted.");
        }
    }

}
