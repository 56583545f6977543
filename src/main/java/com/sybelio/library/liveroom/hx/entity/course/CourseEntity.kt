package com.sybelio.library.liveroom.hx.entity.course

import com.sybelio.library.liveroom.entity.meta.ChatMode

/**
 * 课程实体对象
 */
class CourseEntity(var roomName: String?) {

    /**
     * 课程id
     */
    var courseId: String? = null

    /**
     * 聊天模式
     */
    var chatMode: ChatMode = ChatMode.CHAT_DEFAULT

}
