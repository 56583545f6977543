// Stand-in for the SVGA animation player (com.opensource.svgaplayer), which no registry serves.
// A plain renderer: each sprite's image (or its replacement) is drawn into its frame's layout
// rectangle with the frame's alpha; transforms, shapes and masks of the real format are not drawn.
package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.widget.ImageView

class SVGADrawable @JvmOverloads constructor(
    val videoItem: SVGAVideoEntity,
    val dynamicItem: SVGADynamicEntity = SVGADynamicEntity()
) : Drawable() {

    var cleared = true
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    var currentFrame = 0
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    var scaleType: ImageView.ScaleType = ImageView.ScaleType.MATRIX

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    override fun draw(canvas: Canvas) {
        if (cleared) return
        val size = videoItem.videoSize
        if (size.width <= 0 || size.height <= 0) return
        val box = bounds
        var sx = box.width() / size.width
        var sy = box.height() / size.height
        when (scaleType) {
            ImageView.ScaleType.FIT_XY -> Unit
            ImageView.ScaleType.CENTER_CROP -> { sx = maxOf(sx, sy); sy = sx }
            else -> { sx = minOf(sx, sy); sy = sx }
        }
        val ox = box.left + (box.width() - size.width * sx) / 2
        val oy = box.top + (box.height() - size.height * sy) / 2
        paint.isAntiAlias = videoItem.antiAlias
        for (sprite in videoItem.sprites) {
            val key = sprite.imageKey ?: continue
            val frame = sprite.frames.getOrNull(currentFrame) ?: continue
            if (frame.alpha <= 0.0 || dynamicItem.dynamicHidden[key] == true) continue
            val l = frame.layout
            val rect = RectF(
                (ox + l.x * sx).toFloat(), (oy + l.y * sy).toFloat(),
                (ox + (l.x + l.width) * sx).toFloat(), (oy + (l.y + l.height) * sy).toFloat()
            )
            if (key in dynamicItem.clickKeys) {
                dynamicItem.mClickMap[key] = intArrayOf(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
            }
            paint.alpha = (frame.alpha * 255).toInt().coerceIn(0, 255)
            (dynamicItem.dynamicImage[key] ?: videoItem.imageMap[key])?.let {
                if (!it.isRecycled) canvas.drawBitmap(it, null, rect, paint)
            }
            drawText(canvas, key, rect)
            dynamicItem.dynamicDrawer[key]?.let {
                canvas.save()
                canvas.translate(rect.left, rect.top)
                it(canvas, currentFrame)
                canvas.restore()
            }
            dynamicItem.dynamicDrawerSized[key]?.let {
                canvas.save()
                canvas.translate(rect.left, rect.top)
                it(canvas, currentFrame, rect.width().toInt(), rect.height().toInt())
                canvas.restore()
            }
        }
    }

    private fun drawText(canvas: Canvas, key: String, rect: RectF) {
        val layout: Layout = dynamicItem.dynamicStaticLayoutText[key]
            ?: dynamicItem.dynamicBoringLayoutText[key]
            ?: dynamicItem.dynamicText[key]?.let { text ->
                val textPaint = dynamicItem.dynamicTextPaint[key] ?: return
                StaticLayout.Builder.obtain(text, 0, text.length, textPaint, maxOf(rect.width().toInt(), 1))
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build()
            } ?: return
        canvas.save()
        canvas.translate(rect.left, rect.top + (rect.height() - layout.height) / 2)
        layout.draw(canvas)
        canvas.restore()
    }

    /**
     * The library's drawable ignores setAlpha and setColorFilter. This one stores both on its
     * paint, so a color filter set here then applies to every bitmap it draws.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
