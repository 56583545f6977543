/*
 * Holds one shared loader that picks the decoding route from the name alone. The several accessors
 * and method names all reach the same instance and the same two routes: load decides by URL
 * prefix, while the asset-only methods skip that decision.
 */
package com.sybelio.library.liveroom.support.svga

import com.opensource.svgaplayer.SVGAParser
import com.sybelio.library.liveroom.support.svga.v2.SVGAParserHelper

/**
 * Decodes an animation by asset name, or by URL when the name is an http(s) address, through
 * [SVGAParserHelper], and hands the entity (or the failure) to the completion on the main thread.
 */
class SvgaLoader private constructor() {

    companion object {
        /**
         * Created on first use; the synchronized lazy makes concurrent first calls share one
         * instance.
         */
        private val default: SvgaLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SvgaLoader() }

        @JvmStatic
        fun getInstance(): SvgaLoader = default

        @JvmStatic
        val client: SvgaLoader
            get() = default

        @JvmStatic
        fun parser(): SvgaLoader = default

        fun parse(name: String?, completion: SVGAParser.ParseCompletion?) {
            default.load(name, completion)
        }
    }

    fun load(name: String?, completion: SVGAParser.ParseCompletion?) {
        if (name != null && (name.startsWith("http://") || name.startsWith("https://"))) {
            SVGAParserHelper.Default.decodeFromURL(name, completion)
        } else {
            SVGAParserHelper.Default.decodeFromAssets(name, completion)
        }
    }

    fun loadSvga(name: String?, completion: SVGAParser.ParseCompletion?) = load(name, completion)

    fun parse(name: String?, completion: SVGAParser.ParseCompletion?) = load(name, completion)

    /**
     * Skips the prefix check, so even an http name is looked up as an asset.
     */
    fun parseAsset(name: String?, completion: SVGAParser.ParseCompletion?) = decodeFromAssets(name, completion)

    fun loadAsset(name: String?, completion: SVGAParser.ParseCompletion?) = decodeFromAssets(name, completion)

    fun decodeFromAssets(name: String?, completion: SVGAParser.ParseCompletion?) {
        SVGAParserHelper.Default.decodeFromAssets(name, completion)
    }
}
