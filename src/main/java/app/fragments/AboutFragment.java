/*
 * Builds a single-column list from the "More" array of a bundled JSON asset. onCreateView inflates
 * the layout, reads the whole asset into a string, and parses it. It turns each entry into a
 * MoreItem and hands the list to CategoryAdapter. A JSON error is shown as a long Toast, and the
 * view is then returned with no adapter attached.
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
import app.items.MoreItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutFragment extends Fragment {
    public ArrayList items;
    public RecyclerView recyclerView;
    public FragmentActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String loadJSONFromAsset;
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        activity = getActivity();

        recyclerView = view.findViewById(R.id.recguide);
        recyclerView.setHasFixedSize(true);

        // A span count of 1 gives one item per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        items = new ArrayList<>();

        activity = getActivity();

        try {
            try {
                InputStream stream = activity.getAssets().open("css/font/descripct.json");
                // The buffer is sized from available() and filled by a single read call, so the
                // file's text is taken to be whatever that one read returns.
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                loadJSONFromAsset = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                loadJSONFromAsset = null;
            }

            JSONArray jsonArray = new JSONObject(loadJSONFromAsset).getJSONArray("More");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The id is read and discarded; getInt still throws JSONException when an entry
                // lacks a numeric "id", which aborts the whole list.
                jsonObject.getInt("id");
                String title = jsonObject.getString("title");
                String image = jsonObject.getString("image");
                // "title", "image" and "link" are all required; getString throws for a missing
                // key, so one incomplete entry leaves the list without an adapter.
                String link = jsonObject.getString("link");

                MoreItem moreItem = new MoreItem(title, image, link);
                items.add(moreItem);
            }

            CategoryAdapter adapter = new CategoryAdapter(items, getContext());
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            // The exception text itself is the message the user sees; no partial list is shown,
            // because the adapter is only set after every entry parses.
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }

        return view;
    }
}
