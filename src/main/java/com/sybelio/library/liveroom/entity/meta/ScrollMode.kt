/*
 * Lists the courseware scroll modes with a check for each; the video names are aliases, so normal
 * means video mode, limit means muted video and smooth means stream only.
 */
package com.sybelio.library.liveroom.entity.meta

/**
 * 课件的滚动模式
 */
enum class ScrollMode {

    //正常模式
    NORMAL,

    //限制模式
    LIMIT,

    //流畅模式
    SMOOTH;

    fun isNormal(): Boolean {
        return this == NORMAL
    }

    fun isLimit(): Boolean {
        return this == LIMIT
    }

    fun isSmooth(): Boolean {
        return this == SMOOTH
    }

    /**
     * 调用方使用的名称: 正常模式收发视频, 限制模式不发送本地视频, 流畅模式只拉流
     */
    fun isVideoMode(): Boolean = isNormal()

    fun isVideoMuteMode(): Boolean = isLimit()

    fun isStreamOnly(): Boolean = isSmooth()
}
