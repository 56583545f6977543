package com.sybelio.library.picker.adapter;

import java.util.ArrayList;

/**
 * The simple Array wheel adapter
 * 
 * @param <T>
 *            the element type
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

    /**
     * The default visible count
     */
    public static final int DEFAULT_VISIBLE_COUNT = 4;

    // items
    private ArrayList<T> items;
    
    // visible count
    private int visibleCount;

    /**
     * Constructor
     * 
     * @param items
     *            the items
     */
    public ArrayWheelAdapter(ArrayList<T> items, int visibleCount) {
        // The list is held by reference, so later changes to it show up in the wheel.
        this.items = items;
        this.visibleCount = visibleCount;
    }

    /**
     * Constructor
     * 
     * @param items
     *            the items
     */
    public ArrayWheelAdapter(ArrayList<T> items) {
        this(items, DEFAULT_VISIBLE_COUNT);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        // Out-of-range indexes return an empty string instead of throwing, so callers always get a
        // non-null item.
        return "";
    }

    @Override
    public int indexOf(Object object) {
        return items.indexOf(object);
    }
}
