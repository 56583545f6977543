package com.sybelio.library.liveroom.hx.notify

import com.sybelio.library.liveroom.kvo.message.MessageNotify

/**
 * 进入下节课直播的时机
 */
interface TransformNextLessionNotify : MessageNotify {

}
