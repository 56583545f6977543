/*
 * Loads an SVGA animation into an SVGAImageView while replacement image and text items load into a
 * shared SVGADynamicEntity, and shows the animation only after the parse and every item have
 * finished. A caller chains the setters and replace*Item builders, then calls setImageView, which
 * starts each item, asks SVGAParserHelper to decode, registers the loader with SvgaCacheManager
 * and schedules a timeout message. Items report back through setReplacer, which removes them from
 * items, and checkFinished completes once loadComplete is set and no items remain. onDestroy
 * clears the callback and view and stops items, and timeoutFinished forces completion by ending
 * every pending item.
 */
package com.sybelio.library.liveroom.support.svga.v2

import android.content.Context
import android.graphics.Bitmap
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.support.svga.SvgaCacheManager
import com.sybelio.library.liveroom.support.svga.v2.replace.SvgaImage
import com.sybelio.library.liveroom.support.svga.v2.replace.SvgaItem
import com.sybelio.library.liveroom.support.svga.v2.replace.SvgaText
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements SvgaItem.Callback so each replacement item can hand itself back through setReplacer
 * once it is done; the items list and checkFinished both synchronize on this instance.
 */
open class SvgaLoader(val context: Context?, val svga: String?) : SvgaItem.Callback {

    interface Callback2 : Callback

    /**
     * Every method has an empty default body, so implementers override only the events they need;
     * Callback2 adds no members of its own.
     */
    interface Callback {

        fun onLoadSuccess() {
        }

        fun onLoadFinished(successed: Boolean) {
        }

        fun onAnimationFinished() {
        }

        fun onPause() {
        }

        fun onRepeat() {
        }

        fun onStep(frame: Int, percentage: Double) {
        }
    }

    private var autoStart: Boolean = false
    private var clearsAfterStop: Boolean = false
    /**
     * When true, items are never started and the parsed entity is never put on the view;
     * onComplete only logs and reports success.
     */
    private var isUrl: Boolean = false
    private var onlyLoad: Boolean = false
    private var videoItem: SVGAVideoEntity? = null
    private var imageViewReference: WeakReference<SVGAImageView>? = null
    private val dynamicEntity: SVGADynamicEntity = SVGADynamicEntity()
    var speed: Float = 1.0f
    private var volume: Float = 1.0f
    /**
     * Starts as a no-op so the callback?. calls work before withCallback; onDestroy sets it to
     * null, which checkFinished and setReplacer treat as destroyed.
     */
    private var callback: Callback? = object : Callback {}
    private var loops: Int = 1
    /**
     * Passed both to each item's startLoad and as the delay of the timeout message sent from
     * setImageView.
     */
    private var timeout: Int = 5000
    /**
     * Set by an accepted parse, a parse error or a timeout, after which later parser callbacks
     * return early; loadFinished keeps checkFinished from reporting success more than once.
     */
    private var loadComplete: AtomicBoolean = AtomicBoolean(false)
    private var loadFinished: AtomicBoolean = AtomicBoolean(false)
    /**
     * Items still pending, guarded by this instance's monitor; an empty list means every
     * replacement has reported.
     */
    var items: MutableList<SvgaItem> = ArrayList()

    /**
     * Reached from animation end, parse error, a null view and the early-failure branch of
     * setImageView; it stops each pending item and unregisters from SvgaCacheManager.
     */
    fun onDestroy() {
        LiveLog.d(TAG, "onDestroy：" + this.items.size)
        // Clearing the callback first makes checkFinished and setReplacer return early for items
        // still finishing.
        callback = null
        imageViewReference = null
        videoItem = null
        synchronized(this) {
            for (item in this.items) {
                item.stopLoad()
            }
            items.clear()
        }
        SvgaCacheManager.removeBuilder(this)

    }

