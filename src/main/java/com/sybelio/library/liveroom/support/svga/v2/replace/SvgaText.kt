/*
 * Turns configured text settings into a StaticLayout and hands it to an SVGA dynamic entity under
 * a key, so that named slot in the animation draws the text. The nested Builder gathers settings
 * through chained calls, and build2 copies them into an SvgaText. startLoad then builds the
 * layout, registers it and a click area for the same key, and reports itself to the callback even
 * when building the layout throws. stopLoad does nothing, so no state is kept between calls.
 */
package com.sybelio.library.liveroom.support.svga.v2.replace

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.opensource.svgaplayer.SVGADynamicEntity
import com.sybelio.library.liveroom.support.svga.replace.TextAlign

/**
 * A null text makes the non-null assertions in startLoad throw. The catch absorbs this, so no text
 * is set for the key, but the callback still runs.
 */
class SvgaText(
    var forKey: String,
    var text: String?,
    var size: Float?,
    var color: Int?,
    var width: Int? = null,
    var line: Int = 1,
    var paintAlign: Paint.Align = Paint.Align.LEFT,
    var align: Layout.Alignment = Layout.Alignment.ALIGN_CENTER,
    var ellipse: TextUtils.TruncateAt = TextUtils.TruncateAt.END,
    var needFakeBold: Boolean = false,
) : SvgaItem {

    override fun startLoad(
        context: Context?,
        dynamicEntity: SVGADynamicEntity,
        callback: SvgaItem.Callback,
        timeout: Int
    ) {
        try {
            val textPaint = TextPaint()
            color?.run { textPaint.color = this }
            size?.run { textPaint.textSize = this }
            // Paint alignment is pinned to LEFT, so horizontal placement inside the layout comes
            // only from the Layout.Alignment value.
            textPaint.textAlign = Paint.Align.LEFT
            if (needFakeBold) {
                textPaint.isFakeBoldText = true
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (this.width != null) {
                    // With a width, text wraps at that width and is capped at line lines. Overflow
                    // is truncated with ellipse within width minus 3, so a width of 200 gives an
                    // ellipsized width of 197. Turning off include-pad drops the extra font
                    // padding so the height follows the glyphs.
                    StaticLayout.Builder.obtain(this.text!!, 0, this.text!!.length, textPaint, this.width!!).apply {
                        setMaxLines(line)
                        setAlignment(align)
                        setEllipsize(ellipse)
                    }.setEllipsizedWidth(this.width!! - 3).setIncludePad(false).build().run {
                        dynamicEntity.setDynamicText(this, forKey)
                    }
                } else {
                    // Without a width, the layout width is 0 and no ellipsis is set; only the line
                    // cap and the alignment apply.
                    StaticLayout.Builder.obtain(this.text!!, 0, this.text!!.length, textPaint, 0).apply {
                        setMaxLines(line)
                        setAlignment(align)
                    }.setIncludePad(false).build().run {
                        dynamicEntity.setDynamicText(this, forKey)
                    }
                }
            } else {
                // Older platforms lack StaticLayout.Builder, so the constructor takes the same
                // width, alignment, ellipsis and width-minus-3 limit. It has no max-lines
                // argument, so line is not applied on this path.
                if (this.width != null) {
                    dynamicEntity.setDynamicText(
                        StaticLayout(
                            this.text!!,
                            0,
                            this.text!!.length,
                            textPaint,
                            this.width!!,
                            align,
                            0f,
                            0f,
                            false,
                            ellipse,
                            this.width!! - 3
                        ), forKey
                    )
                } else {
                    dynamicEntity.setDynamicText(
                        StaticLayout(
                            this.text!!,
                            0,
                            this.text!!.length,
                            textPaint,
                            0,
                            align,
                            0f,
                            0f,
                            false
                        ), forKey
                    )
                }
            }
            // The click area uses the same key as the text, so taps on that slot are tied to this
            // item.
            dynamicEntity.setClickArea(forKey)
        } catch (error: Throwable) {
            error.printStackTrace()
        }
        // This call sits outside the try so the caller is notified whether or not the layout
        // succeeded.
        callback.setReplacer(this)
    }

    /**
     * Layout is built synchronously in startLoad, so there is nothing pending to cancel.
     */
    override fun stopLoad() {

    }

    class Builder(var forKey: String) : SvgaItem.Builder<SvgaText>() {
        var text: String? = ""
        var size: Float? = null
        var color: Int? = null
        var width: Int? = null
        var line: Int = 1
        var paintAlign: Paint.Align = Paint.Align.LEFT
        var align: Layout.Alignment = Layout.Alignment.ALIGN_CENTER
        var ellipse: TextUtils.TruncateAt = TextUtils.TruncateAt.END
        var needFakeBold: Boolean = false

        fun withPaintAlign(paintAlign: Paint.Align): Builder {
            this.paintAlign = paintAlign
            return this
        }

        fun withEllipse(ellipse: TextUtils.TruncateAt): Builder {
            this.ellipse = ellipse
            return this
        }

        fun withNeedFakeBold(needFakeBold: Boolean): Builder {
            this.needFakeBold = needFakeBold
            return this
        }

        /**
         * Below API 28, ALIGN_LEFT and ALIGN_RIGHT are replaced by ALIGN_NORMAL and
         * ALIGN_OPPOSITE. These mean start and end, so they match left and right only for
         * left-to-right text.
         */
        fun withAlignment(textAlignment: TextAlign): Builder {
            when (textAlignment) {
                TextAlign.ALIGN_NORMAL -> align = Layout.Alignment.ALIGN_NORMAL
                TextAlign.ALIGN_OPPOSITE -> align = Layout.Alignment.ALIGN_OPPOSITE
                TextAlign.ALIGN_CENTER -> align = Layout.Alignment.ALIGN_CENTER
                TextAlign.ALIGN_LEFT -> align = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    Layout.Alignment.ALIGN_NORMAL
                } else {
                    Layout.Alignment.ALIGN_LEFT
                }
                TextAlign.ALIGN_RIGHT -> align = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    Layout.Alignment.ALIGN_OPPOSITE
                } else {
                    Layout.Alignment.ALIGN_RIGHT
                }
            }
            return this
        }

        fun withSize(size: Float): Builder {
            this.size = size
            return this
        }

        fun withSize(size: Int): Builder = withSize(size.toFloat())

        fun withColor(color: Int): Builder {
            this.color = color
            return this
        }

        fun withLine(line: Int): Builder {
            this.line = line
            return this
        }

        fun withWidth(width: Int): Builder {
            this.width = width
            return this
        }

        fun withText(text: String?): Builder {
            // A null is stored as an empty string, so text built through this method is never
            // null.
            this.text = text ?: ""
            return this
        }

        @RequiresApi(Build.VERSION_CODES.M)
        fun withAlign(textAlign: Layout.Alignment): Builder {
            this.align = textAlign
            return this
        }


        /**
         * Current builder values are copied into a new SvgaText, so changing the builder
         * afterwards does not alter items already built.
         */
        override fun build2(): SvgaText {
            return SvgaText(
                forKey, text, size, color, width, line, paintAlign, align, ellipse, needFakeBold
            )
        }
    }
}
