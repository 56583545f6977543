/*
 * Fetches files for the library over HTTP. download is the public path: it hands the save path to
 * fetch and reposts fetch's outcome to the main thread. fetch only enqueues one OkHttp call and
 * streams a successful reply through save on OkHttp's thread. limitSpeed is a single shared
 * setting read by every running save, so changing it also affects downloads already under way.
 */
package com.sybelio.library.liveroom.http

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Downloads a URL into a file through RequestHelper's client: the bytes go to a temporary file that
 * is renamed to the save path once complete. While a speed limit is set (kilobytes a second, 0 for
 * none) the copy is paced to it. Listeners hear back on the main thread.
 */
object DownloadTools {

    interface OnDownloadListener {
        fun onDownloadSuccess(savePath: String?, originUrl: String?, token: String?)

        fun onDownloadFailed(throwable: Throwable?, originUrl: String?, token: String?)
    }

    /**
     * Carries results from OkHttp's threads back to the main looper for download's listeners.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Volatile because setLimitSpeed may run on any thread while save reads it after every chunk
     * on OkHttp's threads.
     */
    @Volatile
    private var limitSpeed = 0L

    @JvmStatic
    fun setLimitSpeed(kilobytesPerSecond: Long) {
        // Zero or a negative value turns limiting off.
        limitSpeed = if (kilobytesPerSecond > 0) kilobytesPerSecond else 0L
    }

    @JvmStatic
    fun download(url: String, savePath: String, token: String?, listener: OnDownloadListener?) {
        download(url, savePath, token, listener, RequestHelper.DEFAULT_TIMEOUT)
    }

    internal fun download(url: String, savePath: String, token: String?, listener: OnDownloadListener?, timeout: Long) {
        // The tag is null here, so tag-based cancelling never matches these calls.
        // RequestHelper.onDestory's cancelAll reaches them through the shared dispatcher, and the
        // listener then gets onDownloadFailed.
        fetch(url, File(savePath), null, timeout) { _, error ->
            mainHandler.post {
                if (error == null) {
                    listener?.onDownloadSuccess(savePath, url, token)
                } else {
                    listener?.onDownloadFailed(error, url, token)
                }
            }
        }
    }

    /**
     * Fetches [url] into [target] on OkHttp's threads and calls [done] there with the call and null
     * or the error.
     */
    internal fun fetch(url: String, target: File, tag: String?, timeout: Long, done: (Call?, Throwable?) -> Unit): Call? {
        val request = try {
            // A malformed URL fails here on the caller's thread: done runs synchronously with a
            // null call before anything is enqueued, and fetch returns null.
            Request.Builder().url(url).tag(tag).build()
        } catch (e: IllegalArgumentException) {
            done(null, e)
            return null
        }
        // callTimeout 0 removes the whole-call deadline, so a long body may stream for as long as
        // each read arrives within the timeout. The copy keeps RequestHelper's interceptor,
        // dispatcher and connection pool.
        val call = RequestHelper.getClient().newBuilder()
            .callTimeout(0, TimeUnit.MILLISECONDS)
            .connectTimeout(timeout, TimeUnit.MILLISECONDS)
            .readTimeout(timeout, TimeUnit.MILLISECONDS)
            .build()
            .newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                done(call, e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    try {
                        // Any status outside 200 to 299 becomes an IOException, so nothing is
                        // written for an error reply.
                        if (!it.isSuccessful) {
                            throw IOException("HTTP " + it.code() + " " + url)
                        }
                        save(it, target)
                        // Success is reported only after save returned without throwing, that is,
                        // after the rename.
                        done(call, null)
                    } catch (e: IOException) {
                        done(call, e)
                    }
                }
            }
        })
        return call
    }

    private fun save(response: Response, target: File) {
        // Creates missing parent folders; if that fails, the error surfaces when FileOutputStream
        // cannot open the temp file.
        target.absoluteFile.parentFile?.mkdirs()
        // Writing to a sibling temp file means a half-written body never sits at the target path.
        val temp = File(target.path + ".download")
        val started = System.currentTimeMillis()
        var written = 0L
        response.body()!!.byteStream().use { input ->
            FileOutputStream(temp).use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) {
                        break
                    }
                    output.write(buffer, 0, read)
                    written += read
                    // Read per chunk, so a new limit applies at once, measured against the bytes
                    // and time since this download began.
                    val limit = limitSpeed
                    if (limit > 0) {
                        // The delay is the time the bytes so far should have taken at the limit,
                        // minus the time already spent. For example, at 100 KB/s with 204800 bytes
                        // written the bytes need 2000 ms, so after 500 ms it sleeps 1500 ms.
                        val due = written * 1000 / (limit * 1024) - (System.currentTimeMillis() - started)
                        if (due > 0) {
                            try {
                                Thread.sleep(due)
                            } catch (e: InterruptedException) {
                                // An interrupt ends the download as an IOException, so done
                                // reports it as a failure.
                                throw IOException("download interrupted", e)
                            }
                        }
                    }
                }
            }
        }
        // An older file is removed only after the new bytes are complete, so a download that fails
        // while streaming leaves a previous file in place.
        if (target.exists()) {
            target.delete()
        }
        // If the rename fails, the temp copy is deleted and the error reaches done; any old target
        // has already been removed by then.
        if (!temp.renameTo(target)) {
            temp.delete()
            throw IOException("cannot write " + target.path)
        }
    }
}
