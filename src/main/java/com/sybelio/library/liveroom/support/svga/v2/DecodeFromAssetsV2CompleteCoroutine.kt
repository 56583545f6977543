/*
 * Delivers a decoded SVGAVideoEntity to an optional ParseCompletion on the main thread: invoke
 * switches to Dispatchers.Main, where a nested helper calls onComplete with the entity.
 */
package com.sybelio.library.liveroom.support.svga.v2

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DecodeFromAssetsV2CompleteCoroutine(
        private val completion: SVGAParser.ParseCompletion?,
        private val videoItem: SVGAVideoEntity) {

    private class DecodeFromAssetsV2InnerCoroutine(
            private val completion: SVGAParser.ParseCompletion?,
            private val videoItem: SVGAVideoEntity) {

        operator fun invoke() {
            try {
                completion?.onComplete(videoItem)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }

    /**
     * withContext suspends until onComplete returns on Main, so the caller resumes only after
     * delivery.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            DecodeFromAssetsV2InnerCoroutine(completion, videoItem).invoke()
        }
    }

}
