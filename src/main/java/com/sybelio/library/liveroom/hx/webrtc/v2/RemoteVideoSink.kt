/*
 * Declares no members beyond those of Agora's IVideoSink.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2

import io.agora.rtc.mediaio.IVideoSink

interface RemoteVideoSink : IVideoSink {
}
