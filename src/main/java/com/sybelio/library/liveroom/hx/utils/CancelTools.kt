package com.sybelio.library.liveroom.hx.utils

/**
 * The name some views use for [WeakViewDisposer].
 */
typealias CancelTools = WeakViewDisposer
