package com.sybelio.library.liveroom.hx.common

/**
 * The name some features use for [FlaggedCountDownTimer].
 */
typealias CommonCountDownTimer = FlaggedCountDownTimer
