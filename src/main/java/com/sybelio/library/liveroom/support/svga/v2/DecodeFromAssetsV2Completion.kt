/*
 * Wraps a caller's ParseCompletion with a single fallback. On success it launches a coroutine in
 * getCommonLiveScope2 that forwards the entity on the main thread; on error it re-decodes through
 * parserHelper.appParser using pluginAssetsName(assetName).
 */
package com.sybelio.library.liveroom.support.svga.v2

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.loader.SVGAImageViewSize
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import kotlinx.coroutines.launch

class DecodeFromAssetsV2Completion internal constructor(
        private val parserHelper: SVGAParserHelper,
        private val completion: SVGAParser.ParseCompletion?,
        private val assetName: String,
        private val size: SVGAImageViewSize) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        getCommonLiveScope2().launch {
            DecodeFromAssetsV2CompleteCoroutine(completion, videoItem).invoke()
        }
    }

    override fun onError() {
        parserHelper.appParser?.run {
            // The caller's own completion is passed, not this wrapper, so a failure here goes
            // straight to it without another retry.
            decodeFromAssets(parserHelper.pluginAssetsName(assetName), size, completion)
        }
    }

}
