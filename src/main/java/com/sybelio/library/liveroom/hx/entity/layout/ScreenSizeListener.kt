/*
 * Watches a RelativeLayout's global layout passes and reports its size to LiveCourseGlobalConfig
 * as a landscape (longer, shorter) pair. It is active only for small-class courses. attach
 * registers the listener and detach unregisters it and drops the container, after which layout
 * callbacks do nothing. The pad layout reports only when the height moves onto or off the screen's
 * short side minus the navigation bar.
 */
package com.sybelio.library.liveroom.hx.entity.layout

import android.os.Build
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.sybelio.library.liveroom.common.utils.system.ContextUtil
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig

class ScreenSizeListener constructor(private var container: RelativeLayout?) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Set true after a pad report whose height differs from the target, and false after a report
     * at the target. Starting false, a first pass already at the target height is not reported.
     */
    private var sizeMatched = false

    private var baseTime: Long = -1
    private var lastLayoutTime: Long = -1
    private var lastWidth = -1
    private var lastHeight = -1

    private fun removeListener() {
        val observable = container ?: return
        // Below API 16 only the older removal method name exists.
        if (Build.VERSION.SDK_INT < 16) {
            observable.viewTreeObserver.removeGlobalOnLayoutListener(this)
        } else {
            observable.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    fun attach() {
        // Removing first keeps repeated attach calls from registering the listener twice.
        removeListener()
        container?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    fun detach() {
        removeListener()
        container = null
    }

    override fun onGlobalLayout() {
        val observable = container ?: return
        // Handle at most one layout pass every 5 seconds while the container keeps its size; a
        // rotation or navigation bar change resizes it and is handled at once.
        if (observable.width == lastWidth && observable.height == lastHeight && System.currentTimeMillis() - lastLayoutTime < 5 * 1000) return
        lastLayoutTime = System.currentTimeMillis()
        lastWidth = observable.width
        lastHeight = observable.height
        if (LiveCourseGlobalConfig.isSmallClass() && LiveCourseGlobalConfig.isPhoneLayout()) {
            // Orders the sides so landscape width is the longer one: a 1080x2340 container reports
            // 2340x1080.
            val width = if (observable.width > observable.height) observable.width else observable.height
            val height = if (observable.width > observable.height) observable.height else observable.width
            LiveCourseGlobalConfig.setScreenSize(width, height)
        }
        if (LiveCourseGlobalConfig.isSmallClass() && LiveCourseGlobalConfig.isPadLayout()) {
            val width = if (observable.width > observable.height) observable.width else observable.height
            val height = if (observable.width > observable.height) observable.height else observable.width
            val size = ContextUtil.getScreenSize(LiveCourseGlobalConfig.getActivcity())
            val x = Math.max(size.x, size.y)
            val y = Math.min(size.x, size.y)
            // Example: a 2560x1600 screen with a 96-pixel navigation bar gives a target height of
            // 1504.
            val targetHeight = y - ContextUtil.getNavigationBarHeight(LiveCourseGlobalConfig.getActivcity())
            // Each branch reports only on a change of state, so several passes at the same height
            // produce one report.
            when (height) {
                targetHeight -> {
                    if (!sizeMatched) {
                        return
                    }
                    sizeMatched = false
                    LiveCourseGlobalConfig.setScreenSize(width, height)
                }
                else -> {
                    if (sizeMatched) {
                        return
                    }
                    sizeMatched = true
                    LiveCourseGlobalConfig.setScreenSize(width, height)
                }
            }
        }
    }
}
