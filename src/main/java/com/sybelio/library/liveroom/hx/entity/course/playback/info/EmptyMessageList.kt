/*
 * A MessageBuilder list that starts empty and gets no entries added here.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder

class EmptyMessageList : ArrayList<MessageBuilder>() {
}
