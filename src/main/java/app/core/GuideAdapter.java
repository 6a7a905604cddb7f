package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.SynoVex.MechatronicEngineeringOffline.R;

import java.util.ArrayList;

import app.items.GuideItem;

/**
 * Guide list: view type 0 is a guide row (picture, title), 1 an empty placeholder row.
 * A tap opens the guide in DetailsActivity.
 */
public class GuideAdapter extends RecyclerView.Adapter<RowHolder> {

    /**
     * The list shown last; DetailsActivity reads its guides by position in listMode "0".
     */
    public static ArrayList items;

    private final ArrayList allItems;
    private ArrayList shownItems;
    private final Context context;

    public GuideAdapter(ArrayList list, Context context) {
        this.allItems = list;
        this.shownItems = list;
        this.context = context;
        items = list;
    }

    /**
     * Shows the guides whose title contains the text, ignoring case; an empty text shows all.
     */
    public void filter(String text) {
        String query = text.toLowerCase();
        ArrayList result = new ArrayList<>();
        for (Object item : allItems) {
            if (((GuideItem) item).title.toLowerCase().contains(query)) {
                result.add(item);
            }
        }
        shownItems = result;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return ((GuideItem) shownItems.get(position)).viewType;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.item_empty : R.layout.item_guide;
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false),
                R.id.imgGuide, R.id.txtGuideTitle);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        GuideItem item = (GuideItem) shownItems.get(position);
        if (item.viewType == 1) {
            return;
        }
        holder.bind(item.image, item.title, v -> {
            items = shownItems;
            holder.openGuide(context, "0");
        });
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }
}
