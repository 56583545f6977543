/*
 * Resolves an SVGA url to a local file and reports the result through Callback, echoing the token
 * so callers can match replies to requests. It first checks a file named by the SVGA cache key.
 * Next it checks for a file from FileCacheLoader, which it renames to that key. Otherwise it
 * downloads to that key.
 */
package com.sybelio.library.liveroom.hx.svga

import com.opensource.svgaplayer.SVGACache
import com.sybelio.library.liveroom.http.DownloadTools
import com.sybelio.library.liveroom.support.file.FileCacheLoader
import java.io.File

class SvgaFileLoader(
        var token: String,
        var callback: Callback?) : DownloadTools.OnDownloadListener {
    /**
     * Holds the most recent url and is used in failure reports, so a second loadSvga overwrites it
     * while an earlier download is still pending.
     */
    var path: String = ""

    fun loadSvga(url: String) {
        path = url
        val cacheKey = SVGACache.buildCacheKey(url)
        try {
            val cacheFile = File(cacheKey)
            if (cacheFile.exists()) {
                callback?.onSvgaLoaded(cacheKey, token)
                return
            }
            val targetSavePath = FileCacheLoader.getSavePath(path) ?: ""
            val tempFile = File(targetSavePath)
            if (tempFile.exists()) {
                tempFile.renameTo(File(cacheKey))
                callback?.onSvgaLoaded(cacheKey, token)
                return
            }

            DownloadTools.download(path, cacheKey, System.currentTimeMillis().toString(), this)
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any throwable in the lookup steps is reported as a failure carrying the url.
            callback?.onSvgaFailed(path, token)
        }
    }

    interface Callback {
        fun onSvgaLoaded(path: String, token: String)
        fun onSvgaFailed(path: String, token: String)
    }

    override fun onDownloadFailed(throwable: Throwable?, originUrl: String?, url: String?) {
        callback?.onSvgaFailed(path, token)
    }

    override fun onDownloadSuccess(savePath: String?, originUrl: String?, url: String?) {
        callback?.onSvgaLoaded(savePath!!, token)
    }
}
