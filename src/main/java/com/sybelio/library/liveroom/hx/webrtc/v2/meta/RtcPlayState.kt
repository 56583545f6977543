/*
 * Play progress states for a stream, from none through loading to running or error.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.meta

enum class RtcPlayState {
    /**
     * 尚无
     */
        NONE,
    /**
     * 准备中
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
