/*
 * Routes the detail screen's buttons by a mode number fixed at construction: 0 closes the
 * activity, 1 opens a font size dialog, 2 sends a share intent, and any other value toggles the
 * current item as a favorite. The font flow spans three listeners. This class builds the dialog,
 * FontSizeChoiceListener writes each picked label into the activity's selectedFontSize, and
 * DialogConfirmListener in mode 0 reads that field on OK to apply and store the size. The favorite
 * toggle reads and writes the stored list through BookmarkStore and keeps the button's tag and
 * icon in step with it.
 */
package app.handlers;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.SynoVex.MechatronicEngineeringOffline.R;
import com.SynoVex.MechatronicEngineeringOffline.ui.BookmarkListActivity;
import com.SynoVex.MechatronicEngineeringOffline.ui.DetailsActivity;

import java.util.ArrayList;

import app.core.BookmarkAdapter;
import app.core.BookmarkStore;
import app.core.GuideAdapter;
import app.items.GuideItem;

/**
 * Menangani klik pada tombol-tombol di layar detail (Back, Font, Share, Favorite).
 * File ini menggunakan 1 class untuk menghandle 4 jenis aksi klik berbeda.
 */
public final class DetailsClickListener implements View.OnClickListener {

    private final int mode;
    private final DetailsActivity activity;

    public DetailsClickListener(DetailsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0: Tombol Back
                activity.finish();
                break;

            case 1:
                // Mode 1: Pengaturan Ukuran Font
                setupFontSettingsDialog();
                break;

            case 2:
                // Mode 2: Fitur Share
                shareTextUrl();
                break;

            default:
                // Mode lain: Fitur Bookmark/Favorite
                handleBookmarkToggle();
                break;
        }
    }

    private void setupFontSettingsDialog() {
        Resources res = activity.getResources();
        final String[] fontSizes = res.getStringArray(R.array.dialog_font_size);
        // The stored font size index is also used as an index into the dialog_font_size array, so
        // it must lie within that array. Seeding selectedFontSize here means that pressing OK
        // without touching the list reapplies the current size rather than an earlier pick.
        activity.selectedFontSize = fontSizes[activity.fontPreference.getFontSize()];
        int currentPosition = activity.fontPreference.getFontSize();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.title_dialog_font_size);

        FontSizeChoiceListener fontSizeListener = new FontSizeChoiceListener(activity, fontSizes);
        // Marks the stored size as the checked item of a single-choice list.
        builder.setSingleChoiceItems(fontSizes, currentPosition, fontSizeListener);

        DialogConfirmListener yesListener = new DialogConfirmListener(activity, 0);
        builder.setPositiveButton(R.string.oke_font, yesListener);
        // A null listener on the negative button only dismisses the dialog, so the stored size and
        // the WebView stay unchanged.
        builder.setNegativeButton(R.string.cancel_font, null);
        builder.create().show();
    }

    private void shareTextUrl() {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        String keyword = activity.getResources().getString(R.string.shareit);
        // The leading space separates the share text from the link, so a resource text of "Get it"
        // becomes "Get it", then a space, then the store link ending in the package name.
        String urlGooglePlay = " https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        String text = keyword + urlGooglePlay;

        // Add data to the intent, the receiving app will decide what to do with it.
        share.putExtra(Intent.EXTRA_TEXT, text);
        share.setType("text/plain");
        activity.startActivity(share);
    }

    private void handleBookmarkToggle() {
        // The button's tag carries the favorite state: "gray" (in any letter case) means not
        // saved, and any other tag is treated as saved.
        String tagFavorite = activity.favButton.getTag().toString();
        // The static listMode selects which list activity.position indexes: "0" picks
        // GuideAdapter.items and any other value picks BookmarkAdapter.bookmarks, so the position
        // must be valid for that list.
        if (BookmarkListActivity.listMode.equals("0")) {
            if (tagFavorite.equalsIgnoreCase("gray")) {
                addToFavorite((GuideItem) GuideAdapter.items.get(activity.position));
                activity.favButton.setTag("red");
                activity.favButton.setBackground(activity.getResources().getDrawable(R.drawable.ic_baseline_favorite_24_white));
            } else {
                removeFromFavorite((GuideItem) GuideAdapter.items.get(activity.position));
                activity.favButton.setTag("gray");
                activity.favButton.setBackground(activity.getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
            }
        } else {
            if (tagFavorite.equalsIgnoreCase("gray")) {
                addToFavorite((GuideItem) BookmarkAdapter.bookmarks.get(activity.position));
                activity.favButton.setTag("red");
                activity.favButton.setBackground(activity.getResources().getDrawable(R.drawable.ic_baseline_favorite_24_white));
            } else {
                removeFromFavorite((GuideItem) BookmarkAdapter.bookmarks.get(activity.position));
                activity.favButton.setTag("gray");
                activity.favButton.setBackground(activity.getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
            }
        }
    }

    // Menambahkan item ke daftar favorit yang tersimpan, membuat daftar baru bila belum ada.
    private void addToFavorite(GuideItem item) {
        ArrayList list = BookmarkStore.load(activity);
        if (list == null) {
            list = new ArrayList<>();
        }
        // No check for an existing entry is made, so the same item can be appended more than once.
        list.add(item);
        BookmarkStore.save(activity, list);
    }

    // Menghapus item dari daftar favorit yang tersimpan, bila daftar ada.
    private void removeFromFavorite(GuideItem item) {
        ArrayList list = BookmarkStore.load(activity);
        if (list != null) {
            // remove drops only the first element equal to the item under its equals method, and
            // when nothing has been stored yet nothing is written.
            list.remove(item);
            BookmarkStore.save(activity, list);
        }
    }
}
