package com.sybelio.library.liveroom.support.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws text over a rounded rectangle padded by cornerRadius on each side. draw relies on getSize
 * having run first, to store the width.
 */
public class RoundedBackgroundSpan extends ReplacementSpan {
    private int backgroundColor;
    private int cornerRadius;
    private int textWidth;

    public RoundedBackgroundSpan(int backgroundColor,int cornerRadius) {
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {

        int originalColor = paint.getColor(); // get original color

        paint.setColor(backgroundColor); // set background color for span
        paint.setAntiAlias(true);
        // The rectangle spans from ascent to descent around the baseline y, not from top to bottom
        // of the line.
        RectF backRect = new RectF(x, y + paint.ascent(), x + textWidth, y + paint.descent()); // create a rect with estimated width of text
        canvas.drawRoundRect(backRect, cornerRadius, cornerRadius, paint); // draw the rect
        paint.setColor(originalColor);// revert to original color
        // The text is offset by cornerRadius so it sits centered in the padded rectangle.
        canvas.drawText(text, start, end, x + cornerRadius, y, paint); // draw text onto canvas over the drawn rectangle
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Adds a corner radius of padding on each side; for example, 50px of text with radius 8
        // gives a width of 66.
        textWidth = (int)(paint.measureText(text,start,end) + cornerRadius*2);
        return  textWidth; // return the width of text to be drawn
    }
}
