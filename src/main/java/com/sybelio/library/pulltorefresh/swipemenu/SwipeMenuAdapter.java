/*
 * Puts each row of a wrapped list adapter inside a SwipeMenuLayout with the buttons that
 * createMenu adds. getView lets the wrapped adapter reuse the old row's inner view, and builds a
 * new layout and menu only when it doesn't. Clicks on any menu built here come back to
 * onItemClick, and every other call goes straight to the wrapped adapter.
 */
package com.sybelio.library.pulltorefresh.swipemenu;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * Wraps a list's adapter so that each row stands in a {@link SwipeMenuLayout} with the menu that
 * {@link #createMenu} fills.
 */
public class SwipeMenuAdapter implements WrapperListAdapter, SwipeMenuView.OnSwipeItemClickListener {

    private final Context context;
    private final ListAdapter adapter;

    public SwipeMenuAdapter(Context context, ListAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /** Fills the menu of a new row; empty here. */
    public void createMenu(SwipeMenu menu) {
    }

    /** A menu button was clicked; nothing here. */
    @Override
    public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any convert view that isn't a layout built here counts as none, and the wrapped adapter
        // then gets null.
        SwipeMenuLayout layout = convertView instanceof SwipeMenuLayout ? (SwipeMenuLayout) convertView : null;
        View content = adapter.getView(position, layout == null ? null : layout.getContentView(), parent);
        // A content view other than the layout's own can't go into the old layout, so a new one is
        // built. createMenu thus runs once per layout, not once per position, and a reused row
        // keeps the menu it was first built with.
        if (layout == null || content != layout.getContentView()) {
            SwipeMenu menu = new SwipeMenu(context);
            createMenu(menu);
            SwipeMenuView menuView = new SwipeMenuView(menu);
            menuView.setOnSwipeItemClickListener(this);
            layout = new SwipeMenuLayout(content, menuView);
        } else {
            // A reused row may have been left open, so it closes at once, with no animation.
            layout.closeMenu();
        }
        // Set for new and reused rows alike, so a click reports the row's current position.
        layout.setPosition(position);
        return layout;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }
}
