package com.sybelio.library.liveroom.hx.kvo.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * Notify key: Playback reached a PK round with no result.
 */
public interface PLaybackPkRoundResultNoneNotify extends MessageNotify {
}
