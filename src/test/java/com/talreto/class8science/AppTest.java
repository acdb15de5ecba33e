/*
 * Robolectric tests of the class 8 screen, its settings, its push receiver and the YouTube drawer
 * config, plus static helpers that Class9Test reuses. assertDrawer, shown and choose drive the
 * real drawer ListView and then read which fragment sits in the container once pending
 * transactions have run. The positions passed to choose are indexes into Config's list, so
 * reordering Config means updating them here and in FeedTest.
 */
package com.talreto.class8science;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Checks the drawer's rows against the given list and that its first entry is open. */
    public static void assertDrawer(Activity activity, List<NavItem> expected) {
        ListView drawer = activity.findViewById(R.id.drawer);
        // The count includes SECTION headers, so the two lists must match entry for entry.
        assertEquals(expected.size(), drawer.getCount());
        for (int i = 0; i < expected.size(); i++) {
            TextView row = (TextView) drawer.getAdapter().getView(i, null, drawer);
            assertEquals(expected.get(i).getText(), row.getText().toString());
            // isEnabled must be false exactly for SECTION rows.
            assertEquals(expected.get(i).getType() != NavItem.SECTION, drawer.getAdapter().isEnabled(i));
        }
        Fragment first = shown(activity);
        assertEquals(expected.get(0).getFragment(), first.getClass());
        assertEquals(expected.get(0).getData(), first.getArguments().getString(MainActivity.DATA));
    }

    public static Fragment shown(Activity activity) {
        // commit runs later; executing pending transactions first lets findFragmentById see the
        // latest replace.
        activity.getFragmentManager().executePendingTransactions();
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the drawer row at position and returns the fragment that it shows. */
    public static Fragment choose(Activity activity, int position) {
        ListView drawer = activity.findViewById(R.id.drawer);
        // performItemClick calls the listener set in onCreate, the same path a tap takes.
        drawer.performItemClick(null, position, position);
        return shown(activity);
    }

    @Test
    public void startsWithConfigDrawer() {
        assertDrawer(Robolectric.setupActivity(MainActivity.class), Config.configuration());
    }

    @Test
    public void choosingWebEntryShowsItsPage() {
        // The test relies on these two properties supplying the title and URL of entry 19, so they
        // are set before the activity builds its list.
        System.setProperty("paranoid.51", "Web");
        System.setProperty("paranoid.52", "http://127.0.0.1/page.html");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Fragment web = choose(activity, 19);
        assertEquals(com.talreto.class8science.web.WebviewFragment.class, web.getClass());
        // Robolectric's WebView records the URL passed to loadUrl without fetching it, so no
        // server is needed.
        assertEquals("http://127.0.0.1/page.html", shadowOf((WebView) web.getView()).getLastLoadedUrl());
        assertEquals("Web", activity.getTitle().toString());
    }

    @Test
    public void notificationsSettingGatesRegistration() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Notifications was never set in this fresh run, so the default of true applies and the
        // service starts.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(RegistrationService.class.getName(), started.getComponent().getClassName());

        SettingsFragment settings = (SettingsFragment) choose(activity, 22);
        CheckBoxPreference box = (CheckBoxPreference) settings.findPreference(SettingsFragment.NOTIFICATIONS);
        assertEquals("Notifications", box.getTitle().toString());
        assertTrue(box.isChecked());
        // setChecked stores false in the default preferences that MainActivity reads, so the next
        // launch starts no service.
        box.setChecked(false);

        assertNull(shadowOf(Robolectric.setupActivity(MainActivity.class)).getNextStartedService());
    }

    @Test
    public void pushMessageReachesManifestReceiver() {
        // Builds the intent that a GCM push carries; queryIntentServices confirms that the
        // manifest routes this action, in this package, to NotificationsListenerService.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .setPackage("com.talreto.class8science").putExtra("from", "sender");
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(NotificationsListenerService.class.getName(),
                activity.getPackageManager().queryIntentServices(push, 0).get(0).serviceInfo.name);
        // Passes the push through create and onStartCommand; the test only requires that handling
        // it does not throw.
        Robolectric.buildService(NotificationsListenerService.class, push).create().startCommand(0, 1);
    }

    @Test
    public void ytConfigListsTwoFeedsAndDeviceSection() {
        List<NavItem> items = com.talreto.class8science.yt.Config.configuration();
        int[] types = new int[items.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = items.get(i).getType();
        }
        // Compared as strings so that a failure prints both type sequences.
        assertEquals(Arrays.toString(new int[] {NavItem.SECTION, NavItem.ITEM, NavItem.ITEM, NavItem.EXTRA,
                NavItem.SECTION, NavItem.EXTRA, NavItem.EXTRA}), Arrays.toString(types));
        assertEquals(com.talreto.class8science.rss.ui.RssFragment.class, items.get(1).getFragment());
        assertEquals(SettingsFragment.class, items.get(6).getFragment());
    }
}
