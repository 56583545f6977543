/*
 * Receives the results of a course page load: success, the first request that matches the tag URL
 * and where it came from, a timeout, or an error.
 */
package com.sybelio.library.liveroom.support.widget.webkit.loader

interface CourseWebViewCallback {

    fun onPageLoadSuccess(url: String?)

    /**
     * 请求地址匹配到标记url，local表示是否从本地缓存加载
     */
    fun onLocalResourceMatched(url: String?, matchUrl: String?, local: Boolean)

    /**
     * 超时
     */
    fun onLoadTimeout(url: String?)

    /**
     * load失败
     */
    fun onPageLoadError(errorCode: Int, description: String?, failingUrl: String?)
}