    /**
     * Example: with two replacement items and the parse done, the first setReplacer leaves one
     * item and nothing happens; the second leaves none, so the drawable is built and success is
     * reported.
     */
    private fun checkFinished() {
        synchronized(this) {
            if (callback == null) {
                return
            }
            if (loadComplete.get() && !loadFinished.get() && items.size == 0) {
                val videoItem = videoItem
                if (!isUrl && videoItem != null) {
                    // The drawable pairs the parsed entity with dynamicEntity, so replaced images
                    // and texts appear; the view settings come from the chained setters.
                    imageViewReference?.get()?.setImageDrawable(SVGADrawable(videoItem, dynamicEntity))
                    imageViewReference?.get()?.clearsAfterStop = clearsAfterStop
                    imageViewReference?.get()?.loops = loops
                    imageViewReference?.get()?.fillMode = SVGAImageView.FillMode.Forward
                    if (autoStart) {
                        imageViewReference?.get()?.startAnimation()
                    }
                }
                printLoadInfo(videoItem)
                callback?.onLoadFinished(true)
                loadFinished.set(true)
            }
        }

    }

    // Marks loading as complete, ends all pending items and checks whether loading can finish.
    fun timeoutFinished() {
        loadComplete.set(true)
        synchronized(this) {
            for (item in this.items) {
                item.timeout()
            }
            this.items.clear()
        }
        // If the parse never finished, videoItem is null and no drawable is set, yet success is
        // still reported because loadComplete is set and items is empty.
        checkFinished()
    }

    fun getDynamicEntity(): SVGADynamicEntity {
        return dynamicEntity
    }

    /**
     * The builder is registered before the caller configures it, so it must be fully set up before
     * setImageView is called.
     */
    fun replaceImageItem(forKey: String): SvgaImage.Builder {
        return SvgaImage.Builder(forKey).also {
            addItem(it)
        }
    }

    /**
     * Like replaceImageItem, the text builder counts as pending from this call until it reports
     * through setReplacer or is cleared.
     */
    fun replaceTextItem(forKey: String): SvgaText.Builder {
        return SvgaText.Builder(forKey).also {
            addItem(it)
        }
    }

    /**
     * Any item that never reports keeps checkFinished waiting until timeoutFinished clears the
     * list.
     */
    fun addItem(item: SvgaItem): SvgaLoader {
        synchronized(this) {
            items.add(item)
        }
        return this
    }

    /**
     * Volume and speed are copied onto the parsed entity only in the non-URL branch of onComplete.
     */
    fun volume(volume: Float): SvgaLoader {
        this.volume = volume
        return this
    }

    fun withUrl(isUrl: Boolean): SvgaLoader {
        this.isUrl = isUrl
        return this
    }

    fun withOnlyLoad(onlyLoad: Boolean): SvgaLoader {
        this.onlyLoad = onlyLoad
        return this
    }

    fun speed(speed: Float): SvgaLoader {
        this.speed = speed
        return this
    }

    fun withClearsAfterStop(clearsAfterStop: Boolean): SvgaLoader {
        this.clearsAfterStop = clearsAfterStop
        return this
    }

    fun timeout(timeout: Int): SvgaLoader {
        this.timeout = timeout
        return this
    }

    fun withCallback(callback: Callback?): SvgaLoader {
        this.callback = callback
        return this
    }

    fun withLoops(loops: Int): SvgaLoader {
        this.loops = loops
        return this
    }

    fun withAutoStart(autoStart: Boolean): SvgaLoader {
        this.autoStart = autoStart
        return this
    }

