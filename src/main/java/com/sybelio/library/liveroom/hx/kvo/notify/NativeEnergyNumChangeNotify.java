package com.sybelio.library.liveroom.hx.kvo.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * Notify key: The native energy count changed.
 */
public interface NativeEnergyNumChangeNotify extends MessageNotify {
}
