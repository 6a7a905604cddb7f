/*
 * Shows the "Data" array of the bundled JSON asset as a list, with the first entry repeated in a
 * header of image, title and description. Each parsed entry becomes a GuideItem of view type 0.
 * One shared view-type-1 GuideItem is then inserted at fixed positions, and GuideAdapter receives
 * the mixed list. Clicking the header image is handled by an ActionClickListener built with code 3
 * and this fragment.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SynoVex.MechatronicEngineeringOffline.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.core.GuideAdapter;
import app.image.ImageLoader;
import app.items.GuideItem;
import appcompat.ActionClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllContentFragment extends Fragment {
    public ArrayList items;
    public RecyclerView recyclerView;
    public ImageView mainImage;
    public TextView descriptionView;
    public TextView titleView;
    public FragmentActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String loadJSONFromAsset;

        final View view = inflater.inflate(R.layout.fragment_recent, container, false);


        recyclerView = view.findViewById(R.id.recguide);
        mainImage = view.findViewById(R.id.imgMainImage);
        descriptionView = view.findViewById(R.id.txtMainDescription);
        titleView = view.findViewById(R.id.txtMainTitle);


        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        items = new ArrayList<>();

        try {
            try {
                // The asset is opened through the activity captured in onCreate, so the fragment
                // must be attached before the view is created.
                InputStream stream = activity.getAssets().open("css/font/descripct.json");
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                loadJSONFromAsset = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                loadJSONFromAsset = null;
            }
            JSONArray jsonArray = new JSONObject(loadJSONFromAsset).getJSONArray("Data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Every entry needs all six keys; getInt or getString throws JSONException for any
                // missing key, and the catch below then skips the adapter and the header.
                int id = jsonObject.getInt("id");
                String categoryName = jsonObject.getString("name_category");
                String title = jsonObject.getString("title");
                String image = jsonObject.getString("image");
                String link = jsonObject.getString("link");
                String description = jsonObject.getString("description");

                GuideItem guideItem = new GuideItem(id, categoryName, title, image, link, description);
                guideItem.viewType = 0;
                items.add(guideItem);
            }

            // Placeholder entries (view type 1): one at position 2, then one every six positions.
            GuideItem emptyGuideItem = new GuideItem();
            emptyGuideItem.viewType = 1;
            // The insert at index 2 needs at least two data entries; with fewer, add throws
            // IndexOutOfBoundsException, which the JSONException handler does not catch.
            items.add(2, emptyGuideItem);

            // The bound items.size() / 5 is re-evaluated after each insert. With 10 data entries
            // the size is 11, so block 0 inserts at 9 and the size becomes 12. Block 1 computes
            // 15, which is not below 12, so nothing is added, and the loop stops at block 2.
            for (int block = 0; block < items.size() / 5; block++) {
                int j = ((block + 1) * 6) + 3;
                if (j < items.size()) {
                    // The same instance is inserted each time, so every placeholder shares one
                    // object.
                    items.add(j, emptyGuideItem);
                }
            }

            GuideAdapter adapter = new GuideAdapter(items, activity);
            recyclerView.setAdapter(adapter);

            // Index 0 is always a data entry, because the first placeholder goes to index 2.
            ImageLoader.get().load(((GuideItem) items.get(0)).image).into(mainImage);
            descriptionView.setText(((GuideItem) items.get(0)).description);
            titleView.setText(((GuideItem) items.get(0)).title);

        } catch (JSONException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }

        activity = getActivity();


        // The listener is attached even when parsing failed, since mainImage is looked up before
        // the try block.
        mainImage.setOnClickListener(new ActionClickListener(3, this));

        return view;
    }
}
