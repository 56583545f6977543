/*
 * Robolectric tests that work the picker widgets the way a user would. Each test shows a date or
 * option picker and idles the main looper so it lays out. Where needed it moves a wheel with
 * turn(), then clicks the submit button and checks what the listener was handed. turn() sends a
 * slow drag so the wheel settles on a nearby row instead of flinging, and it waits out the settle
 * animation before returning.
 */
package com.sybelio.library.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.sybelio.library.R;
import com.sybelio.library.picker.util.PickerUtils;
import com.sybelio.library.picker.view.DatePicker;
import com.sybelio.library.wheelview.lib.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickerUtilsTest {

    /**
     * JUnit builds a new test object for each test, so each test gets its own activity, created
     * and resumed by setup().
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Moves the wheel up by the given number of items, slowly enough not to fling. */
    private static void turn(WheelView wheel, int items) {
        // Treats the wheel as seven rows over its measured height; with a 700 px wheel,
        // turn(wheel, 2) drags up 200 px.
        float itemHeight = wheel.getMeasuredHeight() / 7f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200 - itemHeight * items, 0));
        // The second move repeats the same point 950 ms later, so the speed measured at release is
        // near zero and the wheel settles rather than flings.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 200 - itemHeight * items, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1010, MotionEvent.ACTION_UP, 10, 200 - itemHeight * items, 0));
        // Runs 500 ms of looper time so the wheel's settle animation completes before the caller
        // reads the wheel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void datePickerHandsOnTheChosenDateAsFormattedText() {
        List<String> dates = new ArrayList<>();
        PickerUtils.showDatePicker(activity, 0, 0, null, "yyyy-MM-dd", dates::add);
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();

        picker.findViewById(R.id.base_btnSubmit).performClick();
        assertEquals(List.of(new SimpleDateFormat("yyyy-MM-dd").format(new Date())), dates);
        assertFalse(picker.isShowing());
    }

    @Test
    public void dayWheelFollowsTheChosenMonth() {
        DatePicker picker = new DatePicker(activity, null);
        List<Date> dates = new ArrayList<>();
        picker.setOnDateSelectListener(dates::add);
        picker.setYearRange(2020, 2030);
        Calendar calendar = Calendar.getInstance();
        // clear() drops the time-of-day fields, so the date is exactly midnight.
        calendar.clear();
        // 31 January is chosen so that moving to February, which has 29 days in 2024, forces the
        // day to be cut to 29.
        calendar.set(2024, Calendar.JANUARY, 31);
        picker.setCurrentDate(calendar.getTime());
        picker.show();
        shadowOf(Looper.getMainLooper()).idle();

        turn((WheelView) picker.findViewById(R.id.base_month), 1);
        picker.findViewById(R.id.base_btnSubmit).performClick();
        assertEquals("2024-02-29", new SimpleDateFormat("yyyy-MM-dd").format(dates.get(0)));
    }

    @Test
    public void optionPickerHandsOnTheChosenIndex() {
        activity.setContentView(new FrameLayout(activity));
        List<Integer> picked = new ArrayList<>();
        View root = PickerUtils.showOptionPicker(activity, new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e")),
                (view, index) -> picked.add(index), 7);
        shadowOf(Looper.getMainLooper()).idle();
        WheelView wheel = root.findViewById(R.id.base_wv_option);
        assertEquals(0, wheel.getCurrentItem());

        // From "a" at index 0, two rows up lands on "c", index 2.
        turn(wheel, 2);
        root.findViewById(R.id.base_btnSubmit).performClick();
        assertEquals(List.of(2), picked);
    }
}
