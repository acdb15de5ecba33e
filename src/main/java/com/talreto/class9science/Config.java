/*
 * Builds a new ordered list of NavItem entries on each call, with every title and data string
 * fetched by index from a string table rather than written inline. The list holds nineteen
 * RssFragment feed entries, one WebviewFragment entry, a section header, and Favorites and
 * Settings entries. Every entry except the header uses type EXTRA. Because the indices are
 * literals, adding, removing or reordering strings means keeping each call's index in step with
 * the table.
 */
package com.talreto.class9science;

import com.talreto.class8science.NavItem;
import com.talreto.class8science.SettingsFragment;
import com.talreto.class8science.fav.ui.FavFragment;
import com.talreto.class8science.rss.ui.RssFragment;
import com.talreto.class8science.web.WebviewFragment;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

import java.util.ArrayList;
import java.util.List;

@Obfuscate
public class Config {


    public static List<NavItem> configuration() {

        List<NavItem> items = new ArrayList<NavItem>();


        ArrayList<String> christmasdecorationsideasforoffices = new ArrayList<String>();
        christmasdecorationsideasforoffices.add(Deobfuscator.getString(0));
        christmasdecorationsideasforoffices.add(Deobfuscator.getString(1));
        christmasdecorationsideasforoffices.add(Deobfuscator.getString(2));

        ArrayList<String> christmasdecorationsideasforhome = new ArrayList<String>();
        christmasdecorationsideasforhome.add(Deobfuscator.getString(3));
        christmasdecorationsideasforhome.add(Deobfuscator.getString(4));
        christmasdecorationsideasforhome.add(Deobfuscator.getString(5));
        christmasdecorationsideasforhome.add(Deobfuscator.getString(6));
        christmasdecorationsideasforhome.add(Deobfuscator.getString(7));


        ArrayList<String> christmastreedecorationsideas = new ArrayList<String>();
        christmastreedecorationsideas.add(Deobfuscator.getString(8));
        christmastreedecorationsideas.add(Deobfuscator.getString(9));
        christmastreedecorationsideas.add(Deobfuscator.getString(10));
        christmastreedecorationsideas.add(Deobfuscator.getString(11));
        christmastreedecorationsideas.add(Deobfuscator.getString(12));

        // Each feed entry takes two consecutive indices: an odd one for the title, then the next
        // even one for its data string. This first entry uses 13 and 14, and the last feed entry
        // uses 49 and 50.
        items.add(new NavItem(Deobfuscator.getString(13), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(14)));
        items.add(new NavItem(Deobfuscator.getString(15), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(16)));
        items.add(new NavItem(Deobfuscator.getString(17), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(18)));
        items.add(new NavItem(Deobfuscator.getString(19), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(20)));
        items.add(new NavItem(Deobfuscator.getString(21), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(22)));
        items.add(new NavItem(Deobfuscator.getString(23), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(24)));
        items.add(new NavItem(Deobfuscator.getString(25), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(26)));
        items.add(new NavItem(Deobfuscator.getString(27), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(28)));
        items.add(new NavItem(Deobfuscator.getString(29), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(30)));
        items.add(new NavItem(Deobfuscator.getString(31), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(32)));
        items.add(new NavItem(Deobfuscator.getString(33), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(34)));
        items.add(new NavItem(Deobfuscator.getString(35), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(36)));
        items.add(new NavItem(Deobfuscator.getString(37), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(38)));
        items.add(new NavItem(Deobfuscator.getString(39), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(40)));
        items.add(new NavItem(Deobfuscator.getString(41), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(42)));
        items.add(new NavItem(Deobfuscator.getString(43), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(44)));
        items.add(new NavItem(Deobfuscator.getString(45), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(46)));
        items.add(new NavItem(Deobfuscator.getString(47), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(48)));
        items.add(new NavItem(Deobfuscator.getString(49), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class, Deobfuscator.getString(50)));
        // This entry passes icon 0 rather than a drawable id and opens WebviewFragment with string
        // 52 as its data.
        items.add(new NavItem(Deobfuscator.getString(51), 0, NavItem.EXTRA, WebviewFragment.class, Deobfuscator.getString(52)));
        // The header uses the two-argument constructor, so it carries no icon, fragment or data.
        // It sits between the feed and web entries above and the two device entries below.
        items.add(new NavItem(Deobfuscator.getString(53), NavItem.SECTION));
        // The unqualified R resolves to this package's R class, since only NavItem and the
        // fragments are imported from class8science. Favorites and Settings both get null data.
        items.add(new NavItem(Deobfuscator.getString(54), R.drawable.ic_action_settings, NavItem.EXTRA, FavFragment.class, null));
        items.add(new NavItem(Deobfuscator.getString(55), R.drawable.ic_action_settings, NavItem.EXTRA, SettingsFragment.class, null));


        return items;
    }

}
