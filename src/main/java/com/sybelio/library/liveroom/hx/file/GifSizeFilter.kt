/*
 * Runs the GIF limits as a picker check. filter returns null to let an image through, or a message
 * saying why a GIF is refused. It tests the pixel bounds before it looks up the byte size.
 */
package com.sybelio.library.liveroom.hx.file

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import com.sybelio.imageselect.filter.Filter
import com.sybelio.library.liveroom.hx.common.R

/**
 * Refuses a picked GIF smaller than minWidth x minHeight pixels or larger than maxSize bytes; other
 * images pass.
 */
class GifSizeFilter(private val minWidth: Int, private val minHeight: Int, private val maxSize: Int) : Filter() {

    override fun filter(context: Context, uri: Uri): String? {
        val resolver = context.contentResolver
        // A GIF is recognised by the resolver's MIME type or by a .gif ending on the URI; anything
        // else passes untested.
        val gif = resolver.getType(uri) == "image/gif" || uri.toString().lowercase().endsWith(".gif")
        if (!gif) {
            return null
        }
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Only the header bounds are read. If no stream opens, outWidth and outHeight stay 0, so
        // the GIF fails any minimum above 0.
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        if (options.outWidth < minWidth || options.outHeight < minHeight) {
            return context.getString(R.string.live_hx_gif_too_small, minWidth, minHeight)
        }
        if (size(context, uri) > maxSize) {
            // The limit is shown in whole megabytes, rounded down: a maxSize of 3000000 bytes
            // shows as 2.
            return context.getString(R.string.live_hx_gif_too_large, maxSize / (1024 * 1024))
        }
        return null
    }

    private fun size(context: Context, uri: Uri): Long {
        // The provider's SIZE column comes first, then the descriptor's length, then 0. A size of
        // 0 never exceeds a maxSize of 0 or more.
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) {
                return it.getLong(0)
            }
        }
        return context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: 0L
    }
}
