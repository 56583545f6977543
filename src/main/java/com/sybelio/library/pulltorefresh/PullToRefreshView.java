/*
 * Declares the operations shared by the pull-to-refresh views for any wrapped view type T, which
 * getRefreshableView returns. The views in this package rely on it. The list and web views route
 * refresh events through setOnRefreshListener, the list view keeps scrolling during refresh with
 * setDisableScrollingWhileRefreshing(false), and the web view ends a refresh with
 * onRefreshComplete.
 */
package com.sybelio.library.pulltorefresh;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;

import com.sybelio.library.pulltorefresh.internal.PullDirection;
import com.sybelio.library.pulltorefresh.internal.PullToRefreshState;

public interface PullToRefreshView<T extends View> {

    /**
     * 刷新完毕
     */
    void onRefreshComplete();
    /**
     * 正在刷新
     */
    boolean isRefreshing();

    boolean isPullToRefreshEnabled();

    boolean getDisableScrollingWhileRefreshing();
    /**
     * 获取过滤触摸事件
     */
    boolean getFilterTouchEvents();

    /**
     * 获取当前刷新方向
     */
    PullDirection getCurrentMode();
    /**
     * 获取当前的设置刷新的方向
     */
    PullDirection getMode();
    /**
     * 获取状态
     */
    PullToRefreshState getState();

    /**
     * 获取下刷新的视图。这是<T>实例化PullToRefreshBase。
     */
    T getRefreshableView();

    /**
     * 获取在重置动画过程中使用的Interpolator
     */
    Interpolator getScrollAnimationInterpolator();

    /**
     * 获取当前 视图刷新时是否隐藏
     */
    boolean getShowViewWhileRefreshing();

    /**
     * The list view calls this with false in both of its constructors.
     */
    void setDisableScrollingWhileRefreshing(boolean disableScrollingWhileRefreshing);
    /**
     * 设置过滤触摸事件
     */
    void setFilterTouchEvents(boolean filterEvents);

    /**
     * The list view calls this only while in REFRESHING or MANUAL_REFRESHING state, passing
     * getCurrentMode.
     */
    void setForceRefreshing(PullDirection mode);

    /**
     * A mutator to enable/disable Mode
     */
    void setMode(PullDirection mode);

    /**
     * Set OnPullEventListener for the View
     */
    void setOnPullEventListener(PullToRefreshBase.OnPullEventListener<T> listener);
    /**
     * Set OnRefreshListener for the View
     * 设置数据刷新
     */
    void setOnRefreshListener(PullToRefreshBase.OnRefreshListener<T> listener);

    void setPullLabel(String pullLabel);
    void setPullLabel(String pullLabel, PullDirection mode);

    /**
     * Set the Interpolator to be used in the scroll animation.
     */
    void setScrollAnimationInterpolator(Interpolator interpolator);
    /**
     * 设置刷新视图是否隐藏
     */
    void setShowViewWhileRefreshing(boolean showView);

    /**
     * 有方向设置加载中的小控件
     */
    void setLoadingDrawable(Drawable drawable, PullDirection mode);
    /**
     * 设置加载中的小控件
     */
    void setLoadingDrawable(Drawable drawable);

    void setReleaseLabel(String releaseLabel);
    /**
     * 有方向设置 释放标签
     */
    void setReleaseLabel(String releaseLabel, PullDirection mode);

    /**
     * The overloads differ in whether a direction and a scroll flag are given.
     */
    void setRefreshing();
    /**
     * 设置刷新进度
     */
    void setRefreshing(PullDirection mode);
    void setRefreshing(PullDirection mode, boolean doScroll);

    /**
     * 设置刷新数据时记录更新标签
     */
    void setLastUpdatedLabel(String label);

    void setProgressBarDrawable(Drawable drawable);

    void setProgressBarDrawable(Drawable drawable, PullDirection mode);

    void setRefreshingLabel(String refreshingLabel);
    /**
     * 有方向设置 刷新中标签
     */
    void setRefreshingLabel(String refreshingLabel, PullDirection mode);

}
