package com.sybelio.library.liveroom.hx.kvo.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * Notify key: Playback received the sign-up info result.
 */
public interface PlaybackSignUpInfoResultNotify extends MessageNotify {
}
