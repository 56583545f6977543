/*
 * Wraps a caller's ParseCompletion so a failed decode gets one retry. Success launches a coroutine
 * in getCommonLiveScope2 that hands the entity to the caller on the main thread; an error
 * re-decodes through parserHelper.parser using masterAssetsName(assetName).
 */
package com.sybelio.library.liveroom.support.svga.v2

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.loader.SVGAImageViewSize
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import kotlinx.coroutines.launch

class DecodeFromAssetsV1Completion internal constructor(
        private val parserHelper: SVGAParserHelper,
        private val completion: SVGAParser.ParseCompletion?,
        private val assetName: String,
        private val size: SVGAImageViewSize) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        getCommonLiveScope2().launch {
            DecodeFromAssetsV1CompleteCoroutine(completion, videoItem).invoke()
        }
    }

    override fun onError() {
        parserHelper.parser?.run {
            // Passes the caller's completion, not this wrapper, so a second failure reaches it
            // with no further retry.
            decodeFromAssets(parserHelper.masterAssetsName(assetName), size, completion)
        }
    }

}
