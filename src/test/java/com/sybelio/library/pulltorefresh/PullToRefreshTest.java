/*
 * Robolectric tests that drive the pull-to-refresh list and web views with synthetic touches and
 * programmatic calls, then check their state, scroll offset and listener callbacks. Each test
 * builds its view on a fresh activity and wires listeners that append readable strings to a shared
 * event list. After each gesture the main looper is advanced, so posted work and timed animations
 * finish before the assertions read the result.
 */
package com.sybelio.library.pulltorefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;

import com.sybelio.library.pulltorefresh.internal.PullDirection;
import com.sybelio.library.pulltorefresh.internal.PullToRefreshState;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenu;
import com.sybelio.library.pulltorefresh.swipemenu.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {

    /**
     * JUnit makes a new instance per test method, so each test gets its own activity and empty
     * event list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    private PullToRefreshListView showList() {
        PullToRefreshListView view = new PullToRefreshListView(activity);
        view.getRefreshableView().setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[] {"a", "b", "c"}));
        view.setRefreshListener((list, direction) -> events.add("refresh " + direction));
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        idle();
        return view;
    }

    private static void idle() {
        // Advances the paused main looper's clock by 500 ms, running every task and delayed
        // callback that falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A finger from (x0, y0) to (x1, y1) in ten moves, resting before it lets go. */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            // All events share down time t and the moves are 20 ms apart, so the last move lands
            // at t + 200. For drag(view, 100, 10, 100, 40), y goes 13, 16, … 40 in steps of 3.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        // The release comes 800 ms after the last move, at the end point.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void pullPastTheHeaderRefreshesAndShowsItUntilComplete() {
        PullToRefreshListView view = showList();

        // A 30 px pull from near the top must leave the view in RESET and fire no refresh.
        drag(view, 100, 10, 100, 40);
        idle();
        assertEquals(PullToRefreshState.RESET, view.getState());
        assertTrue(events.isEmpty());

        // A 290 px pull is expected to pass the header, so exactly one refresh from the start edge
        // is reported.
        drag(view, 100, 10, 100, 300);
        idle();
        assertEquals(List.of("refresh " + PullDirection.PULL_FROM_START), events);
        assertEquals(PullToRefreshState.REFRESHING, view.getState());
        // A negative scrollY means the view is scrolled up past its top edge, so the header area
        // above the list is on screen.
        assertTrue("the header shows", view.getScrollY() < 0);

        view.onRefreshComplete();
        idle();
        assertEquals(PullToRefreshState.RESET, view.getState());
        assertEquals(0, view.getScrollY());
    }

    @Test
    public void swipeOpensTheRowMenuAndHandsOnItsClick() {
        PullToRefreshListView view = showList();
        view.setMenuCreator(menu -> menu.addMenuItem(new SwipeMenu.Item("delete", Color.RED, 100)));
        view.setOnMenuItemClickListener((position, menu, index) -> events.add("menu " + position + " " + index));
        view.setOnSwipeListener(new PullToRefreshListView.OnSwipeListener() {
            @Override
            public void onSwipeStart(int position) {
                events.add("start " + position);
            }

            @Override
            public void onSwipeEnd(int position) {
                events.add("end " + position);
            }
        });
        // The rows built from this adapter, after the menu creator is set, are cast to
        // SwipeMenuLayout below.
        view.getRefreshableView().setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[] {"a", "b", "c"}));
        idle();
        SwipeMenuLayout row = (SwipeMenuLayout) view.getRefreshableView().getChildAt(1);
        float y = row.getTop() + row.getHeight() / 2f;

        // Swipes row 1 leftwards by 120 px, more than the 100 px menu item width. The open row
        // then shows its menu flush with the right edge.
        drag(view, 250, y, 130, y);
        idle();
        assertTrue(row.isOpen());
        assertEquals(row.getWidth() - 100, row.getMenuView().getLeft());

        // Clicking the single menu item reports row 1, item index 0, and is expected to close the
        // row.
        row.getMenuView().getChildAt(0).performClick();
        idle();
        // the swipe is reported as it starts and as the finger lifts, in that order
        assertEquals(List.of("start 1", "end 1", "menu 1 0"), events);
        assertFalse(row.isOpen());
    }

    @Test
    public void webViewRefreshEndsWhenThePageHasLoaded() {
        PullToRefreshWebView view = new PullToRefreshWebView(activity);
        view.setRefreshListener(web -> events.add("refresh"));
        activity.setContentView(view);
        idle();

        // The listener fires synchronously here, since the next check runs without idling the
        // looper.
        view.setRefreshing();
        assertEquals(List.of("refresh"), events);
        WebView web = view.getRefreshableView();
        // Reporting 100 % load progress through the view's chrome client is what ends the refresh,
        // returning the view to RESET.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(PullToRefreshState.RESET, view.getState());
    }
}
