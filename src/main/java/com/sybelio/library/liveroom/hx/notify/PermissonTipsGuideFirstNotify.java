package com.sybelio.library.liveroom.hx.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * 获取权限时，大图首次生成张引导时发送
 */

public interface PermissonTipsGuideFirstNotify extends MessageNotify {
}
