package com.sybelio.library.liveroom.hx.webrtc

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.StringBundle
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory

class RtcVideoPlayer(
    context: Context,
    private val liveItemInfo: StringBundle
) {
    private var views: MutableList<View?>? = null

    protected var context: Context
    private var currentView: View? = null

    init {
        this.context = context
        views = ArrayList()
    }

    fun getViews(): MutableList<View?>? {
        return views
    }

    fun start() {
        createView()
    }

    /**
     * Stops the stream: audio and video are disabled before the view leaves its parent, and
     * nothing happens if no view is current.
     */
    fun detachView() {
        if (currentView != null) {
            RtcFactory.getAdapter()?.disabledAudio(liveItemInfo)
            RtcFactory.getAdapter()?.disabledVideo(liveItemInfo, currentView)
            val parent = currentView?.parent as? ViewGroup
            parent?.removeView(currentView)
            currentView = null
        }
    }

    /**
     * Reverse of detachView: audio, then video are enabled on the current view. Does nothing
     * before createView has produced a view.
     */
    fun notifyReady() {
        if (currentView != null) {
            RtcFactory.getAdapter()?.enableAudio(liveItemInfo)
            RtcFactory.getAdapter()?.enableVideo(liveItemInfo, currentView)

            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
                LiveLog.e(
                    "PlayTrackLive",
                    "RTC播放器启动 onReady !!! "
                )
            }
        }
    }

    // Only creates a view when the list exists and is still empty
    fun createView() {
        // The view is added to the list even when no adapter exists, so a null entry still blocks
        // later calls.
        if (views?.isEmpty() == true) {
            Log.e("", "使用视频界面渲染类型：NORMAL")
            val rtcView = RtcFactory.getAdapter()?.createRtcView()
            currentView = rtcView
            views?.add(rtcView)
        }
    }
}
