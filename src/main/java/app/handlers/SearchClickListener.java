/*
 * Opens the search screen when built with mode 0, first setting the static
 * MainActivity.searchOpened flag to "1" and then starting SearchActivity. Any other mode throws
 * NullPointerException on click, so callers must construct it with 0.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.SynoVex.MechatronicEngineeringOffline.ui.MainActivity;
import com.SynoVex.MechatronicEngineeringOffline.ui.SearchActivity;

/**
 * Menangani klik pada ikon pencarian (search icon) di MainActivity untuk membuka Search Activity.
 */
public final class SearchClickListener implements View.OnClickListener {

    private final int mode;
    private final MainActivity activity;

    public SearchClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Open Search Activity
                MainActivity.searchOpened = "1";
                activity.startActivity(new Intent(activity.getBaseContext(), SearchActivity.class));
                break;
            default:
                throw new NullPointerException();
        }
    }
}
