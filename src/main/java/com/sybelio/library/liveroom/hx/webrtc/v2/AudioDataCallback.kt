/*
 * Callback receiving nullable audio bytes, a nullable stream id and an isplay flag.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2

public interface AudioDataCallback  {
    fun onAudioData(isplay:Boolean,streamId:String?,data:ByteArray?);
}
