package app.handlers;

import android.content.DialogInterface;

import com.SynoVex.MechatronicEngineeringOffline.ui.DetailsActivity;

/**
 * Menangani klik pada pilihan ukuran font dalam dialog.
 * File ini menyimpan array ukuran font dan mencatat ukuran font yang dipilih user.
 */
public final class FontSizeChoiceListener implements DialogInterface.OnClickListener {

    private final DetailsActivity activity;
    private final String[] fontSizes;

    /**
     * The array is kept by reference and indexed directly with the dialog position, so it must
     * match the list shown in the dialog item for item.
     */
    public FontSizeChoiceListener(DetailsActivity activity, String[] fontSizes) {
        this.activity = activity;
        this.fontSizes = fontSizes;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // This only records the choice; nothing is saved or applied until the confirm button runs
        // DialogConfirmListener mode 0.
        activity.selectedFontSize = fontSizes[i];
    }
}
