package com.sybelio.library.liveroom.hx.feature.notice.observer

import com.sybelio.library.liveroom.kvo.message.MessageNotify

/**
 * 长期课程区分直播
 */
class NoticeObserver() : MessageNotify {
}
