/*
 * Loads the image at imgAddr through ImageLoader2 as a bitmap, GIF or WebP drawable and passes the
 * outcome to one caller-supplied ImageLoadCallback, with a delayed message acting as a timeout.
 * Each load method stores the callback, starts the load and posts message 70045 carrying the
 * address after timeoutMillis. handleMessage turns that message into a failure if the address
 * still matches. The load result and the timeout both go through a finished method that clears
 * callback under a lock, so whichever arrives second finds null and does nothing.
 */
package com.sybelio.library.liveroom.hx.support.image

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.image.ImageLoadCallback
import com.sybelio.library.liveroom.support.image.ImageLoader2
import com.sybelio.utils.ContextProvider

/**
 * Messages posted with code 70045 come back to handleMessage because the constructor subscribes to
 * that code.
 */
class ActivityImageLoader(activity: Activity, imgAddr: String?) : CourseEventObserver {
    var activity: Activity? = activity
    var callback: ImageLoadCallback? = null
    var imgAddr: String? = imgAddr
    /**
     * Delay in milliseconds before a load is treated as failed; the default 2000 gives the loader
     * two seconds.
     */
    var timeoutMillis = 2000L
    /**
     * Selects which finished method reports a timeout: 0 bitmap, 1 GIF, 2 WebP; any other value
     * makes handleMessage ignore the timeout.
     */
    var loadType = 0;

    init {
        MessageManager.getEventSubscribe(activity).subscribe(this, 70045)
    }

    fun destroy() {

        // Clearing callback first means a result or timeout that arrives after destroy has nothing
        // to call.
        callback = null
        imgAddr = null
        MessageManager.getEventSubscribe2().unsubscribe(this);
        activity = null
    }

    fun loadBitmapFromURL(callback: ImageLoadCallback, isNeedCache: Boolean = false) {
        this.callback = callback
        if (isNeedCache) {
            ImageLoader2.loadCached(activity, imgAddr, object : ImageLoadCallback {
                override fun onError(e: java.lang.Exception?) {
                    loadBitmapFinished(e, null)
                }
                override fun onSuccess(o: Any?) {
                    // A result that is not a BitmapDrawable becomes null here and is reported as
                    // an error with the default exception.
                    var drawable = o as? BitmapDrawable
                    loadBitmapFinished(null, drawable)
                }
            })

        } else {
            ImageLoader2.load(activity, imgAddr, object : ImageLoadCallback {
                override fun onError(e: java.lang.Exception?) {
                    loadBitmapFinished(e, null)
                }

                override fun onSuccess(o: Any?) {
                    var drawable = o as? BitmapDrawable
                    loadBitmapFinished(null, drawable)
                }

            })
        }
        // Example: if the load has not returned 2000 ms after this post, the timeout reports
        // failure; if it already returned, callback is null and the timeout does nothing.
        MessageManager.getEventSubscribe(activity).sendMessageDelayed(70045, imgAddr, timeoutMillis)
    }

    fun loadGifBitmapFromURL(callback: ImageLoadCallback, isNeedCache: Boolean = false) {
        this.callback = callback
        if (isNeedCache) {
            ImageLoader2.loadCached(activity, imgAddr, object : ImageLoadCallback {
                override fun onError(e: java.lang.Exception?) {
                    loadGifFinished(e, null)
                }

                override fun onSuccess(o: Any?) {
                    var gifDrawable = o as? GifDrawable
                    loadGifFinished(null, gifDrawable)
                }
            })

        } else {
            ImageLoader2.load(activity, imgAddr, object : ImageLoadCallback {
                override fun onError(e: java.lang.Exception?) {
                    loadGifFinished(e, null)
                }

                override fun onSuccess(o: Any?) {
                    var gifDrawable = o as? GifDrawable
                    loadGifFinished(null, gifDrawable)
                }

            })
        }
        MessageManager.getEventSubscribe(activity).sendMessageDelayed(70045, imgAddr, timeoutMillis)
    }

