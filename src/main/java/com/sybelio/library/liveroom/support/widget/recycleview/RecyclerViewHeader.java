/*
 * Builds a pull-down header whose outer box grows with the drag while the hint line inside keeps a
 * fixed height. Callers drive the box size through setVisibleHeight and the hint through setState
 * and setHasData, and each of those two calls rewrites the hint at once.
 */
package com.sybelio.library.liveroom.support.widget.recycleview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The pull-down header of PullRefreshRecyclerView: a hint line in a box whose visible height
 * follows the drag. States: 0 pull to refresh, 1 release to refresh, 2 refreshing; without more
 * data the hint says so instead.
 */
public class RecyclerViewHeader extends LinearLayout {

    private final LinearLayout container;
    private final TextView hintView;
    private final int realityHeight;
    private int state = 0;
    private boolean hasData = true;

    public RecyclerViewHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Fixed hint height in pixels, 48dp times the screen density: at density 2 this is 96 px.
        realityHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        container = new LinearLayout(context);
        // Bottom gravity keeps the hint at the box's lower edge, so the hint comes into view first
        // as the box opens.
        container.setGravity(Gravity.BOTTOM);
        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        container.addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, realityHeight));
        // The box starts closed at height zero and opens only through setVisibleHeight.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        showHint();
    }

    public int getRealityHeight() {
        return realityHeight;
    }

    public int getVisibleHeight() {
        return container.getLayoutParams().height;
    }

    public void setVisibleHeight(int height) {
        LayoutParams params = (LayoutParams) container.getLayoutParams();
        // Negative heights, such as from an upward drag, clamp to zero.
        params.height = Math.max(0, height);
        container.setLayoutParams(params);
    }

    public void setState(int state) {
        this.state = state;
        showHint();
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
        showHint();
    }

    private void showHint() {
        // Without more data this hint wins over any state; a state other than 1 or 2 falls through
        // to the pull hint.
        if (!hasData) {
            hintView.setText("没有更多了");
        } else if (state == 2) {
            hintView.setText("正在刷新");
        } else if (state == 1) {
            hintView.setText("松开刷新");
        } else {
            hintView.setText("下拉刷新");
        }
    }
}
