/*
 * Groups several stuffer items into one element and passes every lifecycle call on to them in list
 * order. Measuring runs each child first. It then lays out type 0 and 2 children left to right,
 * giving each a right edge equal to the running offset. Other types only widen the box to their
 * own width, and they push later horizontal children past their left position. The group's height
 * is that of the tallest child. Drawing and image loading pass the same origin to each child,
 * which then offsets itself by its own position.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.stuffer.item

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import com.sybelio.library.liveroom.hx.feature.danmuku.DanmakuController as OsDanmukuHelper
import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuLayout as DanmakuItemsBean
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer.DisplayerConfig

class DanmakuStufferComposite : DanmakuStufferItem<List<DanmakuStufferItem<*>?>?>() {
    /**
     * Creates the backing list on first use, so a new composite needs no setup before items are
     * added.
     */
    fun addItem(item: DanmakuStufferItem<*>) {
        if (data == null) {
            data = ArrayList<DanmakuStufferItem<*>>()
        }
        (data as MutableList<DanmakuStufferItem<*>>?)?.add(item)
    }

    override fun measure(danmakuBean: DanmakuItemsBean, paint: TextPaint, sTextHeightCache: MutableMap<Float, Float>) {
        if (prepared) {
            return
        }
        prepared = true

        var itemsWidth = 0f
        var itemsHeight = 0f
        var sumRightWidth = 0f

        if (data != null) {
            for (item in data!!) {
                // Children are measured before their size is read; each child's own prepared flag
                // makes a repeat call return early.
                item!!.measure(danmakuBean, paint, sTextHeightCache)

                // Example: two type 0 children 30 and 20 wide, with no other types before them,
                // get right edges 0 and 30, leaving itemsWidth at 50.
                if (item.type == 0 || item.type == 2) {
                    item.setRightEdge(sumRightWidth + itemsWidth)
                    itemsWidth += item.width
                } else {
                    if (itemsWidth < item.width) {
                        itemsWidth = item.width
                    }
                    if (sumRightWidth < item.left) {
                        sumRightWidth = item.left
                    }
                }
                if (itemsHeight < item.height) {
                    itemsHeight = item.height
                }
            }
        }

        // Both setters add this composite's own padding on top of the children's extent.
        setWidth(itemsWidth)
        setHeight(itemsHeight)
    }

    /**
     * Forwards the width to each child, whose setWidth adds that child's padding; the composite's
     * own width is left unchanged.
     */
    override fun setPaddedWidth(width: Float) {
        if (data != null) {
            for (item in data!!) {
                item!!.setWidth(width)
            }
        }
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
        if (data != null) {
            for (item in data!!) {
                item!!.draw(danmaku, danmakuBean, canvas, left, top, fromWorkerThread, displayerConfig)
            }
        }
    }

    override fun prepareDrawing(context: Context, danmukuHelper: OsDanmukuHelper, danmaku: BaseDanmaku) {
        if (data != null) {
            for (item in data!!) {
                item!!.prepareDrawing(context, danmukuHelper, danmaku)
            }
        }
    }
}
