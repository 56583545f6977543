package com.sybelio.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.FrameLayout;

import com.sybelio.library.pulltorefresh.internal.EmptyViewMethodAccessor;
import com.sybelio.library.pulltorefresh.internal.PullDirection;

/**
 * Pull-to-refresh around a list: it may be pulled when its first (or last) row shows whole, and
 * it shows an empty view over the list when that has no rows.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

    private View emptyView;

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshAdapterViewBase(Context context, PullDirection mode) {
        super(context, mode);
    }

    /**
     * Shows the view in place of the list while the list has no rows; null removes it.
     */
    public final void setEmptyView(View newEmptyView) {
        // The empty view goes into the wrapper, over the list.
        FrameLayout wrapper = getRefreshableViewWrapper();
        if (newEmptyView != null) {
            // Clickable, so that touches on it don't fall through to the list.
            newEmptyView.setClickable(true);
            // A view can have only one parent; adding it while it is still attached elsewhere
            // throws IllegalStateException.
            ViewParent parent = newEmptyView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(newEmptyView);
            }
            wrapper.addView(newEmptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The old view is kept when the same view is set again, since it was just added back.
        if (emptyView != null && emptyView != newEmptyView) {
            wrapper.removeView(emptyView);
        }
        T list = getRefreshableView();
        if (list instanceof EmptyViewMethodAccessor) {
            ((EmptyViewMethodAccessor) list).setEmptyViewInternal(newEmptyView);
        } else {
            list.setEmptyView(newEmptyView);
        }
        emptyView = newEmptyView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        T list = getRefreshableView();
        Adapter adapter = list.getAdapter();
        // With no rows, both ends count as reached, so a pull is always possible.
        if (adapter == null || adapter.isEmpty() || list.getChildCount() == 0) {
            return true;
        }
        // The first row shows whole when its top is at or below the top padding.
        return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        T list = getRefreshableView();
        Adapter adapter = list.getAdapter();
        if (adapter == null || adapter.isEmpty() || list.getChildCount() == 0) {
            return true;
        }
        View last = list.getChildAt(list.getChildCount() - 1);
        // The last row must be the adapter's last item, and its bottom must be inside the bottom
        // padding.
        return list.getLastVisiblePosition() == adapter.getCount() - 1
                && last.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }
}
