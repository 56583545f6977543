/*
 * Wraps a listener in ThrottledClickListener with its default interval, and does nothing on a null
 * view.
 */
package com.sybelio.library.liveroom.support.click

import android.view.View

/**
 * 设置点击监听，500毫秒防抖防止重复点击
 */
fun View?.setThrottledClickListener(listener: View.OnClickListener?) {
    this?.setOnClickListener(ThrottledClickListener(listener))
}
