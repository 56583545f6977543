/*
 * Base element of a danmaku layout. It holds a payload, a type code and a position, and stores its
 * measured size with padding added. Subclasses measure once, guarded by prepared, and draw
 * relative to the origin they receive.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.stuffer.item

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import com.sybelio.library.liveroom.hx.feature.danmuku.DanmakuController as OsDanmukuHelper
import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuLayout as DanmakuItemsBean
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer.DisplayerConfig

/**
 * 弹幕绘制元素
 */
abstract class DanmakuStufferItem<T> {
    /**
     * Payload whose meaning depends on the subclass, such as text or child items.
     */
    var data: T? = null

    /**
     * Layout code read by the composite and the image item: 0 and 2 flow horizontally, and 3
     * aligns an image to the right.
     */
    var type = 0
    var left = 0f
    var top = 0f
    /**
     * Horizontal offset that the composite assigns from the widths of earlier siblings.
     */
    var right = 0f
    var paddingHorizontal = 0f
        private set
    var paddingVertical = 0f
        private set

    private var widthValue = 0f

    private var heightValue = 0f

    /**
     * Set by measure, so that later calls return early and keep the first size.
     */
    protected var prepared = false

    val width: Float
        get() = widthValue

    val height: Float
        get() = heightValue

    /**
     * Padding must be set before measuring: after setPadding(8, 4), setWidth(50) gives a width of
     * 58.
     */
    open fun setWidth(width: Float) {
        widthValue = width + paddingHorizontal
    }

    open fun setHeight(height: Float) {
        heightValue = height + paddingVertical
    }

    open fun setPaddedWidth(width: Float) {
        widthValue = width + paddingHorizontal
    }

    fun setRightEdge(r: Float) {
        right = r
    }

    fun setPadding(h: Float, v: Float) {
        paddingHorizontal = h
        paddingVertical = v
    }

    fun setPosition(x: Float, y: Float) {
        left = x
        top = y
    }

    /**
     * Hook for dropping pending work; the default has nothing to cancel.
     */
    open fun cancle() {
    }

    open fun prepareDrawing(context: Context, danmukuHelper: OsDanmukuHelper, danmaku: BaseDanmaku) {
    }

    abstract fun measure(danmakuBean: DanmakuItemsBean, paint: TextPaint, sTextHeightCache: MutableMap<Float, Float>)

    abstract fun draw(
        danmaku: BaseDanmaku,
        danmakuBean: DanmakuItemsBean,
        canvas: Canvas,
        left: Float,
        top: Float,
        fromWorkerThread: Boolean,
        displayerConfig: DisplayerConfig?
    )
}
