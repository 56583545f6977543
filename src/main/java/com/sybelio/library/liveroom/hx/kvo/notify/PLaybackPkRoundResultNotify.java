package com.sybelio.library.liveroom.hx.kvo.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * Notify key: Playback reached a PK round result.
 */
public interface PLaybackPkRoundResultNotify extends MessageNotify {
}
