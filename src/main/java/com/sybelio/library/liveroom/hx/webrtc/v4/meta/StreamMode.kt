package com.sybelio.library.liveroom.hx.webrtc.v4.meta

/**
 * @FileName: StreamMode.kt
 */
enum class StreamMode {

    /**
     * 没有流
     */
    NONE,
    /**
     * 有流
     */
    STREAMING

}
