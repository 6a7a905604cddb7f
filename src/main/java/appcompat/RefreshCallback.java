package appcompat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.SynoVex.MechatronicEngineeringOffline.R;
import com.SynoVex.MechatronicEngineeringOffline.ui.BookmarkListActivity;

import app.fragments.BookmarkListFragment;

/**
 * Pull-to-refresh of the bookmark list: reloads the saved guides and stops the spinner.
 */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {

    private final BookmarkListActivity activity;

    // The index names the bookmark list's case; it is the only one this callback has.
    public RefreshCallback(int index, BookmarkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_frag_category, new BookmarkListFragment())
                .commit();
        activity.swipeRefresh.setRefreshing(false);
    }
}
