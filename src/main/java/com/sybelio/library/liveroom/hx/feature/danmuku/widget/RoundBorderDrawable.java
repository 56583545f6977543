/*
 * ShapeDrawable that paints its rectangle as usual and then strokes a rounded border over the same
 * bounds. The corner radius is set at construction.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

public class RoundBorderDrawable extends ShapeDrawable {
    private Paint borderPaint;
    private float radius;

    public RoundBorderDrawable(float radius) {
        super(new RectShape());
        this.radius = radius;
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 2 pixels wide, and its colour is parsed from an ARGB hex string;
        // parseColor throws on a malformed string.
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.parseColor("#cc000000"));
    }

    @Override
    protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
        // The shape is drawn first so the border lands on top of it. The border rectangle is
        // rebuilt from getBounds on every draw, so it follows changes to the bounds.
        super.onDraw(shape, canvas, paint);
        RectF rect = new RectF(getBounds());
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
    }
}
