/*
 * Adds pull-to-refresh, tap and horizontal swipe detection to a RecyclerView by wrapping its
 * adapter so that a RecyclerViewHeader occupies the first row. Downward drags near the top grow
 * the header through updateHeaderOffset. On release, a header taller than its reality height
 * switches to refreshing and calls onRefresh, and smoothResetHeader animates it back with the
 * Scroller, whose values computeScroll writes into the header height. stopRefreshing collapses the
 * header when loading ends, and the layout manager must be a LinearLayoutManager because
 * onTouchEvent casts it.
 */
package com.sybelio.library.liveroom.support.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;

public class PullRefreshRecyclerView extends RecyclerView {

    public static final int SCROLL_DURATION = 200;
    /**
     * Drag distance is divided by this, so a 60 pixel finger move grows the header by 40 pixels.
     */
    private static final float DRAG_RATIO = 1.5f;
    private static final int DEFAULT_OFFSET = 0;
    private float downY = -1;
    private float downX = -1;
    private float startY = -1;
    private float startX = -1;
    private Scroller scroller;
    private OnRefreshListener refreshListener;
    /* save original adapter for data change notify*/
    private Adapter adapter;
    /* header define */
    private HeaderRecyclerAdapter wrapperAdapter;
    private RecyclerViewHeader headerView;

    private boolean headerEnabled = true;
    private boolean pullRefreshEnabled = true;
    private boolean refreshing = false;
    /**
     * Set to SCROLLBARS_INSIDE_OVERLAY before each header animation; computeScroll writes scroller
     * values into the header only when it holds that value.
     */
    private int scrollMode;

    /**
     * Only consulted during open-class playback, where false hands every touch straight to
     * RecyclerView.
     */
    private boolean touchHandlingEnabled = false;

