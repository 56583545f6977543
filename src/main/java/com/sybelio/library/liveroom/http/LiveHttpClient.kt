package com.sybelio.library.liveroom.http

import android.os.Handler
import android.os.Looper
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil
import com.sybelio.utils.Utils
import java.io.File

/**
 * Downloads files into the live room's cache dir, one folder per tag, named by the URL's MD5; a file already
 * there is not fetched again. A tag's downloads can be cancelled together; a cancelled download
 * reports nothing.
 */
class LiveHttpClient {

    interface DownloadCallback {
        fun onSuccess(savePath: String)

        fun onFailure()
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun download(url: String, tag: String, callback: DownloadCallback?) {
        // The path is cacheDir/tag/md5(url), so one URL under two tags is stored and fetched
        // twice.
        val target = File(File(LiveRoomCacheUtil.getCacheDir(), tag), Utils.md5(url))
        if (target.exists()) {
            // The result is posted even when the file already exists, so the callback never runs
            // inside download().
            mainHandler.post { callback?.onSuccess(target.path) }
            return
        }
        // The tag becomes the request tag, which is what cancel() matches on.
        DownloadTools.fetch(url, target, tag, RequestHelper.DEFAULT_TIMEOUT) { call, error ->
            if (call == null || !call.isCanceled) {
                mainHandler.post {
                    if (error == null) {
                        callback?.onSuccess(target.path)
                    } else {
                        callback?.onFailure()
                    }
                }
            }
        }
    }

    fun cancel(tag: String) {
        // fetch builds its client with newBuilder from this client, so its calls are in this
        // dispatcher's lists.
        val dispatcher = RequestHelper.getClient().dispatcher()
        (dispatcher.queuedCalls() + dispatcher.runningCalls())
            .filter { tag == it.request().tag() }
            .forEach { it.cancel() }
    }

    companion object {
        private val client by lazy { LiveHttpClient() }

        @JvmStatic
        fun getInstance(): LiveHttpClient = client
    }
}
