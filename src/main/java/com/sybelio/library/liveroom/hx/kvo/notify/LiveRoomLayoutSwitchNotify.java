package com.sybelio.library.liveroom.hx.kvo.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * Notify key: The room layout switched; layouts are applied again.
 */
public interface LiveRoomLayoutSwitchNotify extends MessageNotify {
}
