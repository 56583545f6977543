/*
 * Relays SVGA parse results to an optional wrapped callback, switching to the main thread through
 * commonLiveScope so the caller's onComplete or onError runs there whatever thread the parser
 * reports on.
 */
package com.sybelio.library.liveroom.support.svga.v2

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sybelio.library.liveroom.coroutine.commonLiveScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DecodeCompletionRelay(private val completion: SVGAParser.ParseCompletion?) :
    SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        commonLiveScope.launch {
            withContext(Dispatchers.Main) {
                // An exception thrown by the callback is caught and its stack trace printed, so
                // the launched coroutine does not fail; with a null completion nothing is called.
                runCatching {
                    completion?.onComplete(videoItem)
                }.onFailure { it.printStackTrace() }
            }
        }
    }

    override fun onError() {
        commonLiveScope.launch {
            withContext(Dispatchers.Main) {
                runCatching {
                    completion?.onError()
                }.onFailure { it.printStackTrace() }
            }
        }
    }
}
