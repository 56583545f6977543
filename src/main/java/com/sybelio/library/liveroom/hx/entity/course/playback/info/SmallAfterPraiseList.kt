/*
 * Wraps a SmallClassMvpProgessBroadcast as a one-entry message list tagged
 * SMALL_CLASS_MVP_PROGRESS_BROADCAST, which SmallAfterPraiseInfo returns.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassMvpProgessBroadcast

class SmallAfterPraiseList(broadcast: SmallClassMvpProgessBroadcast) : ArrayList<MsgEntry>() {
    init {
        add(MsgEntry(MsgType.SMALL_CLASS_MVP_PROGRESS_BROADCAST, broadcast))
    }

}
