package com.sybelio.library.liveroom.hx.kvo.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * Notify key: The native energy count is to be updated.
 */
public interface NativeEnergyNumUpdateNotify extends MessageNotify {
}
