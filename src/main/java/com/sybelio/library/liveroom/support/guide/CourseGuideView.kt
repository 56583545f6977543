package com.sybelio.library.liveroom.support.guide

import android.content.Context
import android.widget.FrameLayout

/**
 * One step of a guide. The step is over when the view leaves the window; the loader that showed
 * it is then told to show the next one.
 */
open class CourseGuideView @JvmOverloads constructor(context: Context? = null) : FrameLayout(context!!) {

    var courseGuideCallback: CourseGuideCallback? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The callback is cleared before it runs, so a second detach cannot finish the same step
        // twice or reach a stale loader.
        val callback = courseGuideCallback
        courseGuideCallback = null
        callback?.onViewFinished()
    }
}
