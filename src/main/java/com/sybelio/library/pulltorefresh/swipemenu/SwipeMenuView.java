/*
 * Builds one fixed-width button per menu item, in the menu's order, across a horizontal row. A
 * click reports the button's index to whatever listener is set at that moment. The total width is
 * recomputed from the items on each call, and SwipeMenuLayout uses it to size and clamp the swipe.
 */
package com.sybelio.library.pulltorefresh.swipemenu;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The row of menu buttons of one list row; a click hands the row's position and the button's
 * index on.
 */
public class SwipeMenuView extends LinearLayout {

    public interface OnSwipeItemClickListener {
        void onItemClick(SwipeMenuView view, SwipeMenu menu, int index);
    }

    private final SwipeMenu menu;
    private OnSwipeItemClickListener onItemClickListener;
    private int position;

    public SwipeMenuView(SwipeMenu menu) {
        super(menu.getContext());
        this.menu = menu;
        setOrientation(HORIZONTAL);
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenu.Item item = menu.getMenuItems().get(i);
            TextView button = new TextView(getContext());
            button.setText(item.title);
            button.setTextColor(Color.WHITE);
            button.setGravity(Gravity.CENTER);
            button.setBackgroundColor(item.backgroundColor);
            // Each button keeps its own copy of the index, because the changing loop variable
            // can't be captured by the inner class.
            final int index = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set after the buttons are
                    // built, as SwipeMenuAdapter does.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(SwipeMenuView.this, SwipeMenuView.this.menu, index);
                    }
                }
            });
            addView(button, new LayoutParams(item.width, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The buttons' widths together. */
    public int getMenuWidth() {
        // An empty menu gives 0, so the row can't be swiped open.
        int width = 0;
        for (SwipeMenu.Item item : menu.getMenuItems()) {
            width += item.width;
        }
        return width;
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
