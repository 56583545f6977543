/*
 * Tests gesture detection in CourseFlipRelativeLayout. It overrides the onFlip and onFlipDragStart
 * hooks to log events and feeds synthetic MotionEvents through dispatchTouchEvent. A mostly
 * horizontal drag logs a LANDSCAPE start and a RIGHT flip. A mostly vertical drag logs only a
 * PORTRAIT start, and a near-still tap logs nothing. hiteTestFlip is true after the sideways drag
 * and false after the tap.
 */
package com.sybelio.library.liveroom.support.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.sybelio.library.liveroom.entity.meta.FlipDirection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CourseFlipRelativeLayoutTest {

    private final List<String> events = new ArrayList<>();

    /**
     * Each event uses the current uptime as both down time and event time, with no meta state. It
     * is recycled after dispatch to return it to the pool.
     */
    private void touch(CourseFlipRelativeLayout view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aSidewaysDragFlipsAndATapDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CourseFlipRelativeLayout view = new CourseFlipRelativeLayout(activity) {
            @Override
            public void onFlip(FlipDirection flipDirection) {
                events.add("flip " + flipDirection);
            }

            @Override
            public void onFlipDragStart(FlipOrientation orientation, float x, float y) {
                events.add("start " + orientation);
            }
        };

        // The drag moves x by 120 but y by only 10, so it counts as landscape. Ending to the right
        // of the start gives a RIGHT flip on release.
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, 160, 105);
        touch(view, MotionEvent.ACTION_MOVE, 220, 110);
        touch(view, MotionEvent.ACTION_UP, 220, 110);
        assertEquals(List.of("start LANDSCAPE", "flip RIGHT"), events);
        assertTrue(view.hiteTestFlip());

        events.clear();
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        // Here x moves 1 and y moves 60, so the drag starts as PORTRAIT and release brings no
        // flip.
        touch(view, MotionEvent.ACTION_MOVE, 101, 160);
        touch(view, MotionEvent.ACTION_UP, 101, 160);
        assertEquals(List.of("start PORTRAIT"), events);

        events.clear();
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        // A 1-pixel move starts no drag, so no event is logged.
        touch(view, MotionEvent.ACTION_UP, 101, 100);
        assertEquals(List.of(), events);
        assertFalse(view.hiteTestFlip());
    }
}
