/*
 * Declares a self-typed builder contract for configuring SVGA animation playback. It covers
 * binding to an SVGAImageView, replacing images, colours and text per key, hiding keys, and a
 * listener. Methods that return T can be chained while keeping the implementing type.
 */
package com.sybelio.library.liveroom.support.svga

import android.graphics.Bitmap
import android.graphics.Paint
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.sybelio.library.liveroom.support.svga.replace.ImageReplacer
import com.sybelio.library.liveroom.support.svga.replace.SvgaReplacer
import com.sybelio.library.liveroom.support.svga.replace.TextReplacer

/**
 * The bound T : SvgaBuilder2<T> makes each chaining setter return the concrete implementation
 * rather than this interface.
 */
@Deprecated("需要废弃掉的一个桥接算法")
interface SvgaBuilder2<T : SvgaBuilder2<T>> {


    //region 公认的对外开放的能力

    fun bindImageView(imageView: SVGAImageView?, autoSize: Boolean, scaleEnable: Boolean): T

    /**
     * Unlike the setters that return T, setScale returns Unit, so it cannot be used in a call
     * chain.
     */
    fun setScale(scale: Float)

    fun getScale(): Float

    fun setListener(callBack2: SvgaBuilder.Callback2?): T

    fun setImage(key: String, bitmap: Bitmap?): T

    fun setColor(key: String, color: Int): T

    /**
     * Every text setter takes a key and nullable text; the variants differ only in the extra size,
     * font, offset, padding, alignment or options arguments they take.
     */
    fun setTextStyled(key: String, text: String?, textSize: Int, fontSize: Boolean): T

    fun setTextFont(key: String, text: String?, textSize: Int, family: String): T

    fun setTextPosition(key: String, text: String?, offsetX: Int, offsetY: Int): T

    fun setTextPositionOptions(
        key: String,
        text: String?,
        offsetX: Int,
        offsetY: Int,
        optionsEnabled: Boolean
    ): T

    fun setText(key: String, text: String?, textSize: Int): T

    fun setTextAligned(key: String, text: String?, paddingX: Int, paddingY: Int, align: Paint.Align): T

    fun setTextAlignedOptions(key: String, text: String?, paddingX: Int, paddingY: Int, align: Paint.Align, optionsEnabled: Boolean): T

    fun setEnabled(key: String, enable: Boolean): T

    fun getReplacer(key: String): ImageReplacer

    fun setReplacer(replacer: SvgaReplacer)

    fun setImageView(imageView: SVGAImageView?)

    fun setHiddenKeys(vararg keys: String)

    /**
     * Overload with a Boolean placed before the vararg keys; the other setHiddenKeys takes only
     * the keys.
     */
    fun setHiddenKeys(isHiddenNotTure: Boolean, vararg keys: String)

    /**
     * SVGADynamicEntity is the SVGA player library's container for per-key dynamic images and
     * text.
     */
    fun getDynamicEntity(): SVGADynamicEntity

    fun attachImageView(imageView: SVGAImageView?): T

    fun getTextReplacer(key: String): TextReplacer

    fun setTextSpan(key: String, text: String?, size: Int): T

    fun setTextLayer(key: String, layer: String?, size: Int): T

    //endregion
//region 对外开放的方案

    fun onDestroy()
//endregion
}
