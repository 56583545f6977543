package com.sybelio.library.liveroom.hx.kvo.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * Notify key: Playback asks for the automatic PK.
 */
public interface LiveRoomAutoPkNotify extends MessageNotify {
}
