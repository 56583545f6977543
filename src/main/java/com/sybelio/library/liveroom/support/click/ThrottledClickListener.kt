/*
 * Drops clicks that arrive within intervalMillis of the last accepted click and forwards the rest
 * to the wrapped listener.
 */
package com.sybelio.library.liveroom.support.click

import android.view.View

class ThrottledClickListener @JvmOverloads constructor(val listener: View.OnClickListener?, val intervalMillis: Long = 500) : View.OnClickListener {
    private var lastClickTime = -1L

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // lastClickTime starts at -1, so the first click passes. Rejected clicks do not move
        // lastClickTime: with 500 ms, clicks at 1000, 1400 and 1501 forward only 1000 and 1501
        // (1400-1000=400, 1501-1000=501).
        if (now - lastClickTime > intervalMillis) {
            lastClickTime = now
            listener?.onClick(v)
        }
    }
}
