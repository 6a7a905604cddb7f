package app.core;

import android.content.Context;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.items.GuideItem;

/**
 * The saved guides (favourites), kept as JSON in SharedPreferences. It also listens to the review
 * flow's task, whose result is not used.
 */
public class BookmarkStore implements OnCompleteListener, OnFailureListener {

    private static final String PREFS = "favorite_guides";
    private static final String KEY = "guides";

    /**
     * The saved guides, or null when none were ever saved.
     */
    public static ArrayList load(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<GuideItem>>() { }.getType());
    }

    public static void save(Context context, ArrayList list) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY, new Gson().toJson(list)).apply();
    }

    @Override
    public void k(Task task) {
    }

    @Override
    public void c(Exception e) {
    }
}
