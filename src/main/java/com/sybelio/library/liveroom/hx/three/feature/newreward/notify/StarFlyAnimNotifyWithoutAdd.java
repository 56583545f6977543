package com.sybelio.library.liveroom.hx.three.feature.newreward.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * Description :   屏蔽加减操作
 */
public interface StarFlyAnimNotifyWithoutAdd extends MessageNotify {
}
