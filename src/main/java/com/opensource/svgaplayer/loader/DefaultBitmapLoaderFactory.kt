/*
 * Pre-decodes a bitmap's bounds from a byte array or a file and sets
 * BitmapFactory.Options.inSampleSize, so that the caller's later real decode loads a smaller
 * bitmap. Each method first checks that the running Android SDK lies inside the configured version
 * window and that opts is present. If either check fails, it returns false without touching opts.
 * It then runs a bounds-only decode and takes the sample size from BitmapSampleSizeCalculator for
 * the requested size. It multiplies that size by scaleSize when the source exceeds maxWidth or
 * maxHeight. The Builder supplies defaults and creates instances.
 */
package com.opensource.svgaplayer.loader

import android.graphics.BitmapFactory
import android.os.Build

import com.opensource.svgaplayer.bitmap.BitmapSampleSizeCalculator
import com.opensource.svgaplayer.utils.log.LogUtils

class DefaultBitmapLoaderFactory(
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val scaleSize: Int,
    private val greaterThan: Int,
    private val lessThan: Int
) : BitmapLoaderFactory {

    override fun preDecodeByteArray(
        data: ByteArray?,
        offset: Int,
        length: Int,
        opts: BitmapFactory.Options?,
        reqWidth: Int,
        reqHeight: Int) : Boolean {
        val currentVersion = Build.VERSION.SDK_INT

        // A value of -1 turns each bound off; for example, greaterThan 27 with lessThan 30 leaves
        // only SDK 28 to 30 active.
        if (greaterThan != -1 && currentVersion <= greaterThan) {
            return false
        }
        if (lessThan != -1 && currentVersion > lessThan) {
            return false
        }

        if(opts == null){
            return false
        }
        // With inJustDecodeBounds set, decoding fills outWidth and outHeight without allocating
        // pixels, and the size checks below read those values.
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(data, offset, length, opts)
        opts.inSampleSize = BitmapSampleSizeCalculator.calculate(opts,reqWidth, reqHeight)
        if(opts.inSampleSize > 1){
            LogUtils.debug("SVGAParser","BitmapSampleSizeCalculator.calculate:${opts.inSampleSize} reqWidth:$reqWidth reqHeight:$reqHeight opts.outWidth:${opts.outWidth} opts.outHeight:${opts.outHeight}")
        }
        // Extra shrink for oversized sources: if the calculator gives 2 for a 2000x1500 image with
        // maxWidth 1000 and scaleSize 2, inSampleSize ends as 4.
        if(opts.outWidth > maxWidth || opts.outHeight > maxHeight){
            opts.inSampleSize = opts.inSampleSize * scaleSize
            LogUtils.debug("SVGAParser","opts.inSampleSize:${opts.inSampleSize} opts.outWidth:${opts.outWidth} opts.outHeight:${opts.outHeight} scaleSize:$scaleSize")
        }

        // Cleared so that the caller's next decode with these options returns a real bitmap.
        opts.inJustDecodeBounds = false
        return true
    }

    override fun preDecodeFile(
        pathName: String?,
        opts: BitmapFactory.Options?,
        reqWidth: Int,
        reqHeight: Int
    ): Boolean {
        val currentVersion = Build.VERSION.SDK_INT

        if (greaterThan != -1 && currentVersion <= greaterThan) {
            return false
        }
        if (lessThan != -1 && currentVersion > lessThan) {
            return false
        }

        if(opts == null){
            return false
        }
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeFile(pathName,opts)
        // Both branches compute the same sample size from the calculator and differ only in what
        // they log; the oversized branch then also multiplies by scaleSize.
        if(opts.outWidth > maxWidth || opts.outHeight > maxHeight){
            LogUtils.debug("SVGAParser","pathName:${pathName}")
            opts.inSampleSize = BitmapSampleSizeCalculator.calculate(opts,reqWidth, reqHeight)
            if(opts.inSampleSize > 1){
                LogUtils.debug("SVGAParser","BitmapSampleSizeCalculator.calculate:${opts.inSampleSize} reqWidth:$reqWidth reqHeight:$reqHeight opts.outWidth:${opts.outWidth} opts.outHeight:${opts.outHeight}")
            }
            opts.inSampleSize = opts.inSampleSize * scaleSize
            LogUtils.debug("SVGAParser","opts.inSampleSize:${opts.inSampleSize} opts.outWidth:${opts.outWidth} opts.outHeight:${opts.outHeight} scaleSize:$scaleSize")
        } else {
            opts.inSampleSize = BitmapSampleSizeCalculator.calculate(opts,reqWidth, reqHeight)
            if(opts.inSampleSize > 1){
                LogUtils.debug("SVGAParser","pathName:${pathName}")
                LogUtils.debug("SVGAParser","BitmapSampleSizeCalculator.calculate:${opts.inSampleSize} reqWidth:$reqWidth reqHeight:$reqHeight opts.outWidth:${opts.outWidth} opts.outHeight:${opts.outHeight}")
            }
        }

        opts.inJustDecodeBounds = false

        return true
    }

    class Builder{
        /**
         * Defaults: a 1000x1000 limit, a scaleSize of 1 that adds no extra reduction, and -1 to
         * disable both version bounds.
         */
        private var maxWidth = 1000
        private var maxHeight = 1000
        private var scaleSize = 1
        private var greaterThan = -1 //生效的Android版本，大于这个版本生效,如27
        private var lessThan = -1 //生效的Android版本，小于等于这个版本生效,如27

        fun maxWidth(maxWidth:Int) : Builder {
            this.maxWidth = maxWidth
            return this
        }
        fun maxHeight(maxHeight:Int) : Builder {
            this.maxHeight = maxHeight
            return this
        }

        fun scaleSize(scaleSize:Int) : Builder {
            this.scaleSize = scaleSize
            return this
        }

        fun greaterThan(greaterThan:Int) : Builder {
            this.greaterThan = greaterThan
            return this
        }

        fun lessThan(lessThan:Int) : Builder {
            this.lessThan = lessThan
            return this
        }

        /**
         * Each call builds a new factory from the current settings, so one Builder can produce
         * several factories.
         */
        fun build() : BitmapLoaderFactory {
            return DefaultBitmapLoaderFactory(maxWidth,maxHeight,scaleSize,greaterThan,lessThan)
        }
    }
}
