package com.sybelio.library.pulltorefresh.swipemenu;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons that a swipe uncovers on one list row, from left to right.
 */
public class SwipeMenu {

    /** One button: its text, background colour and width in pixels. */
    public static class Item {
        /**
         * Widths are in pixels; the buttons' widths together make the menu's width.
         */
        public final CharSequence title;
        public final int backgroundColor;
        public final int width;

        public Item(CharSequence title, int backgroundColor, int width) {
            this.title = title;
            this.backgroundColor = backgroundColor;
            this.width = width;
        }
    }

    private final Context context;
    private final List<Item> items = new ArrayList<Item>();

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addMenuItem(Item item) {
        items.add(item);
    }

    /**
     * This is the live list. Items added after a SwipeMenuView is built get no button, yet they
     * still count in its width.
     */
    public List<Item> getMenuItems() {
        return items;
    }
}
