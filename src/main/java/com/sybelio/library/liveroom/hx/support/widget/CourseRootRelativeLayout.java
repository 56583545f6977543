/*
 * A RelativeLayout whose public addView overloads each forward to the superclass and then run
 * checkChildren on the updated child list. The constructors and both addViewInLayout overrides
 * pass straight through without that hook.
 */
package com.sybelio.library.liveroom.hx.support.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class CourseRootRelativeLayout extends RelativeLayout {

    public CourseRootRelativeLayout(Context context) {
        super(context);
    }

    @TargetApi(21)
    public CourseRootRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CourseRootRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseRootRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every overload calls super first, so checkChildren always sees the new child already
     * attached and counted.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        checkChildren();
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        checkChildren();
    }

    @Override
    public void addView(View child, int width, int height) {
        super.addView(child, width, height);
        checkChildren();
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        checkChildren();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        checkChildren();
    }

    /**
     * addViewInLayout adds children without going through addView, so children added this way
     * never reach checkChildren.
     */
    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params) {
        return super.addViewInLayout(child, index, params);
    }

    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        return super.addViewInLayout(child, index, params, preventRequestLayout);
    }

    /**
     * Reads index 1 only when at least two children exist, so the lookup can't go out of range;
     * with zero or one child nothing happens.
     */
    private void checkChildren() {
        if (getChildCount() > 1) {
            getChildAt(1);
        }
    }
}
