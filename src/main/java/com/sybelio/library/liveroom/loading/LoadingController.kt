package com.sybelio.library.liveroom.loading

/**
 * 直播间加载指示能力抽象。
 */
interface LoadingController {
    /**
     * 展示加载中效果。
     */
    fun show()

    /**
     * 隐藏加载中效果。
     */
    fun hide()

    /**
     * 重置加载中状态。
     */
    fun reset()

    /**
     * 判断当前加载中效果是否正在展示。
     */
    fun isShowing(): Boolean

    /**
     * 销毁加载中控制器。
     */
    fun destroy()
}
