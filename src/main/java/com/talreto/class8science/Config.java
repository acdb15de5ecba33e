package com.talreto.class8science;

import com.talreto.class8science.fav.ui.FavFragment;
import com.talreto.class8science.rss.ui.RssFragment;
import com.talreto.class8science.web.WebviewFragment;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

import java.util.ArrayList;
import java.util.List;

@Obfuscate
public class Config {
    /**
     * Returns a fresh ArrayList on each call, so callers may change it without affecting later
     * calls. Entries keep the order in which they are added below, so a position in the list stays
     * tied to a particular entry only while that order is kept.
     */
    public static List<NavItem> configuration() {

        List<NavItem> values = new ArrayList<NavItem>();
 		List<String> christmasdecorationsideasforoffices=new ArrayList<>();
        christmasdecorationsideasforoffices.add(Deobfuscator.getString(0));
		christmasdecorationsideasforoffices.add(Deobfuscator.getString(1));
		christmasdecorationsideasforoffices.add(Deobfuscator.getString(2));

        List<String> christmasdecorationsideasforhome = new ArrayList<>();
        christmasdecorationsideasforhome.add(Deobfuscator.getString(3));
        christmasdecorationsideasforhome.add(Deobfuscator.getString(4));
        christmasdecorationsideasforhome.add(Deobfuscator.getString(5));
        christmasdecorationsideasforhome.add(Deobfuscator.getString(6));
        christmasdecorationsideasforhome.add(Deobfuscator.getString(7));


        List<String> christmastreedecorationsideas = new ArrayList<>();
        christmastreedecorationsideas.add(Deobfuscator.getString(8));
        christmastreedecorationsideas.add(Deobfuscator.getString(9));
        christmastreedecorationsideas.add(Deobfuscator.getString(10));
        christmastreedecorationsideas.add(Deobfuscator.getString(11));
        christmastreedecorationsideas.add(Deobfuscator.getString(12));
        // Each RSS entry pairs a title index with the next index as its extra value, for example
        // 13 with 14 and 15 with 16. This pattern runs unbroken up to 49 and 50, so a new entry
        // placed here should take the next free pair of indexes.
        values.add(new NavItem(Deobfuscator.getString(13
        ), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(14)));
        values.add(new NavItem(Deobfuscator.getString(15), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(16)));
        values.add(new NavItem(Deobfuscator.getString(17), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(18)));
        values.add(new NavItem(Deobfuscator.getString(19), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(20)));
        values.add(new NavItem(Deobfuscator.getString(21), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(22)));
        values.add(new NavItem(Deobfuscator.getString(23), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(24)));
        values.add(new NavItem(Deobfuscator.getString(25), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(26)));
        values.add(new NavItem(Deobfuscator.getString(27), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(28)));
        values.add(new NavItem(Deobfuscator.getString(29), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(30)));
        values.add(new NavItem(Deobfuscator.getString(31), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(32)));
        values.add(new NavItem(Deobfuscator.getString(33), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(34)));
        values.add(new NavItem(Deobfuscator.getString(35), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(36)));
        values.add(new NavItem(Deobfuscator.getString(37), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(38)));
        values.add(new NavItem(Deobfuscator.getString(39), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(40)));
        values.add(new NavItem(Deobfuscator.getString(41), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(42)));
        values.add(new NavItem(Deobfuscator.getString(43), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(44)));
        values.add(new NavItem(Deobfuscator.getString(45), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(46)));
        values.add(new NavItem(Deobfuscator.getString(47), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(48)));
        values.add(new NavItem(Deobfuscator.getString(49), R.drawable.ic_details, NavItem.EXTRA, RssFragment.class,Deobfuscator.getString(50)));
        // Unlike the RSS rows, this entry passes 0 where the others pass a drawable resource id,
        // and it opens WebviewFragment with string 52 as its extra value.
        values.add(new NavItem(Deobfuscator.getString(51), 0, NavItem.EXTRA, WebviewFragment.class,Deobfuscator.getString(52)));

        // The two-argument constructor with NavItem.SECTION makes a header row with no icon,
        // fragment class or extra value.
        values.add(new NavItem(Deobfuscator.getString(53), NavItem.SECTION));

        // The favourites entry and the settings entry below both pass null as the extra value, so
        // their fragments receive no string from here.
        values.add(new NavItem(Deobfuscator.getString(54), R.drawable.ic_action_settings, NavItem.EXTRA, FavFragment.class,null));
        values.add(new NavItem(Deobfuscator.getString(55), R.drawable.ic_action_settings, NavItem.EXTRA, SettingsFragment.class,null));

        // The finished list holds 19 RSS entries, one web entry, one section header and two action
        // entries, 23 in all.
        return values;
    }   
}
