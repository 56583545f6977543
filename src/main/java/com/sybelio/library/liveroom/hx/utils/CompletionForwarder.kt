/*
 * Wraps a possibly null parse callback so the parser always gets a non-null one, forwarding
 * results when a callback exists.
 */
package com.sybelio.library.liveroom.hx.utils

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class CompletionForwarder(private val completion: SVGAParser.ParseCompletion?) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        completion?.onComplete(videoItem)
    }

    override fun onError() {
        completion?.onError()
    }
}
