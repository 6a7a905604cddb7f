/*
 * Shows a two-column grid of categories read from the "Categories" array of the same bundled JSON
 * asset that the other list fragments read. Each entry yields a CategoryItem holding its name and
 * image. The items go to CategoryAdapter, the adapter AboutFragment also uses for its MoreItem
 * list. A JSON error produces a long Toast and leaves the grid without an adapter.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SynoVex.MechatronicEngineeringOffline.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.core.CategoryAdapter;
import app.items.CategoryItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryListFragment extends Fragment {
    public ArrayList categories;
    public RecyclerView recyclerView;
    public FragmentActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String loadJSONFromAsset;

        View view = layoutInflater.inflate(R.layout.fragment_category, viewGroup, false);

        recyclerView = view.findViewById(R.id.recguide);
        recyclerView.setHasFixedSize(true);

        // A span count of 2 lays the categories out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        categories = new ArrayList<>();

        try {
            try {
                // The asset is opened via the activity captured in onCreate, so it depends on the
                // fragment being attached.
                InputStream stream = activity.getAssets().open("css/font/descripct.json");
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                loadJSONFromAsset = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                loadJSONFromAsset = null;
            }
            JSONArray jsonArray = new JSONObject(loadJSONFromAsset).getJSONArray("Categories");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The id value is discarded, but getInt still rejects an entry without a numeric
                // "id" and ends parsing for the whole grid.
                jsonObject.getInt("id");
                String categoryName = jsonObject.getString("name_category");
                // Only the name and image are kept from each entry.
                String image = jsonObject.getString("image");

                CategoryItem categoryItem = new CategoryItem(categoryName, image);
                categories.add(categoryItem);
            }

            CategoryAdapter adapter = new CategoryAdapter(categories, activity);
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            // The Toast uses the activity rather than getContext(), and shows the raw exception
            // text.
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
        activity = getActivity();
        return view;
    }
}
