/*
 * Callback that receives a selected drawer entry's index together with its NavItem.
 */
package com.talreto.class8science;

public interface NavDrawerCallback {
    void onNavigationDrawerItemSelected(int index, NavItem item);
}
