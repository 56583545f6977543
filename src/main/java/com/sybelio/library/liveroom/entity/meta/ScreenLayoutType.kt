package com.sybelio.library.liveroom.entity.meta

/**
 * 课程整体窗口布局状态
 */
enum class ScreenLayoutType {
    //未确定
    NONE,

    //普通课
    NORMAL,

    //三分屏
    THREE_SCREEN_NORMAL,

    /**
     * Three-screen variant next to THREE_SCREEN_NORMAL; the name is its only description here.
     */
    THREE_SCREEN_REAL,

    //三分屏全屏
    THREE_SCREEN_FULL_SCREEN,

    //全屏
    FULL_SCREEN,

    //直播的小班课模式
    SMALL_CLASS,

    //直播的小班课模式全屏
    SMALL_CLASS_FULL_SCREEN
}
