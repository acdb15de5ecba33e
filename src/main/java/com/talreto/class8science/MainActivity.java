/*
 * Builds the main screen: a drawer list filled from getDrawerItems, where choosing an entry
 * creates that entry's fragment class with the entry's data string and swaps it into the
 * container. onCreate sets up the adapter and click listener and opens entry 0 only on a fresh
 * start. It then starts the service named by getRegistrationService if the Notifications
 * preference is on, which counts as true when it has never been set. Subclasses override the two
 * protected hooks to reuse this screen with another list and service.
 */
package com.talreto.class8science;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * The launcher: a drawer of Config's entries beside the content, which shows the chosen entry's
 * fragment. Starts push registration on every start while the Notifications setting is on.
 */
public class MainActivity extends Activity implements NavDrawerCallback {
    /** Key under which every fragment finds its entry's string in its arguments. */
    public static final String DATA = "data";

    private ListView drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // items is final so the click lambda can index it; the adapter and the listener share this
        // one list, so positions agree.
        final List<NavItem> items = getDrawerItems();
        drawer = findViewById(R.id.drawer);
        drawer.setAdapter(new ArrayAdapter<NavItem>(this, android.R.layout.simple_list_item_activated_1, items) {
            @Override
            public boolean isEnabled(int position) {
                // Header rows report disabled, so a tap on them fires no item click.
                return getItem(position).getType() != NavItem.SECTION;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The stock layout is a single TextView, so the cast holds; the label comes from
                // getText because NavItem has no toString.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).getText());
                // An icon of 0 leaves the left drawable empty.
                row.setCompoundDrawablesWithIntrinsicBounds(getItem(position).getIcon(), 0, 0, 0);
                return row;
            }
        });
        drawer.setOnItemClickListener((parent, view, position, id) -> onNavigationDrawerItemSelected(position, items.get(position)));
        // On recreation the FragmentManager restores the shown fragment itself, so entry 0 opens
        // only on a first start; if entry 0 is a SECTION, nothing is shown.
        if (savedInstanceState == null) {
            onNavigationDrawerItemSelected(0, items.get(0));
        }
        // Checked on every onCreate, so turning the setting off takes effect at the next launch.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(SettingsFragment.NOTIFICATIONS, true)) {
            startService(new Intent(this, getRegistrationService()));
        }
    }

    protected List<NavItem> getDrawerItems() {
        return Config.configuration();
    }

    protected Class<?> getRegistrationService() {
        return RegistrationService.class;
    }

    @Override
    public void onNavigationDrawerItemSelected(int index, NavItem item) {
        // Guards direct calls, such as the one for entry 0 above; header taps are already blocked
        // by isEnabled.
        if (item.getType() == NavItem.SECTION) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(DATA, item.getData());
        Fragment fragment = Fragment.instantiate(this, item.getFragment().getName(), args);
        // replace without addToBackStack, so drawer choices do not pile up under Back.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        drawer.setItemChecked(index, true);
        setTitle(item.getText());
    }
}
