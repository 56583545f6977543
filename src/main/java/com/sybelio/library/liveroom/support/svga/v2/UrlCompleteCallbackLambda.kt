/*
 * Passes a parsed entity to the caller's onComplete on whichever thread invokes it, with no switch
 * to the main thread. A null callback is skipped, and exceptions are printed.
 */
package com.sybelio.library.liveroom.support.svga.v2

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class UrlCompleteCallbackLambda(private val callback: SVGAParser.ParseCompletion?, private val videoItem: SVGAVideoEntity) {
    operator fun invoke() =
        try {
            callback?.onComplete(videoItem)
        } catch(e: Throwable) {
            e.printStackTrace()
        }
}
