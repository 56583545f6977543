/*
 * Hands a decode error to an optional ParseCompletion on the main thread: invoke moves to
 * Dispatchers.Main and runs a nested helper that calls onError.
 */
package com.sybelio.library.liveroom.support.svga.v2

import com.opensource.svgaplayer.SVGAParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DecodeFromAssetsByIndexErrorCoroutine(
        private val callback: SVGAParser.ParseCompletion?) {

    private class DecodeFromAssetsByIndexInnerErrorCoroutine(
            private val callback: SVGAParser.ParseCompletion?) {

        operator fun invoke() {
            // With a null callback nothing happens; any Throwable from onError is only printed, so
            // it never reaches the caller's coroutine.
            try {
                callback?.onError()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }

    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            DecodeFromAssetsByIndexInnerErrorCoroutine(callback).invoke()
        }
    }

}
