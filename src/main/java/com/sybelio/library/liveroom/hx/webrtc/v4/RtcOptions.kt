/*
 * Mutable RTC switches, with every flag true by default, plus a channel key.
 */
package com.sybelio.library.liveroom.hx.webrtc.v4

class RtcOptions {
  var micEnabled: Boolean = true
  var cameraEnabled: Boolean = true
  var speakerEnabled: Boolean = true
  var previewEnabled: Boolean = true
  var recording: Boolean = true
  var channelKey: String = ""
}
