package com.sybelio.library.liveroom.hx.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * 流畅模式，引导是否显示
 */

public interface SmoothGuideIsShowNotify extends MessageNotify {
}
