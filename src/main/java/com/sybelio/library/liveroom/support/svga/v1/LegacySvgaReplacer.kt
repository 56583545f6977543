/*
 * Adapts the older v1 builder interface onto the v2 SvgaLoader this class extends. Image
 * replacements made through the v1 getters are queued as SvgaReplacer objects in a private list.
 * That list is converted to v2 replacements only when attachImageView or bindImageView runs, so
 * those setters must be called before binding. Text setters and setImage skip the queue and write
 * straight into the loader. Each binding method sets the loader's url flag, auto start and
 * clear-after-stop before handing over the view.
 */
package com.sybelio.library.liveroom.support.svga.v1

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import com.opensource.svgaplayer.SVGAImageView
import com.sybelio.library.liveroom.support.svga.SvgaBuilder
import com.sybelio.library.liveroom.support.svga.SvgaBuilder2
import com.sybelio.library.liveroom.support.svga.replace.ImageReplacer
import com.sybelio.library.liveroom.support.svga.replace.SvgaReplacer
import com.sybelio.library.liveroom.support.svga.replace.TextReplacer
import com.sybelio.library.liveroom.support.svga.v2.SvgaLoader

@SuppressLint("ParcelCreator")
@Deprecated("方法废弃，使用 SvgaLoader")
class LegacySvgaReplacer(context: Context?, url: String?) : SvgaLoader(context, url), SvgaBuilder2<LegacySvgaReplacer> {

    /**
     * Pending v1 replacers: setReplacer adds to it, and the two bind methods drain it.
     */
    private val replaceItems = mutableListOf<SvgaReplacer>()

    /**
     * Returns the live list, not a copy; it is empty right after a bind unless items were queued
     * since.
     */
    fun checkFinished(): List<SvgaReplacer> {
        return replaceItems
    }

    @Deprecated("方法废弃，使用 replaceImageBuilder")
    override fun setTextSpan(forKey: String, text: String?, textSize: Int): LegacySvgaReplacer {
        // Queues an image replacer for the key: text is stored as its file path and textSize as
        // its placeholder resource id.
        getReplacer(forKey).withFilePath(text).withPlaceholderResId(textSize)
        return this
    }

    @Deprecated("方法废弃，使用 SvgaLoader.replaceItem")
    override fun getTextReplacer(forKey: String): TextReplacer {
        val replacer = TextReplacer(forKey)
        // The replacer is queued before it is returned, so settings the caller makes on it later
        // still apply, as long as they happen before binding.
        setReplacer(replacer)
        return replacer
    }

    @Deprecated("方法废弃，使用 replaceImageBuilder")
    override fun setTextLayer(forKey: String, assetName: String?, placeholderResId: Int): LegacySvgaReplacer {
        getReplacer(forKey).withAssetName(assetName).withPlaceholderResId(placeholderResId)
        return this
    }

    override fun attachImageView(imageView: SVGAImageView?): LegacySvgaReplacer {
        // hand the queued legacy items over to the loader before binding
        replaceItems.forEach {
            // Each queued item is converted in insertion order and added to the loader's own
            // replacement set.
            super.addItem(it.toV2Replacement())
        }
        // Clearing keeps a second bind from adding the same replacements again.
        replaceItems.clear()
        // Unlike bindImageView, this passes true to withUrl and turns auto start off, so playback
        // waits for an explicit start.
        super.withUrl(true).withAutoStart(false).withClearsAfterStop(false)
        super<SvgaLoader>.setImageView(imageView)
        return this
    }

    @Deprecated("方法废弃，使用 SvgaLoader.replace")
    override fun setReplacer(item: SvgaReplacer) {
        replaceItems.add(item)
    }

    @Deprecated("方法废弃，使用 SvgaLoader.replaceImageItem")
    override fun getReplacer(forKey: String): ImageReplacer {
        val replacer = ImageReplacer(forKey)
        setReplacer(replacer)
        return replacer
    }

    @Deprecated("方法废弃，使用 SvgaLoader.replaceText")
    override fun setText(forKey: String, text: String?, textSize: Int): LegacySvgaReplacer {
        return setTextAligned(forKey, text, textSize, -1, Paint.Align.LEFT)
    }

    @Deprecated("方法废弃，使用 SvgaLoader.replaceText")
    override fun setTextFont(forKey: String, text: String?, textSize: Int, color: String): LegacySvgaReplacer {
        // Color.parseColor throws on unrecognised strings such as "blue!", so -1 (the same int as
        // Color.WHITE) stays as the color; "#FF0000" would give 0xFFFF0000 instead.
        var parsedColor = -1
        try {
            parsedColor = Color.parseColor(color)
        } catch (_: Throwable) {}
        return setTextAligned(forKey, text, textSize, parsedColor, Paint.Align.LEFT)
    }

