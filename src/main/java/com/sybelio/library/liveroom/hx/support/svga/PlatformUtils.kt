/*
 * Reports whether the device runs a version older than Android 9 (API 28).
 */
package com.sybelio.library.liveroom.hx.support.svga

import android.os.Build
import kotlin.jvm.JvmStatic

object PlatformUtils {
    @JvmStatic
    fun isBeforeAndroidPie(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P
    }
}
