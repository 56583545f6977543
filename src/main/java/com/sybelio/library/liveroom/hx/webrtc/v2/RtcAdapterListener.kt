/*
 * Callback set for RTC engine events: engine init, joining and leaving channels, remote users,
 * mute changes, first rendered frames and device states. Every method has an empty default body,
 * so an implementer overrides only the events it handles and the rest do nothing.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2

import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcLoadState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcPlayState

/**
 * RTC 引擎事件。uid 为无符号的用户 id 字符串；每个回调默认什么都不做，监听者只实现关心的事件。
 */
interface RtcAdapterListener {

    /** 开始初始化引擎 */
    fun onAgoraInit() {}

    /** 引擎初始化结果 */
    fun onInitialed(initialed: Boolean) {}

    /** 开始加入频道 */
    fun onJoinChannel(channel: String, uid: String) {}

    /** 加入频道成功 */
    fun onJoinChannelSuccessful(channel: String, uid: String) {}

    /** 断线后重新加入频道成功 */
    fun onChannelJoined(channel: String, uid: String) {}

    /** 开始离开频道 */
    fun onChannelLeaving(channelId: String) {}

    /** 已离开频道 */
    fun onLeaveChannel(channelId: String) {}

    /** 远端用户加入频道 */
    fun onUserJoined(uid: String) {}

    /** 远端用户离开频道 */
    fun onUserLeave(uid: String) {}

    /** 远端音频流开始，且不是本端取消静音引起的 */
    fun onRemoteAudioPrepared(uid: String) {}

    /** 远端视频流开始，且不是本端取消静音引起的 */
    fun onRemoteVideoPrepared(uid: String, width: Int, height: Int) {}

    /** 远端视频首帧渲染 */
    fun onRenderRemoteVideo(uid: String, width: Int, height: Int) {}

    /** 本地视频首帧渲染 */
    fun onRenderLocalVideo(width: Int, height: Int) {}

    /** 远端音频停止或恢复；localReason 表示由本端静音或取消静音引起 */
    fun onUserAudioMuted(uid: String, muted: Boolean, localReason: Boolean) {}

    /** 远端视频停止或恢复；localReason 表示由本端静音或取消静音引起 */
    fun onUserVideoMuted(uid: String, muted: Boolean, localReason: Boolean) {}

    /** 本地麦克风状态 */
    fun onLocalAudioStateChanged(state: RtcPlayState) {}

    /** 本地摄像头状态 */
    fun onLocalVideoStateChanged(state: RtcLoadState) {}

    /**
     * Reports an error as text plus a numeric code.
     */
    fun onError(msg: String, code: Int) {}

    fun onReset() {}

    /**
     * Kotlin picks this overload or the next by the argument's type: an RtcPlayState lands here,
     * an RtcLoadState below.
     */
    fun onStateChanged(state: RtcPlayState) {}

    fun onStateChanged(state: RtcLoadState) {}

    /**
     * Receives two counts, one for video stats and one for audio stats.
     */
    fun onStatsUpdate(videoStatsSize: Int, audioStatsSize: Int) {}

    fun onChannelStopped(channelId: String) {}

    /**
     * Two overloads: one with the uid alone, the next also with the channel.
     */
    fun onRemoteUserJoined(uid: String) {}

    fun onRemoteUserJoined(channel: String, uid: String) {}

    fun onRemoteUserLeft(uid: String) {}
}
