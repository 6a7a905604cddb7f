package appcompat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.SynoVex.MechatronicEngineeringOffline.ui.BookmarkListActivity;
import com.SynoVex.MechatronicEngineeringOffline.ui.DetailsActivity;

import app.core.GuideAdapter;
import app.fragments.AllContentFragment;

/**
 * Shared click handler; the index picks the action.
 * 3: the header picture of AllContentFragment opens the first guide of its list.
 * 4 to 9: the back arrow of About, AllContent, BookmarkList, Category, CategoryActivityList and
 * Search closes that screen.
 */
public final class ActionClickListener implements View.OnClickListener {

    private final int index;
    private final Object target;

    public ActionClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 3:
                AllContentFragment fragment = (AllContentFragment) target;
                BookmarkListActivity.listMode = "0";
                GuideAdapter.items = fragment.items;
                Intent intent = new Intent(fragment.getActivity(), DetailsActivity.class);
                intent.putExtra("position", 0);
                fragment.startActivity(intent);
                break;
            default:
                ((Activity) target).finish();
                break;
        }
    }
}
