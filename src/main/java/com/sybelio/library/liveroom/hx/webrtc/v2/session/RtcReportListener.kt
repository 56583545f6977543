/*
 * Turns RTC adapter callbacks into join and flow reports on a RtcConnectFactory. Only two
 * callbacks act. onJoinChannelSuccessful calls listener.join(), and onRemoteVideoPrepared calls
 * listener.flow with the uid parsed as a Long. Both skip reporting when LiveCourseGlobalConfig
 * says the user is selected or on stage. Every other callback only logs or delegates to the
 * interface default, and clearListener nulls the listener so later reports become no-ops.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.session

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcAdapterListener
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcLoadState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcPlayState

/**
 * 入场或离场逻辑处理
 */
class RtcReportListener constructor(var listener: RtcConnectFactory?) : RtcAdapterListener {
    override fun onError(msg: String, code: Int) {
        super.onError(msg, code)
    }

    override fun onRemoteAudioPrepared(uid: String) {
        super.onRemoteAudioPrepared(uid)
    }

    override fun onUserLeave(uid: String) {
        super.onUserLeave(uid)
    }

    /**
     * 离开房间
     */
    override fun onChannelLeaving(channelId: String) {
        super.onChannelLeaving(channelId)
    }

    /***
     * 离开房间
     */
    override fun onLeaveChannel(channelId: String) {
        // Only logs; nothing is reported to the listener on leave.
        RtcLog.logDebug("RTC_REPORT leave !!!")
    }


    override fun onReset() {
        super.onReset()
    }

    override fun onRenderRemoteVideo(uid: String, width: Int, height: Int) {
        super.onRenderRemoteVideo(uid, width, height)
    }

    fun clearListener() {
        // After this, both join and flow reporting are skipped through the ?. calls.
        listener = null
    }

    override fun onInitialed(initialed: Boolean) {
        super.onInitialed(initialed)
    }

    override fun onJoinChannel(channel: String, uid: String) {
        super.onJoinChannel(channel, uid)
    }

    /**
     * 管理入会上报逻辑。已被选中或已上台时不上报
     */
    override fun onJoinChannelSuccessful(channel: String, uid: String) {
        RtcLog.logDebug("RTC_REPORT join !!!")
        // Example: selected=false and onStage=false reports join; if either is true, nothing is
        // sent.
        if (!LiveCourseGlobalConfig.isSelected() && !LiveCourseGlobalConfig.isOnStage()) {
            listener?.join()
        }
    }

    override fun onStateChanged(state: RtcPlayState) {
        super.onStateChanged(state)
    }

    override fun onUserAudioMuted(uid: String, muted: Boolean, flag: Boolean) {
        super.onUserAudioMuted(uid, muted, flag)
    }

    override fun onStateChanged(state: RtcLoadState) {
        super.onStateChanged(state)
    }

    override fun onChannelJoined(channel: String, uid: String) {
        super.onChannelJoined(channel, uid)
    }

    override fun onRenderLocalVideo(width: Int, height: Int) {
        super.onRenderLocalVideo(width, height)
    }

    override fun onUserJoined(uid: String) {
        super.onUserJoined(uid)
    }

    override fun onUserVideoMuted(uid: String, muted: Boolean, flag: Boolean) {
        super.onUserVideoMuted(uid, muted, flag)
    }

    /**
     * 上屏上报时间点
     */
    override fun onRemoteVideoPrepared(uid: String, width: Int, height: Int) {
        // uid.toLong() runs for the log even when reporting is skipped, so a non-numeric uid such
        // as "abc" throws NumberFormatException here; "1001" reports flow(1001).
        RtcLog.logDebug("RTC_REPORT flow:${uid.toLong()}")
        // Uses the same selected/on-stage rule as join, so a user who is on stage reports neither
        // event.
        if (!LiveCourseGlobalConfig.isSelected() && !LiveCourseGlobalConfig.isOnStage()) {
            listener?.flow(uid.toLong())
        }
    }
}
