/*
 * Adapts the callbacks of an Agora IRtcEngineEventHandler to the app's RtcAdapterListener, to the
 * session manager and status hub from RtcFactory, and to the app-wide event bus. Each callback
 * logs through RtcLog, turns the signed Agora uid into an unsigned decimal string, maps integer
 * states onto RtcPlayState or RtcLoadState, and forwards the result to the single registered
 * listener, if one is set. Fatal channel errors and the delayed timeout message both post async
 * event 60135 through MessageManager. onDestroy or release stops the timeout handler; after
 * release the mRtcEventHandler field is null.
 */
package com.sybelio.library.liveroom.hx.webrtc.agora.engin

import android.os.Message
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcAdapterListener
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory
import com.sybelio.library.liveroom.hx.webrtc.v2.SpeakerInfo
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcLoadState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcPlayState
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.handler.ActivityHandler
import io.agora.rtc.IRtcEngineEventHandler

/**
 * 事件处理
 */
class EngineEventHandler {
    private val ERR_TIMEDOUT = 5000
    private var adapterListener: RtcAdapterListener? = null

    /**
     * onError treats these codes as channel failures: any one of them cancels a pending timeout
     * message and posts event 60135.
     */
    private val ERR_NOT_IN_CHANNEL = 10
    private val ERR_JOIN_CHANNEL_REJECTED = 17
    private val ERR_TOKEN_EXPIRED = 109
    private val ERR_CODE_113 = 113
    private val ERR_START_CAMERA = 1003
    private val ERR_START_VIDEO_RENDER = 1004

    companion object {
        /**
         * What value of the timeout message; handleMessage, onError and onLeaveChannel all match
         * on this same id.
         */
        private const val MSG_TIMEOUT_DELAYED = 1000
    }

    //超时处理
    private var timeoutHandler: EngineEventTimeoutHandler? = EngineEventTimeoutHandler(this)

    /**
     * Gets the owning EngineEventHandler through ActivityHandler; it reacts only to
     * MSG_TIMEOUT_DELAYED and ignores all other messages.
     */
    private class EngineEventTimeoutHandler(engine: EngineEventHandler?) : ActivityHandler<EngineEventHandler>(engine) {

