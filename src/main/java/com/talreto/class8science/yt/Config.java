/*
 * Builds a new ordered list of NavItem entries on each call: a section header, two RSS feed
 * entries, a web page entry, a second header, then Favorites and Settings entries. Because a fresh
 * ArrayList is created every time, callers may change the returned list without affecting later
 * calls.
 */
package com.talreto.class8science.yt;

import com.talreto.class8science.NavItem;
import com.talreto.class8science.R;
import com.talreto.class8science.SettingsFragment;
import com.talreto.class8science.fav.ui.FavFragment;
import com.talreto.class8science.rss.ui.RssFragment;
import com.talreto.class8science.web.WebviewFragment;

import java.util.ArrayList;
import java.util.List;

public class Config
{



	public static List<NavItem> configuration() {

		List<NavItem> items = new ArrayList<NavItem>();


		ArrayList<String >christmasdecorationsideasforoffices=new ArrayList<String>();
		christmasdecorationsideasforoffices.add("christmas decorations ideas for office");
		christmasdecorationsideasforoffices.add("christmas decorations ideas for shop");
		christmasdecorationsideasforoffices.add("christmas decorations ideas for office cubicles");

		ArrayList<String >christmasdecorationsideasforhome=new ArrayList<String>();
		christmasdecorationsideasforhome.add("christmas decorations ideas for living room");
		christmasdecorationsideasforhome.add("modern christmas decorations ideas 2013");
		christmasdecorationsideasforhome.add("christmas decorations ideas for home");
		christmasdecorationsideasforhome.add("christmas decorations ideas for outside of house");
		christmasdecorationsideasforhome.add("christmas decorations ideas homemade");



		ArrayList<String >christmastreedecorationsideas=new ArrayList<String>();
		christmastreedecorationsideas.add("simple christmas tree decorations ideas");
		christmastreedecorationsideas.add("christmas tree decorations ideas red and gold");
		christmastreedecorationsideas.add("blue and silver christmas tree decorations ideas");
		christmastreedecorationsideas.add("modern christmas tree decorations ideas");
		christmastreedecorationsideas.add("homemade christmas tree decorations kids");

		// Header entries use the two-argument NavItem constructor with NavItem.SECTION and carry
		// no icon, fragment or data string.
		items.add(new NavItem("Section", NavItem.SECTION));

        // Feed entries use type ITEM and pair RssFragment with the full feed URL as their data
        // string.
        items.add(new NavItem("Latest News",R.drawable.ic_details, NavItem.ITEM, RssFragment.class, "http://feeds.example/rss/makefulltextfeed.php?url=www.amarujala.com%2Frss%2Futtar-pradesh-news.xml&max=20&links=remove&exc=1&submit=Create+Feed"));
        items.add(new NavItem("Allahabad",R.drawable.ic_details, NavItem.ITEM, RssFragment.class, "http://feeds.example/rss/makefulltextfeed.php?url=www.amarujala.com%2Frss%2Fallahabad-news.xml&max=20&links=remove&exc=1&submit=Create+Feed"));

		// This entry passes icon 0 rather than a drawable id, and uses type EXTRA rather than
		// ITEM. Its data string is the web address given to WebviewFragment.
		items.add(new NavItem("Download Our Applications", 0, NavItem.EXTRA, WebviewFragment.class, "https://play.google.com/store/apps/developer?id=Example+Developer&hl=en"));

		items.add(new NavItem("Device", NavItem.SECTION));
		// Favorites and Settings need no data string, so null is passed, and both reuse the
		// settings icon.
		items.add(new NavItem("Favorites", R.drawable.ic_action_settings,NavItem.EXTRA, FavFragment.class, null));
		items.add(new NavItem("Settings", R.drawable.ic_action_settings,NavItem.EXTRA, SettingsFragment.class, null));

		return items;
	}

}
