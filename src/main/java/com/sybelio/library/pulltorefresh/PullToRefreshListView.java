/*
 * Adds a vertical pull-to-refresh list whose rows can be swiped sideways to reveal a per-row menu.
 * The refresh base class calls internalRefreshListener, which turns a pull from the top or bottom
 * into one OnListRefreshListener call carrying a PullDirection. The inner InternalListView runs
 * the swipe gestures in onTouchEvent and wraps every adapter in a SwipeMenuAdapter, so rows become
 * SwipeMenuLayout views with menus built by menuCreator. The outer view and the inner list share
 * the swipe settings, the listeners and activeSwipeMenu, which holds the one row whose menu is
 * open or being dragged.
 */
package com.sybelio.library.pulltorefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sybelio.library.pulltorefresh.internal.EmptyViewMethodAccessor;
import com.sybelio.library.pulltorefresh.internal.PullDirection;
import com.sybelio.library.pulltorefresh.internal.PullToRefreshState;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenu;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenuAdapter;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenuCreator;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenuLayout;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenuView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    /*
     * 下拉刷新列表，刷新回调接口
     */
    public static interface OnListRefreshListener {
        /**
         * The first argument is the wrapped ListView. The direction is PULL_FROM_START for a pull
         * from the top and PULL_FROM_END for a pull from the bottom, as mapped by
         * internalRefreshListener.
         */
        public void onRefresh(ListView refreshView, PullDirection refreshDirection);
    }

    /**
     * onSwipeStart fires when a move first passes the horizontal slop. onSwipeEnd fires on
     * release, and its position is -1 if the menu ended up closed.
     */
    public static interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    /**
     * 列表滑动监听类
     */
    private OnSwipeListener swipeListener;
    /**
     * 刷新数据回调接口
     */
    private OnListRefreshListener refreshListener = null;
    /**
     * 创建菜单
     */
    private SwipeMenuCreator menuCreator;
    /**
     * 菜单点击监听>>用户点击果单项时
     */
    private OnMenuItemClickListener menuItemClickListener;
    /**
     * 是否允许开启菜单選項
     */
    private boolean swipeMenuEnabled = true;
    /**
     * 菜单点击监听接口
     */
    public static interface OnMenuItemClickListener {
        /**
         * position comes from the SwipeMenuView that was clicked, and index is the menu item
         * within it.
         */
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * 当前展开的菜单项
     */
    private SwipeMenuLayout activeSwipeMenu;

    /*
     * 下拉刷新列表，刷新数据时的内部回调接口
     */
    private PullToRefreshBase.OnRefreshListener<ListView> internalRefreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
        /**
         * 更新数据>>下拉
         *
         */
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (refreshListener != null) {

                refreshListener.onRefresh(refreshView.getRefreshableView(),
                        PullDirection.PULL_FROM_START);
            }
        }

        /**
         * 更新数据>>上拉
         */
        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (refreshListener != null) {

                refreshListener.onRefresh(refreshView.getRefreshableView(),
                        PullDirection.PULL_FROM_END);
            }
        }
    };
    /**
     * These are only stored here and are read back through the getters on this view and on
     * InternalListView.
     */
    private Interpolator closeInterpolator;
    private Interpolator openInterpolator;

    /**
     * 构造
     * @param context
     */
    public PullToRefreshListView(Context context) {
        // The base constructor builds the list through createRefreshableView, and the lines below
        // then send base refresh events to internalRefreshListener.
        super(context);

        //设置回调
        setOnRefreshListener(internalRefreshListener);
        //刷新时允许滑动
        setDisableScrollingWhileRefreshing(false);
    }

    /**
     *
     * @param context
     * @param attrs
     */
    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //设置回调
        setOnRefreshListener(internalRefreshListener);
        //刷新时允许滑动
        setDisableScrollingWhileRefreshing(false);
    }

    /**
     * 获取关闭Interpolator
     * @return
     */
    public Interpolator getCloseInterpolator() {
        return closeInterpolator;
    }

    /**
     * 文本菜单
     * @return
     */
    @Override
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        // This cast needs createListView to return an InternalListView; any other ListView would
        // throw ClassCastException here.
        return ((InternalListView) getRefreshableView()).getContextMenuInfo();
    }

    /**
     * 获取 展开Interpolator
     * @return
     */
    public Interpolator getOpenInterpolator() {
        return openInterpolator;
    }

    /**
     * 获取刷新方向
     * @return
     */
    @Override
    public final PullToRefreshBase.ScrollDirection getPullToRefreshScrollDirection() {
        return PullToRefreshBase.ScrollDirection.VERTICAL_SCROLL;
    }
    /**
     * 判断是否可以开始下拉刷新
     *
     * @return
     */
    public boolean isReadyForPullDown() {
        // Public alias that asks the base class whether a pull from the start is possible.
        return super.isReadyForPullStart();
    }

    /**
     * 强制刷新
     */
    public void forceRefreshing() {
        // This does nothing unless a refresh is already running; it then forces the refresh again
        // in the same direction.
        if (this.getState() == PullToRefreshState.REFRESHING
                || this.getState() == PullToRefreshState.MANUAL_REFRESHING) {
            this.setForceRefreshing(this.getCurrentMode());
        }
    }

    /**
     * 设置关闭Interpolator
     * @param interpolator
     */
    public void setCloseInterpolator(Interpolator interpolator) {
        closeInterpolator = interpolator;
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }
    /**
     * 設置菜單點擊
     * @param onMenuItemClickListener
     */
    public void setOnMenuItemClickListener(
            OnMenuItemClickListener onMenuItemClickListener) {
        this.menuItemClickListener = onMenuItemClickListener;
    }

    /**
     * 滑動監聽
     * @param l
     */
    public void setOnSwipeListener(OnSwipeListener l) {
        swipeListener = l;
    }
    /**
     * 設置展開 Interpolator
     * @param interpolator
     */
    public void setOpenInterpolator(Interpolator interpolator) {
        openInterpolator = interpolator;
    }

    /**
     * 設置刷新list監聽
     * @param listener
     */
    public void setRefreshListener(OnListRefreshListener  listener) {
        this.refreshListener = listener;
    }

    /**
     * 菜單滑動開關
     * @param swipeMenuEnabled
     */
    public void setSwipeMenu(boolean swipeMenuEnabled) {this.swipeMenuEnabled = swipeMenuEnabled;}

    /**
     * 创建刷新的列表视图
     * @param context
     * @param attrs
     * @return
     */
    protected ListView createListView(Context context, AttributeSet attrs) {
        // Override hook for subclasses. getContextMenuInfo, the swipe menus and the empty view
        // handling rely on the result being an InternalListView.
        return new InternalListView(context, attrs);
    }

    /**
     * 创建刷新的列表视图
     * @param context
     * @param attrs
     * @return
     */
    @Override
    protected ListView createRefreshableView(Context context,
                                             AttributeSet attrs) {
        ListView lv = createListView(context, attrs);

        // The standard list id lets code that looks up android.R.id.list find this list.
        lv.setId(android.R.id.list);

        return lv;
    }

    /*
     * 实际上滑动列表View继承类
     */
    public class InternalListView extends ListView implements
            EmptyViewMethodAccessor {

        /**
         * touchState moves from IDLE to SCROLL or SWIPE_MENU during one gesture and is reset to
         * IDLE on every ACTION_DOWN.
         */
        private static final int TOUCH_STATE_SCROLL = 2;
        private static final int TOUCH_STATE_SWIPE_MENU = 1;
        /**
         * 空闲
         */
        private static final int TOUCH_STATE_IDLE = 0;
        /**
         * 最初左右触碰
         */
        private float downX;
        /**
         * 最初上下触碰
         */
        private float downY;
        /**
         * 触摸状态
         */
        private int touchState;
        /**
         * 触摸位置
         */
        private int touchedPosition;
        /**
         * These values are in dp and init turns them into pixels.
         */
        private int verticalSlop = 25;
        private int horizontalSlop = 15;

        /**
         * 构造
         * @param context
         */
        public InternalListView(Context context) {
            super(context);
            init();
        }

        /**
         * 构造
         * @param context
         * @param attrs
         */
        public InternalListView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        /**
         * 构造
         * @param context
         * @param attrs
         * @param defStyle
         */
        public InternalListView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            init();
        }
        /**
         * 私有初始化方法，初始化相关参数
         */
        private void init() {
            // At a display density of 2.0, 15 dp becomes 30 px and 25 dp becomes 50 px. init must
            // run only once, or the values would be scaled twice.
            horizontalSlop = dpToPx(horizontalSlop);
            verticalSlop = dpToPx(verticalSlop);
            touchState = 0;
        }

        private int dpToPx(int dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
        }

        /**
         * An IndexOutOfBoundsException thrown while the children are drawn is printed and skipped,
         * so the frame is left partly drawn instead of failing.
         */
        protected void dispatchDraw(Canvas canvas) {
            try {
                super.dispatchDraw(canvas);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        /**
         * 调度触摸事件
         * @param ev
         * @return
         */
        public boolean dispatchTouchEvent(MotionEvent ev) {
            try {
                // If the same exception is thrown during touch dispatch it is printed, and the
                // event is reported as not consumed.
                return super.dispatchTouchEvent(ev);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            return false;
        }

        public Interpolator getCloseInterpolator() {
            return closeInterpolator;
        }

        public ContextMenu.ContextMenuInfo getContextMenuInfo() {
            return super.getContextMenuInfo();
        }

        public Interpolator getOpenInterpolator() {
            return openInterpolator;
        }

        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return super.onInterceptTouchEvent(ev);
        }

        public boolean onTouchEvent(MotionEvent ev) {
            // With swipe menus turned off, every event goes straight to plain ListView handling.
            if (swipeMenuEnabled) {
                // Action 0 is ACTION_DOWN. A move or an up with no active menu row is handed to
                // the ListView unchanged.
                if ((ev.getAction() == 0) || (activeSwipeMenu != null)) {

                    // The row touched last, kept so a new down can be compared with it.
                    int sPosition = touchedPosition;
                    switch (ev.getAction()) {
                        //动作捕获按下
                        case MotionEvent.ACTION_DOWN://0
                            downX = ev.getX();
                            downY = ev.getY();
                            touchState = TOUCH_STATE_IDLE;

                            //给定位置X，Y的位置坐标，找到包含指定封面的子的位置，如果这样的位置存在
                            touchedPosition = pointToPosition((int) ev.getX(),
                                    (int) ev.getY());

                            // Example: with the menu open on row 3, a new touch on row 3 is passed
                            // to that menu so it can be dragged or its buttons pressed.
                            if (touchedPosition == sPosition && activeSwipeMenu != null && activeSwipeMenu.isOpen()) {
                                touchState = TOUCH_STATE_SWIPE_MENU;//设置触摸状态为菜单
                                activeSwipeMenu.onSwipe(ev);
                                return true;
                            }

                            // The child index is the adapter position minus the first visible
                            // position. An invalid position gives no child, so the instanceof
                            // check below fails.
                            View view = getChildAt(touchedPosition
                                    - getFirstVisiblePosition());


                            // A touch on a different row while a menu is open only closes that
                            // menu. The touch then acts as a normal list press and does not start
                            // a swipe.
                            if (activeSwipeMenu != null && activeSwipeMenu.isOpen()) {

                                activeSwipeMenu.smoothCloseMenu();
                                activeSwipeMenu = null;
                                return super.onTouchEvent(ev);
                            }
                            // A non-swipe row keeps the old reference, which the previous step has
                            // already cleared when its menu was open.
                            if (view instanceof SwipeMenuLayout) {
                                activeSwipeMenu = (SwipeMenuLayout) view;
                            }
                            if (activeSwipeMenu != null) {
                                activeSwipeMenu.onSwipe(ev);
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Distances are measured from the ACTION_DOWN point of the same
                            // gesture.
                            float dy = Math.abs((ev.getY() - downY));
                            float dx = Math.abs((ev.getX() - downX));
                            if (touchState == TOUCH_STATE_SWIPE_MENU) {
                                if (activeSwipeMenu != null)
                                    activeSwipeMenu.onSwipe(ev);
                                // While a menu is dragged, the list gets a cancelled copy of the
                                // event, so its press highlight and scrolling stop while the menu
                                // takes the movement.
                                getSelector().setState(
                                        new int[]{0});
                                // Action 3 is ACTION_CANCEL.
                                ev.setAction(3);
                                super.onTouchEvent(ev);
                                return true;
                            }
                            if (touchState == TOUCH_STATE_IDLE) {
                                // The vertical test runs first, so a diagonal move past both slops
                                // becomes a scroll. Once the state leaves IDLE it stays fixed
                                // until the next down.
                                if (Math.abs(dy) > verticalSlop)//y方向移动
                                    touchState = TOUCH_STATE_SCROLL;
                                else if (dx > horizontalSlop)//x方向移动
                                {
                                    touchState = TOUCH_STATE_SWIPE_MENU;
                                    if (swipeListener != null) {
                                        swipeListener.onSwipeStart(touchedPosition);
                                    }
                                }

                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            // Only a gesture that became a swipe is finished here; taps and
                            // scrolls go on to the ListView.
                            if (touchState == TOUCH_STATE_SWIPE_MENU) {
                                if (activeSwipeMenu != null) {
                                    activeSwipeMenu.onSwipe(ev);
                                    if (!activeSwipeMenu.isOpen()) {
                                        // A swipe that leaves the menu closed clears the active
                                        // row, and onSwipeEnd is then called with -1.
                                        touchedPosition = -1;
                                        activeSwipeMenu = null;
                                    }
                                }
                                if (swipeListener != null) {
                                    swipeListener.onSwipeEnd(touchedPosition);
                                }
                                ev.setAction(3);
                                super.onTouchEvent(ev);
                                return true;
                            }
                    }

                    // ACTION_DOWN that did not return early, and moves in IDLE or SCROLL state,
                    // still reach normal ListView handling.
                    return super.onTouchEvent(ev);
                }
                return super.onTouchEvent(ev);
            }
            return super.onTouchEvent(ev);
        }

        public void setEmptyView(View emptyView) {
            // Callers are sent to the outer view so it can manage the empty view.
            // setEmptyViewInternal is the way back to ListView's own method.
            PullToRefreshListView.this.setEmptyView(emptyView);
        }

        public void setEmptyViewInternal(View emptyView) {
            super.setEmptyView(emptyView);
        }

        public void setAdapter(ListAdapter adapter) {
            // Every adapter is wrapped, so rows become swipe layouts. Menu contents come from
            // menuCreator, and with no creator the hook adds nothing.
            super.setAdapter(new SwipeMenuAdapter(getContext(), adapter) {

                @Override
                public void createMenu(SwipeMenu menu) {
                    if (menuCreator != null) {
                        menuCreator.createMenu(menu);
                    }
                }

                @Override
                public void onItemClick(SwipeMenuView view, SwipeMenu menu,
                        int index) {
                    if (menuItemClickListener != null) {
                        menuItemClickListener.onMenuItemClick(
                                view.getPosition(), menu, index);
                    }
                    // After a menu item click is reported, the open menu closes. activeSwipeMenu
                    // keeps its reference until a later touch clears it.
                    if (activeSwipeMenu != null) {
                        activeSwipeMenu.smoothCloseMenu();
                    }
                }
            });
        }

        public void openMenuAt(int position) {
            // Only rows that are on screen have a child view, so positions outside the visible
            // range are ignored.
            if ((position < getFirstVisiblePosition())
                    || (position > getLastVisiblePosition())) {
                return;
            }

            View view = getChildAt(position - getFirstVisiblePosition());
            if (view instanceof SwipeMenuLayout) {
                touchedPosition = position;
                // Any other open menu is closed first, so only one menu is open at a time.
                if ((activeSwipeMenu != null) && (activeSwipeMenu.isOpen())) {
                    activeSwipeMenu.smoothCloseMenu();
                }
                activeSwipeMenu = ((SwipeMenuLayout) view);
                activeSwipeMenu.smoothOpenMenu();
            }
        }
    }
}
