/*
 * Each constructor turns on fake bold on the view's own Paint after the superclass has finished,
 * so text is drawn with a synthetic heavier stroke whatever weight the typeface has.
 */
package com.sybelio.library.liveroom.hx.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 虚拟加粗的TextView
 */

public class FakeBoldTextView extends AppCompatTextView {

    public FakeBoldTextView(Context context) {
        super(context);
        getPaint().setFakeBoldText(true);
    }

    public FakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }

    public FakeBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setFakeBoldText(true);
    }
}
