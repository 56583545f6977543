/*
 * Serves web requests from local course cache directories and tracks, for each load, which URLs
 * hit or missed the cache. loadUrl and reload stamp a fresh token and post a delayed timeout
 * message. When the handler delivers that message, onHandleMessage fires the timeout callback only
 * if the token still matches, so stale timers from earlier loads are ignored. getLocalInputStream
 * records each request and reports the first one matching the tag URL once per load, until reload
 * or reset clears the flag. setCacheDirKey must be called before any request is served.
 */
package com.sybelio.library.liveroom.support.widget.webkit.loader

import android.net.Uri
import android.os.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.manager.webcache.CourseWebCacheDownloadLoader
import com.sybelio.library.liveroom.support.handler.AbstractThreadWeakReferenceHandler
import com.sybelio.library.liveroom.support.widget.webkit.loader.source.WebCacheSourceLoader
import java.io.InputStream
import java.util.ArrayList
import java.util.LinkedHashSet

class CourseWebViewLoader {

    private val offlineSet = LinkedHashSet<String>()//本地缓存未命中的请求
    private val onlineSet = LinkedHashSet<String>()//从本地缓存加载的请求

    private var courseWebViewCallback: CourseWebViewCallback? = null
    /**
     * Set by loadUrl; getLoadTime measures the elapsed milliseconds from this value.
     */
    private var initTime = 0L
    /**
     * Identifies the current load; each timeout message carries a copy and is ignored if this
     * value has changed since it was posted.
     */
    private var token = ""
    private var mWebUrl = ""

    /**
     * 是否打开离线标识
     */
    var isOpenLoadLocalRes = false
    private var cacheDirs: Array<String>? = null
    /**
     * Milliseconds before the timeout callback fires; zero or a negative value, including the
     * default, means no timeout message is posted.
     */
    private var timeout = -1L
    /**
     * Prefix or substring that request URLs are tested against; the empty default matches the
     * first request checked.
     */
    private var matchUrl: String? = ""
    /**
     * Set once a request matches, so onLocalResourceMatched fires at most once until reload or
     * reset clears it.
     */
    private var isTag = false

    /**
     * 是否第一个匹配
     */
    private var matchFromFirst = true
    private var async = false
    var handler: CourseWebViewLoaderHandler? = CourseWebViewLoaderHandler(this, true)

    private var debugLocalLog = false

    /**
     * Drops the callback and the handler, so afterwards no timeout is posted or delivered and no
     * callbacks fire.
     */
    fun onDestory() {
        courseWebViewCallback = null
        offlineSet.clear()
        onlineSet.clear()
        handler?.clearMessages()
        handler?.release()
        handler = null
        debugLocalLog = false
    }

    /**
     * Starts a new tracking round for the same mWebUrl and keeps matchFromFirst and initTime; the
     * new token makes any pending timeout from before stale.
     */
    fun reload() {
        offlineSet.clear()
        onlineSet.clear()
        isTag = false
        token = System.currentTimeMillis().toString()
        if (timeout > 0) {
            val loadTimeoutData = LoadTimeoutData()
            loadTimeoutData.token = token
            loadTimeoutData.url = mWebUrl
            handler?.cancelMessage(MSG_LOAD_TIMEOUT)
            handler?.postMessageDelayed(loadTimeoutData, MSG_LOAD_TIMEOUT, timeout)
        }
    }

    /**
     * Unlike reload, this cancels the pending timeout without posting a new one and restores
     * prefix matching.
     */
    fun reset() {
        offlineSet.clear()
        onlineSet.clear()
        isTag = false
        matchFromFirst = true
        token = System.currentTimeMillis().toString()
        handler?.cancelMessage(MSG_LOAD_TIMEOUT)
    }

    /***
     * 设置CacheDirKey
     */
    fun setCacheDirKey(liveId: String, vararg cacheDir: String) {
        // Enables local loading and starts fresh hit and miss lists for the new directories.
        isOpenLoadLocalRes = true
        offlineSet.clear()
        onlineSet.clear()
        this.cacheDirs = CourseWebCacheDownloadLoader.getSaveDir(liveId, *cacheDir)
    }

    fun getCacheDirs(): Array<String>? {
        return cacheDirs
    }

    fun setCourseWebViewCallback(courseWebViewCallback: CourseWebViewCallback?) {
        this.courseWebViewCallback = courseWebViewCallback
    }

    fun setLocalNotFoundLog(debugLocalLog: Boolean) {
        this.debugLocalLog = debugLocalLog
    }

    fun loadAsync(async: Boolean) {
        this.async = async
    }

    fun setLoadTimeout(timeout: Long) {
        this.timeout = timeout
    }

