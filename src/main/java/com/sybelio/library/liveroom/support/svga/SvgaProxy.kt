/*
 * Declares the fluent contract for one animation. Replacements are keyed by layer name, then
 * hiding, click areas and a callback can be set, and the chain ends with the view to play in. The
 * self-referential bound on T lets each configuring method return the implementing type itself, so
 * chains keep the subtype. replace, the vararg setHidden, setClickArea, onDestroy and into(view)
 * return nothing and end a chain. replaceImage and replaceText(key) hand back a replacer for that
 * key instead.
 */
package com.sybelio.library.liveroom.support.svga

import android.graphics.Bitmap
import android.graphics.Paint
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.sybelio.library.liveroom.support.svga.replace.SvgaImageBuilder
import com.sybelio.library.liveroom.support.svga.replace.SvgaItem
import com.sybelio.library.liveroom.support.svga.replace.SvgaTextBuilder

/**
 * What [SvgaBuilder.create] hands out: an animation by asset name, its image and text
 * replacements, and the view it plays in. Methods that configure return the builder itself.
 */
interface SvgaProxy<T : SvgaProxy<T>> {

    var speed: Float

    fun onDestroy()

    fun getDynamicEntity(): SVGADynamicEntity

    fun replace(item: SvgaItem)

    /**
     * Returns an ImageReplacer, under its builder alias, rather than the proxy, so further calls
     * configure that replacement.
     */
    fun replaceImage(forKey: String): SvgaImageBuilder

    fun replaceText(forKey: String): SvgaTextBuilder

    fun replaceImgFromPath(forKey: String, path: String?, defaultResId: Int): T

    fun replaceImg(forKey: String, url: String?, defaultResId: Int): T

    fun replaceImg(forKey: String, url: String?, defaultResId: Int, isReverse: Boolean): T

    fun replaceImg(forKey: String, defaultResId: Int): T

    fun replaceImg(forKey: String, bitmap: Bitmap?): T

    fun replaceText(forKey: String, text: String?, textSize: Int): T

    fun replaceText(forKey: String, text: String?, textSize: Int, color: String): T

    fun replaceText(forKey: String, text: String?, textSize: Int, color: Int): T

    fun replaceText(forKey: String, text: String?, textSize: Int, color: Int, needFakeBold: Boolean): T

    fun replaceText(forKey: String, text: String?, textSize: Int, color: Int, textAlign: Paint.Align): T

    fun replaceText(forKey: String, text: String?, textSize: Int, color: Int, textAlign: Paint.Align, needFakeBold: Boolean): T

    fun setHidden(forKey: String, value: Boolean): T

    /**
     * Unlike setHidden(forKey, value), this form takes the flag first so it can cover several
     * keys, and it returns nothing.
     */
    fun setHidden(value: Boolean, vararg forKey: String)

    fun setClickArea(vararg forKey: String)

    fun callback(callback: SvgaBuilder.Callback?): T

    fun into(svgaImageView: SVGAImageView?)

    /**
     * Only this form of into returns the proxy; into(view) returns nothing.
     */
    fun into(svgaImageView: SVGAImageView?, autoStart: Boolean, clearsAfterStop: Boolean): T

    fun intoOrigin(svgaImageView: SVGAImageView?): T
}
