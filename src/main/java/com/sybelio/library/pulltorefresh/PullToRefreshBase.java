/*
 * Subclasses supply the wrapped view, its scroll axis and two edge checks; init builds the wrapper
 * and both loading layouts, and updateUIForMode attaches those the mode allows and hides them
 * behind negative padding. onInterceptTouchEvent decides when a drag starts: the view is at an
 * edge, the finger has passed the touch slop, and by default it moves more along the pull axis
 * than across it. onTouchEvent then feeds each move to pullEvent, which scrolls this whole
 * container by half the finger's distance and moves between pull and release states. On release,
 * setState drives the layouts, animates the scroll and calls both listeners. The motion fields,
 * isBeingDragged, state, mode and currentMode are shared by all these steps and are saved in a
 * Bundle.
 */
package com.sybelio.library.pulltorefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sybelio.library.pulltorefresh.internal.AttributeKey;
import com.sybelio.library.pulltorefresh.internal.LayoutStyle;
import com.sybelio.library.pulltorefresh.internal.LoadingLayout;
import com.sybelio.library.pulltorefresh.internal.PullDirection;
import com.sybelio.library.pulltorefresh.internal.PullToRefreshState;
import com.sybelio.library.pulltorefresh.internal.RefreshAttributes;

/**
 * Wraps a scrollable view T between a header and a footer loading layout, both hidden at rest.
 * Pulling the view past its start (or end) reveals the layout; letting go past the layout's size
 * starts a refresh, which shows the layout until {@link #onRefreshComplete()}.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout implements PullToRefreshView<T> {

    /**
     * isVertical treats every value other than HORIZONTAL_SCROLL as vertical, including null.
     */
    public enum ScrollDirection {
        VERTICAL_SCROLL, HORIZONTAL_SCROLL
    }

    /**
     * Called from onRefreshing: PULL_FROM_END as currentMode calls onPullUpToRefresh, any other
     * value calls onPullDownToRefresh. A release past the threshold starts a refresh only when
     * this listener is set.
     */
    public interface OnRefreshListener<V extends View> {
        /** Pulled from the start (down on a vertical view). */
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        /** Pulled from the end (up on a vertical view). */
        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * Called at the end of every setState, RESET included, with the new state and currentMode.
     */
    public interface OnPullEventListener<V extends View> {
        void onPullEvent(PullToRefreshBase<V> refreshView, PullToRefreshState state, PullDirection direction);
    }

    /** A pull moves the view half the finger's way. */
    static final float FRICTION = 2.0f;
    /**
     * Length of each smoothScrollTo animation.
     */
    static final int SMOOTH_SCROLL_DURATION_MS = 200;

    /**
     * Bundle keys; state and modes are stored as enum ordinals, so reordering those enums changes
     * what a saved Bundle restores to.
     */
    private static final String STATE_STATE = "ptr_state";
    private static final String STATE_MODE = "ptr_mode";
    private static final String STATE_CURRENT_MODE = "ptr_current_mode";
    private static final String STATE_SUPER = "ptr_super";

    /**
     * A drag starts only once the move along the pull axis exceeds this many pixels.
     */
    private int touchSlop;
    /**
     * Not moved on each intercepted move until a drag starts, so the intercept's diff is measured
     * from the down point.
     */
    private float lastMotionX, lastMotionY;
    /**
     * The down point; pullEvent measures the whole pull from here, so the slop distance counts
     * toward the scroll.
     */
    private float initialMotionX, initialMotionY;
    /**
     * Set when onInterceptTouchEvent claims a move; cleared on up, cancel or RESET.
     */
    private boolean isBeingDragged = false;

    private PullToRefreshState state = PullToRefreshState.RESET;
    /**
     * Null after the XML constructors until init sets PULL_FROM_START.
     */
    private PullDirection mode;
    /**
     * Selects which layout setState drives and which listener method runs; updateUIForMode turns
     * BOTH into PULL_FROM_START, but setRefreshing stores whatever it is given.
     */
    private PullDirection currentMode;

    private T refreshableView;
    /**
     * FrameLayout around the wrapped view, so subclasses can lay other views over it.
     */
    private FrameLayout refreshableViewWrapper;
    private LoadingLayout headerLayout;
    private LoadingLayout footerLayout;

    /**
     * When false, a refresh scrolls back to 0 and the loading layout stays hidden.
     */
    private boolean showViewWhileRefreshing = true;
    /**
     * When true, touches during a refresh are consumed by this container and never reach the
     * wrapped view.
     */
    private boolean disableScrollingWhileRefreshing = true;
    /**
     * When true, a drag also needs the pull-axis move to be larger than the cross-axis move.
     */
    private boolean filterTouchEvents = true;
    private Interpolator scrollAnimationInterpolator;
    /**
     * Kept so a running animation can be cancelled before the next one starts.
     */
    private ValueAnimator scrollAnimator;

    private OnRefreshListener<T> onRefreshListener;
    private OnPullEventListener<T> onPullEventListener;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, PullDirection mode) {
        super(context);
        // Set before init, whose null check then keeps it.
        this.mode = mode;
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Header, wrapped view and footer are stacked along the pull axis.
        setOrientation(isVertical() ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (mode == null) {
            mode = PullDirection.PULL_FROM_START;
        }
        RefreshAttributes refreshAttributes = new RefreshAttributes(context, attrs);
        LayoutStyle style = LayoutStyle.fromValue(refreshAttributes.getString(AttributeKey.animation_style.getKey()));

        // Runs inside the superclass constructor, so fields of the subclass are not yet assigned
        // when it is called.
        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Added before the loading layouts, so the header can later go at index 0 and the footer
        // at the end.
        super.addView(refreshableViewWrapper, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Both layouts are always built; only updateUIForMode decides which are attached, while
        // the label and drawable setters write to both.
        headerLayout = style.createLayout(context, PullDirection.PULL_FROM_START, getPullToRefreshScrollDirection(),
                refreshAttributes);
        footerLayout = style.createLayout(context, PullDirection.PULL_FROM_END, getPullToRefreshScrollDirection(),
                refreshAttributes);
        // Needs the wrapper and both layouts created above.
        updateUIForMode();
    }

    /** The scrollable view to wrap, made once from the constructor. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Orientation is set from this only once in init, while isVertical asks it again on every
     * layout and touch step.
     */
    public abstract ScrollDirection getPullToRefreshScrollDirection();

    /** Whether the wrapped view is scrolled to its start, so a pull from the start may begin. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the wrapped view is scrolled to its end, so a pull from the end may begin. */
    protected abstract boolean isReadyForPullEnd();

    /** Saves the wrapped view's own state. */
    protected void onSaveState(Bundle saveState) {
    }

    /** Restores what {@link #onSaveState} saved. */
    protected void onRestoreState(Bundle savedInstanceState) {
    }

    protected FrameLayout getRefreshableViewWrapper() {
        return refreshableViewWrapper;
    }

    private boolean isVertical() {
        return getPullToRefreshScrollDirection() != ScrollDirection.HORIZONTAL_SCROLL;
    }

    /**
     * PULL_FROM_END gives the footer; every other value, BOTH included, gives the header.
     */
    private LoadingLayout layoutFor(PullDirection direction) {
        return direction == PullDirection.PULL_FROM_END ? footerLayout : headerLayout;
    }

    /** Adds the loading layouts that the mode allows, and hides them behind negative padding. */
    private void updateUIForMode() {
        // Removing first lets setMode call this again: ViewGroup.addView throws for a child that
        // already has a parent.
        if (headerLayout.getParent() == this) {
            removeView(headerLayout);
        }
        if (footerLayout.getParent() == this) {
            removeView(footerLayout);
        }
        if (mode.permitsPullFromStart()) {
            // Index 0 puts the header before the wrapper; -1 appends the footer after it.
            super.addView(headerLayout, 0, loadingLayoutParams());
        }
        if (mode.permitsPullFromEnd()) {
            super.addView(footerLayout, -1, loadingLayoutParams());
        }
        // A detached layout measures 0, so its side loses its negative padding.
        refreshLoadingViewsSize();
        // DISABLED and single sides stay as they are.
        currentMode = mode != PullDirection.BOTH ? mode : PullDirection.PULL_FROM_START;
    }

    /**
     * Loading layouts fill the cross axis and take their natural size along the pull axis.
     */
    private LinearLayout.LayoutParams loadingLayoutParams() {
        return isVertical()
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 0 for a detached layout; otherwise measured with the cross size fixed and the pull-axis size
     * unspecified, so it reports its natural height (or width).
     */
    private int measuredSize(LoadingLayout layout) {
        if (layout.getParent() != this) {
            return 0;
        }
        if (isVertical()) {
            layout.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            return layout.getMeasuredHeight();
        }
        layout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(Math.max(getHeight(), 0), MeasureSpec.EXACTLY));
        return layout.getMeasuredWidth();
    }

    private void refreshLoadingViewsSize() {
        int header = measuredSize(headerLayout);
        int footer = measuredSize(footerLayout);
        if (isVertical()) {
            // E.g. a 60 px header and a detached footer give top padding -60 and bottom 0, placing
            // the header just above the visible area.
            setPadding(getPaddingLeft(), -header, getPaddingRight(), -footer);
        } else {
            setPadding(-header, getPaddingTop(), -footer, getPaddingBottom());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sizes are measured against the current width (or height), so they are redone when it
        // changes.
        refreshLoadingViewsSize();
        // The wrapped view fills exactly the visible area, with the loading layouts beside it.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) refreshableViewWrapper.getLayoutParams();
        if (isVertical()) {
            // Fixing the wrapper to the full visible size keeps the loading layouts outside it,
            // within the negative padding.
            lp.height = h;
        } else {
            lp.width = w;
        }
        // Posted, so the new layout params are applied in a later layout pass rather than during
        // this size change.
        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    private int getMaximumPullScroll() {
        // E.g. a height of 800 px gives 400, the furthest a pull can scroll either way.
        return Math.round((isVertical() ? getHeight() : getWidth()) / FRICTION);
    }

    /** Scrolls the view so that a loading layout shows: negative reveals the header. */
    private void setHeaderScroll(int value) {
        int max = getMaximumPullScroll();
        // Clamped to [-max, max]; with max 400, -530 becomes -400.
        value = Math.min(max, Math.max(-max, value));
        if (isVertical()) {
            scrollTo(0, value);
        } else {
            scrollTo(value, 0);
        }
    }

    private int getHeaderScroll() {
        // Negative while the header shows, positive while the footer shows.
        return isVertical() ? getScrollY() : getScrollX();
    }

    private void smoothScrollTo(int target) {
        // Cancelled first, so a new target always replaces an animation in progress.
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        if (getHeaderScroll() == target) {
            return;
        }
        // Each frame goes through setHeaderScroll, so the same clamp applies during animation.
        scrollAnimator = ValueAnimator.ofInt(getHeaderScroll(), target);
        scrollAnimator.setDuration(SMOOTH_SCROLL_DURATION_MS);
        scrollAnimator.setInterpolator(getScrollAnimationInterpolator());
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderScroll((Integer) animation.getAnimatedValue());
            }
        });
        scrollAnimator.start();
    }

    private boolean isReadyForPull() {
        switch (mode) {
            case PULL_FROM_START:
                return isReadyForPullStart();
            case PULL_FROM_END:
                return isReadyForPullEnd();
            case BOTH:
                // BOTH accepts either edge; onInterceptTouchEvent then checks the edge that
                // matches the move direction.
                return isReadyForPullStart() || isReadyForPullEnd();
            default:
                // DISABLED is never ready.
                return false;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        // Up and cancel end any drag and are never taken from the child.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            isBeingDragged = false;
            return false;
        }
        // Once a drag has started, every later event of the gesture goes to onTouchEvent.
        if (action != MotionEvent.ACTION_DOWN && isBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // Moves are taken from the child during a refresh, so the wrapped view cannot
                // scroll.
                if (disableScrollingWhileRefreshing && isRefreshing()) {
                    return true;
                }
                if (isReadyForPull()) {
                    float x = event.getX(), y = event.getY();
                    // Positive when the finger moves down (or right), i.e. a pull from the start.
                    float diff = isVertical() ? y - lastMotionY : x - lastMotionX;
                    float oppositeDiff = isVertical() ? x - lastMotionX : y - lastMotionY;
                    float absDiff = Math.abs(diff);
                    // E.g. slop 16: diff 20 with cross move 25 starts no drag while filtering,
                    // since 20 < 25.
                    if (absDiff > touchSlop && (!filterTouchEvents || absDiff > Math.abs(oppositeDiff))) {
                        // A drag from the start needs the finger moving toward the end, at least 1
                        // px, with the view at its start.
                        if (mode.permitsPullFromStart() && diff >= 1f && isReadyForPullStart()) {
                            lastMotionX = x;
                            lastMotionY = y;
                            isBeingDragged = true;
                            currentMode = PullDirection.PULL_FROM_START;
                        } else if (mode.permitsPullFromEnd() && diff <= -1f && isReadyForPullEnd()) {
                            lastMotionX = x;
                            lastMotionY = y;
                            isBeingDragged = true;
                            currentMode = PullDirection.PULL_FROM_END;
                        }
                    }
                }
                break;
            }
            // Records the origin used for the slop check and for the pull distance.
            case MotionEvent.ACTION_DOWN: {
                if (isReadyForPull()) {
                    lastMotionX = initialMotionX = event.getX();
                    lastMotionY = initialMotionY = event.getY();
                    isBeingDragged = false;
                }
                break;
            }
            default:
                break;
        }
        // True from the move that starts a drag, which takes the gesture from the child.
        return isBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        // While refreshing with scrolling disabled, every event is consumed, so no new pull can
        // begin.
        if (disableScrollingWhileRefreshing && isRefreshing()) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (isBeingDragged) {
                    lastMotionX = event.getX();
                    lastMotionY = event.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Returning true on down makes the rest of the gesture arrive here when it lands
                // on this container itself.
                if (isReadyForPull()) {
                    lastMotionX = initialMotionX = event.getX();
                    lastMotionY = initialMotionY = event.getY();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isBeingDragged) {
                    isBeingDragged = false;
                    // Without a listener, a release past the threshold falls through to RESET.
                    if (state == PullToRefreshState.RELEASE_TO_REFRESH && onRefreshListener != null) {
                        setState(PullToRefreshState.REFRESHING, true);
                    } else if (isRefreshing()) {
                        // Reached only when scrolling during a refresh is allowed; it hides the
                        // layout but keeps the refreshing state.
                        smoothScrollTo(0);
                    } else {
                        setState(PullToRefreshState.RESET, true);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** Follows the finger, and moves between pull and release states at the layout's size. */
    private void pullEvent() {
        float initial = isVertical() ? initialMotionY : initialMotionX;
        float last = isVertical() ? lastMotionY : lastMotionX;
        int newScroll;
        if (currentMode == PullDirection.PULL_FROM_END) {
            // E.g. a pull from the end with initial 500 and last 260: max(240, 0) / 2 = 120, so
            // the footer shows 120 px.
            newScroll = Math.round(Math.max(initial - last, 0) / FRICTION);
        } else {
            // E.g. a pull from the start with initial 100 and last 340: min(-240, 0) / 2 = -120; a
            // finger moving back past its start gives 0.
            newScroll = Math.round(Math.min(initial - last, 0) / FRICTION);
        }
        setHeaderScroll(newScroll);
        // Progress and states are left alone during a refresh.
        if (newScroll != 0 && !isRefreshing()) {
            LoadingLayout layout = layoutFor(currentMode);
            // At least 1, so the division never divides by zero; e.g. threshold 60 and scroll -120
            // give progress 2.0.
            int threshold = Math.max(layout.getScrollPadding(), 1);
            layout.setPullProgress(Math.abs(newScroll) / (float) threshold);
            // PULL_TO_REFRESH is entered at or under the threshold, also back from
            // RELEASE_TO_REFRESH; RELEASE_TO_REFRESH is entered only from PULL_TO_REFRESH.
            if (state != PullToRefreshState.PULL_TO_REFRESH && threshold >= Math.abs(newScroll)) {
                setState(PullToRefreshState.PULL_TO_REFRESH, true);
            } else if (state == PullToRefreshState.PULL_TO_REFRESH && threshold < Math.abs(newScroll)) {
                setState(PullToRefreshState.RELEASE_TO_REFRESH, true);
            }
        }
    }

    final void setState(PullToRefreshState state, boolean doScroll) {
        // Stored first, so isRefreshing and the listener below see the new state.
        this.state = state;
        switch (state) {
            case RESET:
                // Clears the drag and resets both layouts before scrolling back to rest.
                isBeingDragged = false;
                headerLayout.reset();
                footerLayout.reset();
                smoothScrollTo(0);
                break;
            case PULL_TO_REFRESH:
                layoutFor(currentMode).pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                layoutFor(currentMode).releaseToRefresh();
                break;
            case REFRESHING:
            case MANUAL_REFRESHING:
                // doScroll matters only for the refreshing states.
                onRefreshing(doScroll);
                break;
            default:
                break;
        }
        if (onPullEventListener != null) {
            onPullEventListener.onPullEvent(this, state, currentMode);
        }
    }

    private void onRefreshing(boolean doScroll) {
        // Every attached side shows refreshing, though only the pulled side is scrolled into view
        // below.
        if (mode.permitsPullFromStart()) {
            headerLayout.refreshing();
        }
        if (mode.permitsPullFromEnd()) {
            footerLayout.refreshing();
        }
        if (doScroll) {
            if (!showViewWhileRefreshing) {
                smoothScrollTo(0);
            } else if (currentMode == PullDirection.PULL_FROM_END) {
                // Positive scroll by the footer's scroll padding reveals the footer; the header
                // uses the negative.
                smoothScrollTo(footerLayout.getScrollPadding());
            } else {
                smoothScrollTo(-headerLayout.getScrollPadding());
            }
        }
        // Code-started refreshes through setRefreshing call the listener too.
        if (onRefreshListener != null) {
            if (currentMode == PullDirection.PULL_FROM_END) {
                onRefreshListener.onPullUpToRefresh(this);
            } else {
                onRefreshListener.onPullDownToRefresh(this);
            }
        }
    }

    @Override
    public final void onRefreshComplete() {
        // Does nothing when no refresh is running.
        if (isRefreshing()) {
            setState(PullToRefreshState.RESET, true);
        }
    }

    @Override
    public final boolean isRefreshing() {
        return state == PullToRefreshState.REFRESHING || state == PullToRefreshState.MANUAL_REFRESHING;
    }

    @Override
    public final boolean isPullToRefreshEnabled() {
        return mode != PullDirection.DISABLED;
    }

    @Override
    public final boolean getDisableScrollingWhileRefreshing() {
        return disableScrollingWhileRefreshing;
    }

    @Override
    public final void setDisableScrollingWhileRefreshing(boolean disableScrollingWhileRefreshing) {
        this.disableScrollingWhileRefreshing = disableScrollingWhileRefreshing;
    }

    @Override
    public final boolean getFilterTouchEvents() {
        return filterTouchEvents;
    }

    @Override
    public final void setFilterTouchEvents(boolean filterEvents) {
        this.filterTouchEvents = filterEvents;
    }

    @Override
    public final PullDirection getCurrentMode() {
        return currentMode;
    }

    @Override
    public final PullDirection getMode() {
        return mode;
    }

    @Override
    public final void setMode(PullDirection mode) {
        // Rebuilds only on a change; this also resets currentMode, and DISABLED detaches both
        // layouts.
        if (mode != this.mode) {
            this.mode = mode;
            updateUIForMode();
        }
    }

    @Override
    public final PullToRefreshState getState() {
        return state;
    }

    @Override
    public final T getRefreshableView() {
        return refreshableView;
    }

    @Override
    public final Interpolator getScrollAnimationInterpolator() {
        // Created on first use; setting null brings the default back on the next call.
        if (scrollAnimationInterpolator == null) {
            scrollAnimationInterpolator = new DecelerateInterpolator();
        }
        return scrollAnimationInterpolator;
    }

    @Override
    public final void setScrollAnimationInterpolator(Interpolator interpolator) {
        this.scrollAnimationInterpolator = interpolator;
    }

    @Override
    public final boolean getShowViewWhileRefreshing() {
        return showViewWhileRefreshing;
    }

    @Override
    public final void setShowViewWhileRefreshing(boolean showView) {
        this.showViewWhileRefreshing = showView;
    }

    @Override
    public final void setForceRefreshing(PullDirection mode) {
        // Unlike setRefreshing, runs even while a refresh is running, calling the refresh listener
        // again.
        currentMode = mode;
        setState(PullToRefreshState.MANUAL_REFRESHING, true);
    }

    @Override
    public final void setOnPullEventListener(OnPullEventListener<T> listener) {
        this.onPullEventListener = listener;
    }

    @Override
    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.onRefreshListener = listener;
    }

    @Override
    public final void setRefreshing() {
        // Refreshes on the side of the last pull or refresh.
        setRefreshing(currentMode, true);
    }

    @Override
    public final void setRefreshing(PullDirection mode) {
        setRefreshing(mode, true);
    }

    @Override
    public final void setRefreshing(PullDirection mode, boolean doScroll) {
        // Ignored while a refresh is running.
        if (!isRefreshing()) {
            currentMode = mode;
            setState(PullToRefreshState.MANUAL_REFRESHING, doScroll);
        }
    }

    @Override
    public void setPullLabel(String pullLabel) {
        // BOTH writes to both layouts, whether or not the mode attaches them.
        setPullLabel(pullLabel, PullDirection.BOTH);
    }

    @Override
    public void setPullLabel(String pullLabel, PullDirection mode) {
        if (mode.permitsPullFromStart()) {
            headerLayout.setPullLabel(pullLabel);
        }
        if (mode.permitsPullFromEnd()) {
            footerLayout.setPullLabel(pullLabel);
        }
    }

    @Override
    public void setReleaseLabel(String releaseLabel) {
        setReleaseLabel(releaseLabel, PullDirection.BOTH);
    }

    @Override
    public void setReleaseLabel(String releaseLabel, PullDirection mode) {
        if (mode.permitsPullFromStart()) {
            headerLayout.setReleaseLabel(releaseLabel);
        }
        if (mode.permitsPullFromEnd()) {
            footerLayout.setReleaseLabel(releaseLabel);
        }
    }

    @Override
    public void setRefreshingLabel(String refreshingLabel) {
        setRefreshingLabel(refreshingLabel, PullDirection.BOTH);
    }

    @Override
    public void setRefreshingLabel(String refreshingLabel, PullDirection mode) {
        if (mode.permitsPullFromStart()) {
            headerLayout.setRefreshingLabel(refreshingLabel);
        }
        if (mode.permitsPullFromEnd()) {
            footerLayout.setRefreshingLabel(refreshingLabel);
        }
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        setLoadingDrawable(drawable, PullDirection.BOTH);
    }

    @Override
    public void setLoadingDrawable(Drawable drawable, PullDirection mode) {
        if (mode.permitsPullFromStart()) {
            headerLayout.setLoadingDrawable(drawable);
        }
        if (mode.permitsPullFromEnd()) {
            footerLayout.setLoadingDrawable(drawable);
        }
    }

    @Override
    public void setProgressBarDrawable(Drawable drawable) {
        setProgressBarDrawable(drawable, PullDirection.BOTH);
    }

    @Override
    public void setProgressBarDrawable(Drawable drawable, PullDirection mode) {
        if (mode.permitsPullFromStart()) {
            headerLayout.setProgressBarDrawable(drawable);
        }
        if (mode.permitsPullFromEnd()) {
            footerLayout.setProgressBarDrawable(drawable);
        }
    }

    @Override
    public void setLastUpdatedLabel(String label) {
        // Both layouts get the text regardless of mode.
        headerLayout.setRefreshSubText(label);
        footerLayout.setRefreshSubText(label);
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The subclass writes into the same Bundle first, so any ptr_ keys it used would be
        // overwritten below.
        onSaveState(bundle);
        bundle.putInt(STATE_STATE, state.ordinal());
        bundle.putInt(STATE_MODE, mode.ordinal());
        bundle.putInt(STATE_CURRENT_MODE, currentMode.ordinal());
        bundle.putParcelable(STATE_SUPER, super.onSaveInstanceState());
        return bundle;
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable saved) {
        // A state that is not a Bundle is passed to the superclass as it is.
        if (!(saved instanceof Bundle)) {
            super.onRestoreInstanceState(saved);
            return;
        }
        Bundle bundle = (Bundle) saved;
        // The mode is set first so the layouts match it before any state is restored; a missing
        // key gives ordinal 0, DISABLED.
        setMode(PullDirection.values()[bundle.getInt(STATE_MODE, 0)]);
        currentMode = PullDirection.values()[bundle.getInt(STATE_CURRENT_MODE, 0)];
        super.onRestoreInstanceState(bundle.getParcelable(STATE_SUPER));
        PullToRefreshState restored = PullToRefreshState.values()[bundle.getInt(STATE_STATE, 0)];
        // Only refreshing states are brought back; pull states end with the gesture. Restoring one
        // calls the refresh listener again.
        if (restored == PullToRefreshState.REFRESHING || restored == PullToRefreshState.MANUAL_REFRESHING) {
            setState(restored, true);
        }
        // Subclass state is restored last, after this view's own state.
        onRestoreState(bundle);
    }
}
