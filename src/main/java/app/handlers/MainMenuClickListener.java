package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.SynoVex.MechatronicEngineeringOffline.helper.AdManager;
import com.SynoVex.MechatronicEngineeringOffline.ui.AboutActivity;
import com.SynoVex.MechatronicEngineeringOffline.ui.AllContentActivity;
import com.SynoVex.MechatronicEngineeringOffline.ui.BookmarkListActivity;
import com.SynoVex.MechatronicEngineeringOffline.ui.CategoryActivityList;
import com.SynoVex.MechatronicEngineeringOffline.ui.MainActivity;

/**
 * Menangani klik pada menu utama (Category, All Content, Rate App, Bookmarks, About).
 * File ini menggunakan satu class dengan mode untuk mengelola berbagai navigasi dari MainActivity.
 */
public final class MainMenuClickListener implements View.OnClickListener {

    private final int mode;
    private final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0: Menu Category List
                activity.startActivity(new Intent(activity.getApplicationContext(),
                        CategoryActivityList.class));
                break;

            case 1:
                // Mode 1: Menu All Content
                activity.startActivity(new Intent(activity.getApplicationContext(),
                        AllContentActivity.class));
                // The interstitial is requested after the new screen is started, so it shows over
                // the new screen, not before it.
                AdManager.showInterstitial(activity);
                break;

            case 2:
                // Mode 2: Menu Rate App
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                AdManager.showInterstitial(activity);
                break;

            case 3:
                // Mode 3: Menu Favorites / Bookmarks
                activity.startActivity(new Intent(activity.getApplicationContext(), BookmarkListActivity.class));
                break;

            default:
                // Mode lain: Menu About / Credits
                activity.startActivity(new Intent(activity.getApplicationContext(), AboutActivity.class));
                break;
        }
    }
}