    fun loadWebpBitmapFromURL(callback: ImageLoadCallback, isNeedCache: Boolean = false) {
        this.callback = callback
        if (isNeedCache) {
            // The cached WebP path loads with the application context, while the uncached path
            // uses the activity.
            ImageLoader2.loadWebpCached(ContextProvider.getApplicationContext(), imgAddr, object : ImageLoadCallback {
                override fun onError(e: java.lang.Exception?) {
                    loadWebpFinished(e, null)
                }

                override fun onSuccess(o: Any?) {
                    var gifDrawable = o as? WebpDrawable
                    // A WebP request may return a GifDrawable, which goes to the GIF handler; a
                    // result that is neither type reaches loadGifFinished as null and is reported
                    // as an error.
                    if (o is WebpDrawable) {
                        loadWebpFinished(null, gifDrawable)
                    } else {
                        loadGifFinished(null, o as? GifDrawable)
                    }
                }
            })

        } else {
            ImageLoader2.loadWebp(activity, imgAddr, object : ImageLoadCallback {
                override fun onError(e: java.lang.Exception?) {
                    loadWebpFinished(e, null)
                }

                override fun onSuccess(o: Any?) {
                    var gifDrawable = o as? WebpDrawable
                    if (o is WebpDrawable) {
                        loadWebpFinished(null, gifDrawable)
                    } else {
                        loadGifFinished(null, o as? GifDrawable)
                    }
                }

            })
        }
        MessageManager.getEventSubscribe(activity).sendMessageDelayed(70045, imgAddr, timeoutMillis)
    }

    override fun handleMessage(what: Int, data: Any?, messageData: MessageData<Int>?) {
        // Delayed timeout message: report a failure for the pending load of this address
        if (what == 70045) {
            val str = data as? String
            // Matching the address ignores timeouts left over from an earlier address, and after
            // destroy sets imgAddr to null every timeout is ignored.
            if (str != null && str == imgAddr) {
                when (loadType) {
                    0 -> loadBitmapFinished(null, null)
                    1 -> loadGifFinished(null, null)
                    2 -> loadWebpFinished(null, null)
                }
            }
        }
    }

    fun loadBitmapFinished(e: Exception? = null, drawable: BitmapDrawable?) {
        // The lock lets only one of the loader result and the timeout read and clear callback at a
        // time.
        synchronized(this) {
            if (drawable == null) {
                try {
                    // A null drawable with no exception comes from a timeout or a wrong result
                    // type, and it gets a generic exception with a fixed message. An exception
                    // thrown by the callback is swallowed, so callback is still cleared.
                    callback?.onError(e ?: Exception("下载失败"))
                } catch (e: Throwable) {

                }
            } else {
                try {
                    callback?.onSuccess(drawable)
                } catch (e: Throwable) {

                }
            }
            // Once callback is cleared, any later result for the same load is a no-op.
            callback = null

        }
    }

    /**
     * Works the same way as loadBitmapFinished, but for GifDrawable results, including GIFs
     * returned by WebP requests.
     */
    fun loadGifFinished(e: Exception? = null, drawable: GifDrawable?) {
        synchronized(this) {
            if (drawable == null) {
                try {
                    callback?.onError(e ?: Exception("下载失败"))
                } catch (e: Throwable) {

                }
            } else {
                try {
                    callback?.onSuccess(drawable)
                } catch (e: Throwable) {

                }
            }
            callback = null
        }
    }

    /**
     * Works the same way as loadBitmapFinished, but for WebpDrawable results. The callback is
     * called at most once and is then cleared.
     */
    fun loadWebpFinished(e: Exception? = null, drawable: WebpDrawable?) {
        synchronized(this) {
            if (drawable == null) {
                try {
                    callback?.onError(e ?: Exception("下载失败"))
                } catch (e: Throwable) {

                }
            } else {
                try {
                    callback?.onSuccess(drawable)
                } catch (e: Throwable) {

                }
            }
            callback = null
        }
    }
}
