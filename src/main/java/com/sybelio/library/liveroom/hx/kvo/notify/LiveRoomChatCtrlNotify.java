package com.sybelio.library.liveroom.hx.kvo.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * Notify key: The chat control state changed.
 */
public interface LiveRoomChatCtrlNotify extends MessageNotify {
}
