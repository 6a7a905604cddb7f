package app.handlers;

import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.SynoVex.MechatronicEngineeringOffline.ui.SearchActivity;

import r2.b_2;
import r2.d_2;

public final class SearchErrorListener implements SearchView.OnQueryTextListener, b_2 {

    private final SearchActivity activity;

    public SearchErrorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(d_2 detail) {
        // Reports the error detail in a short toast; no retry or other recovery is tried.
        Toast.makeText(activity, "Error" + detail.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.adapter.filter(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.adapter.filter(newText);
        return false;
    }
}
