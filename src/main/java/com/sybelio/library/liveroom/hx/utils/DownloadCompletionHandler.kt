/*
 * Bridges a download result back to an SVGA parse callback, posting to the main looper so the
 * callback runs on the main thread either way.
 */
package com.sybelio.library.liveroom.hx.utils

import android.os.Handler
import android.os.Looper
import com.opensource.svgaplayer.SVGAParser
import com.sybelio.library.liveroom.http.DownloadTools

class DownloadCompletionHandler(private val svgaUrl: String, private val completion: SVGAParser.ParseCompletion?) : DownloadTools.OnDownloadListener {
    override fun onDownloadFailed(throwable: Throwable?, originUrl: String?, token: String?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            completion?.onError()
        }
    }

    override fun onDownloadSuccess(savePath: String?, originUrl: String?, token: String?) {
        Handler(Looper.getMainLooper()).post {
            // Decodes by the original URL, from which decodeFromCache derives the cache key
            // itself.
            SVGACacheUtil.decodeFromCache(svgaUrl, completion)
        }
    }
}
