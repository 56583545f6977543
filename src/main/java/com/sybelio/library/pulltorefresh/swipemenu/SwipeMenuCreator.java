package com.sybelio.library.pulltorefresh.swipemenu;

/**
 * Fills the menu of a list row.
 */
public interface SwipeMenuCreator {
    /**
     * Adds the buttons to the given menu, from left to right.
     */
    void createMenu(SwipeMenu menu);
}
