package com.sybelio.library.pulltorefresh.internal;

import android.view.View;

/**
 * Lets the pull-to-refresh wrapper reach the wrapped list's own setEmptyView.
 */
public interface EmptyViewMethodAccessor {

    /** Handled by the wrapper, which shows the empty view. */
    void setEmptyView(View emptyView);

    /** The wrapped view's own setEmptyView. */
    void setEmptyViewInternal(View emptyView);
}
