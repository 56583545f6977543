/*
 * Starts with the one MessageBuilder created at construction, which tags the given
 * ReadSentenceStartBroadcast as READ_SENTENCE_START_BROADCAST.
 * PlaybackReadSentenceInfo.decodeStartData returns this list after storing the broadcast.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage

internal class ReadSentenceStartMessageList internal constructor(private val readSentenceStartBroadcast: ResponseMessage.ReadSentenceStartBroadcast) :
    ArrayList<MessageBuilder>() {
        init {
            add(
                MessageBuilder(
                    MsgType.READ_SENTENCE_START_BROADCAST,
                    readSentenceStartBroadcast
                )
            )
        }
}
