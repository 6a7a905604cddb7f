/*
 * Builds the home screen. It wires five menu cards, a search field and the toolbar actions to
 * their listeners, loads the front-page images and ads, and starts a review request. On creation
 * it may also hand off to an external redirect URL, request consent information while the
 * first-install preference is unset, and ask about location data until the location_consent
 * preference is true. The static searchOpened flag is shared state: the toolbar search action sets
 * it to "1" and every resume of this activity sets it back to "0". Back presses are ignored, and
 * the exit action finishes the activity and ends the process.
 */
package com.SynoVex.MechatronicEngineeringOffline.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.SynoVex.MechatronicEngineeringOffline.R;
import com.SynoVex.MechatronicEngineeringOffline.helper.AdManager;
import com.SynoVex.MechatronicEngineeringOffline.helper.ConsentFailureListener;
import com.SynoVex.MechatronicEngineeringOffline.helper.ConsentSuccessListener;
import com.SynoVex.MechatronicEngineeringOffline.helper.GdprConsentHelper;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.play.core.review.zzd;
import com.google.android.play.core.review.zzi;
import com.google.android.play.core.tasks.Task;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;

import androidx.appcompat.app.AppCompatActivity;

import app.image.ImageLoader;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.handlers.DialogConfirmListener;
import app.handlers.MainMenuClickListener;
import app.handlers.ReviewListener;
import app.handlers.SearchClickListener;

import config.AppConfig;

public class MainActivity extends AppCompatActivity {
    public zzd reviewManager;

