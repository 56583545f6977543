/*
 * Wraps one VoiceRead as a single-entry message list tagged VOICE_READ_START_BROADCAST, the form
 * parseMessages returns.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceRead

class VoiceReadStartList(private val voiceRead: VoiceRead) : ArrayList<MsgEntry>() {

    init {
        add(MsgEntry(MsgType.VOICE_READ_START_BROADCAST, voiceRead))
    }

}
