package com.sybelio.library.liveroom.support.svga.replace

/** The replacement SvgaBuilder queues: the replacer under the name the builder uses. */
typealias SvgaItem = SvgaReplacer