    open fun setImageView(svgaImageView: SVGAImageView?) {
        if (svgaImageView == null) {
            callback?.onLoadFinished(false)
            onDestroy()
            return
        }
        this.imageViewReference = WeakReference(svgaImageView)
        // Reset so this parse is not dropped by the loadComplete guards in the parser callbacks.
        loadComplete.set(false)
        if (!isUrl) {
            // Items are copied under the lock so startLoad runs without holding it; an item
            // finishing synchronously calls setReplacer, which removes from the list and takes the
            // same monitor.
            val list = ArrayList<SvgaItem>()
            synchronized(this) {
                list.addAll(this.items)
            }
            for (item in list) {
                item.startLoad(context, dynamicEntity, this, timeout)
            }
        }
        // Tells an accepted parse apart from loadComplete having been set by an error or a
        // timeout.
        val parsed = AtomicBoolean(false)
        SVGAParserHelper.getInstance().decodeFromAssetsBy(svga, svgaImageView, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                LiveLog.d(TAG, "===onComplete===" + videoItem.frames)
                if (loadComplete.get()) {
                    return
                }
                parsed.set(true)
                if (!isUrl) {
                    callback?.onLoadSuccess()
                    videoItem.speed = speed
                    videoItem.volume = volume
                    this@SvgaLoader.videoItem = videoItem
                    loadComplete.set(true)
                    // The view callback forwards playback events; onFinished detaches itself and
                    // destroys the loader, so one loader covers a single playback.
                    svgaImageView.callback = object : SVGACallback {
                        override fun onFinished() {
                            svgaImageView.callback = null
                            callback?.onAnimationFinished()
                            onDestroy()
                        }

                        override fun onPause() {
                            callback?.onPause()
                        }

                        override fun onRepeat() {
                            callback?.onRepeat()
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                            callback?.onStep(frame, percentage)
                        }
                    }
                    // Does nothing while items are still loading; the last setReplacer then
                    // finishes the load.
                    checkFinished()
                } else {
                    printLoadInfo(videoItem)
                    loadComplete.set(true)
                    callback?.onLoadFinished(true)
                }
            }

            override fun onError() {
                LiveLog.d(TAG, "===onError===")
                if (loadComplete.get()) {
                    return
                }
                // Reports failure and tears down, so items still loading are stopped.
                printLoadInfo(this@SvgaLoader.videoItem)
                loadComplete.set(true)
                this@SvgaLoader.callback?.onLoadFinished(false)
                this@SvgaLoader.onDestroy()
            }
        }, isUrl = isUrl)
        // Still true here only if the parser already finished synchronously, or if the load was
        // dropped because loadComplete was already set; onLoadFinished(false) is reported only
        // when onComplete has not accepted a parse result.
        if (loadComplete.get() && !parsed.get()) {
            printLoadInfo(videoItem)
            this.callback?.onLoadFinished(false)
            onDestroy()
        } else {
            // The message holds only a weak reference to the loader, and SvgaCacheManager keeps it
            // registered until onDestroy removes it.
            SvgaCacheManager.addBuilder(this)
            SVGAParserHelper.getInstance().handler?.sendDelayed(WeakReference(this), 1, timeout)
        }
    }

    /**
     * Example: a 100x100 ARGB_8888 bitmap has 400 row bytes, giving 40000 bytes.
     */
    private fun sizeOf(bitmap: Bitmap) = bitmap.rowBytes * bitmap.height

    private fun printLoadInfo(entity: SVGAVideoEntity?) {
        var memory = 0L
        dynamicEntity.dynamicImage.values.forEach {
            memory += sizeOf(it)
        }
        entity?.imageMap?.values?.forEach {
            memory += sizeOf(it)
        }
        // Sums bitmaps in dynamicEntity and in the parsed entity; 3145728 bytes prints as 3.00 MB.
        val format = String.format("svga use memory: %.2f MB", memory * 1f / 1024 / 1024)
        LiveLog.d(TAG, format)
    }

    /**
     * Called by an item when it is done; ignored after onDestroy because callback is then null.
     */
    override fun setReplacer(replace: SvgaItem) {
        if (callback == null) {
            return
        }
        synchronized(this) {
            this.items.remove(replace)
        }
        checkFinished()
    }


    /**
     * Applies the same hidden flag to each given key on the shared entity.
     */
    fun setHiddenKeys(value: Boolean, vararg forKey: String) {
        forKey.forEach {
            dynamicEntity.setHidden(value, it)
        }
    }

    fun setClickArea(vararg forKey: String) {
        forKey.forEach {
            dynamicEntity.setClickArea(it)
        }
    }

    companion object {

        const val TAG = "SvgaLoader"

        /**
         * load and with are equivalent factories; the loader does nothing until setImageView is
         * called.
         */
        fun load(context: Context?, svga: String?): SvgaLoader {
            return SvgaLoader(context, svga)
        }

        fun with(context: Context?, svga: String?): SvgaLoader = load(context, svga)
    }
}
