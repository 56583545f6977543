package com.sybelio.library.liveroom.hx.webrtc.v2.meta

/**
 * 音视频流状态
 */
enum class RtcStreamState {

    /**
     * 禁用
     */
    MUTE,

    /**
     * 推流或拉流
     */
    STREAMING
}
