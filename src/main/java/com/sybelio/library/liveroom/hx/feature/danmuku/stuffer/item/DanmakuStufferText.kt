/*
 * Draws one line of text at the item's position, using the paint the displayer supplies for the
 * danmaku. Its measured width is the text width and its height is the font height, cached per text
 * size in a map shared by the caller.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.stuffer.item

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuLayout as DanmakuItemsBean
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer.DisplayerConfig

class DanmakuStufferText : DanmakuStufferItem<String?>() {
    var textColor: Int = 0

    override fun measure(danmakuBean: DanmakuItemsBean, paint: TextPaint, sTextHeightCache: MutableMap<Float, Float>) {
        if (prepared) {
            return
        }
        prepared = true

        val textWidth = paint.measureText(data.toString())

        val fontHeight = getCachedFontHeight(paint, sTextHeightCache)

        setWidth(textWidth)
        setHeight(fontHeight)
    }

    /**
     * Line height is descent minus ascent plus leading; for example, ascent -28, descent 7 and
     * leading 0 give 35.
     */
    private fun getCachedFontHeight(paint: Paint, sTextHeightCache: MutableMap<Float, Float>): Float {
        val textSize = paint.textSize
        // Lookups are keyed by text size only, so paints of equal size but different typefaces
        // share one entry.
        var fontHeight: Float? = sTextHeightCache[textSize]
        if (fontHeight == null) {
            val fm = paint.fontMetrics
            fontHeight = fm.descent - fm.ascent + fm.leading
            sTextHeightCache[textSize] = fontHeight
        }
        return fontHeight
    }

    override fun draw(
        danmaku: BaseDanmaku,
        danmakuBean: DanmakuItemsBean,
        canvas: Canvas,
        left: Float,
        top: Float,
        fromWorkerThread: Boolean,
        displayerConfig: DisplayerConfig?
    ) {
        var paint: TextPaint? = null
        // Without a displayer config there is no paint, and the item draws nothing.
        if (displayerConfig != null) paint = displayerConfig.getPaint(danmaku, fromWorkerThread)

        if (data == null || paint == null) {
            return
        }

        canvas.save()
        // Subtracting the negative ascent moves the baseline down; with ascent -28, the glyph tops
        // sit at the item's top.
        canvas.translate(left + this.left + right, top + this.top - paint.ascent())
        paint.color = textColor
        canvas.drawText(data!!, 0f, 0f, paint)
        canvas.restore()
    }
}
