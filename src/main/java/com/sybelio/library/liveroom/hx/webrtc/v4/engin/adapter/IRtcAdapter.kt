/*
 * Declares the operations an RTC engine backend has to provide. These cover engine lifecycle,
 * joining and leaving channels, preview and video canvas binding, and switching between audience
 * and broadcaster roles. They also cover stream profile, snapshots, an audio frame observer, and
 * muting remote streams for a whole channel or for one user.
 */
package com.sybelio.library.liveroom.hx.webrtc.v4.engin.adapter

import com.sybelio.library.liveroom.hx.webrtc.v2.IRtcAudioFrameObserver
import com.sybelio.library.liveroom.hx.webrtc.v2.AudioDataCallback
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcCanvas
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcVideoAudioProfile
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcViewConfig
import com.sybelio.library.liveroom.hx.webrtc.v4.RtcOptions
import com.sybelio.library.liveroom.hx.webrtc.v4.model.RtcChannelData

interface IRtcAdapter {

    fun initRtc(config: RtcOptions)

    fun onDestroy()

    fun release()

    /**
     * 离开所有频道
     */
    fun leaveAllChannel()

    /**
     * 连接频道
     */
    fun joinChannel(channelData: RtcChannelData)

    /**
     * 离开频道
     */
    fun leaveChannel(channelId: String)

    /**
     * The result is nullable, so callers must handle a backend that cannot build a canvas for the
     * given view config.
     */
    fun createRtcCanvas(config: RtcViewConfig): RtcCanvas?

    fun startPreview(): Boolean

    fun stopPreview(): Boolean

    /**
     * The Boolean result reports whether the local canvas was applied; passing null is allowed by
     * the signature.
     */
    fun setLocalVideoCanvas(canvas: RtcCanvas?): Boolean

    fun setRemoteVideoCanvas(canvas: RtcCanvas?): Boolean

    fun setAudience()

    fun setBroadCaster()

    fun setLocalVideoAudioProfile(videoProfile: RtcVideoAudioProfile)

    fun takeSnapshot(timeout: Int, uid: String, listener: AudioDataCallback?)

    fun setAudioFrameObserver(audioFrameObserver: IRtcAudioFrameObserver?): Boolean

    /**
     * Because channelId has a default but comes before mute, a caller who omits channelId must
     * pass mute as a named argument. The same holds for the other channel-wide mute methods.
     */
    fun setDefaultMuteAllRemoteVideoStreams(channelId: String = "", mute: Boolean)

    fun setMuteAllRemoteVideoStreams(channelId: String = "", mute: Boolean)

    /**
     * Targets a single remote user in a given channel, unlike the channel-wide variants above.
     */
    fun muteVideoStream(channelId: String, uid: String, mute: Boolean)

    fun setDefaultMuteAllRemoteAudioStreams(channelId: String = "", mute: Boolean)

    fun setMuteAllRemoteAudioStreams(channelId: String = "", mute: Boolean)

    fun muteAudioStream(channelId: String, uid: String, mute: Boolean)


}