    @Deprecated("方法废弃，使用 replaceTextBuilder")
    override fun setTextPosition(forKey: String, text: String?, textSize: Int, textColor: Int): LegacySvgaReplacer {
        return setTextAligned(forKey, text, textSize, textColor, Paint.Align.LEFT)
    }

    @Deprecated("方法废弃，使用 replaceTextBuilder")
    override fun setTextPositionOptions(forKey: String, text: String?, textSize: Int, textColor: Int, centerText: Boolean): LegacySvgaReplacer {
        // Always aligns left; the color and centerText come from the caller.
        return setTextAlignedOptions(forKey, text, textSize, textColor, Paint.Align.LEFT, centerText)
    }

    @Deprecated("方法废弃，使用 replaceTextBuilder")
    override fun setTextAligned(forKey: String, text: String?, textSize: Int, textColor: Int, textAlign: Paint.Align): LegacySvgaReplacer {
        return setTextAlignedOptions(forKey, text, textSize, textColor, textAlign, false)
    }

    @Deprecated("方法废弃，使用 replaceTextBuilder")
    override fun setTextAlignedOptions(forKey: String, text: String?, textSize: Int, textColor: Int, textAlign: Paint.Align, centerText: Boolean): LegacySvgaReplacer {
        // The text goes directly to the loader, not the queue; textAlign sets the paint alignment,
        // and centerText separately picks the layout alignment.
        super.replaceTextItem(forKey)
            .withText(text)
            .withSize(textSize.toFloat())
            .withColor(textColor)
            .withPaintAlign(textAlign)
            .withAlign(if (centerText) Layout.Alignment.ALIGN_CENTER else Layout.Alignment.ALIGN_NORMAL)
        return this
    }

    @Deprecated("方法废弃，使用 replaceImageBuilder")
    override fun setTextStyled(forKey: String, imagePath: String?, placeholderResId: Int, placeholderWhenFail: Boolean): LegacySvgaReplacer {
        // placeholderWhenFail is passed on as the horizontal flip flag of the queued image
        // replacer.
        getReplacer(forKey).withAssetName(imagePath).withPlaceholderResId(placeholderResId).withFlipHorizontal(placeholderWhenFail)
        return this
    }

    @Deprecated("方法废弃，使用 replaceImageBuilder")
    override fun setColor(forKey: String, placeholderResId: Int): LegacySvgaReplacer {
        // Only a placeholder is set here; no asset, path or bitmap is given for the key.
        getReplacer(forKey).withPlaceholderResId(placeholderResId)
        return this
    }

    @Deprecated("方法废弃，使用 replaceImageBuilder")
    override fun setImage(forKey: String, bitmap: Bitmap?): LegacySvgaReplacer {
        // Unlike the other image setters, the bitmap is applied to the loader at once and never
        // enters replaceItems.
        super.replaceImageItem(forKey).withBitmap(bitmap)
        return this
    }

    override fun setEnabled(forKey: String, enable: Boolean): LegacySvgaReplacer {
        // The flag is inverted, so enable = true unhides the key and false hides it.
        super<SvgaLoader>.setHiddenKeys(!enable, forKey)
        return this
    }

    override fun setListener(listener: SvgaBuilder.Callback2?): LegacySvgaReplacer {
        super.withCallback(listener)
        return this
    }

    override fun setImageView(imageView: SVGAImageView?) {
        // This path does not drain replaceItems, so items queued through the v1 getters are not
        // passed to the loader here.
        super.withAutoStart(true).withClearsAfterStop(false)
        super<SvgaLoader>.setImageView(imageView)
    }

    override fun bindImageView(imageView: SVGAImageView?, autoStart: Boolean, clearsAfterStop: Boolean): LegacySvgaReplacer {
        replaceItems.forEach {
            super.addItem(it.toV2Replacement())
        }
        replaceItems.clear()
        // The caller's autoStart and clearsAfterStop are used as given, with the url flag set to
        // false.
        super.withUrl(false).withAutoStart(autoStart).withClearsAfterStop(clearsAfterStop)
        super<SvgaLoader>.setImageView(imageView)
        return this
    }

    /** The v1 time scale: the playback speed. */
    override fun setScale(scale: Float) {
        speed = scale
    }

    /**
     * Reads the same speed field that setScale writes, so the two round-trip.
     */
    override fun getScale(): Float = speed

    override fun setHiddenKeys(vararg keys: String) {
        // Every key given is hidden; setEnabled(key, true) can show a single key again.
        super<SvgaLoader>.setHiddenKeys(true, *keys)
    }
}
