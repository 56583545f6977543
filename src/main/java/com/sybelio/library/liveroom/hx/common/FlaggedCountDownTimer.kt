/*
 * Adds a running flag to CountDownTimer. restartTimer and each tick set the flag, and onFinish and
 * stopTimer clear it. restartTimer cancels a live countdown first, so one countdown runs at a
 * time.
 */
package com.sybelio.library.liveroom.hx.common

import android.os.CountDownTimer

open class FlaggedCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    var running: Boolean = false

    override fun onFinish() {
        running = false
    }

    override fun onTick(millisUntilFinished: Long) {
        running = true
    }

    fun restartTimer() {
        if (running)
            stopTimer()
        running = true
        start()
    }

    fun stopTimer() {
        running = false
        cancel()
    }
}
