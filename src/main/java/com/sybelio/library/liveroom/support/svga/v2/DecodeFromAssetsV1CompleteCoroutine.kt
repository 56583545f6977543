/*
 * Delivers a decoded SVGAVideoEntity to an optional ParseCompletion on the main thread: the
 * suspending invoke moves to Dispatchers.Main, and a nested helper calls onComplete with the
 * entity.
 */
package com.sybelio.library.liveroom.support.svga.v2

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DecodeFromAssetsV1CompleteCoroutine(
        private val completion: SVGAParser.ParseCompletion?,
        private val videoItem: SVGAVideoEntity) {

    private class DecodeFromAssetsV1InnerCoroutine(
            private val completion: SVGAParser.ParseCompletion?,
            private val videoItem: SVGAVideoEntity) {

        operator fun invoke() {
            // A Throwable from onComplete is printed and swallowed, so it does not propagate into
            // the launching coroutine.
            try {
                completion?.onComplete(videoItem)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }

    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            DecodeFromAssetsV1InnerCoroutine(completion, videoItem).invoke()
        }
    }

}
