/*
 * Lists saved bookmarks in a single column. Each onCreateView creates a fresh BookmarkStore, loads
 * its items for the current activity, and passes them to BookmarkAdapter on the RecyclerView.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SynoVex.MechatronicEngineeringOffline.R;

import java.util.ArrayList;

import app.core.BookmarkAdapter;
import app.core.BookmarkStore;

public class BookmarkListFragment extends Fragment {
    public ArrayList items;
    public FragmentActivity activity;
    public BookmarkStore bookmarkStore;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // A new store is built and loaded each time the view is created, so the list is read again
        // after every recreation of the view.
        bookmarkStore = new BookmarkStore();
        activity = getActivity();
        items = bookmarkStore.load(activity);

        recyclerView = view.findViewById(R.id.recguide);
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        BookmarkAdapter adapter = new BookmarkAdapter(items, activity);
        recyclerView.setAdapter(adapter);

        return view;
    }
}
