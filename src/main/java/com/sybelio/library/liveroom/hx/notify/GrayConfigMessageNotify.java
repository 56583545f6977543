package com.sybelio.library.liveroom.hx.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * 灰度配置变化通知
 */
public interface GrayConfigMessageNotify extends MessageNotify {
}
