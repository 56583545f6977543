package com.sybelio.library.liveroom.hx.common

/**
 * A feature's view, which its feature releases when it goes away.
 */
interface IFVView : Releasable
