package com.sybelio.library.liveroom.hx.webrtc.v4.meta

/**
 * @FileName: EngineState.kt
 */
enum class EngineState {
    /**
     * 无状态
     */
    NONE,

    /**
     * 初始化中
     */
    INITING,

    /**
     * 初始化完毕
     */
    INITED,


    /**
     * mock状态
     */
    MOCK,

    /**
     * 停止中
     */
    STOPING,

    /**
     * 停止完毕
     */
    STOPED,
    /**
     * 错误状态
     */
    ERROR,
    /**
     * 已销毁
     */
    DESTORYED


}
