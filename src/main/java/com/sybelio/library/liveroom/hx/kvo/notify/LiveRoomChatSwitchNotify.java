package com.sybelio.library.liveroom.hx.kvo.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * Notify key: Chat was switched on or off.
 */
public interface LiveRoomChatSwitchNotify extends MessageNotify {
}
