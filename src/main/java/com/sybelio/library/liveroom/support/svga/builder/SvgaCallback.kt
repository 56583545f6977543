package com.sybelio.library.liveroom.support.svga.builder

import com.sybelio.library.liveroom.support.svga.SvgaBuilder

/**
 * A listener of the v1 replacement API that subclasses fill in only for the events they need.
 */
abstract class SvgaCallback : SvgaBuilder.Callback2()
