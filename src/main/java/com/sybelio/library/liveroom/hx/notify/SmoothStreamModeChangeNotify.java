package com.sybelio.library.liveroom.hx.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * 流畅模式状态改变
 */

public interface SmoothStreamModeChangeNotify extends MessageNotify {
}
