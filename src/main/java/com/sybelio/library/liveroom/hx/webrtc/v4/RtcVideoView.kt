/*
 * Hosts one rendering view from the current RTC adapter filling this frame: prepare creates it
 * once and attaches it hidden, show makes it visible, and hide detaches it, so show after hide has
 * no effect until prepare runs again.
 */
package com.sybelio.library.liveroom.hx.webrtc.v4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory

/**
 * 视频显示
 */
class RtcVideoView(context: Context?, rtcVideoData: RtcVideoData) : FrameLayout(context!!) {
    private var surfaceView: View? = null
    private val rtcVideoData: RtcVideoData = rtcVideoData

    fun prepare() {
        if (surfaceView == null) {
            // Created once and reused; if no view is returned prepare stops at the next check.
            surfaceView = RtcFactory.getAdapter()?.createRtcView(null)
        }
        if (surfaceView == null) return

        // Detaching first avoids addView's exception for a child that already has a parent, such
        // as on a second prepare.
        if (surfaceView!!.parent != null) {
            (surfaceView!!.parent as? ViewGroup)?.removeView(surfaceView)
        }
        surfaceView!!.visibility = View.INVISIBLE
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun show() {
        surfaceView?.visibility = View.VISIBLE
    }


    fun hide() {
        if (surfaceView?.parent == null) return

        if (surfaceView?.parent != null) {
            (surfaceView?.parent as? ViewGroup)?.removeView(surfaceView)
        }
        surfaceView?.visibility = View.INVISIBLE
    }

    fun isValid(): Boolean {
        if (surfaceView?.parent == null) return false
        return surfaceView?.visibility == View.VISIBLE
    }
}
