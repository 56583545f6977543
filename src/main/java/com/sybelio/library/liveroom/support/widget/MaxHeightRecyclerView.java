/*
 * A RecyclerView whose height is capped by the maxHeight attribute: when maxHeight is positive,
 * onMeasure replaces the parent's height spec with AT_MOST maxHeight.
 */
package com.sybelio.library.liveroom.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.liveroom.baselibrary.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;
    public MaxHeightRecyclerView(Context context) {
        // Reads no attributes, so maxHeight stays 0 and there is no cap.
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context,attrs);

    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
    }

    private void initAttrs(Context context,AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // match_parent or wrap_content come back negative, which leaves the cap off.
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's spec is dropped: with maxHeight 300, both EXACTLY 800 and AT_MOST 200
        // become AT_MOST 300.
        int newHeightSpec = maxHeight>0?MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST):heightSpec;
        super.onMeasure(widthSpec, newHeightSpec);
    }
}
