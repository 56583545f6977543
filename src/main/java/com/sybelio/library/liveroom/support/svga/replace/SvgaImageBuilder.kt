package com.sybelio.library.liveroom.support.svga.replace

/** The image replacement SvgaBuilder hands out: the image replacer under the builder's name. */
typealias SvgaImageBuilder = ImageReplacer
