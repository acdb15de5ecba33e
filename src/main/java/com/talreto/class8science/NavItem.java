/*
 * Immutable value for one drawer row: its label, its left icon resource, its kind (ITEM, EXTRA or
 * SECTION), the fragment class to open and the string handed to that fragment.
 */
package com.talreto.class8science;

/**
 * One drawer entry. A SECTION entry is a header; ITEM and EXTRA entries open their fragment with
 * their data string. Icon 0 means no icon.
 */
public class NavItem {
    public static final int ITEM = 0;
    public static final int EXTRA = 1;
    public static final int SECTION = 2;

    private final String text;
    private final int icon;
    private final int type;
    private final Class<?> fragment;
    private final String data;

    public NavItem(String text, int icon, int type, Class<?> fragment, String data) {
        this.text = text;
        this.icon = icon;
        this.type = type;
        this.fragment = fragment;
        this.data = data;
    }

    /**
     * Header form with no icon, fragment or data; give it SECTION, since MainActivity calls
     * getFragment().getName() on any other type and would fail on the null.
     */
    public NavItem(String text, int type) {
        this(text, 0, type, null, null);
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public Class<?> getFragment() {
        return fragment;
    }

    public String getData() {
        return data;
    }
}
