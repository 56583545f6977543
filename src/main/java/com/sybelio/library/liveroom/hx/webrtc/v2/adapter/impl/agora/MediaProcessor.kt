/*
 * Feeds every local camera frame to two consumers: the RtcFactory data observer, as a whole-buffer
 * frame stamped with session time, and AIImageSdk with the engine timestamp. registerObservers
 * attaches the frame observer to the engine; unregisterObservers registers null in its place and
 * stops the session, so the next session's times start again at zero.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.adapter.impl.agora

import com.sybelio.library.liveroom.hx.webrtc.agora.engin.AgoraWorkerManager
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory
import com.sybelio.library.os.sdk.ai.image.AIImageSdk
import io.agora.rtc.IVideoFrameObserver

/**
 * 本地视频原始数据：摄像头的每一帧交给 RtcFactory 的数据分发（截屏等）与 AI 图像 SDK 的原始数据插件。
 * 帧时间为本次会话开始后的毫秒数。
 */
object MediaProcessor {

    private val frameObserver = IVideoFrameObserver { i420, width, height, timestampMs ->
        val uid = AgoraWorkerManager.getInstance()?.engineConfig?.timestamp ?: 0L
        RtcFactory.dataObserver?.onFrame(i420, 0, i420.size, AgoraSessionControl.sessionTime(timestampMs),
                uid.toInt(), 0, width, height, 0)
        AIImageSdk.onVideoFrame(i420, width, height, timestampMs)
    }

    fun registerObservers() {
        AgoraWorkerManager.getInstance()?.rtcEngine?.registerVideoFrameObserver(frameObserver)
    }

    fun unregisterObservers() {
        AgoraWorkerManager.getInstance()?.rtcEngine?.registerVideoFrameObserver(null)
        AgoraSessionControl.stopSession()
    }

    /**
     * 原始数据会话：第一帧开始一次会话，stopSession 结束它，之后的帧从新的会话开始计时。
     */
    object AgoraSessionControl {
        private var sessionStart = -1L

        /**
         * The first call fixes the session start, so frames at 5000 and 5033 ms give 0 and 33.
         */
        @Synchronized
        fun sessionTime(timestampMs: Long): Int {
            if (sessionStart < 0) {
                sessionStart = timestampMs
            }
            return (timestampMs - sessionStart).toInt()
        }

        @Synchronized
        fun stopSession() {
            sessionStart = -1L
        }
    }
}
