package com.sybelio.library.liveroom.hx.kvo.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * Notify key: The room player is asked to pause.
 */
public interface LiveRoomPausePlayerNotify extends MessageNotify {
}
