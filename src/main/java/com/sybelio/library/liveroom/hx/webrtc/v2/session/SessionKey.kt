package com.sybelio.library.liveroom.hx.webrtc.v2.session

/**
 * 通道key
 */
class SessionKey(var sessionKey: String) {
}
