/*
 * Contract of start and stop hooks that logic objects implement.
 */
package com.sybelio.library.liveroom.bc.activity.base.logic

interface LiveLogic {
    /**
     * 开始执行逻辑
     */
    fun startLogic()

    /**
     * 停止执行逻辑
     */
    fun stopLogic()
}
