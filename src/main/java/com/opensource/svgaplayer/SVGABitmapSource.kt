/*
 * Centralizes bitmap creation, decoding and recycling behind two optional, globally shared hooks
 * set by init and setBitmapLoader. Each decode method decodes with BitmapFactory, turns any
 * throwable into null and passes the result through store. With a cache loader set, store copies
 * immutable bitmaps into a cache-supplied bitmap and registers mutable ones with the cache.
 * createBitmap and recycle also defer to the cache when present and otherwise fall back to plain
 * Bitmap calls. Every call reads the hooks at call time, so setting them affects only later calls.
 */
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.opensource.svgaplayer.loader.BitmapLoaderFactory
import java.io.InputStream
import kotlin.jvm.JvmStatic

/**
 * A Bitmap provider, mostly responsible for bitmap loader, creator & recycle.
 */
object SVGABitmapSource {

    /**
     * When set, createBitmap, store and recycle use this cache instead of plain Bitmap calls.
     */
    var cacheSourceLoader: CacheSourceLoader? = null
    /**
     * Consulted before decodeByteArray and decodeFile; decodeStream ignores it.
     */
    var bitmapLoaderFactory: BitmapLoaderFactory? = null

    /**
     * A custom bitmap cache: hands out, takes in and recycles bitmaps.
     */
    interface CacheSourceLoader {
        /**
         * A null return makes store keep the original bitmap and makes createBitmap return null.
         */
        fun get(width: Int, height: Int, config: Bitmap.Config?): Bitmap?
        fun put(bitmap: Bitmap?)
        fun recycle(bitmap: Bitmap?)
    }

    @JvmStatic
    /**
     * init custom cacheSourceLoader.
     */
    fun init(cacheSourceLoader: CacheSourceLoader?) {
        this.cacheSourceLoader = cacheSourceLoader
    }

    @JvmStatic
    /**
     * set custom BitmapLoaderFactory.
     */
    fun setBitmapLoader(bitmapLoaderFactory: BitmapLoaderFactory?) {
        this.bitmapLoaderFactory = bitmapLoaderFactory
    }

    /**
     * replace inBitmap if custom cacheSourceLoader presence.
     */
    private fun store(bitmap: Bitmap?): Bitmap? {
        if (bitmap != null && cacheSourceLoader != null) {
            // An immutable result is drawn at 0,0 into a cache bitmap of the same width, height
            // and config, then recycled, so the caller receives the cache's bitmap.
            if (!bitmap.isMutable) {
                val cacheBitmap =
                    cacheSourceLoader?.get(bitmap.width, bitmap.height, bitmap.config) ?: return bitmap
                val canvas = Canvas(cacheBitmap)
                canvas.drawBitmap(bitmap, 0f, 0f, null)
                bitmap.recycle()
                return cacheBitmap
            } else {
                // A mutable bitmap is registered with the cache and returned unchanged.
                cacheSourceLoader?.put(bitmap)
            }
        }
        return bitmap
    }

    /**
     * A factory for all methods in BitmapFactory.
     * Choose custom cache module or Bitmap.createBitmap() by cacheSourceLoader presence;
     */
    fun createBitmap(
        width: Int, height: Int, bitmapConfig: Bitmap.Config?
    ): Bitmap? {
        if (cacheSourceLoader == null) {
            return try {
                // A null bitmapConfig fails the non-null assertion; that and any allocation
                // failure are caught and return null.
                return Bitmap.createBitmap(width, height, bitmapConfig!!)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
        return cacheSourceLoader?.get(width, height, bitmapConfig)
    }

    fun decodeByteArray(
        data: ByteArray?,
        offset: Int,
        length: Int,
        opts: BitmapFactory.Options?,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap? {
        val bitmap: Bitmap? = try {
            if (bitmapLoaderFactory != null) {
                // Its return value is discarded, so only its side effects can affect the decode
                // below.
                bitmapLoaderFactory?.preDecodeByteArray(
                    data,
                    offset,
                    length,
                    opts,
                    reqWidth,
                    reqHeight
                )
            }
            BitmapFactory.decodeByteArray(data, offset, length, opts,)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        return store(bitmap)
    }

    fun decodeFile(
        pathName: String?,
        opts: BitmapFactory.Options?,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap? {
        val bitmap: Bitmap? = try {
            if (bitmapLoaderFactory != null) {
                bitmapLoaderFactory?.preDecodeFile(pathName, opts, reqWidth, reqHeight)
            }
            BitmapFactory.decodeFile(pathName, opts,)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        return store(bitmap)
    }

    fun decodeStream(
        `is`: InputStream?,
    ): Bitmap? {
        val bitmap: Bitmap? = try {
            // No options or pre-decode hook apply to stream decoding.
            BitmapFactory.decodeStream(`is`)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        return store(bitmap)
    }

    /**
     * A Bitmap recycler
     */
    fun recycle(bitmap: Bitmap?) {
        if (cacheSourceLoader != null) {
            // Recycling is delegated entirely, with no null or already-recycled check here.
            cacheSourceLoader?.recycle(bitmap)
        } else {
            // Skips null bitmaps and ones already recycled, so a repeated call does nothing.
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

}
