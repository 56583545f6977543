package com.sybelio.library.liveroom.support.svga.v2.parse

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.loader.SVGAImageViewSize

/**
 * One place an animation may be found: the room's own assets ("liveroom_<name>"), or a product
 * line's folder ("liveroom/<productLine>/liveroom_<name>"), decoded with the given parser.
 * Without a parser the animation can't be decoded here, which is a failure.
 */
class SVGAFileParser(
    private val isProductLine: Boolean,
    private val parser: SVGAParser?,
    private val productLine: String,
    private val name: String
) {

    fun assetName(): String {
        // The prefix is added at most once. "gift" and "liveroom_gift" both give "liveroom_gift".
        // With product line "abc" the result is "liveroom/abc/liveroom_gift".
        val plugin = if (name.startsWith("liveroom_")) name else "liveroom_$name"
        return if (isProductLine) "liveroom/$productLine/$plugin" else plugin
    }

    fun parse(imageViewSize: SVGAImageViewSize?, completion: SVGAParser.ParseCompletion) {
        // Copied into a local so the null check smart-casts it. Without a parser only onError
        // runs, and nothing is decoded.
        val parser = parser
        if (parser == null) {
            completion.onError()
            return
        }
        parser.decodeFromAssets(assetName(), imageViewSize, completion)
    }
}
