package com.sybelio.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;

/**
 * A progress bar whose loading drawable turns round, whatever kind of drawable it is.
 */
public class CustomProgressBar extends ProgressBar {

    private static final int TURN_MILLIS = 1000;

    public CustomProgressBar(Context context) {
        super(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the bar and turns it once a second until it is hidden. */
    public void startLoading() {
        setVisibility(VISIBLE);
        // Turns about the bar's own centre, at half its width and half its height.
        RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(TURN_MILLIS);
        // Linear timing keeps the speed even across the joins between turns.
        turn.setInterpolator(new LinearInterpolator());
        turn.setRepeatCount(Animation.INFINITE);
        // Each call starts a fresh animation in place of the one running.
        startAnimation(turn);
    }
}