    public PullRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullRefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        headerView = new RecyclerViewHeader(context);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void smoothResetHeader() {
        int height = headerView.getVisibleHeight();
        if (height == DEFAULT_OFFSET) {
            return;
        }
        int finalHeight = DEFAULT_OFFSET;
        // While refreshing, a header at or below its full height stays as it is. One pulled
        // further springs back to the full height rather than to zero, e.g. from 240 to 150 when
        // the reality height is 150.
        if (refreshing && height <= headerView.getRealityHeight()) {
            return;
        }
        if (refreshing && height > headerView.getRealityHeight()) {
            finalHeight = headerView.getRealityHeight();
        }
        scrollMode = SCROLLBARS_INSIDE_OVERLAY;
        // Scroller x stays 0 while y runs from the current height to finalHeight over 200 ms, and
        // invalidate starts the computeScroll loop.
        scroller.startScroll(DEFAULT_OFFSET, height, DEFAULT_OFFSET, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    /* refresh finish */
    public void stopRefreshing() {
        scrollMode = SCROLLBARS_INSIDE_OVERLAY;
        int height = headerView.getVisibleHeight();
        // Without an active refresh the header is left as it is.
        if (refreshing) {
            refreshing = false;
            scroller.startScroll(DEFAULT_OFFSET, height, DEFAULT_OFFSET, DEFAULT_OFFSET - height, SCROLL_DURATION);
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation ends, which stops the
        // postInvalidate loop.
        if (scroller.computeScrollOffset()) {
            if (scrollMode == SCROLLBARS_INSIDE_OVERLAY) {
                // set the visible header height
                headerView.setVisibleHeight(scroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Seeds downY when the gesture reached this view without an ACTION_DOWN, so the first move
        // does not measure from -1.
        if (downY == -1) {
            downY = e.getRawY();
        }
        if (CourseVideoType.OPEN_CLASS_PLAYBACK.equals(LiveRoomLibraryConfig.courseVideoType) && !touchHandlingEnabled) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = downY = e.getRawY();
                startX = downX = e.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pullRefreshEnabled) {
                    return super.onTouchEvent(e);
                }
                // deltaY is measured from the previous event, not from the gesture start, so each
                // move adds only its own increment.
                final float deltaY = e.getRawY() - downY;
                downY = e.getRawY();
                downX = e.getRawX();

                // Pulling only acts while the header row (0) or the first data row (1) is the
                // first fully visible item.
                if (((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0 || ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1) {
                    // Once the header shows, upward moves shrink it; while it is hidden, only
                    // downward moves open it.
                    if (headerView.getVisibleHeight() > 0 || deltaY > 0) {
                        updateHeaderOffset(deltaY / DRAG_RATIO);
                    }
                }
                break;
            // Every action other than down and move, including ACTION_UP and ACTION_CANCEL, ends
            // the pull here.
            default:
                e.getRawY();
                e.getRawX();
                downY = -1;
                downX = -1;
                if (((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0 || ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1) {
                    // Releasing beyond the header's reality height starts a refresh, and
                    // smoothResetHeader then settles the header at that height instead of zero.
                    if (headerEnabled && headerView.getVisibleHeight() > headerView.getRealityHeight()) {
                        refreshing = true;
                        // 刷新中
                        headerView.setState(2);
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    }
                    smoothResetHeader();
                } else {
                    smoothResetHeader();
                }
                // Tap and swipe detection runs only on a real ACTION_UP when no refresh is active,
                // comparing the release point with the ACTION_DOWN point.
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    if (!refreshing) {
                        float mKy = e.getRawY() - startY;
                        float mKx = e.getRawX() - startX;
                        // Under 10 pixels of travel on both axes counts as a tap.
                        if (Math.abs(mKy) < 10 && Math.abs(mKx) < 10) {
                            if (refreshListener != null) {
                                refreshListener.onClick();
                            }
                        } else {
                            // Determine if a horizontal swipe occurs
                            if (Math.abs(mKx) > Math.abs(mKy) && Math.abs(mKx) > 200) {
                                // Reached only when horizontal travel beats vertical travel and
                                // exceeds 200 pixels; for example, 250 left and 30 down fires
                                // onSwipeLeft.
                                if (mKx > 0) {
                                    LiveLog.d("onProcessEvent", "向右滑...");
                                    if (refreshListener != null) {
                                        refreshListener.onSwipeRight();
                                    }
                                } else if (mKx < 0) {
                                    LiveLog.d("onProcessEvent", "向左滑...");
                                    if (refreshListener != null) {
                                        refreshListener.onSwipeLeft();
                                    }
                                }
                            }
                        }
                    }
                    // Reset so that the next gesture's start comes from its own ACTION_DOWN.
                    startY = -1;
                    startX = -1;
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        wrapperAdapter = new HeaderRecyclerAdapter(adapter);
        super.setAdapter(wrapperAdapter);
        // The header is registered after wrapping with key 100000, so it takes position 0 ahead of
        // every inner item.
        wrapperAdapter.addHeaderView(headerView);
    }

    public void setEnablePullRefresh(boolean enable) {
        pullRefreshEnabled = enable;
    }

    public void setIfHasData(boolean ifHasData) {
        if (headerView != null) {
            headerView.setHasData(ifHasData);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /**
     * The displayed adapter is the wrapper, which does not observe the inner adapter, so both are
     * notified.
     */
    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 控制在公开课回放时是否由控件自行处理onTouch
     */
    public void setTouchHandlingEnabled(boolean bSHandle) {
        this.touchHandlingEnabled = bSHandle;
    }


    private void updateHeaderOffset(float offset) {
        // The cast truncates the scaled delta, so moves under 1.5 raw pixels leave the height
        // unchanged.
        headerView.setVisibleHeight((int) offset + headerView.getVisibleHeight());
        // While not refreshing, the header shows state 1 once it passes its reality height and
        // state 0 below it, matching the release test in onTouchEvent.
        if (headerEnabled && !refreshing) {
            if (headerView.getVisibleHeight() > headerView.getRealityHeight()) {
                headerView.setState(1);
            } else {
                headerView.setState(0);
            }
        }
        smoothScrollBy(0, 0);
    }

    /**
     * Receives refresh start, tap and left or right swipe events; each call is skipped when no
     * listener is set.
     */
    public interface OnRefreshListener {
        void onRefresh();

        void onClick();

        void onSwipeLeft();

        void onSwipeRight();
    }
}
