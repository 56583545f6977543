/*
 * Marker interface extending MessageNotify, adding no members of its own.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.session

import com.sybelio.library.liveroom.kvo.message.MessageNotify

interface RtcLeaveChannelNotify : MessageNotify {
}