        override fun handleMessage(message: Message?, engine: EngineEventHandler?) {
            if (message == null) {
                return
            }
            if (message.what == MSG_TIMEOUT_DELAYED) {
                RtcLog.logDebug("MSG_TIMEOUT")
                // This is the same event that onError posts for the failure codes, so a timeout
                // and a fatal error reach subscribers the same way.
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60135)
            }
        }
    }

    /**
     * Passing null to removeCallbacksAndMessages drops every pending message and callback. Nulling
     * the field afterwards turns the later timeoutHandler?.removeMessages calls into no-ops.
     */
    fun onDestroy() {
        timeoutHandler?.let {
            timeoutHandler?.removeCallbacksAndMessages(null)
            timeoutHandler = null
        }
    }

    /**
     * There is one listener slot, so registering a listener replaces any earlier one.
     */
    fun addEventHandler(eventHandler: RtcAdapterListener?) {
        this.adapterListener = eventHandler
    }

    /**
     * Clears the slot whichever listener is passed in, even one that was never registered.
     */
    fun removeEventHandler(eventHandler: RtcAdapterListener?) {
        this.adapterListener = null
    }

    /**
     * IRtcEngineEventHandler
     * 事件相关回调
     */
    var mRtcEventHandler: IRtcEngineEventHandler? = object : IRtcEngineEventHandler() {

        override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            // Speaker data goes to the status hub rather than to adapterListener, and only while
            // RtcFactory.statusHub is non-null.
            var ms = RtcFactory.statusHub;
            ms?.let {
                // speakers 为空时传递空数组
                var spkcls = Array<SpeakerInfo>(speakers?.size ?: 0) { index ->
                    var info = speakers!![index]
                    // Copies each Agora AudioVolumeInfo into the app's SpeakerInfo. When speakers
                    // is null the array size is 0, so this initializer never runs and the !! is
                    // never reached.
                    var sp = SpeakerInfo(info.uid, info.volume, info.vad, info.channelId)
                    sp

                }
                ms.onSpeakersChanged(spkcls, totalVolume)
            }

        }

        override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
            super.onClientRoleChanged(oldRole, newRole)
            RtcLog.logDebug("onClientRoleChanged() old:" + oldRole + ", new:" + newRole)
        }

        override fun onError(err: Int) {
            super.onError(err)
            RtcLog.logDebug("onError:$err")
            // Only the listed codes cancel the timeout and raise event 60135. Any other code is
            // only logged and forwarded.
            if (err == ERR_NOT_IN_CHANNEL
                    || err == ERR_JOIN_CHANNEL_REJECTED
                    || err == ERR_START_CAMERA
                    || err == ERR_CODE_113
                    || err == ERR_START_VIDEO_RENDER
                    || err == ERR_TOKEN_EXPIRED
            ) {
                timeoutHandler?.let {
                    timeoutHandler?.removeMessages(MSG_TIMEOUT_DELAYED)
                }
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60135)
            }
            // The listener gets every error code, listed or not, with an empty string as its first
            // argument.
            adapterListener?.let {
                adapterListener!!.onError("", err);
            }
        }

        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
            RtcLog.logDebug("onFirstLocalVideoFrame $width $height $elapsed")
            adapterListener?.let {
                adapterListener!!.onRenderLocalVideo(width, height)
            }
        }

        override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
            super.onFirstRemoteVideoFrame(uid, width, height, elapsed)
            // Masking reads the 32-bit uid as unsigned. For example, uid -1 becomes 0xffffffff,
            // which is 4294967295, so the listener never sees a negative id. The other callbacks
            // use the same conversion.
            val userId = uid.toLong() and 0xffffffffL
            RtcLog.logDebug("onFirstRemoteVideoFrame:$userId $elapsed")
            adapterListener?.let {
                adapterListener!!.onRenderRemoteVideo(userId.toString(), width, height)
            }
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            val userId = uid.toLong() and 0xffffffffL
            RtcLog.logDebug("onJoinChannelSuccess $channel $userId $elapsed")
            adapterListener?.let {
                adapterListener!!.onJoinChannelSuccessful(channel, userId.toString())
            }
        }

        override fun onLeaveChannel(stats: RtcStats) {
            RtcLog.logDebug("onLeaveChannel $stats")
            // The initialized flag and the socket's RTC channel status are reset together, and
            // only if the worker was marked initialized. Because of this, a second leave callback
            // does not touch the socket status.
            if (AgoraWorkerManager.isInitialized()) {
                AgoraWorkerManager.setInitialized(false)
                LiveSocketManager.setRtcChannelStatus(false)
            }
            // Cancels any pending timeout so that leaving does not later raise event 60135.
            timeoutHandler?.let {
                timeoutHandler?.removeMessages(MSG_TIMEOUT_DELAYED)
            }
            adapterListener?.let {
                adapterListener!!.onLeaveChannel("")
            }
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            super.onLocalAudioStateChanged(state, error)
            RtcLog.logDebug("onLocalAudioStateChanged $state $error")
            var eventHandler = adapterListener
            // Only states 0, 1 and 3 are forwarded, as NONE, RUNNING and ERROR. Any other state is
            // logged and dropped.
            when (state) {
                0 -> {
                    eventHandler?.let {
                        eventHandler?.onLocalAudioStateChanged(RtcPlayState.NONE)
                    }
                }
                1 -> {
                    eventHandler?.let {
                        eventHandler?.onLocalAudioStateChanged(RtcPlayState.RUNNING)
                    }
                }
                3 -> {
                    eventHandler?.let {
                        eventHandler?.onLocalAudioStateChanged(RtcPlayState.ERROR)
                    }
                }
            }
        }

        override fun onLocalVideoStateChanged(state: Int, error: Int) {
            super.onLocalVideoStateChanged(state, error)
            RtcLog.logDebug("onLocalVideoStateChanged $state $error")
            // Turns the error code into a readable reason for the statistics event. Codes outside
            // 0 to 5 give an empty string.
            val errorMessage = when (error) {
                0 -> {
                    "本地视频状态正常"
                }
                1 -> {
                    "出错原因不明确"
                }
                2 -> {
                    "没有权限启动本地视频采集设备"
                }
                3 -> {
                    "本地视频采集设备正在使用中"
                }
                4 -> {
                    "本地视频采集失败，建议检查采集设备是否正常工作"
                }
                5 -> {
                    "本地视频编码失败"
                }
                else -> {
                    ""
                }
            }
            // This statistics event is sent on every callback, whatever the state, before the
            // listener is told.
            LiveRoomSdkStatisticsManager.onEventAnyInfo("live_custom_local_video_state", error.toString(), errorMessage)
            var eventHandler = adapterListener
            when (state) {
                // State 0 both reports NONE and calls unpublish on the session manager. Skipping
                // the unpublish would leave the manager counting a stream that has stopped.
                0 -> {
                    eventHandler?.let {
                        eventHandler?.onLocalVideoStateChanged(RtcLoadState.NONE)
                    }
                    RtcLog.logDebug("RTC_REPORT unpublish !!!")
                    // 停止发送音视频流后调用 unpublish
                    var manager = RtcFactory.getSessionManager()
                    manager?.let {
                        manager.unpublish()
                    }
                }
                1 -> {
                    eventHandler?.let {
                        eventHandler?.onLocalVideoStateChanged(RtcLoadState.RUNNING)
                    }
                }
                3 -> {
                    eventHandler?.let {
                        eventHandler?.onLocalVideoStateChanged(RtcLoadState.ERROR)
                    }
                }
            }
        }

        override fun onPublishVideoStateChanged(channel: String?, oldState: Int, newState: Int, elapseSinceLastState: Int) {
            RtcLog.logDebug("onPublishVideoStateChanged oldState:$oldState newState:$newState")
            // Only a transition into newState 3 calls publish. Other publish-state changes are
            // only logged.
            if (newState == 3) {
                // 推视频流后调用 publish
                RtcLog.logDebug("RTC_REPORT publish !!!")
                var manager = RtcFactory.getSessionManager()
                manager?.let {
                    manager.publish()
                }
            }
        }

        override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            val userId = uid.toLong() and 0xffffffffL
            RtcLog.logDebug("onRejoinChannelSuccess $channel $userId $elapsed")
            adapterListener?.let {
                // A rejoin is reported through onChannelJoined, not through
                // onJoinChannelSuccessful, so the listener can tell a reconnect from a first join.
                adapterListener!!.onChannelJoined(channel, userId.toString())
            }
        }

        override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            val userId = uid.toLong() and 0xffffffffL
            RtcLog.logDebug("onRemoteAudioStateChanged $userId $state $reason $elapsed")
            var eventHandler = adapterListener
            // State 0 reports muted=true and state 2 reports muted=false. The third flag is true
            // only for reason 3 on state 0 or reason 4 on state 2. For state 2 with any other
            // reason, onRemoteAudioPrepared fires before the unmute. Other states send nothing.
            when (state) {
                0 -> {
                    if (reason == 3) {
                        eventHandler?.let {
                            eventHandler?.onUserAudioMuted(userId.toString(), true, true)
                        }
                    } else {
                        eventHandler?.let {
                            eventHandler?.onUserAudioMuted(userId.toString(), true, false)
                        }
                    }
                }
                2 -> {
                    if (reason == 4) {
                        eventHandler?.let {
                            eventHandler?.onUserAudioMuted(userId.toString(), false, true)
                        }
                    } else {
                        eventHandler?.let {
                            eventHandler?.onRemoteAudioPrepared(userId.toString())
                        }
                        eventHandler?.let {
                            eventHandler?.onUserAudioMuted(userId.toString(), false, false)
                        }
                    }
                }
            }
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            val userId = uid.toLong() and 0xffffffffL
            RtcLog.logDebug("onRemoteVideoStateChanged $userId $state $reason $elapsed")
            var eventHandler = adapterListener
            when (state) {
                0 -> {
                    if (reason == 3) {
                        eventHandler?.let {
                            eventHandler?.onUserVideoMuted(userId.toString(), true, true)
                        }
                    } else {
                        eventHandler?.let {
                            eventHandler?.onUserVideoMuted(userId.toString(), true, false)
                        }
                    }
                }
                2 -> {
                    // This mirrors the audio mapping. The prepared call passes 0 for width and
                    // height because this callback carries no frame size.
                    if (reason == 4) {
                        eventHandler?.let {
                            eventHandler?.onUserVideoMuted(userId.toString(), false, true)
                        }
                    } else {
                        eventHandler?.let {
                            eventHandler?.onRemoteVideoPrepared(userId.toString(), 0, 0)
                        }
                        eventHandler?.let {
                            eventHandler?.onUserVideoMuted(userId.toString(), false, false)
                        }
                    }
                }
            }
        }

        override fun onSubscribeVideoStateChanged(channel: String?, uid: Int, oldState: Int, newState: Int, elapseSinceLastState: Int) {
            RtcLog.logDebug("onSubscribeVideoStateChanged $uid oldState:$oldState newState:$newState")
            val userId = uid.toLong() and 0xffffffffL
            // Only the 2→3 transition calls subscribe and only the 3→1 transition calls
            // unsubscribe, both with the unsigned uid. All other transitions are only logged.
            if (oldState == 2 && newState == 3) {
                // 订阅流成功后调用 setConnectTimeout
                RtcLog.logDebug("RTC_REPORT subscribe $uid")
                var manager = RtcFactory.getSessionManager()
                manager?.let {
                    manager.subscribe(userId)
                }
            } else if (oldState == 3 && newState == 1) {
                // 取消订阅流成功后调用 setStateReportTime
                RtcLog.logDebug("RTC_REPORT unsubscribe $uid")
                var manager = RtcFactory.getSessionManager()
                manager?.let {
                    manager.unsubscribe(userId)
                }
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            val userId = uid.toLong() and 0xffffffffL
            RtcLog.logDebug("onUserJoined:$userId $elapsed")
            adapterListener?.let {
                adapterListener!!.onUserJoined(userId.toString())
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            val userId = uid.toLong() and 0xffffffffL
            // The offline reason is logged but not passed on. Every offline becomes onUserLeave.
            RtcLog.logDebug("onUserOffline $userId $reason")
            adapterListener?.let {
                adapterListener!!.onUserLeave(userId.toString())
            }
        }
    }

    /**
     * Stops the timeout handler first, then drops the callback object. The field is null after
     * this call, so it must not be handed to the engine again.
     */
    fun release() {
        onDestroy()
        mRtcEventHandler?.let {
            mRtcEventHandler = null
        }
    }

}
