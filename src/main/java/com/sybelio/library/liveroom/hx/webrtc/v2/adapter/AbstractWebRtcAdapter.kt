/*
 * Provides shared channel bookkeeping for RTC adapters, while subclasses supply the actual
 * joinChannel and leaveChannel. One RtcUserSession per channel id is kept in a concurrent map; it
 * is created on the first join and then asked to join or leave. The Ex leave methods call
 * leaveChannel directly, whereas the plain ones go through the session's startLeaveRoom. A
 * background HandlerThread is started at construction and torn down in onDestroy, which also
 * confirms every session as left and marks the engine destroyed. Preview start and stop are
 * forwarded to the engine held by AgoraWorkerManager.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.adapter

import android.os.Handler
import android.os.HandlerThread
import com.sybelio.library.liveroom.entity.StringBundle
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.agora.engin.AgoraWorkerManager
import com.sybelio.library.liveroom.hx.webrtc.base.ILiveVideoWorker
import com.sybelio.library.liveroom.hx.webrtc.v2.IRtcAudioFrameObserver
import com.sybelio.library.liveroom.hx.webrtc.v2.AudioDataCallback
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcAdapterListener
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcCanvas
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcConfig
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcVideoAudioProfile
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcViewConfig
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcEngineState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcLoadState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcPlayState
import java.util.concurrent.ConcurrentHashMap

abstract class AbstractWebRtcAdapter(config: RtcConfig) : IWebRtcAdapter, ILiveVideoWorker {

    var config: RtcConfig = config
        set
    /**
     * Keyed by channel id; each session is built with a reference back to this adapter.
     */
    val sessions = ConcurrentHashMap<String, RtcUserSession>()
    var localCanvas: RtcAdapterListener? = null

    /**
     * The setter logs every transition before storing it; isRunning and isMock read this value.
     */
    var rtcState = RtcEngineState.NONE
        set(value) {
            RtcLog.logDebug("State rtcState: $value")
            field = value
        }

    var cameraState = RtcLoadState.NONE
        set(value) {
            RtcLog.logDebug("State cameraState: $value")
            field = value
        }

    var micPhoneState = RtcPlayState.NONE
        set(value) {
            RtcLog.logDebug("State micPhoneState: $value")
            field = value
        }

    /**
     * The thread is started in init so that its looper exists before the Handler is bound to it;
     * onDestroy quits the thread and nulls both fields.
     */
    var handlerThread: HandlerThread? = HandlerThread("========")
    var handler: Handler? = null

    init {
        handlerThread?.start()
        handler = Handler(handlerThread!!.looper)
    }

    abstract fun joinChannel(channelId: String)
    abstract fun leaveChannel(channelId: String)
    /**
     * Only records the stopped state; subclasses that override this can add their own teardown.
     */
    open fun stopChannel(channelId: String) {
        rtcState = RtcEngineState.STOPED
    }

    override fun createRtcCanvas(config: RtcViewConfig): RtcCanvas? =
        TODO("Not yet implemented")

    override fun takeSnapshot(timeout: Int, uid: String, listener: AudioDataCallback?) {
        TODO("Not yet implemented")
    }

    override fun muteVideoStream(channelId: String, uid: String, mute: Boolean): Unit =
        TODO("Not yet implemented")

    override fun muteAudioStream(channelId: String, uid: String, mute: Boolean): Unit =
        TODO("Not yet implemented")

    override fun joinDefaultChannel() {
        RtcLog.logDebug("joinDefaultChannel")
        // Reuses any existing session for the channel, so repeated joins go through the same
        // session's checkJoinRoom.
        if (sessions[config.defaultChannelId] == null) {
            sessions[config.defaultChannelId] = RtcUserSession(this, config.defaultChannelId)
        }
        sessions[config.defaultChannelId]?.checkJoinRoom()
    }

    override fun joinOtherChannel(channelId: String) {
        RtcLog.logDebug("joinOtherChannel: $channelId")
        if (sessions[channelId] == null) {
            sessions[channelId] = RtcUserSession(this, channelId)
        }
        sessions[channelId]?.checkJoinRoom()
    }

    /**
     * Bypasses the session and hands the channel straight to the subclass's leaveChannel.
     */
    override fun leaveDefaultChannelEx() {
        RtcLog.logDebug("leaveDefaultChannelEx")
        leaveChannel(config.defaultChannelId)
    }

    override fun leaveDefaultChannel() {
        RtcLog.logDebug("leaveDefaultChannel")
        // Does nothing if no session exists yet for the default channel.
        sessions[config.defaultChannelId]?.startLeaveRoom()
    }

    override fun leaveOtherChannelEx(channelId: String) {
        RtcLog.logDebug("leaveOtherChannel: $channelId")
        leaveChannel(channelId)
    }

    override fun leaveOtherChannel(channelId: String) {
        RtcLog.logDebug("leaveOtherChannel: $channelId")
        sessions[channelId]?.startLeaveRoom()
    }

    /**
     * Leaves the default channel, then each id in config.otherChannelId; a null list leaves only
     * the default channel.
     */
    override fun leaveAllChannelEx() {
        leaveDefaultChannelEx()
        config.otherChannelId?.let {
            it.forEach { leaveOtherChannelEx(it) }
        }
    }

    override fun leaveAllChannel() {
        leaveDefaultChannel()
        config.otherChannelId?.let {
            it.forEach { leaveOtherChannel(it) }
        }
    }

    /**
     * Sessions are confirmed as left before the map is cleared, and pending handler callbacks are
     * dropped before the looper quits, so queued work is discarded rather than run against a
     * cleared adapter.
     */
    override fun onDestroy() {
        sessions.values.forEach { it.comfirmLeaveSuccess() }
        sessions.clear()
        localCanvas = null
        rtcState = RtcEngineState.DESTORYED
        handler?.removeCallbacksAndMessages(null)
        handler = null
        handlerThread?.quit()
        handlerThread = null
    }

    fun isDefaultChannel(channelId: String) = channelId == config.defaultChannelId
    /**
     * Gives true only for a non-null bundle whose id equals the default channel id; a null bundle
     * yields false.
     */
    fun isCurrentChannel(stringBundle: StringBundle?) =
        stringBundle?.id == config.defaultChannelId

    fun isLocalUid(uid: String) = uid == config.userId
    /**
     * Matches on each session's channelId field rather than on the map key, and returns false when
     * there are no sessions.
     */
    fun isChannelJoined(channelId: String): Boolean {
        if (!sessions.values.isNullOrEmpty()) {
            sessions.values.forEach { if (it.channelId == channelId) return true }
        }
        return false
    }

    /**
     * STARTING also counts as running, so callers treat an engine that is still starting as
     * active.
     */
    fun isRunning() = RtcEngineState.STARTING == rtcState || RtcEngineState.STARTED == rtcState
    fun isMock() = RtcEngineState.MOCK == rtcState

    /**
     * Returns true even when AgoraWorkerManager or its rtcEngine is null and nothing starts; the
     * printed stack trace only shows the calling path.
     */
    override fun startPreview(): Boolean {
        RtcLog.logDebug("startPreview")
        Exception().printStackTrace()
        AgoraWorkerManager.getInstance()?.rtcEngine?.startPreview()
        return true
    }

    /**
     * Like startPreview, reports true whether or not an engine was reached.
     */
    override fun stopPreview(): Boolean {
        RtcLog.logDebug("stopPreview")
        AgoraWorkerManager.getInstance()?.rtcEngine?.stopPreview()
        return true
    }

    override fun setLocalVideoAudioProfile(videoProfile: RtcVideoAudioProfile) {
        TODO("Not yet implemented")
    }

    override fun setAudioFrameObserver(audioFrameObserver: IRtcAudioFrameObserver?): Boolean {
        TODO("Not yet implemented")
    }

    override fun setLocalVideoCanvas(canvas: RtcCanvas?): Boolean {
        TODO("Not yet implemented")
    }

    override fun setRemoteVideoCanvas(canvas: RtcCanvas?): Boolean {
        TODO("Not yet implemented")
    }
}
