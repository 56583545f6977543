/*
 * Callbacks reporting whether live course setup succeeded, with a flag, or failed.
 */
package com.sybelio.library.liveroom.hx.loading

interface CourseLoadingListener {
    /**
     * 直播课初始化完成监听
     */
    fun courseLoadingSuccess(needTquery: Boolean)

    /**
     * 直播课初始化失败监听
     */
    fun courseLoadingFail(e: Exception?)
}
