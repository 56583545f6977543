package com.sybelio.library.liveroom.hx.kvo.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * Notify key: Playback finished loading the lucky bag data.
 */
public interface PlaybackLyckyBagLoadingFinishedNotify extends MessageNotify {
}
