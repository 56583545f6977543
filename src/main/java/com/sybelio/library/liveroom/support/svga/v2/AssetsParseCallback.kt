/*
 * Handles the result of parsing one SVGA asset from an ordered list of candidates. On success it
 * hands the entity to the caller's callback on the main thread, from a coroutine in the shared
 * live scope. On error it asks the helper to decode the entry at index + 1 with the same size,
 * list and callback, so each failure moves one step along the list.
 */
package com.sybelio.library.liveroom.support.svga.v2

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.loader.SVGAImageViewSize
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import com.sybelio.library.liveroom.support.svga.v2.parse.SVGAFileParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssetsParseCallback(
    private val helper: SVGAParserHelper,
    private val callback: SVGAParser.ParseCompletion?,
    private val size: SVGAImageViewSize,
    private val list: List<SVGAFileParser>,
    private val index: Int
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        getCommonLiveScope2().launch {
            withContext(Dispatchers.Main) {
                try {
                    callback?.onComplete(videoItem)
                } catch (e: Throwable) {
                    // An exception from the caller's callback is only printed; it never reaches
                    // onError, so it does not start the fallback.
                    e.printStackTrace()
                }
            }
        }
    }

    // Fall back to the next asset in the list
    override fun onError() {
        helper.decodeFromAssetsByIndex(size, list, index + 1, callback)
    }
}
