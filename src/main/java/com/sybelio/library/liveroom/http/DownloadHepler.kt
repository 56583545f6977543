/*
 * Thin wrapper that exposes DownloadTools' internal timed download to callers, through one lazily
 * created shared instance.
 */
package com.sybelio.library.liveroom.http

/**
 * Downloads with a per-call timeout (milliseconds), through DownloadTools.
 */
class DownloadHepler {

    interface OnDownloadCallback : DownloadTools.OnDownloadListener

    fun download(url: String, savePath: String, token: String?, callback: OnDownloadCallback?, timeout: Int) {
        // A timeout of 0 or less falls back to RequestHelper.DEFAULT_TIMEOUT, 30000 ms; a value of
        // 5000 sets 5-second connect and read limits.
        DownloadTools.download(url, savePath, token, callback, if (timeout > 0) timeout.toLong() else RequestHelper.DEFAULT_TIMEOUT)
    }

    companion object {
        private val instance by lazy { DownloadHepler() }

        @JvmStatic
        fun getDefault(): DownloadHepler = instance
    }
}
