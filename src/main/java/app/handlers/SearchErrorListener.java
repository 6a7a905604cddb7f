package app.handlers;

import android.widget.Toast;

import androidx.appcompat.widget.p3_2;

import com.SynoVex.MechatronicEngineeringOffline.ui.SearchActivity;

import r2.b_2;
import r2.d_2;

public final class SearchErrorListener implements p3_2, b_2 {

    private final SearchActivity activity;

    public SearchErrorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(d_2 detail) {
        // Reports the error detail in a short toast; no retry or other recovery is tried.
        Toast.makeText(activity, "Error" + detail.toString(), Toast.LENGTH_SHORT).show();
    }
}
