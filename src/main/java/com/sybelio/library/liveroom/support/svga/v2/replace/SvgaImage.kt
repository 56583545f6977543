/*
 * Supplies one replacement image for an SVGA animation slot keyed by forKey. startLoad looks for a
 * bitmap in a local path, then in the bitmap cache by url, and otherwise starts a download whose
 * success or failure callback resumes the flow. Every finishing path runs replaceBitmap, which
 * applies the default resource, mirroring and rounding as configured and hands the result to the
 * dynamic entity. Then the callback hears once and stopLoad drops both references, so late
 * download results are ignored.
 */
package com.sybelio.library.liveroom.support.svga.v2.replace

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import com.opensource.svgaplayer.SVGADynamicEntity
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.http.DownloadHepler
import com.sybelio.library.liveroom.support.file.FileCacheLoader
import com.sybelio.library.liveroom.support.svga.SvgaCacheManager

class SvgaImage(
    var forKey: String,
    var url: String?,
    var defaultResId: Int,
    var isReverse: Boolean,
    var bitmap: Bitmap?
) : SvgaItem, DownloadHepler.OnDownloadCallback {

    constructor(forKey: String, url: String?, defaultResId: Int, isReverse: Boolean, isRoundedCorner: Boolean, bitmap: Bitmap?) : this(
        forKey,
        url,
        defaultResId,
        isReverse,
        bitmap
    ) {
        // Runs after the primary constructor's property initializers, so this value replaces their
        // default false.
        this.isRoundedCorner = isRoundedCorner
    }

    var path: String? = null
    var isRoundedCorner: Boolean = false

    var context: Context? = null
    var callback: SvgaItem.Callback? = null
    /**
     * Target of the replacement; it is null before startLoad and after stopLoad, and in both cases
     * replaceBitmap does nothing.
     */
    private var dynamicEntity: SVGADynamicEntity? = null

    /**
     * Order matters: the entity must still be set when replaceBitmap runs and stopLoad clears it,
     * so the callback fires once with the image already applied.
     */
    private fun notifyFinished() {
        replaceBitmap()
        callback?.setReplacer(this)
        stopLoad()
    }

    private fun replaceBitmap() {
        LiveLog.d("SvgaLoader", "image replaceBitmap")
        val entity = dynamicEntity ?: return
        try {
            // Tracks whether the current bitmap was made inside this method rather than supplied
            // by the caller or the cache.
            var owned = false
            // A missing or zero-sized bitmap is swapped for the default resource, but only when a
            // positive resource id was given.
            if (bitmap == null || bitmap?.width == 0 || bitmap?.height == 0) {
                if (defaultResId > 0) {
                    bitmap = BitmapFactory.decodeResource(context?.resources, defaultResId)
                    owned = true
                }
            }
            if (bitmap != null && isReverse) {
                val m = Matrix()
                // A scale of -1 on x mirrors left to right at the same size, so a 120x80 bitmap
                // stays 120x80.
                m.setScale(-1f, 1f)
                val old = bitmap ?: return
                bitmap = Bitmap.createBitmap(
                    old, 0, 0,
                    old.width ?: 100,
                    old.height ?: 100,
                    m, true
                )
                // The source is recycled only when createBitmap returned a new instance and the
                // source was created here, so a shared or in-use bitmap is never recycled.
                if (old != bitmap) {
                    if (owned) {
                        old.recycle()
                    }
                    owned = true
                }
            }
            if (isRoundedCorner && bitmap != null) {
                val old = bitmap
                bitmap = getRoundedCornerBitmap(old ?: return)
                if (old != bitmap) {
                    if (owned) {
                        old.recycle()
                    }
                    owned = true
                }
            }
            entity.setDynamicImage(bitmap, forKey)
            entity.setClickArea(forKey)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDownloadFailed(throwable: Throwable?, originUrl: String?, token: String?) {
        callback ?: return
        LiveLog.d("SvgaLoader", "image onDownloadFailed")
        // A failed download still finishes, so the default resource is used if one was given.
        notifyFinished()
    }

    override fun onDownloadSuccess(savePath: String?, originUrl: String?, token: String?) {
        callback ?: return
        LiveLog.d("SvgaLoader", "image onDownloadSuccess")
        // Reads back through the cache keyed by the original url instead of decoding savePath; a
        // null result falls back to the default resource.
        bitmap = SvgaCacheManager.getCachedBitmap(originUrl)
        notifyFinished()
    }

    /**
     * Clips the bitmap to an ellipse inscribed in its bounds, with radii of half the width and
     * half the height, so a 200x100 bitmap gets radii 100 and 50. On an exception the input itself
     * is returned, which the caller treats as no new bitmap.
     */
    private fun getRoundedCornerBitmap(bitmap: Bitmap): Bitmap {
        var output = bitmap
        try {
            val output2 = Bitmap.createBitmap(
                bitmap.width, bitmap.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(output2)
            val color = -0x1000000
            val paint = Paint()
            val dst = Rect(0, 0, bitmap.width, bitmap.height)
            val rectF = RectF(Rect(0, 0, bitmap.width, bitmap.height))
            val roundPx: Float = bitmap.width / 2.0f
            val roundPx2: Float = bitmap.height / 2.0f
            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = color
            canvas.drawRoundRect(rectF, roundPx, roundPx2, paint)
            // SRC_IN keeps the source bitmap's pixels only where the shape drawn above has
            // coverage, leaving the transparent rest clear.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(
                bitmap, Rect(0, 0, bitmap.width, bitmap.height),
                dst, paint
            )
            output = output2
        } catch (e: Exception) {
        }
        return output
    }

    override fun startLoad(
        context: Context?,
        dynamicEntity: SVGADynamicEntity,
        callback: SvgaItem.Callback,
        timeout: Int
    ) {
        this.context = context
        this.callback = callback
        this.dynamicEntity = dynamicEntity
        try {
            // A path decode overwrites any bitmap given to the constructor; if it returns null,
            // the url branch runs next.
            path?.let {
                bitmap = SvgaCacheManager.decodeBitmapFile(it)
            }
            if (bitmap == null && !url.isNullOrEmpty()) {
                bitmap = SvgaCacheManager.getCachedBitmap(url)
                if (bitmap == null) {
                    val savePath = FileCacheLoader.getSavePath(url)
                    LiveLog.d("SvgaLoader", "image prepare download:$url savePath:$savePath")

                    if (!savePath.isNullOrEmpty() && !url.isNullOrEmpty() ) {
                        // The timestamp token and the timeout go to the downloader with this item
                        // as its callback, and the early return leaves finishing to
                        // onDownloadSuccess or onDownloadFailed.
                        DownloadHepler.getDefault().download(url!!, savePath, System.currentTimeMillis().toString(), this, timeout)
                        return
                    }
                }
            }
            // a local file without a bitmap waits for the url instead of finishing now
            if (bitmap == null && !path.isNullOrEmpty() && !url.isNullOrEmpty()) {
                return
            }
            notifyFinished()
        } catch (e: Throwable) {
            e.printStackTrace()
            // Even after an exception the callback is still notified, so the caller is not left
            // waiting.
            notifyFinished()
        }
    }

    /**
     * Applies the default resource only when no bitmap has arrived. It neither notifies the
     * callback nor clears the entity, so a download that completes later still replaces the image
     * and reports.
     */
    override fun timeout() {
        LiveLog.d("SvgaLoader", "image timeout")
        if (bitmap == null) {
            replaceBitmap()
        }
    }

    override fun stopLoad() {
        callback = null
        dynamicEntity = null
    }

    /**
     * The url is passed to the constructor; without a url, the path is passed in its place.
     */
    class Builder(var forKey: String) : SvgaItem.Builder<SvgaImage>() {
        var url: String? = null
        var defaultResId: Int = 0
        var reverse: Boolean = false
        var bitmap: Bitmap? = null
        var roundedCorner: Boolean = false
        var path: String? =null

        fun withPath(path: String?) = apply {
            this.path = path
        }

        fun withUrl(url: String?) = apply {
            this.url = url
        }

        fun withDefaultResId(defaultResId: Int) = apply {
            this.defaultResId = defaultResId
        }

        fun withReverse(reverse: Boolean) = apply {
            this.reverse = reverse
        }

        fun withRoundedCorner(roundedCorner: Boolean) = apply {
            this.roundedCorner = roundedCorner
        }

        fun withBitmap(bitmap: Bitmap?) = apply {
            this.bitmap = bitmap
        }

        /**
         * Called from the base class's startLoad, so the builder creates its item only when
         * loading begins.
         */
        override fun build2(): SvgaImage {
            return SvgaImage(forKey, url ?: path, defaultResId, reverse, roundedCorner, bitmap)
        }
    }
}
