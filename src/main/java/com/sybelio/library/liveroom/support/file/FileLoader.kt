/*
 * Keeps a URL list and a token, and downloads the list's last URL to a path under CacheManager's
 * cache directory. The path is that directory, then liveroom_file, then Utils.md5 of the URL.
 * download proceeds only when its token equals the stored one. Both download callbacks return at
 * once when their token differs from the stored one.
 */
package com.sybelio.library.liveroom.support.file

import android.os.Message
import com.sybelio.download.CacheManager
import com.sybelio.library.liveroom.common.utils.system.handler.HandlerMessage
import com.sybelio.library.liveroom.http.DownloadTools
import com.sybelio.utils.Utils

/**
 * 文件缓存
 */
class FileLoader : HandlerMessage, DownloadTools.OnDownloadListener {

    private var urls: MutableList<String> = mutableListOf()
    private var token: String = ""

    fun clearToken() {
        token = ""
    }

    fun setUrls(urls: List<String>?) {
    }

    fun download(token: String) {
        if (this.token != token) {
            //取消下载
            return
        }
        // Takes the last entry, so the list is served from its end; nothing is started when the
        // list is empty.
        val url = this.urls.lastOrNull()
        val savePath = getSavePath(url)
        if (url != null && savePath != null) {
            //开始下载
            DownloadTools.download(url, savePath, token, this)
        }
    }

    override fun onDownloadSuccess(savePath: String?, originUrl: String?, token: String?) {
        if (this.token != token) {
            return
        }
    }

    override fun onDownloadFailed(
        throwable: Throwable?,
        url: String?,
        token: String?,
    ) {
        if (this.token != token) {
            return
        }
    }

    override fun handleMessage(message: Message?) {
    }

    companion object {
        private const val TAG = "liveroom_file"

        @JvmStatic
        fun release() {
        }

        @JvmStatic
        fun addUrls(urls: List<String>?) {
        }

        /**
         * Unlike FileCacheLoader.getSavePath, there is no null check on url here.
         */
        fun getSavePath(url: String?): String? {
            return "${getCacheDir()}/${Utils.md5(url)}"
        }

        fun getCacheDir(): String? {
            val cacheManager = CacheManager.getInstance()
            val cacheRootDirectory = cacheManager.cacheDirectory
            // For example, a cache directory of /c gives /c/liveroom_file.
            return "${cacheRootDirectory.path}/${TAG}"
        }
    }
}
