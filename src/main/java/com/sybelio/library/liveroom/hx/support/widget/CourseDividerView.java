/*
 * Draws a dashed line along one axis of the view and sizes the view to fit it. The constructors
 * read the dash length, gap, stroke thickness, color and orientation from the attributes into a
 * shared Paint. onMeasure stores the available length, and onDraw repeats one dash segment along
 * that length by translating the canvas one dash plus one gap per step.
 */
package com.sybelio.library.liveroom.hx.support.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.sybelio.library.liveroom.hx.common.R;

/**
 * Draw a dash divider line.
 */
public class CourseDividerView extends View {

    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    public static final int ORIENTATION_DEFAULT = ORIENTATION_HORIZONTAL;

    public static final int DEFAULT_DASH_WIDTH = 100;
    public static final int DEFAULT_LINE_WIDTH = 100;
    public static final int DEFAULT_LINE_HEIGHT = 10;

    /**
     * Opaque grey used when no line color attribute is set.
     */
    public static final int DEFAULT_LINE_COLOR = 0xFF9E9E9E;

    /**
     * Gap between dashes, in pixels. lineWidth is the dash length and lineHeight is the stroke
     * thickness, which also becomes the view's size across the line.
     */
    private float dashWidth;
    private float lineWidth;
    private float lineHeight;
    private int lineColor;
    private int orientation;
    private Paint linePaint;

    /**
     * Available length, set in onMeasure and read by the draw loops; both stay 0 until the first
     * measure pass.
     */
    private int contentWidth;
    private int contentHeight;

    public CourseDividerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        readAttributes(context, attrs);
    }

    @TargetApi(21)
    public CourseDividerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        readAttributes(context, attrs);
    }

    public CourseDividerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        readAttributes(context, attrs);
    }

    /**
     * getDimension returns pixels, so a missing attribute falls back to the raw defaults: 100 px
     * dash, 100 px gap and 10 px thickness.
     */
    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CourseDividerView);
        dashWidth = a.getDimension(R.styleable.CourseDividerView_dashWidth, DEFAULT_DASH_WIDTH);
        lineHeight = a.getDimension(R.styleable.CourseDividerView_lineHeight, DEFAULT_LINE_HEIGHT);
        lineWidth = a.getDimension(R.styleable.CourseDividerView_lineWidth, DEFAULT_LINE_WIDTH);
        lineColor = a.getColor(R.styleable.CourseDividerView_lineColor, DEFAULT_LINE_COLOR);
        orientation = a.getInteger(R.styleable.CourseDividerView_dashOrientation, ORIENTATION_DEFAULT);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineHeight);
        a.recycle();
    }

    /**
     * The stroke is centered on its path, so shifting by half the thickness keeps it inside the
     * left edge. Dashes repeat while their start is within contentHeight, so the last one can run
     * past it.
     */
    public void drawVerticalLines(Canvas canvas) {
        canvas.save();
        float[] lineParams = new float[]{0, 0,                // x y
                0, lineWidth     // x y
        };
        canvas.translate(lineHeight / 2f, 0);
        float startY = 0;
        while (startY <= contentHeight) {
            canvas.drawLines(lineParams, linePaint);
            startY += (lineWidth + dashWidth);
            canvas.translate(0, lineWidth + dashWidth);
        }
        canvas.restore();
    }

    public void drawHorizontalLines(Canvas canvas) {
        canvas.save();
        float[] lineParams = new float[]{0, 0,                // x y
                lineWidth, 0     // x y
        };
        canvas.translate(0, lineHeight / 2f);
        float startX = 0;
        // For example, a width of 300 with a 100 dash and a 100 gap starts dashes at 0 and 200,
        // and the next start, 400, ends the loop.
        while (startX <= contentWidth) {
            canvas.drawLines(lineParams, linePaint);
            startX += (lineWidth + dashWidth);
            canvas.translate(lineWidth + dashWidth, 0);
        }
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any orientation value other than 1 draws horizontally.
        if (orientation != ORIENTATION_VERTICAL) {
            drawHorizontalLines(canvas);
        } else {
            drawVerticalLines(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        contentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        contentHeight = MeasureSpec.getSize(heightMeasureSpec - getPaddingTop() - getPaddingBottom());
        // The cross-axis size is the stroke thickness truncated to int, and the main axis takes
        // contentWidth or contentHeight.
        if (orientation == ORIENTATION_HORIZONTAL) {
            setMeasuredDimension(contentWidth, (int) lineHeight);
        } else {
            setMeasuredDimension((int) lineHeight, contentHeight);
        }
    }
}
