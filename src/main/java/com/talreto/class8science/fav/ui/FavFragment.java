/*
 * Keeps favourites as link-to-title pairs in a private preferences file. add writes one pair, and
 * the list is rebuilt from the whole file each time the view is created. links holds the keys in
 * the adapter's order, so a tapped position maps back to its URL.
 */
package com.talreto.class8science.fav.ui;

import android.app.ListFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talreto.class8science.R;
import com.talreto.class8science.web.WebviewFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the saved favourites, kept in one preferences file as link to title; a tap opens one.
 */
public class FavFragment extends ListFragment {
    private static final String FILE = "favorites";
    private final List<String> links = new ArrayList<>();

    public static void add(Context context, String link, String title) {
        // The link is the key, so saving the same link again overwrites its title instead of
        // adding a row; apply writes in the background.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(link, title).apply();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(getString(R.string.no_favorites));
        List<String> titles = new ArrayList<>();
        links.clear();
        // getAll has no fixed order, so links and titles are filled in the same pass to keep their
        // positions aligned.
        for (Map.Entry<String, ?> saved : getActivity().getSharedPreferences(FILE, Context.MODE_PRIVATE).getAll().entrySet()) {
            links.add(saved.getKey());
            titles.add((String) saved.getValue());
        }
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, titles));
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        WebviewFragment.open(this, links.get(position));
    }
}
