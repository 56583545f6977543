/*
 * Downloads a queue of URLs one at a time into a cache directory and skips URLs already recorded
 * as done. register hands this loader to CourseLooperHandler.addWeakReference. startLoad and
 * stopAllLoad post messages to that handler, and handleMessage acts on them. The loading flag
 * keeps at most one download in flight. Every outcome clears the flag and posts MSG_DOWNLOAD_NEXT
 * so the queue advances: success, failure, skip, invalid URL or thrown error. The complete set is
 * read and written under a lock on the loader.
 */
package com.sybelio.library.liveroom.support.file

import android.os.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil
import com.sybelio.library.liveroom.common.utils.system.handler.CourseLooperHandler
import com.sybelio.library.liveroom.common.utils.system.handler.HandlerMessage
import com.sybelio.library.liveroom.http.DownloadTools
import com.sybelio.utils.Utils

class FileCacheLoader : HandlerMessage, DownloadTools.OnDownloadListener {
    /**
     * True from the moment downloadNext starts a download until that download reports back or
     * fails to start; it blocks a second concurrent start.
     */
    var loading = false
    /**
     * Pending URLs in FIFO order; downloadNext always takes index 0.
     */
    var urls = mutableListOf<String>()
    /**
     * URLs that downloaded successfully and have not been removed by markInvalidate since.
     */
    var complete = mutableSetOf<String>()
    fun register() {
        CourseLooperHandler.getDefault().addWeakReference(this)
    }

    fun unregister() {
        CourseLooperHandler.getDefault().removeWeakReference(this)
    }

    override fun handleMessage(message: Message?) {
        when (message?.what) {
            MSG_DOWNLOAD_NEXT -> {
                LiveLog.d(TAG, "download next!")
                downloadNext()
            }

            MSG_FILE_LOAD -> {
                LiveLog.d(TAG, "file load!")
                (message.obj as? List<String>)?.takeIf { it.isNotEmpty() }?.run {
                    urls.addAll(this)
                    downloadNext()
                }
            }

            MSG_FILE_UNLOAD -> {
                LiveLog.d(TAG, "file unload!")
                // Clears only the pending queue. A running download still finishes, and the
                // complete set is left as it is.
                urls.clear()
            }
        }
    }

    override fun onDownloadSuccess(savePath: String?, originUrl: String?, token: String?) {
        LiveLog.d(TAG, "onDownloadSuccess:$originUrl")
        loading = false
        CourseLooperHandler.getDefault().sendEmptyMessage(MSG_DOWNLOAD_NEXT)
        originUrl?.run {
            synchronized(this@FileCacheLoader) {
                // Recording the URL makes later queue entries for the same URL skip straight to
                // the next one.
                complete.add(originUrl)
            }
        }
    }

    override fun onDownloadFailed(throwable: Throwable?, originUrl: String?, token: String?) {
        LiveLog.d(TAG, "onDownloadFailed:$originUrl")
        // A failed URL is not recorded, so queuing it again retries it.
        loading = false
        CourseLooperHandler.getDefault().sendEmptyMessage(MSG_DOWNLOAD_NEXT)
    }

    /**
     * 标记url失效,从已下载集合中移除
     */
    fun markInvalidate(url: String) {
        LiveLog.d(TAG, "download may be err, mark invalidate!")
        synchronized(this) {
            // After removal, the URL is downloaded again the next time it is queued.
            complete.remove(url)
        }
    }

    fun downloadNext() {
        // Leaves the queue untouched. The MSG_DOWNLOAD_NEXT that the running download posts when
        // it finishes continues it.
        if (loading) {
            LiveLog.d(TAG, "loading igorn!")
            return
        }
        loading = true
        if (urls.isEmpty()) {
            LiveLog.d(TAG, "download empty,exit!!!")
            loading = false
            return
        }
        // The URL leaves the queue before any check, so skipped, invalid and failed URLs are not
        // retried in this pass.
        val url = urls.removeAt(0)
        val isComplete = synchronized(this) {
            complete.contains(url)
        }
        if (isComplete) {
            LiveLog.d(TAG, "has download complete, next!")
            loading = false
            CourseLooperHandler.getDefault().sendEmptyMessage(MSG_DOWNLOAD_NEXT)
        } else {
            val savePath = getSavePath(url)
            LiveLog.d(TAG, "prepare download:$url savePath:$savePath")
            if (savePath.isNullOrEmpty() || url.isEmpty()) {
                loading = false
                CourseLooperHandler.getDefault().sendEmptyMessage(MSG_DOWNLOAD_NEXT)
                return
            }
            if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                loading = false
                CourseLooperHandler.getDefault().sendEmptyMessage(MSG_DOWNLOAD_NEXT)
                return
            }
            try {
                // The current time in milliseconds is passed as the download token; the callbacks
                // here do not read it.
                DownloadTools.download(url, savePath, System.currentTimeMillis().toString(), this)
            } catch (t: Throwable) {
                // When download throws, no callback will come, so this branch itself resets the
                // flag and moves on.
                LiveLog.d(TAG, "exec download:$url error:${t.message}")
                t.printStackTrace()
                loading = false
                CourseLooperHandler.getDefault().sendEmptyMessage(MSG_DOWNLOAD_NEXT)
            }
        }
    }

    companion object {
        private const val TAG = "FileCacheLoader"
        const val MSG_DOWNLOAD_NEXT = 300001
        const val MSG_FILE_LOAD = 300002
        const val MSG_FILE_UNLOAD = 300003
        private const val CACHE_DIR_NAME = "liveroom_file_cache"

        @JvmStatic
        val default: FileCacheLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FileCacheLoader()
        }

        @JvmStatic
        fun getCacheDir(): String? {
            return LiveRoomCacheUtil.getFileRootDir() + "/" + CACHE_DIR_NAME
        }

        @JvmStatic
        fun getSavePath(url: String?): String? {
            if (url == null) {
                return null
            }
            // The file name is Utils.md5 of the URL, so each URL maps to its own name under the
            // cache directory.
            return getCacheDir() + "/" + Utils.md5(url)
        }

        /**
         * 开始加载,逐个加载
         */
        @JvmStatic
        fun startLoad(urls: List<String>?) {
            LiveLog.d(TAG, "startLoad：${(urls ?: listOf<String>()).size}")
            // Posts the list instead of queuing it directly, so only handleMessage appends to
            // urls. A null list is still sent and ignored there.
            val msg = CourseLooperHandler.getDefault().obtainMessage()
            msg.what = MSG_FILE_LOAD
            msg.obj = urls
            CourseLooperHandler.getDefault().sendMessage(msg)
        }

        /**
         * 停止加载,清空待下载队列
         */
        @JvmStatic
        fun stopAllLoad() {
            LiveLog.d(TAG, "stopAllLoad")
            CourseLooperHandler.getDefault().sendEmptyMessage(MSG_FILE_UNLOAD)
        }
    }
}
