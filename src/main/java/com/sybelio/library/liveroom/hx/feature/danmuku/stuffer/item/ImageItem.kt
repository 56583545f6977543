package com.sybelio.library.liveroom.hx.feature.danmuku.stuffer.item

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuLayout
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer.DisplayerConfig

/**
 * Solid block in the colour held in data, with rounded corners of the given radius: the bubble
 * behind a danmaku's text and the colour bar of a framed one. Its size is its padding, or the
 * width the layout hands it.
 */
class ImageItem : DanmakuStufferItem<Int?>() {
    var radius: Float = 0f

    /**
     * The paint parameter of measure shadows this field. Draw colours only this paint, so the text
     * paint passed in is never recoloured.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    /**
     * Runs once: later calls return early. The item reports no size of its own, so its width and
     * height are whatever is set on it afterwards.
     */
    override fun measure(danmakuBean: DanmakuLayout, paint: TextPaint, sTextHeightCache: MutableMap<Float, Float>) {
        if (prepared) {
            return
        }
        prepared = true
        setWidth(0f)
        setHeight(0f)
    }

    override fun draw(
        danmaku: BaseDanmaku,
        danmakuBean: DanmakuLayout,
        canvas: Canvas,
        left: Float,
        top: Float,
        fromWorkerThread: Boolean,
        displayerConfig: DisplayerConfig?
    ) {
        // A null colour draws nothing, so the danmaku gets no bubble or bar.
        val color = data ?: return
        paint.color = color
        val x = left + this.left + right
        val y = top + this.top
        canvas.drawRoundRect(RectF(x, y, x + width, y + height), radius, radius, paint)
    }
}
