/*
 * Common contract for keyed SVGA layer replacements: apply directly to an SVGADynamicEntity, or
 * convert into a v2 SvgaItem.
 */
package com.sybelio.library.liveroom.support.svga.replace

import android.content.Context
import com.opensource.svgaplayer.SVGADynamicEntity
import com.sybelio.library.liveroom.support.svga.v2.replace.SvgaItem

interface SvgaReplacer {

    fun applyTo(dynamicEntity: SVGADynamicEntity, context: Context?)

    fun toV2Replacement(): SvgaItem
}
