/*
 * Shows the settings screen from an XML resource; its values are stored in the default shared
 * preferences, which MainActivity reads at each launch.
 */
package com.talreto.class8science;

import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * One checkbox, Notifications, on by default; while it is off MainActivity starts no push
 * registration.
 */
public class SettingsFragment extends PreferenceFragment {
    /** The checkbox's key in res/xml/settings.xml. */
    public static final String NOTIFICATIONS = "notifications";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
