/*
 * Renders replacement text for one keyed SVGA layer. The with* setters only store styling. applyTo
 * builds a TextPaint and a StaticLayout from them, using the builder API on API 23 and later and
 * the older constructors below that. It then passes the layout to the entity under key and
 * registers that key as a click area. toV2Replacement maps alignment the same way and copies the
 * fields into an SvgaText without building a layout.
 */
package com.sybelio.library.liveroom.support.svga.replace

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import com.opensource.svgaplayer.SVGADynamicEntity
import com.sybelio.library.liveroom.support.svga.v2.replace.SvgaText

class TextReplacer(forKey: String) : SvgaReplacer {

    /**
     * A null textSize or textColor leaves the TextPaint default in place.
     */
    var textSize: Float? = null
    var textColor: Int? = null
    var maxWidth: Int? = null
    var bold = false
    var text: String? = ""
    /**
     * Honoured only on API 23 and later; the older constructors take no line limit.
     */
    var maxLines: Int = 1

    var textAlign: TextAlign = TextAlign.ALIGN_CENTER
    /**
     * Applied only when maxWidth is set; without it no ellipsizing happens.
     */
    var ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END

    var key: String

    fun withTextSize(textSize: Float) = apply {
        this.textSize = textSize
    }

    fun withTextColor(textColor: Int) = apply {
        this.textColor = textColor
    }

    fun withMaxWidth(maxWidth: Int) = apply {
        this.maxWidth = maxWidth
    }

    fun withBold(bold: Boolean) = apply {
        this.bold = bold
    }

    fun withText(text: String?) = apply {
        // Null becomes an empty string, so text set through this setter never makes the text!!
        // calls in applyTo fail.
        this.text = if (text == null) "" else text
    }

    fun withMaxLines(maxLines: Int) = apply {
        this.maxLines = maxLines
    }

    fun withTextAlign(textAlign: TextAlign) = apply {
        this.textAlign = textAlign
    }

    fun withEllipsize(ellipse: TextUtils.TruncateAt) = apply {
        this.ellipsize = ellipse
    }

    override fun applyTo(dynamicEntity: SVGADynamicEntity, context: Context?) {

        try {
            val drawPaint = TextPaint()

            textColor?.let {
                drawPaint.color = it
            }

            textSize?.let {
                drawPaint.textSize = it
            }

            // Horizontal placement comes from the layout alignment chosen below; the paint itself
            // is always LEFT, here and in toV2Replacement.
            drawPaint.textAlign = Paint.Align.LEFT

            if (bold) {
                // Fake bold thickens the strokes of the current typeface rather than switching to
                // a bold typeface.
                drawPaint.isFakeBoldText = true
            }

            var textAlign = Layout.Alignment.ALIGN_CENTER
            when (this.textAlign) {
                TextAlign.ALIGN_NORMAL -> textAlign = Layout.Alignment.ALIGN_NORMAL
                TextAlign.ALIGN_OPPOSITE -> textAlign = Layout.Alignment.ALIGN_OPPOSITE
                TextAlign.ALIGN_CENTER -> textAlign = Layout.Alignment.ALIGN_CENTER
                // Below API 28, LEFT and RIGHT fall back to NORMAL and OPPOSITE, which follow
                // paragraph direction, so right-to-left text lands on the other side.
                TextAlign.ALIGN_LEFT -> textAlign = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Layout.Alignment.ALIGN_LEFT
                } else {
                    Layout.Alignment.ALIGN_NORMAL
                }
                TextAlign.ALIGN_RIGHT -> textAlign = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Layout.Alignment.ALIGN_RIGHT
                } else {
                    Layout.Alignment.ALIGN_OPPOSITE
                }
            }

            var staticLayout: StaticLayout? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (maxWidth != null) {
                    val builder = StaticLayout.Builder.obtain(text!!, 0, text!!.length, drawPaint, maxWidth!!)
                        .setMaxLines(maxLines)
                        .setAlignment(textAlign)
                        .setEllipsize(ellipsize)
                    // The ellipsized width is 3 px less than the layout width: a maxWidth of 200
                    // truncates at 197.
                    staticLayout = builder.setEllipsizedWidth(maxWidth!! - 3).setIncludePad(false).build()
                } else {
                    // With no maxWidth the layout width is 0 and no ellipsizing is set; maxLines
                    // still applies.
                    staticLayout = StaticLayout.Builder.obtain(text!!, 0, text!!.length, drawPaint, 0)
                        .setMaxLines(maxLines).setAlignment(textAlign).setIncludePad(false).build()
                }
            } else {
                if (maxWidth != null) {
                    // Uses the same maxWidth - 3 ellipsized width as the builder path, but
                    // maxLines is not applied here.
                    staticLayout = StaticLayout(text!!, 0, text!!.length, drawPaint, maxWidth!!, textAlign, 0.0f,
                        0.0f, false, ellipsize, maxWidth!! - 3
                    )
                } else {
                    staticLayout = StaticLayout(text!!, 0, text!!.length, drawPaint, 0, textAlign, 0.0f, 0.0f, false)
                }
            }
            dynamicEntity.setDynamicText(staticLayout, key)
            dynamicEntity.setClickArea(key)

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun toV2Replacement(): SvgaText {
        // Same mapping as applyTo, so the v2 alignment also depends on the API level of the
        // running device.
        var textAlign = Layout.Alignment.ALIGN_CENTER
        when (this.textAlign) {
            TextAlign.ALIGN_NORMAL ->
                textAlign = Layout.Alignment.ALIGN_NORMAL
            TextAlign.ALIGN_OPPOSITE ->
                textAlign = Layout.Alignment.ALIGN_OPPOSITE
            TextAlign.ALIGN_CENTER ->
                textAlign = Layout.Alignment.ALIGN_CENTER
            TextAlign.ALIGN_LEFT -> textAlign = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Layout.Alignment.ALIGN_LEFT
            } else {
                Layout.Alignment.ALIGN_NORMAL
            }
            TextAlign.ALIGN_RIGHT -> textAlign = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Layout.Alignment.ALIGN_RIGHT
            } else {
                Layout.Alignment.ALIGN_OPPOSITE
            }
        }


        return SvgaText(
            key,
            text,
            textSize,
            textColor,
            maxWidth,
            maxLines,
            Paint.Align.LEFT,
            textAlign,
            ellipsize,
            bold
        )
    }

    init {
        key = forKey
    }
}
