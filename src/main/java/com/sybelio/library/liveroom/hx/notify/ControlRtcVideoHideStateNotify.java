package com.sybelio.library.liveroom.hx.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/** 只关闭video，不关闭音频 */
public interface ControlRtcVideoHideStateNotify extends MessageNotify {}
