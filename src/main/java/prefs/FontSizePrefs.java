package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chosen font size of the guide pages, 0 (extra small) to 4 (extra large); 2 until set.
 */
public final class FontSizePrefs {

    private final SharedPreferences prefs;

    public FontSizePrefs(Context context) {
        prefs = context.getSharedPreferences("font_size_prefs", Context.MODE_PRIVATE);
    }

    public int getFontSize() {
        return prefs.getInt("font_size", 2);
    }

    public void setFontSize(int size) {
        prefs.edit().putInt("font_size", size).apply();
    }
}
