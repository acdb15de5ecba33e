/*
 * Downloads and parses the feed on a new thread, then posts the result to the main looper, where
 * show fills the list with titles and fills links with the matching item URLs. links is written
 * only on the main thread. It is indexed by list position both for a tap, which opens the URL in
 * WebviewFragment, and for a long press, which saves the item through FavFragment. A set adapter
 * marks the feed as loaded, so coming back from a page reuses the list.
 */
package com.talreto.class8science.rss.ui;

import android.app.ListFragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.talreto.class8science.MainActivity;
import com.talreto.class8science.R;
import com.talreto.class8science.fav.ui.FavFragment;
import com.talreto.class8science.web.WebviewFragment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the item titles of the RSS 2.0 feed at the URL in its arguments, downloaded off the main
 * thread. A tap opens the item's link, a long press saves the item as a favourite.
 */
public class RssFragment extends ListFragment {
    private final List<String> links = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getListAdapter() == null) { // else loaded already: back from an item keeps the list
            final String url = getArguments().getString(MainActivity.DATA);
            final Handler main = new Handler(Looper.getMainLooper());
            // load must stay off the main thread, where Android rejects network access; only its
            // result crosses back through the Handler.
            new Thread(() -> {
                List<String[]> items = load(url);
                main.post(() -> show(items));
            }).start();
        }
        getListView().setOnItemLongClickListener((parent, row, position, id) -> {
            // The title comes from the adapter row and the link from links at the same position,
            // so the pair stays matched.
            FavFragment.add(getActivity(), links.get(position), (String) parent.getItemAtPosition(position));
            Toast.makeText(getActivity(), R.string.fav_saved, Toast.LENGTH_SHORT).show();
            return true;
        });
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        WebviewFragment.open(this, links.get(position));
    }

    /** Title and link of each item, or null when the feed can't be read or is not RSS. */
    private static List<String[]> load(String url) {
        // Any IOException, such as an unknown host or an error status from the server, ends in the
        // catch below and gives null.
        try (InputStream in = new URL(url).openStream()) {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser take it from the XML declaration or detect it.
            parser.setInput(in, null);
            List<String[]> items = new ArrayList<>();
            String[] item = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String name = parser.getName();
                // The root start tag is the only one at depth 1; any other root, such as an HTML
                // page's html, makes the whole feed count as unreadable.
                if (event == XmlPullParser.START_TAG && parser.getDepth() == 1 && !"rss".equals(name)) {
                    return null;
                } else if (event == XmlPullParser.START_TAG && "item".equals(name)) {
                    item = new String[2];
                } else if (event == XmlPullParser.START_TAG && item != null && "title".equals(name)) {
                    // nextText returns the element's text, CDATA included, and leaves the parser
                    // on the end tag, so the loop's next() continues after it.
                    item[0] = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && item != null && "link".equals(name)) {
                    item[1] = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && "item".equals(name)) {
                    items.add(item);
                    item = null;
                }
            }
            return items;
        } catch (IOException | XmlPullParserException e) {
            Log.e("RssFragment", "can't read feed " + url, e);
            return null;
        }
    }

    private void show(List<String[]> items) {
        // The view can be gone if the user left while the download ran; the result is then dropped
        // instead of touching a list that no longer exists.
        if (getView() == null) {
            return;
        }
        List<String> titles = new ArrayList<>();
        links.clear();
        // The empty text shows only because the adapter set below has no rows.
        if (items == null) {
            setEmptyText(getString(R.string.feed_error));
        } else {
            for (String[] item : items) {
                titles.add(item[0]);
                links.add(item[1]);
            }
        }
        // An adapter is set even on failure, so the fragment counts as loaded and does not fetch
        // again when its view is recreated.
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, titles));
    }
}
