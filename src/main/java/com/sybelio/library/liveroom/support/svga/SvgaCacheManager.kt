/*
 * Process-wide holder that connects SVGA playback to shared caches. initCache registers the file
 * cache loader and points SVGABitmapSource at the Glide bitmap pool of the current activity.
 * releaseCache undoes both steps, stops pending file loads and calls onDestroy on every registered
 * loader and legacy builder. Both registrant lists are guarded by one lock. getCachedBitmap
 * decodes images already saved by the file cache.
 */
package com.sybelio.library.liveroom.support.svga

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGABitmapSource
import com.sybelio.library.liveroom.common.utils.system.SystemUtil
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.support.file.FileCacheLoader
import com.sybelio.library.liveroom.support.svga.v2.SvgaLoader

object SvgaCacheManager {
    /**
     * Every add, remove and release walk over builders and loaders synchronizes on this one
     * object.
     */
    private var lock = Any()
    @Deprecated("废弃")
    private var builders: MutableList<SvgaBuilder> = mutableListOf()
    private var loaders: MutableList<SvgaLoader> = mutableListOf()


    @JvmStatic
    fun addBuilder(builder: SvgaLoader) {
        synchronized(lock) {
            // The contains check keeps each loader registered at most once, so releaseCache
            // destroys each instance only once.
            if (loaders.contains(builder).not()) {
                loaders.add(builder)
            }
        }
    }

    @JvmStatic
    fun removeBuilder(builder: SvgaLoader) {
        synchronized(lock) {
            loaders.remove(builder)
        }
    }

    @JvmStatic
    fun initCache() {
        FileCacheLoader.default.register()

        SVGABitmapSource.init(object : SVGABitmapSource.CacheSourceLoader {
            // Returns null while the configured activity is invalid per
            // SystemUtil.isActivityInviladate, so no pooled bitmap is handed out then.
            override fun get(width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
                val activity = LiveRoomLibraryConfig.getActivity()
                return if (SystemUtil.isActivityInviladate(activity)) {
                    null
                } else {
                    Glide.get(activity!!).bitmapPool.get(width, height, config)
                }
            }

            // Intentionally empty: bitmaps go back to the pool only through put.
            override fun recycle(bitmap: Bitmap?) {

            }

            // A null bitmap, or one arriving while the activity is invalid, is dropped rather than
            // pooled.
            override fun put(bitmap: Bitmap?) {
                bitmap?.let {
                    val activity = LiveRoomLibraryConfig.getActivity()
                    if (SystemUtil.isActivityInviladate(activity)) {
                        return
                    }
                    Glide.get(activity!!).bitmapPool.put(it)
                }
            }
        })
    }

    @JvmStatic
    fun releaseCache() {
        FileCacheLoader.default.unregister()
        // Passing null detaches the Glide pool adapter installed by initCache.
        SVGABitmapSource.init(null)
        stopAllAsyncLoad()
    synchronized(lock) {
            if (builders.size >= 1) {
                // The walk runs from the last index down. JVM monitors are reentrant, so an
                // onDestroy that calls removeBuilder on the same thread does not block, and the
                // lower indices still to be visited stay valid.
                for (index in builders.size - 1 downTo 0) {
                    builders[index].onDestroy()
                }
            }
            if (loaders.size >= 1) {
                for (index in loaders.size - 1 downTo 0) {
                    loaders[index].onDestroy()
                }
            }
    }
    }

    @Deprecated("废弃")
    @JvmStatic
    fun removeBuilder(builder: SvgaBuilder) {
        synchronized(lock) {
            builders.remove(builder)
        }
    }

    @Deprecated("废弃")
    @JvmStatic
    fun addBuilder(builder: SvgaBuilder) {
        synchronized(lock) {
            if (builders.contains(builder).not()) {
                builders.add(builder)
            }
        }
    }


    //region 通过路径获取Bitmap的方案

    fun getCachedBitmap(url: String?): Bitmap? {
        // A null url returns null without touching the file cache.
        url ?: return null
        //从文件缓存中读取，解码失败时将该缓存标记为失效
        val filePath = FileCacheLoader.getSavePath(url)
        // When getSavePath gives no path, nothing is decoded and null is returned.
        if (filePath != null) {
            try {
                val bitmap = BitmapFactory.decodeFile(filePath)
                // BitmapFactory.decodeFile returns null for a missing or undecodable file. The
                // cache entry is then marked invalid, and the null is still returned to the
                // caller.
                if (bitmap == null) {
                    FileCacheLoader.default.markInvalidate(url)
                }
                return bitmap
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
        return null
    }

    fun stopAllAsyncLoad() {
        FileCacheLoader.stopAllLoad()
    }
    //endregion


    fun decodeBitmapFile(url: String?): Bitmap? {
        // Unlike getCachedBitmap, the argument is decoded directly as a local file path, bypassing
        // the file cache.
        url ?: return null
        try {
            return BitmapFactory.decodeFile(url)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        return null
    }

}
