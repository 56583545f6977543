/*
 * Renders a string as a StaticLayout with the given size and colour, and attaches it to an SVGA
 * dynamic entity under forKey. The colour resource is resolved only when LiveRoomLibraryConfig has
 * an activity; otherwise the paint keeps its default colour.
 */
package com.sybelio.library.liveroom.support

import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.opensource.svgaplayer.SVGADynamicEntity
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig

object SvgaTextHelper {
    var enabled: Boolean = false
    fun setDynamicText(
        dynamicEntity: SVGADynamicEntity,
        text: String,
        textSize: Float,
        @ColorRes textColor: Int,
        forKey: String
    ) {

        val paint = TextPaint()

        LiveRoomLibraryConfig.getActivity()?.let {
            paint.color = ContextCompat.getColor(it, textColor)
        }
        paint.textSize = textSize
        paint.textAlign = Paint.Align.LEFT

        // The layout is built with width 0, centre alignment, spacing multiplier 0, extra spacing
        // 0 and includePad true.
        dynamicEntity.setDynamicText(
            StaticLayout(
                text,
                0,
                text.length,
                paint,
                0,
                Layout.Alignment.ALIGN_CENTER,
                0f, 0f, true
            ), forKey
        )
    }
}
