/*
 * Draws an ImageSpan's drawable centered vertically between the line's top and bottom instead of
 * on the baseline.
 */
package com.sybelio.library.liveroom.support.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class VerticallyCenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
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
        val d = drawable
        // The drawable's bounds height is centered in the line box, with integer division, so top
        // 0, bottom 40 and bounds bottom 20 give an offset of 10.
        val translateY = top + (bottom - top - d.bounds.bottom) / 2
        canvas.save()
        canvas.translate(x, translateY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
