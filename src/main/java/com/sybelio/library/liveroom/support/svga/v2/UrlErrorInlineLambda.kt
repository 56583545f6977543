/*
 * Delivers a URL error to the caller's onError after moving to the main thread. A missing callback
 * is ignored, and a throwing callback only prints its stack trace.
 */
package com.sybelio.library.liveroom.support.svga.v2

import com.opensource.svgaplayer.SVGAParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UrlErrorInlineLambda(private val callback: SVGAParser.ParseCompletion?) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            try {
                callback?.onError()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
