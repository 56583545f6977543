/*
 * Debounces clicks through one shared timestamp of the last accepted click.
 */
package com.sybelio.library.liveroom.hx.utils

import com.sybelio.library.liveroom.common.utils.log.LiveLog

object UiUtils {

    private const val REPEAT_CLICK_INTERVAL_MS = 500L

    var lastClickTime: Long = 0
        set(value) {
            field = value
        }


    /**
     * 判断重复点击
     */
    fun isRepeatClick(): Boolean {
        val now = System.currentTimeMillis()
        val interval = now - lastClickTime
        // E.g. accepted at 1000, a click at 1400 is rejected and leaves the timestamp unchanged,
        // so one at 1600 is accepted.
        return if (interval in 0..REPEAT_CLICK_INTERVAL_MS) {
            LiveLog.d("UiUtils", "isRepeatClick")
            true
        } else {
            lastClickTime = now
            false
        }
    }
}
