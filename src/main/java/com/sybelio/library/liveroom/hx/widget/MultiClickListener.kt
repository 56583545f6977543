/*
 * Wraps a click listener so that it fires only after clickTarget clicks, each within
 * maxIntervalMillis of the one before. Any longer gap sets the count back to zero before the new
 * click is counted. For example, with target 3 and 2000 ms, clicks at 0, 1500 and 2800 ms fire on
 * the third. If the third click came at 3600 ms instead, the count would restart at 1. Reaching
 * the target resets the count before the wrapped listener is called.
 */
package com.sybelio.library.liveroom.hx.widget

import android.view.View

class MultiClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    private var clickCount = 0 //总共的点击次数
    private var maxIntervalMillis = 2000 //两次点击的最大间隔毫秒
    private var clickTarget: Int //满足的目标点击次数
    private var clickListener: View.OnClickListener?


    /**
     * 构造方法
     *
     * @param clickTarget      连续点击次数
     * @param maxIntervalMillis 连续点击间隔毫秒
     */
    constructor(clickTarget: Int, maxIntervalMillis: Int, clickListener: View.OnClickListener?) {
        this.clickTarget = clickTarget
        this.maxIntervalMillis = maxIntervalMillis
        this.clickListener = clickListener
    }

    /**
     * 构造方法
     *
     * @param clickTarget 连续点击次数
     */
    constructor(clickTarget: Int, clickListener: View.OnClickListener?) {
        this.clickTarget = clickTarget
        this.clickListener = clickListener
    }


    private fun dispatchClick(v: View?) {
        // The check uses equality after the count goes up. Because the count is at least 1 here, a
        // clickTarget of 0 or less never fires.
        if (clickCount == clickTarget) { //如果点击次数达到了要求的点击次数，重置计数并分发事件
            reset()
            clickListener?.onClick(v)
        }
    }

    override fun onClick(v: View?) {
        val tempCurrentTime = System.currentTimeMillis()
        if (tempCurrentTime - lastClickTime > maxIntervalMillis) {  //两次点击之间超过了一定的间隔，重置计数
            reset()
        }
        clickCount++
        lastClickTime = tempCurrentTime //重新记录下这次点击的时间
        dispatchClick(v)
    }

    /**
     * 重置Listener的点击计数
     */
    fun reset() {
        clickCount = 0
        // With -1, the next click's time minus this value is larger than any non-negative
        // interval, so that click resets again and counts as 1.
        lastClickTime = -1
    }
}
