/*
 * Gives callers read access to the camera and microphone state held in the superclass, plus
 * setters for those and for the engine state. Each accessor reads or writes the superclass field
 * directly, with no checks or events, and listener is recomputed from localCanvas on every read.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.adapter

import com.sybelio.library.liveroom.hx.webrtc.v2.RtcAdapterListener
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcConfig
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcEngineState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcLoadState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcPlayState

/**
 * 引擎适配器的状态：引擎、摄像头(load)与麦克风(play)，事件交给 localCanvas 上的分发器。
 */
abstract class BaseRtcAdapter(config: RtcConfig) : AbstractWebRtcAdapter(config) {

    val listener: RtcAdapterListener?
        get() = localCanvas

    val loadState: RtcLoadState
        get() = cameraState

    val playState: RtcPlayState
        get() = micPhoneState

    fun setEngineState(state: RtcEngineState) {
        rtcState = state
    }

    fun setLoadState(state: RtcLoadState) {
        cameraState = state
    }

    fun setPlayState(state: RtcPlayState) {
        micPhoneState = state
    }
}
