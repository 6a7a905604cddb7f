/*
 * Lists the guides of one category. It reads the "Data" array from an asset JSON file and keeps
 * the entries whose name_category matches the static CategoryAdapter.currentCategory, marking them
 * as view type 0. It then inserts view type 1 placeholder items among them before handing the list
 * to GuideAdapter. The same currentCategory value sets the screen title. A JSONException shows a
 * toast and leaves the list without an adapter.
 */
package com.SynoVex.MechatronicEngineeringOffline.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SynoVex.MechatronicEngineeringOffline.R;
import androidx.appcompat.app.ActionBar;

import app.core.CategoryAdapter;
import app.core.GuideAdapter;

import appcompat.ActionClickListener;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import app.items.GuideItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Halaman menu utama panduan
 */

public class CategoryActivity extends AppCompatActivity {

    public RecyclerView guideList;
    /**
     * A raw list of GuideItem objects; after onCreate it mixes real guides (viewType 0) with
     * placeholders (viewType 1).
     */
    public ArrayList guideItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ac = getSupportActionBar();
        Objects.requireNonNull(ac).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_baseline_arrow_back_24));
        toolbar.setNavigationOnClickListener(new ActionClickListener(7, this));
        setTitle(CategoryAdapter.currentCategory);
        guideList = findViewById(R.id.recguide);
        guideList.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        guideList.setLayoutManager(gridLayoutManager);
        guideItems = new ArrayList<>();
        try {
            String jsonString = null;
            try {
                InputStream is = getAssets().open("css/font/descripct.json");
                // The buffer is sized from available() and filled by one read call; on IOException
                // jsonString stays null and parsing goes on with that null.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                jsonString = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            JSONArray jsonArray = new JSONObject(jsonString).getJSONArray("Data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Only entries whose name_category equals CategoryAdapter.currentCategory are kept, in
                // file order. Every kept entry must have all six keys, or getString/getInt throws
                // JSONException.
                if (jsonObject.getString("name_category").equals(CategoryAdapter.currentCategory)) {
                    int id = jsonObject.getInt("id");
                    String category = jsonObject.getString("name_category");
                    String title = jsonObject.getString("title");
                    String imgUrl = jsonObject.getString("image");
                    String link = jsonObject.getString("link");
                    String desc = jsonObject.getString("description");

                    final GuideItem mDataGuide = new GuideItem(id, category, title, imgUrl, link, desc);
                    mDataGuide.viewType = 0;
                    guideItems.add(mDataGuide);
                }
            }
        } catch (JSONException e) {
            Toast.makeText(CategoryActivity.this, e.toString(), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // One placeholder instance is inserted at every slot, so all slots share the same
            // object.
            GuideItem emptyAd = new GuideItem();
            emptyAd.viewType = 1;
            // Index 2 needs at least two guides; with fewer, add throws IndexOutOfBoundsException,
            // the catch below swallows it, and the list holds only guides.
            guideItems.add(2, emptyAd);
            // size() is read again on each pass and grows with each insert. For 10 guides the size
            // is 11 after the insert at index 2. p=0 gives position 9, which is inserted (size
            // 12). p=1 gives 15, which is not below 12, so it is skipped. p=2 fails 2 < 12/5. The
            // placeholders end at indexes 2 and 9.
            for (int p = 0; p < guideItems.size() / 5; p++) {
                // ads her 6 itemde bir yenilenecek
                int position = (p + 1) * 6 + 3;
                if (position < guideItems.size()) {
                    guideItems.add(position, emptyAd);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        guideList.setAdapter(new GuideAdapter(guideItems, CategoryActivity.this));

    }

}
