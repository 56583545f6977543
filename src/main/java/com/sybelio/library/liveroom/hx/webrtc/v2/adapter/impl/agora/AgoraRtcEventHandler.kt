/*
 * Turns engine callbacks into adapter state changes and async messages for the app. Join callbacks
 * move the adapter's rtcState from STARTING to STARTED and confirm the session for that channel,
 * which stops the session's retry timeout. onInitialed marks the engine INITED and starts the
 * default channel join. The listed error codes and local audio or video ERROR states set rtcState
 * to ERROR. User join and leave events are forwarded to MessageManager with an event id and the
 * uid.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.adapter.impl.agora

import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.agora.engin.AgoraWorkerManager
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcAdapterListener
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.AbstractWebRtcAdapter
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.BaseRtcAdapter
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcEngineState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcLoadState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcPlayState
import com.sybelio.library.liveroom.manager.message.MessageManager

open class AgoraRtcEventHandler internal constructor(adapter: AbstractWebRtcAdapter?) :
        RtcAdapterListener {
    /**
     * Null when the constructor gets an adapter that is not a BaseRtcAdapter, and then every
     * adapter call in this class does nothing.
     */
    var adapter: BaseRtcAdapter?
    /******************************  webrtc监听回调  */
    /**
     * 收到对方音频流时的回调
     */
    override fun onUserAudioMuted(uid: String, stop: Boolean, mute: Boolean) {
        // Only unmuted events are forwarded; the stop flag chooses which of the two event ids is
        // sent.
        if (!mute) {
            MessageManager.getEventSubscribe2().sendAsyncMessage(if (stop) 60139 else 60138, uid)
        }
    }

    /**
     * 收到对方视频流时的回调
     */
    override fun onUserVideoMuted(uid: String, stop: Boolean, mute: Boolean) {
        super.onUserVideoMuted(uid, stop, mute)
    }

    /**
     * 拉取统计数据更新
     */
    override fun onStatsUpdate(videoStatsSize: Int, audioStatsSize: Int) {
        // If the engine or its config is null, the safe-call chain yields null and toString()
        // sends the text "null".
        MessageManager.getEventSubscribe2().sendAsyncMessage(60138,
                AgoraWorkerManager.getInstance()?.engineConfig?.timestamp.toString())
    }

    // 启动rtc成功
    override fun onInitialed(isJoin: Boolean) {
        // Marks the engine ready, then starts the default channel join at once.
        adapter?.rtcState = RtcEngineState.INITED
        adapter?.joinDefaultChannel()
    }

    /**
     * 对方加入频道
     *
     * @param uid
     */
    override fun onUserJoined(uid: String) {
        MessageManager.getEventSubscribe2().sendAsyncMessage(60137, uid + "")
    }

    override fun onUserLeave(uid: String) {
        MessageManager.getEventSubscribe2().sendAsyncMessage(60138, uid)
    }

    override fun onJoinChannelSuccessful(channel: String, uid: String) {
        RtcLog.logDebug("onJoinChannelSuccess:$uid")
        // Only a STARTING engine moves to STARTED, so a join success does not overwrite INITED or
        // ERROR.
        if (adapter?.rtcState == RtcEngineState.STARTING) {
            adapter?.rtcState = RtcEngineState.STARTED
        }
        val instance = AgoraWorkerManager.getInstance()
        instance?.engineConfig?.label = uid
        // Sessions are looked up by channel name. A channel with no session skips confirmation but
        // still sends the event below.
        adapter?.sessions?.get(channel)?.comfirmJoinSuccess()
        MessageManager.getEventSubscribe2().sendAsyncMessage(60106,
                AgoraWorkerManager.getInstance()?.engineConfig?.timestamp.toString() + "")
    }

    override fun onJoinChannel(channel: String, uid: String) {
        adapter?.rtcState = RtcEngineState.STARTING
    }

    /**
     * 你被踢了或者chanel被服务器关掉了
     */
    override fun onChannelStopped(channelId: String) {
        super.onRemoteUserJoined(channelId)
    }

    override fun onLeaveChannel(channelId: String) {
        super.onRemoteUserLeft(channelId)
    }

    /**
     * 对方离开频道
     */
    override fun onRemoteUserLeft(uid: String) {
        MessageManager.getEventSubscribe2().sendAsyncMessage(60122, uid)
    }

    /**
     * 对方加入频道
     *
     * @param uid
     */
    override fun onRemoteUserJoined(uid: String) {
        MessageManager.getEventSubscribe2().sendAsyncMessage(60121, uid)
    }

    /**
     * 出错
     *
     * @param code
     * @param msg
     */
    override fun onError(msg: String, code: Int) {
        // Codes not in this list leave the state unchanged, and nothing here clears ERROR.
        when (code) {
            // 以下错误码视为引擎出错
            1, 2, 3, 4, 5, 6, 7, 9, 1501 -> {
                adapter?.rtcState = RtcEngineState.ERROR
            }
        }
    }

    override fun onChannelJoined(channel: String, uid: String) {
        // Both join callbacks share one path, so the state change, confirmation and event are the
        // same whichever one the engine reports.
        onJoinChannelSuccessful(channel, uid)
    }


    override fun onLocalAudioStateChanged(state: RtcPlayState) {
        // The play state is stored for every value; only ERROR also marks the engine as failed.
        adapter?.setPlayState(state)
        if (RtcPlayState.ERROR == state) {
            adapter?.rtcState = RtcEngineState.ERROR
        }
    }

    override fun onLocalVideoStateChanged(state: RtcLoadState) {
        // Same rule as audio: the load state is always stored, and only ERROR changes rtcState.
        adapter?.setLoadState(state)
        if (RtcLoadState.ERROR == state) {
            adapter?.rtcState = RtcEngineState.ERROR
        }
    }

    init {
        // The safe cast leaves the field null instead of throwing when the adapter is of another
        // type.
        this.adapter = adapter as? BaseRtcAdapter
    }
}
