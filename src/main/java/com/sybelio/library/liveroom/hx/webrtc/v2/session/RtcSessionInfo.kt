package com.sybelio.library.liveroom.hx.webrtc.v2.session

/**
 * RTC Session信息
 * @param type Session类型
 */
class RtcSessionInfo(val type: SessionType) {

    /**
     * Session是否激活
     */
    var active = false

}
