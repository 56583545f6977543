// Stand-in for the SVGA animation player (com.opensource.svgaplayer), which no registry serves.
package com.opensource.svgaplayer.loader

import android.graphics.BitmapFactory

/**
 * Adjusts the decode options before [com.opensource.svgaplayer.SVGABitmapSource] decodes an
 * image; true when it took the decode in hand.
 */
interface BitmapLoaderFactory {
    fun preDecodeByteArray(
        data: ByteArray?, offset: Int, length: Int, opts: BitmapFactory.Options?, reqWidth: Int, reqHeight: Int
    ): Boolean

    fun preDecodeFile(pathName: String?, opts: BitmapFactory.Options?, reqWidth: Int, reqHeight: Int): Boolean
}
