package com.sybelio.library.liveroom.hx.entity.meta

/**
 * 视频窗口
 */
enum class SizeLevel {
    /**
     *无效画面
     */
    NONE,

    /**
     * 小画面
     */
    SMALL,

    /**
     * 大画面
     */
    MIDDLE,

    /**
     * 超高清画面
     */
    HIGHT,
}
