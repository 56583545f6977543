// Stand-in for the SVGA animation player (com.opensource.svgaplayer), which no registry serves.
package com.opensource.svgaplayer

import android.content.Context
import java.io.File
import java.net.URL
import java.security.MessageDigest

/**
 * Where downloaded animations are kept: one file per cache key (the MD5 of the URL) in the
 * app's cache directory.
 */
object SVGACache {
    private var cacheDir: File? = null

    fun onCreate(context: Context?) {
        if (context != null) cacheDir = File(context.cacheDir, "svga")
    }

    fun isInitialized(): Boolean = cacheDir != null

    fun buildCacheKey(str: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun buildCacheKey(url: URL): String = buildCacheKey(url.toString())

    fun buildSvgaFile(cacheKey: String): File {
        val dir = cacheDir ?: File(System.getProperty("java.io.tmpdir"), "svga")
        dir.mkdirs()
        return File(dir, "$cacheKey.svga")
    }

    fun isCached(cacheKey: String): Boolean = buildSvgaFile(cacheKey).exists()
}
