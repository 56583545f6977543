/*
 * Callback receiving the speakers array together with a separate size count.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2

interface SpeakerListener {
    fun onSpeakersChanged(speakers: Array<out SpeakerInfo>, size:Int)
}
