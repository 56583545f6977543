/*
 * An ImageSpan that centres its drawable vertically. getSize reshapes the line's font metrics
 * around the drawable's height, and draw shifts the canvas so the image sits midway between the
 * line's top and bottom.
 */
package com.sybelio.library.liveroom.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable): ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val b = drawable
        canvas.save()
        // For example, top 0, bottom 60 and drawable bounds.bottom 40 give (60 - 0 - 40) / 2 = 10,
        // which leaves 10px above and below the image.
        val transY = top + (bottom - top - b.bounds.bottom) / 2 // 计算y方向的位移
        canvas.translate(x, transY.toFloat()) //绘制图片位移一段距离
        b.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val d = drawable
        val rect = d.bounds
        fm?.let { fontMetrics ->
            val fontMetricsInt = paint.fontMetricsInt
            val fontHeight = fontMetricsInt.bottom - fontMetricsInt.top
            val drHeight = rect.bottom - rect.top
            val centerY = drHeight / 2
            val fontCentY = fontHeight / 4
            val offsetY = centerY - fontCentY
            // For example, a drawable height of 40 and a font height of 32 give centerY 20 and
            // fontCentY 8. Top and ascent become -28, and bottom and descent become 12, so the
            // line spans exactly the drawable's 40px.
            fontMetrics.top = -(centerY + fontCentY)
            fontMetrics.ascent = fontMetrics.top
            fontMetrics.bottom = offsetY
            fontMetrics.descent = offsetY
        }
        return rect.right
    }
}
