/*
 * Filters the search activity's adapter with the query text on every change and on submit. When an
 * error is reported, it shows a toast with the error detail's text.
 */
package app.handlers;

import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.SynoVex.MechatronicEngineeringOffline.ui.SearchActivity;

import r2.ErrorDetail;
import r2.ErrorListener;

public final class SearchErrorListener implements SearchView.OnQueryTextListener, ErrorListener {

    private final SearchActivity activity;

    public SearchErrorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ErrorDetail detail) {
        Toast.makeText(activity, "Error" + detail.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.adapter.filter(query);
        // Returning false leaves the search view's default handling of the submit in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.adapter.filter(newText);
        return false;
    }
}
