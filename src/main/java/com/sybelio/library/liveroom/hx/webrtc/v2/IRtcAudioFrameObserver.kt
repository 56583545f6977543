/*
 * Routes the engine's audio callbacks into one method: each recorded frame is passed unchanged to
 * onAudioFrame, and playback frames are dropped.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2

import io.agora.rtc.IAudioFrameObserver

/**
 * 引擎的音频帧回调：本地录音帧交给 onAudioFrame，播放帧默认忽略。
 */
interface IRtcAudioFrameObserver : IAudioFrameObserver {

    fun onAudioFrame(bytes: ByteArray?, samples: Int, channels: Int, bytesPerSample: Int, sampleRate: Int)

    override fun onRecordFrame(bytes: ByteArray?, samples: Int, channels: Int, bytesPerSample: Int, sampleRate: Int): Boolean {
        onAudioFrame(bytes, samples, channels, bytesPerSample, sampleRate)
        return true
    }

    /**
     * Playback frames reach no implementer; both callbacks return true.
     */
    override fun onPlaybackFrame(bytes: ByteArray?, samples: Int, channels: Int, bytesPerSample: Int, sampleRate: Int): Boolean {
        return true
    }
}