    /**
     * Request code that onActivityResult matches; results for any other request code go only to
     * the superclass.
     */
    private static final int REQUEST_CODE_UPDATE = 17326;
    /**
     * Static string flag holding "0" or "1" and shared by all instances; it reads "1" only after
     * the toolbar search action started SearchActivity and before this activity resumes again.
     */
    public static String searchOpened = "0";
    /**
     * Handles only REQUEST_CODE_UPDATE: result code 1 and RESULT_CANCELED (0) each show a long
     * toast and write a log line, RESULT_OK (-1) is only logged, and any other result code does
     * nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_UPDATE) {
            switch (resultCode) {
                case 1:
                    if (resultCode == 1) {
                        // The toast text is the fixed label followed directly by the code, e.g.
                        // "RESULT_IN_APP_UPDATE_FAILED1".
                        Toast.makeText(MainActivity.this, "RESULT_IN_APP_UPDATE_FAILED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_IN_APP_FAILED:", "" + resultCode);
                    }
                    break;
                case RESULT_CANCELED:
                    if (resultCode == RESULT_CANCELED) {
                        // Same pattern as above, giving "RESULT_CANCELED0".
                        Toast.makeText(MainActivity.this, "RESULT_CANCELED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_CANCELED  :", "" + resultCode);
                    }
                    break;
                case RESULT_OK:
                    if (resultCode == RESULT_OK) {
                        Log.d("RESULT_OK  :", "" + resultCode);
                    }
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        EditText etsearch = findViewById(R.id.et_search);
        etsearch.setOnClickListener(new SearchClickListener(this, 0));

        ImageView img_kategori_depan = findViewById(R.id.gambar_kategori);
        // Each front-page image view gets its drawable through ImageLoader.load, with this
        // activity as context.
        ImageLoader.load(MainActivity.this, img_kategori_depan, R.drawable.icon_kategori_depan);

        ImageView img_artikel_depan = findViewById(R.id.gambar_artikel);
        ImageLoader.load(MainActivity.this, img_artikel_depan, R.drawable.icon_artikel_depan);

        ImageView img_bookmark_depan = findViewById(R.id.gambar_bookmark);
        ImageLoader.load(MainActivity.this, img_bookmark_depan, R.drawable.icon_favorite_depan);

        ImageView img_rate_depan = findViewById(R.id.gambar_rate);
        ImageLoader.load(MainActivity.this, img_rate_depan, R.drawable.icon_rate_depan);

        ImageView img_about_depan = findViewById(R.id.gambar_about);
        ImageLoader.load(MainActivity.this, img_about_depan, R.drawable.icon_about);

        CardView menuKategori = findViewById(R.id.menu_kategori);
        // All five cards share MainMenuClickListener and the same activity, so the index passed (0
        // to 4) is the only thing that tells their handlers apart.
        menuKategori.setOnClickListener(new MainMenuClickListener(this, 0));
        CardView menuArtikel = findViewById(R.id.menu_artikel);
        menuArtikel.setOnClickListener(new MainMenuClickListener(this, 1));
        CardView ratemenu = findViewById(R.id.beri_nilai);
        ratemenu.setOnClickListener(new MainMenuClickListener(this, 2));
        CardView menuBookmark = findViewById(R.id.bookmark);
        menuBookmark.setOnClickListener(new MainMenuClickListener(this, 3));
        CardView menuTentang = findViewById(R.id.tentangIMKDev);
        menuTentang.setOnClickListener(new MainMenuClickListener(this, 4));

        Context cont = getApplicationContext();
        // Falls back to the activity itself if no application context is returned.
        if (cont == null) {
            cont = this;
        }
        // The review setup uses the context chosen above, and both listeners registered on the
        // resulting task are new ReviewListener instances bound to this activity.
        reviewManager = new zzd(new zzi(cont));
        Task request = reviewManager.b();
        request.a(new ReviewListener(this));
        request.b(new ReviewListener(this));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Clearing the title after the toolbar becomes the action bar leaves the toolbar without
        // title text.
        setTitle(null);

        // When AppConfig.redirectEnabled is exactly "1", the configured URL opens in whatever app
        // handles ACTION_VIEW and this activity finishes. finish() does not return from onCreate,
        // so the ad, consent and dialog setup below still runs in this call. If no app can handle
        // the URL, startActivity throws ActivityNotFoundException.
        if (AppConfig.redirectEnabled.equals("1")) {
            String url = AppConfig.redirectUrl;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
            finish();
        }

        //Banner Ad
        FrameLayout layBannerAd = findViewById(R.id.layBanner);
        // The banner goes into the layBanner frame through a new AdManager instance, while the
        // interstitial further down uses a static call.
        AdManager adHelper = new AdManager();
        adHelper.loadBanner(this, layBannerAd);

        GdprConsentHelper gdprHelper = new GdprConsentHelper(MainActivity.this);

        // Request consent only while the first-install flag is not set.
        if (!gdprHelper.prefs.getBoolean("is_first_install", false)) {
            // Fixed test device id. getTestDeviceId hashes it, and the digest, not this string, is
            // what goes into the debug settings.
            String deviceId = "CC3EBF623628DAA1E3AD2124AE690FBD";
            ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(MainActivity.this);
            debugSettingsBuilder.c = 1;
            debugSettingsBuilder.a.add(getTestDeviceId(deviceId));
            ConsentDebugSettings debugSettings = debugSettingsBuilder.a();

            ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
            paramsBuilder.b = debugSettings;
            paramsBuilder.a = false;
            ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);


            // Consent info is stored on the helper, which ConsentSuccessListener receives, so the
            // success path can reach the same object. ConsentFailureListener gets no reference to
            // the helper.
            gdprHelper.consentInfo = zzc.a(MainActivity.this).b();
            gdprHelper.consentInfo.a(MainActivity.this, params, new ConsentSuccessListener(gdprHelper), new ConsentFailureListener());

            Log.d("GDPRHelper", "Checking for consent...");
        }

        // The interstitial load runs on every creation, whatever the consent branch above did.
        AdManager.loadInterstitial(this);

        // Check if location consent has already been given
        SharedPreferences prefs = getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE);
        // Reads the private my_app_preferences file. A missing key reads as false, so the dialog
        // shows on first run.
        boolean hasLocationConsent = prefs.getBoolean("location_consent", false);

        // Show location consent dialog if it hasn't been given yet
        if (!hasLocationConsent) {
            // The dialog has a single neutral Ok button handled by DialogConfirmListener with
            // index 1. Nothing here writes location_consent, so the dialog shows on each creation
            // until that key reads true.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.CustomAlertDialog);
            builder.setTitle("Location data")
                    .setMessage(getString(R.string.id_location))
                    .setNeutralButton("Ok", new DialogConfirmListener(this, 1));

            AlertDialog dialog = builder.create();
            dialog.show();

        } else {

            Log.d("MyApp", "Location consent has already been given.");
        }



    }

    // Lower-case hex SHA-256 digest of the given id, or null if SHA-256 is unavailable
    private static String getTestDeviceId(String deviceId) {
        String hashed = null;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(deviceId.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff maps the signed byte to 0–255 before formatting, so byte -16 becomes
                // 240 and prints "f0" rather than "fffffff0".
                String part = Integer.toHexString(b & 0xff);
                // Single-digit values are padded so that every byte yields two characters, e.g. 10
                // -> "a" -> "0a"; a 32-byte SHA-256 digest gives 64 characters.
                if (part.length() == 1) {
                    hex.append('0');
                }
                hex.append(part);
            }
            hashed = hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashed;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the inflated menu_main items appear in the toolbar.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Sends plain text made of the shareit string, a space and the store details link built
        // from getPackageName().
        if (itemId == R.id.menu_share) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=" + getPackageName());
            share.setType("text/plain");
            startActivity(share);
            return true;
        } else if (itemId == R.id.menu_rate) {
            String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
            finish();
            return true;
        } else if (itemId == R.id.menu_update) {
            return true;
        } else if (itemId == R.id.menu_search) {
            // The flag is set before SearchActivity starts, and onResume clears it once this
            // activity is in front again.
            searchOpened = "1";
            Intent ii = new Intent(getBaseContext(), SearchActivity.class);
            startActivity(ii);
            return true;
        } else if (itemId == R.id.menu_exit) {
            // finish() alone would close only this activity; System.exit(0) then stops the whole
            // process outright.
            finish();
            System.exit(0);
            return true;

        }
        // Any item not matched above, such as the home button, goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // The flag is cleared on every resume, including the first one right after onCreate.
        searchOpened = "0";
        super.onResume();
    }

    /**
     * Does not call super, so the back key does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. An empty grantResults array, as delivered when the
        // request is interrupted, is treated as denied, the same as a refusal.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("MyApp", "Location permission granted.");
            } else {
                Log.d("MyApp", "Location permission denied.");
            }
        }
    }

}
