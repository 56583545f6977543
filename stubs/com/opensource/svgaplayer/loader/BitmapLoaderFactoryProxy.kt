// Stand-in for the SVGA animation player (com.opensource.svgaplayer), which no registry serves.
package com.opensource.svgaplayer.loader

import android.graphics.BitmapFactory

/**
 * Asks [first], and [second] only when the first one declines.
 */
class BitmapLoaderFactoryProxy(
    private val first: BitmapLoaderFactory?,
    private val second: BitmapLoaderFactory?
) : BitmapLoaderFactory {

    override fun preDecodeByteArray(
        data: ByteArray?, offset: Int, length: Int, opts: BitmapFactory.Options?, reqWidth: Int, reqHeight: Int
    ): Boolean {
        return first?.preDecodeByteArray(data, offset, length, opts, reqWidth, reqHeight) == true
                || second?.preDecodeByteArray(data, offset, length, opts, reqWidth, reqHeight) == true
    }

    override fun preDecodeFile(pathName: String?, opts: BitmapFactory.Options?, reqWidth: Int, reqHeight: Int): Boolean {
        return first?.preDecodeFile(pathName, opts, reqWidth, reqHeight) == true
                || second?.preDecodeFile(pathName, opts, reqWidth, reqHeight) == true
    }
}