    fun onPageLoadSuccess(s: String) {
        courseWebViewCallback?.onPageLoadSuccess(s)
    }

    fun setMatchTagUrl(matchUrl: String?) {
        this.matchUrl = matchUrl
    }

    fun setMatchTagUrl(tagUrl: String?, matchFromFirst: Boolean) {
        this.matchUrl = tagUrl
        this.matchFromFirst = matchFromFirst
    }

    /**
     * Requests ending in favicon.ico, or containing one of the listed log hosts, return null
     * before the cache lookup, so they are neither recorded nor matched.
     */
    fun getLocalInputStream(uri: Uri?): InputStream? {
        if (uri?.toString()?.endsWith("favicon.ico") == true) {
            return null
        }
        if (uri?.toString()?.contains("log-report.learning.example") == true
                || uri?.toString()?.contains("log-report.learning-net.example") == true
                || uri?.toString()?.contains("log-report.learning-cn.example") == true
                || uri?.toString()?.contains("log.learning.example") == true
                || uri?.toString()?.contains("log.learning-net.example") == true
                || uri?.toString()?.contains("log.learning-cn.example") == true) {
            return null
        }
        // cacheDirs must already be set by setCacheDirKey; a null uri is recorded below as an
        // empty string.
        val inputStream = WebCacheSourceLoader.loadFromCache(uri, *cacheDirs!!)
        if (inputStream == null) {
            offlineSet.add(uri?.toString() ?: "")
            if (debugLocalLog) {
                LiveLog.d("CourseWebViewLoader Local Not Found", uri?.toString())
            }
        } else {
            onlineSet.add(uri?.toString() ?: "")
        }
        // For a null uri this yields the text "null".
        val url = uri.toString()
        if (!isTag) {
            if (matchFromFirst) {
                if (url.startsWith(matchUrl!!)) {
                    isTag = true
                    courseWebViewCallback?.onLocalResourceMatched(url, matchUrl, inputStream != null)
                }
            } else {
                if (url.contains(matchUrl!!)) {
                    isTag = true
                    courseWebViewCallback?.onLocalResourceMatched(url, matchUrl, inputStream != null)
                }
            }
        }
        return inputStream
    }

    fun onHandleMessage(obj: Any?) {
        val timeoutData = obj as? LoadTimeoutData
        // A null or foreign obj gives a null token, which never equals the non-null String token.
        if (token == timeoutData?.token) {
            courseWebViewCallback?.onLoadTimeout(mWebUrl)
        }
    }

    fun getOnlineLoadList(): List<String> {
        // Returns a copy in first-request order, with each URL listed once.
        return ArrayList(onlineSet)
    }

    fun getOfflineLoadList(): List<String> {
        return ArrayList(offlineSet)
    }

    fun getLoadTime(): Long {
        return System.currentTimeMillis() - initTime
    }

    fun clearTimeout() {
        handler?.cancelMessage(MSG_LOAD_TIMEOUT)
    }

    fun onPageLoadError(errorCode: Int, description: String?, failingUrl: String?) {
        courseWebViewCallback?.onPageLoadError(errorCode, description, failingUrl)
    }

    /**
     * Cancels any earlier timeout before posting the new one, so at most one timeout is pending
     * per loader.
     */
    fun loadUrl(url: String) {
        initTime = System.currentTimeMillis()
        mWebUrl = url
        token = System.currentTimeMillis().toString()
        if (timeout > 0) {
            val loadTimeoutData = LoadTimeoutData()
            loadTimeoutData.token = token
            loadTimeoutData.url = mWebUrl
            handler?.cancelMessage(MSG_LOAD_TIMEOUT)
            handler?.postMessageDelayed(loadTimeoutData, MSG_LOAD_TIMEOUT, timeout)
        }
    }

    class CourseWebViewLoaderHandler(referencedObject: CourseWebViewLoader?, enabledHandler: Boolean)
        : AbstractThreadWeakReferenceHandler<CourseWebViewLoader?>(referencedObject, enabledHandler) {

        /**
         * Only MSG_LOAD_TIMEOUT is forwarded, and a null target is skipped.
         */
        override fun handleMessage(msg: Message?, t: CourseWebViewLoader?) {
            if (msg?.what == MSG_LOAD_TIMEOUT) {
                t?.onHandleMessage(msg.obj)
            }
        }
    }

    class LoadTimeoutData {
        var token = ""
        var url = ""
    }

    companion object {
        const val MSG_LOAD_TIMEOUT = 70056
        /**
         * Ten seconds in milliseconds; the class never applies this value itself, so timeout stays
         * -1 until setLoadTimeout is called.
         */
        const val DEFAULT_TIMEOUT = 10 * 1000L
    }
}
