package com.sybelio.library.liveroom.support.svga.replace

/** The text replacement SvgaBuilder hands out: the text replacer under the builder's name. */
typealias SvgaTextBuilder = TextReplacer
