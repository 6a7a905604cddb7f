/*
 * Binds a mixed list of CategoryItem and MoreItem entries into the same item_category rows, and
 * picks each row's tap action when the row is bound. A category tap stores its name in the static
 * currentCategory before it starts CategoryActivity, so that screen reads the shared field and not
 * an intent extra. Any other entry opens its link with ACTION_VIEW.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.SynoVex.MechatronicEngineeringOffline.R;
import com.SynoVex.MechatronicEngineeringOffline.ui.CategoryActivity;

import java.util.ArrayList;

import app.items.CategoryItem;
import app.items.MoreItem;

/**
 * Grid of categories (a tap opens CategoryActivity for it) or list of "More" links (a tap opens
 * the link).
 */
public class CategoryAdapter extends RecyclerView.Adapter<RowHolder> {

    /**
     * The category opened last; CategoryActivity lists its guides.
     */
    public static String currentCategory;

    private final ArrayList entries;
    private final Context context;

    public CategoryAdapter(ArrayList list, Context context) {
        this.entries = list;
        this.context = context;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false),
                R.id.imgCategory, R.id.txtCategory);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // Any entry that is not a CategoryItem must be a MoreItem; another type fails the cast
        // below with ClassCastException.
        Object entry = entries.get(position);
        if (entry instanceof CategoryItem) {
            CategoryItem category = (CategoryItem) entry;
            holder.bind(category.image, category.name, v -> {
                currentCategory = category.name;
                context.startActivity(new Intent(context, CategoryActivity.class));
            });
        } else {
            MoreItem more = (MoreItem) entry;
            holder.bind(more.image, more.title,
                    v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(more.link))));
        }
    }

    @Override
    public int getItemCount() {
        // Unlike BookmarkAdapter's count, this does not handle a null list, so the constructor
        // needs a non-null list.
        return entries.size();
    }
}
