/*
 * Builds an SVGA animation request: image, text, hidden and click-area rules for named keys all go
 * into one SVGADynamicEntity. The deprecated replace methods write to it at once, while
 * replaceImage, replaceText(forKey) and replace queue SvgaItem objects that are applied only when
 * into or intoOrigin runs. into decodes the asset, wraps the parsed video and the entity in an
 * SVGADrawable, sets speed and may start playback. Parser and view events go to the optional
 * Callback. The builder registers with SvgaCacheManager when loading and leaves it in onDestroy,
 * which runs on a parse error or when playback finishes.
 */
package com.sybelio.library.liveroom.support.svga

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.support.svga.replace.SvgaImageBuilder
import com.sybelio.library.liveroom.support.svga.replace.SvgaItem
import com.sybelio.library.liveroom.support.svga.replace.SvgaTextBuilder
import com.sybelio.library.liveroom.support.svga.v1.LegacySvgaReplacer
import com.sybelio.library.liveroom.support.svga.v2.SVGAParserHelper
import com.sybelio.library.liveroom.support.svga.v2.SvgaLoader

/**
 * svga 文件加载 替换;由 [create] 创建本类的实现 (v1 版本由 [load] 提供);
 */
class SvgaBuilder(
    private val context: Context?,
    private val svga: String?
) : SvgaProxy<SvgaBuilder> {

    companion object {
        /**
         * Callers get back SvgaProxy and must not assume the concrete type. The legacy replacer
         * is no SvgaProxy, so it comes from [load], not from here.
         */
        fun create(context: Context?, svga: String?): SvgaProxy<*> {
            return SvgaBuilder(context, svga)
        }

        /**
         * The animation with the v1 replacement API (setListener, bindImageView, setText...).
         */
        fun load(context: Context?, svga: String?): LegacySvgaReplacer {
            return LegacySvgaReplacer(context, svga)
        }
    }

    /**
     * Every replacement rule ends up in this one entity; into hands it to the SVGADrawable and
     * getDynamicEntity exposes it.
     */
    private val dynamicEntity = SVGADynamicEntity()

    /**
     * Copied onto the parsed SVGAVideoEntity only in into's onComplete, so it must be set before
     * parsing completes; 1.0 plays at the file's own rate.
     */
    override var speed = 1.0f
    private var callback: Callback? = null
    val m = Matrix()

    /**
     * Queued replacements, applied in insertion order by a single pass at the start of into or
     * intoOrigin; items added after that pass are not applied by that call.
     */
    var items: MutableList<SvgaItem> = mutableListOf()

    /**
     * Clears the queued items and drops the callback so no later event reaches the caller, then
     * unregisters; dynamicEntity itself is left as it is.
     */
    override fun onDestroy() {
        items.clear()
        callback = null
        SvgaCacheManager.removeBuilder(this)
    }

    @Deprecated("方法废弃，使用 replaceImageBuilder")
    override fun replaceImgFromPath(forKey: String, path: String?, defaultResId: Int): SvgaBuilder {
        // If SvgaCacheManager yields no bitmap for path, the default resource is decoded instead;
        // the key becomes clickable either way.
        val cachedBitmap = SvgaCacheManager.decodeBitmapFile(path)
        if (cachedBitmap != null) {
            dynamicEntity.setDynamicImage(cachedBitmap, forKey)
        } else {
            dynamicEntity.setDynamicImage(BitmapFactory.decodeResource(context?.resources, defaultResId), forKey)
        }
        dynamicEntity.setClickArea(forKey)
        return this
    }

    override fun getDynamicEntity() = dynamicEntity

    /**
     * The builder is returned unconfigured and is registered first; this works because items are
     * only read when into runs.
     */
    override fun replaceText(forKey: String): SvgaTextBuilder {
        val replacer = SvgaTextBuilder(forKey)
        this.replace(replacer)
        return replacer
    }

    @Deprecated("方法废弃，使用 replaceImageBuilder")
    override fun replaceImg(forKey: String, url: String?, defaultResId: Int): SvgaBuilder {
        // Cached bitmap by url, else the default resource; the image is set only for a non-null
        // bitmap, but the click area is set in every case.
        val bitmap = SvgaCacheManager.getCachedBitmap(url)
            ?: BitmapFactory.decodeResource(context?.resources, defaultResId)
        if (bitmap != null) {
            dynamicEntity.setDynamicImage(bitmap, forKey)
        }
        dynamicEntity.setClickArea(forKey)
        return this
    }

    /**
     * Applies the queued items, decodes the asset and reports the outcome with the memory log, and
     * wires the view callback; unlike into it builds no drawable and sets no speed, auto-start or
     * clearsAfterStop.
     */
    override fun intoOrigin(svgaImageView: SVGAImageView?): SvgaBuilder {
        items.forEach {
            it.applyTo(dynamicEntity, context)
        }
        SVGAParserHelper.getInstance().decodeFromAssets(svga, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                LiveLog.d("SvgaLoader", "===onComplete===" + videoItem.frames)
                printLoadInfo(videoItem)
                callback?.onLoadFinished(true)
            }

            // On a parse failure the listener hears false and the builder tears itself down.
            override fun onError() {
                callback?.onLoadFinished(false)
                onDestroy()
            }
        })
        // Replaces any callback already set on the view; onRepeat and onPause are ignored.
        svgaImageView?.callback = object : SVGACallback {
            override fun onFinished() {
                callback?.onAnimationFinished()
                onDestroy()
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {
                callback?.onStep(frame, percentage)
            }

            override fun onPause() {

            }

        }
        SvgaCacheManager.addBuilder(this)
        return this
    }

    override fun replace(item: SvgaItem) {
        items.add(item)
    }

    override fun replaceImage(forKey: String): SvgaImageBuilder {
        val replacer = SvgaImageBuilder(forKey)
        this.replace(replacer)
        return replacer
    }

    @Deprecated("方法废弃，使用 replaceTextBuilder")
    override fun replaceText(forKey: String, text: String?, textSize: Int): SvgaBuilder {
        // Each shorter overload fills in defaults, white, Paint.Align.LEFT and no fake bold, and
        // ends in the six-argument version.
        return replaceText(forKey, text, textSize, Color.WHITE, Paint.Align.LEFT)
    }

    @Deprecated("方法废弃，使用 replaceTextBuilder")
    override fun replaceText(forKey: String, text: String?, textSize: Int, color: String): SvgaBuilder {
        // A string parseColor rejects, such as "#GG0000", throws IllegalArgumentException and the
        // text falls back to white.
        val parseColor = try {
            Color.parseColor(color)
        } catch (e: Throwable) {
            Color.WHITE
        }
        return replaceText(forKey, text, textSize, parseColor, Paint.Align.LEFT)
    }

    @Deprecated("方法废弃，使用 replaceTextBuilder")
    override fun replaceText(forKey: String, text: String?, textSize: Int, color: Int): SvgaBuilder {
        return replaceText(forKey, text, textSize, color, Paint.Align.LEFT)
    }

    @Deprecated("方法废弃，使用 replaceTextBuilder")
    override fun replaceText(forKey: String, text: String?, textSize: Int, color: Int, needFakeBold: Boolean): SvgaBuilder {
        return replaceText(forKey, text, textSize, color, Paint.Align.LEFT, needFakeBold)
    }

    @Deprecated("方法废弃，使用 replaceTextBuilder")
    override fun replaceText(forKey: String, text: String?, textSize: Int, color: Int, textAlign: Paint.Align): SvgaBuilder {
        return replaceText(forKey, text, textSize, color, textAlign, false)
    }

    @Deprecated("方法废弃，使用 replaceTextBuilder")
    override fun replaceText(forKey: String, text: String?, textSize: Int,
                             color: Int, textAlign: Paint.Align, needFakeBold: Boolean): SvgaBuilder {
        // A null text leaves the key untouched, with no text and no click area set.
        if (text != null) {
            val paint = TextPaint()
            paint.color = color
            paint.textSize = textSize.toFloat()
            paint.textAlign = textAlign
            if (needFakeBold) {
                paint.isFakeBoldText = needFakeBold
            }
            // StaticLayout.Builder is used from API 23 (M), the older constructor below it; both
            // branches center the layout and include padding.
            val staticLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder.obtain(text, 0, text.length, paint, 0)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setIncludePad(true)
                    .build()
            } else {
                StaticLayout(text, 0, text.length, paint, 0, Layout.Alignment.ALIGN_CENTER,
                    0f, 0f, true)
            }
            dynamicEntity.setDynamicText(staticLayout, forKey)
            dynamicEntity.setClickArea(forKey)
        }
        return this
    }

    @Deprecated("方法废弃，使用 replaceImageBuilder")
    override fun replaceImg(forKey: String, url: String?, defaultResId: Int, isReverse: Boolean): SvgaBuilder {
        // Cached bitmap by url first, then the default resource.
        var bitmap = SvgaCacheManager.getCachedBitmap(url)
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context?.resources, defaultResId)
        }
        // A horizontal scale of -1 mirrors the bitmap left to right. If both the cached and
        // default bitmaps are null, no mirroring is done.
        if (isReverse && bitmap != null) {
            m.setScale(-1f, 1f)
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap?.width
                ?: 100, bitmap?.height
                ?: 100, m, true)
        }
        dynamicEntity.setDynamicImage(bitmap, forKey)
        dynamicEntity.setClickArea(forKey)
        return this
    }

    @Deprecated("方法废弃，使用 replaceImageBuilder")
    override fun replaceImg(forKey: String, defaultResId: Int): SvgaBuilder {
        // Uses only the resource; a null decode leaves the image unset but still marks the key
        // clickable.
        val bitmap = BitmapFactory.decodeResource(context?.resources, defaultResId)

        if (bitmap != null) {
            dynamicEntity.setDynamicImage(bitmap, forKey)
        }
        dynamicEntity.setClickArea(forKey)
        return this
    }

    @Deprecated("方法废弃，使用 replaceImageBuilder")
    override fun replaceImg(forKey: String, bitmap: Bitmap?): SvgaBuilder {
        // A null bitmap sets no image, but the key is still made clickable.
        if (bitmap != null) {
            dynamicEntity.setDynamicImage(bitmap, forKey)
        }
        dynamicEntity.setClickArea(forKey)
        return this
    }

    /**
     * Single-key form; the vararg setHidden below takes the flag first.
     */
    override fun setHidden(forKey: String, value: Boolean): SvgaBuilder {
        dynamicEntity.setHidden(value, forKey)
        return this
    }

    override fun into(svgaImageView: SVGAImageView?) {
        // Defaults: start at once and keep the last frame shown after stopping.
        this.into(svgaImageView, true, clearsAfterStop = false)
    }

    override fun callback(callback: Callback?): SvgaBuilder {
        this.callback = callback
        return this
    }

    /**
     * Counts the pixel buffer bytes, e.g. a 100x100 ARGB_8888 bitmap has rowBytes 400, giving 400
     * * 100 = 40000 bytes.
     */
    private fun sizeOf(value: Bitmap): Int {
        return value.rowBytes * value.height
    }

    /**
     * Adds the replacement bitmaps in dynamicEntity to the video's own imageMap bitmaps and logs
     * the total in MB; 2097152 bytes prints "2.00 MB".
     */
    private fun printLoadInfo(entity: SVGAVideoEntity?) {
        var size = 0L
        dynamicEntity.dynamicImage.values.forEach {
            size += sizeOf(it)
        }
        entity?.imageMap?.forEach {
            size += sizeOf(it.value)
        }
        val printString = String.format("svga use memory: %.2f MB", size * 1.0f / 1024 / 1024)
        LiveLog.d("SvgaLoader", printString)
    }

    /**
     * All queued items are applied before decoding, so the drawable built in onComplete sees every
     * replacement registered so far.
     */
    override fun into(svgaImageView: SVGAImageView?, autoStart: Boolean, clearsAfterStop: Boolean): SvgaBuilder {
        items.forEach {
            it.applyTo(dynamicEntity, context)
        }
        SVGAParserHelper.getInstance().decodeFromAssets(svga, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // onLoadSuccess fires before the drawable is set, and onLoadFinished(true) after
                // setup and the memory log.
                callback?.onLoadSuccess()
                LiveLog.d("SvgaLoader", "===onComplete===" + videoItem.frames)
                // Speed must be on the video entity before the drawable is built from it.
                videoItem.speed = speed
                // With a null view the parse still completes and callbacks still fire, but nothing
                // is shown.
                if (svgaImageView != null) {
                    val svgaDrawable = SVGADrawable(videoItem, dynamicEntity)
                    svgaImageView.setImageDrawable(svgaDrawable)
                    if (autoStart) {
                        svgaImageView.startAnimation()
                    }
                    svgaImageView.clearsAfterStop = clearsAfterStop
                }
                printLoadInfo(videoItem)
                callback?.onLoadFinished(true)
            }

            override fun onError() {
                callback?.onLoadFinished(false)
                onDestroy()
            }
        })
        // onFinished reports the end and then destroys the builder, so a finished builder sends no
        // more events.
        svgaImageView?.callback = object : SVGACallback {
            override fun onFinished() {
                callback?.onAnimationFinished()
                onDestroy()
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {
                callback?.onStep(frame, percentage)
            }

            override fun onPause() {

            }


        }
        // Registered once per into call.
        SvgaCacheManager.addBuilder(this)
        return this
    }

    /**
     * Marks each key clickable; an empty argument list does nothing.
     */
    override fun setClickArea(vararg forKey: String) {
        for (key in forKey) {
            dynamicEntity.setClickArea(key)
        }
    }

    override fun setHidden(value: Boolean, vararg forKey: String) {
        for (key in forKey) {
            dynamicEntity.setHidden(value, key)
        }
    }

    /** The listener of the v1 replacement API; every event is optional. */
    abstract class Callback2 : Callback()

    /**
     * No-op defaults so subclasses override only the events they need. In into the order is
     * onLoadSuccess, then onLoadFinished(true). onStep runs for each played frame and
     * onAnimationFinished runs at the end, after which the builder drops this callback.
     */
    abstract class Callback : SvgaLoader.Callback {
        override fun onLoadSuccess() {

        }

        override fun onLoadFinished(success: Boolean) {

        }

        override fun onStep(frame: Int, percentage: Double) {

        }

        override fun onAnimationFinished() {
        }
    }

}
