package com.sybelio.library.liveroom.support.svga

/**
 * The name some views use for [SvgaLoader].
 */
typealias SvgaParserManager = SvgaLoader
