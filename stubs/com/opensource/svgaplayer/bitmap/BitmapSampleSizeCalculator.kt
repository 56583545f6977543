// Stand-in for the SVGA animation player (com.opensource.svgaplayer), which no registry serves.
package com.opensource.svgaplayer.bitmap

import android.graphics.BitmapFactory

/**
 * The largest power-of-two sample size that keeps a decoded image at least as large as the
 * requested size; 1 when no size is requested or the bounds are unknown.
 */
object BitmapSampleSizeCalculator {
    fun calculate(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val width = options.outWidth
        val height = options.outHeight
        if (reqWidth <= 0 || reqHeight <= 0 || width <= 0 || height <= 0) {
            return 1
        }
        var sampleSize = 1
        while (width / (sampleSize * 2) >= reqWidth && height / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        return sampleSize
    }
}
