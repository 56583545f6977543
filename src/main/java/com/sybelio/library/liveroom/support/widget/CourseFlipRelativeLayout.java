package com.sybelio.library.liveroom.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.sybelio.library.liveroom.entity.meta.FlipDirection;

/**
 * A CourseRelativeLayout that watches drags across it without taking the touches from its
 * children: a drag past the touch slop starts in the orientation it moved most in
 * ({@link #onFlipDragStart}), reports each move ({@link #onFlipDraging}, offsets from the
 * touch-down point), and a sideways drag ends in {@link #onFlip} with its direction. After a drag,
 * {@link #hiteTestFlip()} tells a click listener that the touch was a flip, not a tap.
 */
public class CourseFlipRelativeLayout extends CourseRelativeLayout {

    public enum FlipOrientation {
        LANDSCAPE,
        PORTRAIT
    }

    private float downX;
    private float downY;
    private FlipOrientation dragOrientation;
    private boolean flipped;

    public CourseFlipRelativeLayout(Context context) {
        super(context);
    }

    public CourseFlipRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseFlipRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CourseFlipRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Subclasses return true where drags must not be watched.
     */
    public boolean disableFlipEvent() {
        // While this returns true no tracking state changes, so hiteTestFlip keeps the result of
        // the last watched touch.
        return false;
    }

    /**
     * Whether the last touch was a drag, so that a click ending it is not a tap.
     */
    public boolean hiteTestFlip() {
        return flipped;
    }

    public void onFlip(FlipDirection flipDirection) {
    }

    public void onFlipDragStart(FlipOrientation flipDirection, float x, float y) {
    }

    public void onFlipDraging(FlipOrientation flipDirection, float x, float y) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!disableFlipEvent()) {
            // Tracked before the children get the event and whatever they return, so drags over
            // clickable children are still seen.
            trackFlip(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void trackFlip(MotionEvent ev) {
        // Raw coordinates keep offsets independent of this view's position. On ACTION_DOWN these
        // use the previous origin and are not used.
        float dx = ev.getRawX() - downX;
        float dy = ev.getRawY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragOrientation = null;
                flipped = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragOrientation == null) {
                    int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    // No drag starts while the pointer stays within the slop on both axes. With a
                    // slop of 8, dx 5 and dy 7 stays a tap, while dx 9 starts a drag.
                    if (Math.abs(dx) <= slop && Math.abs(dy) <= slop) {
                        break;
                    }
                    // A tie goes to LANDSCAPE, so dx 10 and dy -10 is sideways. The orientation
                    // stays fixed for the rest of the gesture.
                    dragOrientation = Math.abs(dx) >= Math.abs(dy) ? FlipOrientation.LANDSCAPE : FlipOrientation.PORTRAIT;
                    // Stays true until the next ACTION_DOWN, so a click after ACTION_UP still sees
                    // the drag.
                    flipped = true;
                    onFlipDragStart(dragOrientation, dx, dy);
                }
                onFlipDraging(dragOrientation, dx, dy);
                break;
            case MotionEvent.ACTION_UP:
                if (dragOrientation == FlipOrientation.LANDSCAPE) {
                    // Only a sideways drag flips. A dx of exactly 0 at release counts as LEFT. A
                    // vertical drag ends without onFlip.
                    onFlip(dx > 0 ? FlipDirection.RIGHT : FlipDirection.LEFT);
                }
                dragOrientation = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // Ends the drag without onFlip. flipped keeps its value.
                dragOrientation = null;
                break;
            default:
                break;
        }
    }
}
