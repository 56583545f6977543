package com.sybelio.library.liveroom.hx.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * Draws text into a bitmap of a given size, wrapped to its width and centred in its height.
 */
object TextBitmapRenderer {

    @JvmStatic
    fun createTextBitmap(
        text: String?,
        textPaint: TextPaint?,
        width: Int,
        height: Int,
        alignment: Layout.Alignment?
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
        if (text.isNullOrEmpty()) return bitmap
        val paint = textPaint ?: TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, bitmap.width)
            .setAlignment(alignment ?: Layout.Alignment.ALIGN_NORMAL)
            .build()
        val canvas = Canvas(bitmap)
        canvas.translate(0f, (bitmap.height - layout.height) / 2f)
        layout.draw(canvas)
        return bitmap
    }
}
