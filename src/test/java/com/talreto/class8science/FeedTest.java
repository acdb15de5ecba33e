/*
 * End-to-end tests of the feed, web page and favourites flow against LocalServer. startFeed points
 * the first drawer entry at a URL, starts the activity and waits until RssFragment's background
 * load has posted its adapter. text reads back one row, and page reads the URL that the shown
 * WebView loaded.
 */
package com.talreto.class8science;

import static com.talreto.class8science.AppTest.choose;
import static com.talreto.class8science.AppTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListFragment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.talreto.LocalServer;
import com.talreto.class8science.fav.ui.FavFragment;
import com.talreto.class8science.web.WebviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * Checks two parsing cases: the channel's title must not become a row, and the CDATA title
     * must come through with its ampersand intact.
     */
    static final String FEED = "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>Science</title>"
            + "<item><title>Atoms</title><link>http://127.0.0.1/atoms</link></item>"
            + "<item><title><![CDATA[Cells & tissues]]></title><link>http://127.0.0.1/cells</link></item>"
            + "</channel></rss>";

    /** Starts the app, whose first entry is the feed at url, and returns its list once loaded. */
    static ListView startFeed(String url) throws InterruptedException {
        // The test relies on this property being the first entry's data, read when the activity
        // builds its list.
        System.setProperty("paranoid.14", url);
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        ListFragment feed = (ListFragment) shown(activity);
        // Up to 500 rounds of 10 ms, about 5 seconds in all: the sleep lets the loader thread
        // finish and idle runs the result it posted to the main looper. A still-null adapter
        // afterwards means the load never completed.
        for (int i = 0; i < 500 && feed.getListAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return feed.getListView();
    }

    static String text(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    static String page(Activity activity) {
        WebviewFragment web = (WebviewFragment) shown(activity);
        return shadowOf((WebView) web.getView()).getLastLoadedUrl();
    }

    @Test
    public void feedListsItemsAndOpensOne() throws Exception {
        try (LocalServer server = new LocalServer()) {
            ListView list = startFeed(server.serve("/rss.xml", FEED));
            assertEquals(2, list.getCount());
            assertEquals("Atoms", text(list, 0));
            assertEquals("Cells & tissues", text(list, 1));

            Activity activity = (Activity) list.getContext();
            list.performItemClick(null, 1, 1);
            assertEquals("http://127.0.0.1/cells", page(activity));
            activity.getFragmentManager().popBackStackImmediate(); // back, as Activity.onBackPressed does
            assertEquals(com.talreto.class8science.rss.ui.RssFragment.class, shown(activity).getClass());
            // Still 2 rows and, below, still one request: the kept adapter stopped RssFragment
            // from downloading again.
            assertEquals(2, ((ListFragment) shown(activity)).getListView().getCount());
            assertEquals(1, server.requests.size());
        }
    }

    @Test
    public void unreadableFeedShowsMessage() throws Exception {
        try (LocalServer server = new LocalServer()) {
            // Two ways to fail: a 404 from a path that was never served, and a valid page whose
            // root is not rss.
            String[] urls = {server.url("/missing.xml"), server.serve("/page.html", "<html><body>news</body></html>")};
            for (String url : urls) {
                ListView list = startFeed(url);
                assertEquals(0, list.getCount());
                // url is the assertion message, so a failure names which case broke.
                assertEquals(url, "This feed could not be loaded.", ((TextView) list.getEmptyView()).getText().toString());
            }
        }
    }

    @Test
    public void longPressedItemIsListedUnderFavorites() throws Exception {
        try (LocalServer server = new LocalServer()) {
            ListView list = startFeed(server.serve("/rss.xml", FEED));
            Activity activity = (Activity) list.getContext();
            ListView favorites = ((FavFragment) choose(activity, 21)).getListView();
            // Before any long press, the favourites list is empty and shows its message.
            assertEquals("No favorites saved yet.", ((TextView) favorites.getEmptyView()).getText().toString());

            // A new activity brings the feed back; the path is already served, so url only builds
            // the address.
            list = startFeed(server.url("/rss.xml"));
            // Calls the long-press listener directly for row 0, Atoms, which saves it through
            // FavFragment.add.
            list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
            activity = (Activity) list.getContext();
            favorites = ((FavFragment) choose(activity, 21)).getListView();
            assertEquals(1, favorites.getCount());
            assertEquals("Atoms", text(favorites, 0));
            // Tapping the favourite opens the saved link, which shows that link and title stayed
            // paired.
            favorites.performItemClick(null, 0, 0);
            assertEquals("http://127.0.0.1/atoms", page(activity));
        }
    }
}
