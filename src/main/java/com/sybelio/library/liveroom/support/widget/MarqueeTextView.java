/*
 * A course text view that always reports focus and ignores focus loss, so focus-dependent TextView
 * behavior such as marquee scrolling keeps running without the view holding real focus.
 */
package com.sybelio.library.liveroom.support.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

public class MarqueeTextView extends CourseTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Only focus gains are forwarded; a loss never reaches TextView, so its focused state is
        // not turned off.
        if(focused)
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Window focus loss is dropped the same way.
        if(hasWindowFocus)
        super.onWindowFocusChanged(hasWindowFocus);
    }
}
