/*
 * Progress-or-error listener; CourseWareTransHttp reads its progress and total values as reward
 * counts.
 */
package com.sybelio.library.liveroom.hx.trans.callback

/**
 * 进度错误的回调接口
 *
 */
interface ProgressErrorListener {
    fun onProgress(progress:Int,total:Int)
    fun onError(error: Throwable?)
}
