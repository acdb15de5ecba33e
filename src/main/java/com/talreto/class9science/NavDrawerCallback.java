package com.talreto.class9science;

import com.talreto.class8science.NavItem;

/**
 * Callback for selection of a navigation drawer item.
 */
public interface NavDrawerCallback {

	/**
	 * Receives both the list position and the item at that position.
	 */
	void onNavigationDrawerItemSelected(int position, NavItem item);
	
}
