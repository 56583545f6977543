/*
 * Robolectric tests of ClearEditText. The clear icon, shown while there is text, empties the field
 * when tapped. An emoji inserted into the text is removed again, with a toast.
 */
package com.sybelio.library.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClearEditTextTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private ClearEditText show() {
        ClearEditText edit = new ClearEditText(activity);
        // show() lays the field out 300 px wide and idles the looper, so getWidth() is set before
        // a test computes a touch point.
        activity.setContentView(edit, new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        edit.requestFocus();
        return edit;
    }

    @Test
    public void iconClearsTheText() {
        ClearEditText edit = show();
        List<String> cleared = new ArrayList<>();
        edit.setOnClearEditTextLinsenter(() -> cleared.add("cleared"));
        edit.setText("abc");
        assertNotNull(edit.getCompoundDrawables()[2]);

        long t = SystemClock.uptimeMillis();
        // Two pixels in from the right padding edge lies inside the end icon, which sits in slot 2
        // of the compound drawables.
        float x = edit.getWidth() - edit.getPaddingRight() - 2;
        edit.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, edit.getHeight() / 2f, 0));
        assertEquals("", edit.getText().toString());
        assertEquals(List.of("cleared"), cleared);
        assertNull(edit.getCompoundDrawables()[2]);
    }

    @Test
    public void typedEmojiIsTakenBack() {
        ClearEditText edit = show();
        edit.setText("ab");
        edit.setSelection(2);
        // The two chars form one emoji as a UTF-16 surrogate pair.
        edit.getText().insert(2, "\uD83D\uDE00");
        assertEquals("ab", edit.getText().toString());
        assertEquals("不支持输入Emoji表情字符", ShadowToast.getTextOfLatestToast());
        // A plain character is still accepted after a rejected emoji.
        edit.getText().insert(2, "c");
        assertEquals("abc", edit.getText().toString());
    }
}
