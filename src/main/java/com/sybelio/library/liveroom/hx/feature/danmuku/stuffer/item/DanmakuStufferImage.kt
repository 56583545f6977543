/*
 * Draws a remote image inside a danmaku, loading it once through Glide. Measuring gives the image
 * no content size, so its box is exactly its padding, and prepareDrawing asks Glide for a bitmap
 * scaled to that box. Until the bitmap is delivered, draw does nothing. After that it paints the
 * bitmap either as is or clipped to a circle. cancle drops the pending request so that a later
 * prepareDrawing can start a new one.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.stuffer.item

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.sybelio.library.liveroom.hx.feature.danmuku.DanmakuController as OsDanmukuHelper
import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuLayout as DanmakuItemsBean
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer.DisplayerConfig

class DanmakuStufferImage : DanmakuStufferItem<Int?>() {
    /**
     * Image address; a null or empty value means no load is started.
     */
    var url: String? = null

    /**
     * When set, the bitmap is drawn as a circle of this radius centred in the item's box.
     */
    var radius: Float? = null

    /**
     * Filled by the Glide listener; draw skips the item while it is null.
     */
    var bitmap: Bitmap? = null


    /**
     * Pending Glide request; a non-null value means a load has already been started for this item.
     */
    private var target: FutureTarget<Drawable>? = null

    private fun isEmpty(s: String?): Boolean {
        return s == null || s.length == 0
    }

    override fun measure(danmakuBean: DanmakuItemsBean, paint: TextPaint, sTextHeightCache: MutableMap<Float, Float>) {
        if (prepared) {
            return
        }
        prepared = true

        // A zero content size leaves width and height equal to the padding, which the Glide
        // request later uses as its target size.
        setWidth(0f)
        setHeight(0f)

    }

    override fun draw(
        danmaku: BaseDanmaku,
        danmakuBean: DanmakuItemsBean,
        canvas: Canvas,
        left: Float,
        top: Float,
        fromWorkerThread: Boolean,
        displayerConfig: DisplayerConfig?
    ) {
        if (bitmap == null) {
            return
        }
        canvas.save()

        // Type 3 items are aligned to the right edge of the bean
        var drawLeft = this.left + left + right
        // Example: left 10, bean width 200 and item width 40 give drawLeft 170.
        if (type == 3) {
            drawLeft = left + danmakuBean.width - width
        }
        canvas.translate(drawLeft, top + this.top)

        if (radius != null) {
            // CLAMP repeats the edge pixels, so a circle larger than the bitmap is filled with its
            // border colour rather than left blank.
            val bitmapShader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            sharedPaint.setShader(bitmapShader)

            canvas.drawCircle(width / 2, height / 2, radius ?: 0f, sharedPaint)
        } else {
            canvas.drawBitmap(bitmap!!, 0f, 0f, sharedPaint)
        }
        canvas.restore()
    }

    override fun prepareDrawing(context: Context, danmukuHelper: OsDanmukuHelper, danmaku: BaseDanmaku) {
        // Returning early keeps one request per item; cancle resets this guard.
        if (target != null) {
            return
        }
        if (isEmpty(this.url)) {
            return
        }
        val option = RequestOptions.skipMemoryCacheOf(sSkipMemoryCache)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .fitCenter()

        // submit() runs the load in the background and returns a future; the result arrives
        // through the listener below.
        target = Glide.with(context).load(this.url)
            .apply(option)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide pass the failure on to the target as usual;
                    // bitmap stays null, so nothing is drawn.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only bitmap drawables are kept; any other drawable type leaves the item
                    // blank.
                    if (resource is BitmapDrawable) {
                        bitmap = resource.bitmap

                        // The bitmap is stored before the danmaku is handed to postItem, so any
                        // draw that follows finds it.
                        danmukuHelper.postItem(danmaku)
                    }

                    // Returning true tells Glide the resource was handled here, so the target is
                    // not notified.
                    return true
                }
            }).centerCrop()
            .override(width.toInt(), height.toInt())
            .submit()
    }

    /**
     * cancel(true) may interrupt a running load; clearing target lets prepareDrawing request the
     * image again.
     */
    override fun cancle() {
        if (target != null) {
            target!!.cancel(true)
        }
        target = null
    }

    companion object {
        private const val sSkipMemoryCache = false
        /**
         * One paint is shared by every image item; anti-aliasing is switched on once, when the
         * class loads.
         */
        var sharedPaint: Paint = Paint()

        init {
            sharedPaint.setAntiAlias(true)
        }
    }
}
