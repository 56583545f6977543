package com.sybelio.library.picker.adapter;

/**
 * The items a wheel shows.
 */
public interface WheelAdapter {

    /**
     * Indexes of items run from 0 to this count minus 1.
     */
    int getItemsCount();

    /**
     * @return the item at the index, shown by its text
     */
    Object getItem(int index);

    /**
     * Gives the position of the object among the items.
     */
    int indexOf(Object object);
}
