/*
 * Shows an SVGA animation and turns a tap near a chosen point into a callback. onMeasure stores
 * the margins left when 1334x750 design content is scaled to fit the view. onTouchEvent uses those
 * margins to place a hotspot at clickAreaPercent of the content area, then tests ACTION_DOWN
 * against a square around it. onMeasure must run before any touch, because the stored offset is
 * dereferenced there.
 */
package com.sybelio.library.liveroom.hx.support.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.opensource.svgaplayer.SVGAImageView

class TouchAreaSVGAImage : SVGAImageView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    companion object {
        private val DESIGN_WIDTH = 1334f // 设计图尺寸
        private val DESIGN_HEIGHT = 750f
    }

    private var clickAreaCallback: IClickAreaListener? = null
    private var pointF: PointF? = null
    /**
     * Fraction of the content width and height where the hotspot centre sits; the default is the
     * middle.
     */
    private var clickAreaPercent: BoxSVGAClickPercent = BoxSVGAClickPercent(0.5f, 0.5f)

    // 按设计图比例等比缩放后，内容在控件内的留白偏移
    private fun computeOffset(): PointF {
        var pointF = PointF()
        val calRatio = (measuredWidth * 1.0f) / DESIGN_WIDTH
        val realWidthRatio = (measuredHeight * 1.0f) / DESIGN_HEIGHT
        // The smaller ratio decides the fit: for a 1334x1000 view, 1.0 against 1.33 takes the else
        // branch, giving x 0 and y (1000-750)/2 = 125.
        if (calRatio > realWidthRatio) {
            pointF.x = (measuredWidth - realWidthRatio * DESIGN_WIDTH) / 2
            pointF.y = 0f
        } else {
            pointF.x = 0f
            pointF.y = (measuredHeight - calRatio * DESIGN_HEIGHT) / 2
        }

        return pointF
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        pointF = computeOffset()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event!!.action
        // 点击区域：以比例定位的中心点向四周各扩展 cal 像素
        var cal = 200
        // For that view at 0.5/0.5, x = 1334*0.5 = 667 and y = 750*0.5+125 = 500, so the square
        // spans 467–867 by 300–700.
        var x = (width - 2 * pointF!!.x) * clickAreaPercent.perX + pointF!!.x
        var y = (height - 2 * pointF!!.y) * clickAreaPercent.perY + pointF!!.y
        var startX = (x - cal).toInt()
        var startY = (y - cal).toInt()
        var endX = (x + cal).toInt()
        var endY = (y + cal).toInt()

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                val pointX = event.x
                val pointY = event.y

                // Strict comparisons exclude the edges; a hit consumes the event, while misses and
                // every other action go to the parent view.
                if (pointX > startX && pointX < endX && pointY > startY && pointY < endY) {
                    clickAreaCallback?.onClickArea(this)
                    return true
                }
            }
        }

        return super.onTouchEvent(event)
    }

    fun setClickAreaCallback(clickAreaCallback: IClickAreaListener?) {
        this.clickAreaCallback = clickAreaCallback
    }

    fun setClickAreaPercent(clickAreaPercent: BoxSVGAClickPercent) {
        this.clickAreaPercent = clickAreaPercent
    }

    interface IClickAreaListener {
        fun onClickArea(view: View)
    }

    data class BoxSVGAClickPercent(val perX: Float = 0.5f,
                                   val perY: Float = 0.5f)
}
