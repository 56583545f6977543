package com.sybelio.library.liveroom.hx.webrtc.v2.meta

/**
 * 音视频加载状态
 */
enum class RtcLoadState {
    /**
     * 尚无
     */
    NONE,

    /**
     * 加载中
     */
    LOADING,

    /**
     * 运行中
     */
    RUNNING,

    /**
     * 错误状态
     */
    ERROR
}
