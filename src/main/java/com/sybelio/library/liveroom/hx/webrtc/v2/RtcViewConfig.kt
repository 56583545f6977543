/*
 * Pairs a user id with a channel id; enabled defaults to false.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2

class RtcViewConfig(var uid: String, var channelId: String, var enabled: Boolean) {

    constructor(uid: String, channelId: String) : this(uid, channelId, false)
}
