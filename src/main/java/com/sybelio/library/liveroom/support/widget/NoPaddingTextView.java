/*
 * A text view that trims font padding from its height. onMeasure first stores additionalPadding,
 * the gap between a one-line TextView's height and the text size. Unless the height is exact, it
 * sizes itself from a probe TextView's text height plus padding minus that gap, and onDraw shifts
 * the text up by a sixth of the gap.
 */
package com.sybelio.library.liveroom.support.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class NoPaddingTextView extends TextView {
    private int additionalPadding;

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoPaddingTextView(Context context) {
        super(context);
        init();
    }

    private void init() {

        setIncludeFontPadding(false);

    }

    /**
     * Example: text size 40 px and a one-line height of 47 give 7; a gap of zero or less keeps the
     * earlier value. Only the text size is copied to the probe.
     */
    private int getAdditionalPadding() {
        float textSize = getTextSize();
        TextView fullPaddingTextView = new TextView(getContext());
        fullPaddingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        fullPaddingTextView.setLines(1);
        fullPaddingTextView.measure(0, 0);
        float temp = fullPaddingTextView.getMeasuredHeight() - textSize;
        if (temp > 0) {
            additionalPadding = (int) temp;
        }
        return additionalPadding;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division: a gap of 7 moves the text up 1 px, and a gap under 6 moves it not at
        // all.
        canvas.translate(0, -additionalPadding / 6);
        super.onDraw(canvas);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        getAdditionalPadding();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            // Example: a probe height of 47 with no padding and a gap of 7 forces an exact height
            // of 40.
            int textHeight = measureTextHeight(getText().toString(), widthMeasureSpec) + (getPaddingTop() + getPaddingBottom()) - additionalPadding;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(textHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int measureTextHeight(String text, int widthMeasureSpec) {
        float textSize = getTextSize();
        TextView fullPaddingTextView = new TextView(getContext());
        fullPaddingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        fullPaddingTextView.setText(text);
        fullPaddingTextView.measure(widthMeasureSpec,0);
        return fullPaddingTextView.getMeasuredHeight();
    }
}
