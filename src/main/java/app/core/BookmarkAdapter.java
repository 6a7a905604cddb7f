package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.SynoVex.MechatronicEngineeringOffline.R;

import java.util.ArrayList;

import app.items.GuideItem;

/**
 * List of the saved guides; a null list (nothing saved yet) shows no rows. A tap opens the guide
 * in DetailsActivity in bookmark mode.
 */
public class BookmarkAdapter extends RecyclerView.Adapter<RowHolder> {

    /**
     * The saved guides shown last; DetailsActivity reads them by position in listMode "1".
     */
    public static ArrayList bookmarks;

    private final ArrayList saved;
    private final Context context;

    public BookmarkAdapter(ArrayList list, Context context) {
        this.saved = list;
        this.context = context;
        bookmarks = list;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide, parent, false),
                R.id.imgGuide, R.id.txtGuideTitle);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        GuideItem item = (GuideItem) saved.get(position);
        holder.bind(item.image, item.title, v -> {
            bookmarks = saved;
            holder.openGuide(context, "1");
        });
    }

    @Override
    public int getItemCount() {
        return saved == null ? 0 : saved.size();
    }
}
