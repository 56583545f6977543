/*
 * Declares what an RTC adapter offers the live room: engine setup and release, joining and leaving
 * a default channel and other channels, switching between broadcaster and audience roles, local
 * preview, muting remote audio and video per user or per channel, canvas and profile setup,
 * snapshots and audio frame observation. Each leave operation comes in a plain form and an Ex
 * form. In AbstractWebRtcAdapter, the Ex form calls leaveChannel directly, while the plain form
 * goes through the channel's session.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.adapter

import com.sybelio.library.liveroom.hx.webrtc.v2.IRtcAudioFrameObserver
import com.sybelio.library.liveroom.hx.webrtc.v2.AudioDataCallback
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcCanvas
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcVideoAudioProfile
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcViewConfig

interface IWebRtcAdapter {

    /**
     * 初始化rtc
     */
    fun initRtc()

    /**
     * 加入默认channel
     */
    fun joinDefaultChannel()

    /**
     * 加入其它channel
     */
    fun joinOtherChannel(channelId: String)

    /**
     * 退出默认channel
     */
    fun leaveDefaultChannelEx()

    /**
     * 退出默认channel
     */
    fun leaveDefaultChannel()

    /**
     * 退出其它channel
     */
    fun leaveOtherChannelEx(channelId: String)

    /**
     * 退出其它channel
     */
    fun leaveOtherChannel(channelId: String)

    /**
     * 退出所有channel
     */
    fun leaveAllChannelEx()

    /**
     * 退出所有channel
     */
    fun leaveAllChannel()

    /**
     * 释放资源
     */
    fun release()

    /**
     * 释放资源
     */
    fun onDestroy()

    /**
     * 播放麦克风
     */
    fun setBroadCaster()

    /**
     * 停止播放麦克风
     */
    fun setAudience()

    /**
     * 开始预览
     */
    fun startPreview(): Boolean

    /**
     * 停止预览
     */
    fun stopPreview(): Boolean

    /**
     * 静音某个channel用户声音的接口
     */
    fun muteAudioStream(channelId: String, uid: String, mute: Boolean)

    /**
     * 静音某个channel用户的接口
     */
    fun muteVideoStream(channelId: String, uid: String, mute: Boolean)

    /**
     * 静音所有用户声音的接口
     */
    fun setMuteAllRemoteAudioStreams(channelId: String = "", mute: Boolean)
    /**
     * channelId is optional with an empty-string default, so callers can pass only mute by name.
     */
    fun setDefaultMuteAllRemoteAudioStreams(channelId: String = "", mute: Boolean)

    /**
     * 静音所有用户的接口
     */
    fun setMuteAllRemoteVideoStreams(channelId: String = "", mute: Boolean)
    /**
     * Takes the same arguments and the same optional channelId as setMuteAllRemoteVideoStreams.
     */
    fun setDefaultMuteAllRemoteVideoStreams(channelId: String = "", mute: Boolean)

    /**
     * 创建RtcCanvas对象
     */
    fun createRtcCanvas(config: RtcViewConfig): RtcCanvas?

    /**
     * RTC截屏
     */
    fun takeSnapshot(timeout: Int, uid: String, listener: AudioDataCallback?)

    /**
     * 设置音频监听
     */
    fun setAudioFrameObserver(audioFrameObserver: IRtcAudioFrameObserver?): Boolean

    /**
     * 设置本地视频属性
     */
    fun setLocalVideoAudioProfile(videoProfile: RtcVideoAudioProfile)

    /**
     * 配置本地视频显示属性
     */
    fun setLocalVideoCanvas(canvas: RtcCanvas?): Boolean

    /**
     * 配置远端视频显示属性
     */
    fun setRemoteVideoCanvas(canvas: RtcCanvas?): Boolean
}
