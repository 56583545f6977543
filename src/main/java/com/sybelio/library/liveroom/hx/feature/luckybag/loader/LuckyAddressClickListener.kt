package com.sybelio.library.liveroom.hx.feature.luckybag.loader

/**
 * The address dialog's button listener is the lucky bag dialogs' ViewClickListener.
 */
typealias LuckyAddressClickListener = ViewClickListener
