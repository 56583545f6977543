package com.sybelio.library.liveroom.hx.webrtc.v2.meta

/**
 * 音视频流程状态
 */
enum class RtcEngineState {
    /**
     * 尚无
     */
    NONE,

    /**
     * 初始化中
     */
    INITING,

    /**
     * 初始化完成
     */
    INITED,

    /**
     * 假初始化
     */
    MOCK,

    /**
     * 启动中
     */
    STARTING,

    /**
     * 已启动
     */
    STARTED,

    /**
     * 停止中
     */
    STOPING,

    /**
     * 已停止
     */
    STOPED,

    /**
     * 错误状态
     */
    ERROR,

    /**
     * 销毁
     */
    DESTORYED
}
