/*
 * Reports a failed asset decode by calling the caller's onError on the main thread. A null
 * callback does nothing, and anything it throws is only printed.
 */
package com.sybelio.library.liveroom.support.svga.v2

import com.opensource.svgaplayer.SVGAParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecodeFromAssetsByIndexLambda(private val callback: SVGAParser.ParseCompletion?) {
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
