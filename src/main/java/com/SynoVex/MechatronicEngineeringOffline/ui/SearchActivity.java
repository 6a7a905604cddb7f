/*
 * Lists guide entries in a single-column RecyclerView, with a banner ad and a toolbar whose back
 * arrow goes to ActionClickListener. onCreate prepares the view and an empty item list, then calls
 * loadDescriptions. That method reads a JSON asset, turns each element of its "Data" array into a
 * GuideItem and attaches a GuideAdapter over the list. The options menu opens an already expanded
 * SearchView whose query events go to SearchErrorListener.
 */
package com.SynoVex.MechatronicEngineeringOffline.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SynoVex.MechatronicEngineeringOffline.R;
import com.SynoVex.MechatronicEngineeringOffline.helper.AdManager;

import androidx.appcompat.app.AppCompatActivity;
import appcompat.ActionClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import app.core.GuideAdapter;

import app.items.GuideItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.handlers.SearchErrorListener;

import androidx.core.content.res.ResourcesCompat;

public class SearchActivity extends AppCompatActivity {

    /**
     * recyclerView and searchItems are set in onCreate. adapter is set only after every JSON entry
     * parses, and stays null if parsing fails.
     */
    public RecyclerView recyclerView;
    public ArrayList searchItems;
    public GuideAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);


        FrameLayout layBannerAd = findViewById(R.id.layBanner);
        AdManager adHelper = new AdManager();
        adHelper.loadBanner(this, layBannerAd);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Change the back button icon
        toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_arrow_back_24, null));
        // Index 9 selects the action ActionClickListener runs when the back arrow is tapped.
        toolbar.setNavigationOnClickListener(new ActionClickListener(9, this));


        recyclerView = findViewById(R.id.recguide);
        // Fixed size tells the RecyclerView that its own size does not depend on adapter content,
        // and a one-column grid lays items out as a plain vertical list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // The list must exist before loadDescriptions runs, since that method adds to it and also
        // needs recyclerView found above.
        searchItems = new ArrayList<>();
        loadDescriptions();
    }

    public final void loadDescriptions() {
        String json = null;
        try {
            InputStream is = getAssets().open("css/font/descripct.json");

            // The asset is read in one pass: available() is taken as its full size, and a single
            // read() fills the buffer.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // Bytes are decoded as UTF-8. If opening or reading threw, json is still null when
            // parsing starts below.
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {

            ex.printStackTrace();

        }
        try {
            JSONObject obj = new JSONObject(json);

            // Expects a top-level object with a Data array. Each element needs id as an int plus
            // name_category, title, image, link and description; getInt and getString throw
            // JSONException on a missing key.
            JSONArray m_jArry = obj.getJSONArray("Data");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);

                int id = jo_inside.getInt("id");
                String name_category = jo_inside.getString("name_category");
                String title = jo_inside.getString("title");
                String image = jo_inside.getString("image");
                String link = jo_inside.getString("link");
                String description = jo_inside.getString("description");

                //Add your values in your `ArrayList` below:
                GuideItem ci = new GuideItem(id, name_category, title, image, link, description);

                searchItems.add(ci);

            }

            //Finally initializing our adapter
            adapter = new GuideAdapter(searchItems, this);

            //Adding adapter to recyclerview
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            // A JSONException from anywhere, including partway through the array, lands here
            // before the adapter is created, so entries already added to searchItems are never
            // shown. The error text appears as a long toast.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.search);
        // The cast expects the search item's action view to be an androidx SearchView; any other
        // view type throws ClassCastException.
        SearchView searchView = (SearchView) searchItem.getActionView();


        // Expanding the action view right away shows the search field open as soon as the menu is
        // created.
        searchItem.expandActionView();



        // Query text events from this SearchView go to a SearchErrorListener bound to this
        // activity.
        searchView.setOnQueryTextListener(new SearchErrorListener(this));

        return true;
    }


}
