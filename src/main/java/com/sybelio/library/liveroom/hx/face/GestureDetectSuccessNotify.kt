package com.sybelio.library.liveroom.hx.face

import com.sybelio.library.liveroom.kvo.message.MessageNotify

/**
 * 手势检测成功通知
 */
interface GestureDetectSuccessNotify : MessageNotify {
}
