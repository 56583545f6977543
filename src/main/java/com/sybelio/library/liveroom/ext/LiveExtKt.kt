/*
 * Helpers that turn an empty list into null and convert dp to pixels with the system density.
 */
package com.sybelio.library.liveroom.ext

import android.content.res.Resources

/**
 * 如果列表为空，则返回null
 */
fun <T> List<T>?.nullIfEmpty(): List<T>? {
    return if (this?.isEmpty() == true) null else this
}

/**
 * 通过dp获取像素
 */
fun getDpValue(dp: Int): Int {
    val r = Resources.getSystem()
    // For example, 10 dp at density 2.75 gives 27.5, which rounds to 28.
    return Math.round(dp * r.displayMetrics.density)
}
