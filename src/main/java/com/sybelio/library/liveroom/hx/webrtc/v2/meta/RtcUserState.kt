package com.sybelio.library.liveroom.hx.webrtc.v2.meta

/**
 * 用户状态
 */
enum class RtcUserState {

    /**
     * 下线
     */
    OFFLINE,

    /**
     * 在线
     */
    ONLINE
}
