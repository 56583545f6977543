package com.sybelio.library.liveroom.hx.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/**
 * 显示答题面板
 */
public interface ShowAnswerPanelAfterRewardNotify extends MessageNotify {
}
