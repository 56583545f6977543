/*
 * Switches to the main thread to tell the caller that a URL decode failed. Nothing happens when
 * the callback is null, and exceptions it throws are printed, not rethrown.
 */
package com.sybelio.library.liveroom.support.svga.v2

import com.opensource.svgaplayer.SVGAParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecodeFromUrlLambda(private val callback: SVGAParser.ParseCompletion?) {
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
