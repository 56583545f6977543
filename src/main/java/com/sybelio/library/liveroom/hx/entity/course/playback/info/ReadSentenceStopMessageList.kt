/*
 * Starts as a list with one MessageBuilder that tags the given ReadSentenceStop as
 * READ_SENTENCE_STOP_BROADCAST. PlaybackReadSentenceInfo.decodeStopData returns it after calling
 * deleteInfo for the question.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ReadSentenceStop

internal class ReadSentenceStopMessageList internal constructor(private val readSentenceStop: ReadSentenceStop) :
    ArrayList<MessageBuilder>() {
        init {
            add(MessageBuilder(MsgType.READ_SENTENCE_STOP_BROADCAST, readSentenceStop))
        }
}
