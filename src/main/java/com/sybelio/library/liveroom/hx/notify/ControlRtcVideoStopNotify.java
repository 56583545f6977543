package com.sybelio.library.liveroom.hx.notify;

import com.sybelio.library.liveroom.kvo.message.MessageNotify;

/** 关闭rtcvideo */
public interface ControlRtcVideoStopNotify extends MessageNotify{}
