package com.sybelio.library.liveroom.hx.kvo.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * Notify key: The teacher type (main or assistant) changed.
 */
public interface LiveRoomTeacherTypeNotify extends MessageNotify {
}
