/*
 * Downloads one URL with OkHttp into a pipe, and the caller reads the data from the read end,
 * inputStream. startLoading builds the pipe and enqueues the request. onResponse then copies the
 * body on OkHttp's callback thread and closes the write end, so the reader sees end of stream.
 * Each outcome goes through finished, which clears callback, so the loader reports at most once.
 * stop cancels the call and reports -100. onDestory also closes the pipe and drops every
 * reference.
 */
package com.sybelio.library.liveroom.support.widget.webkit.loader.source

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.network.HttpManager
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import org.apache.commons.compress.utils.IOUtils
import java.io.IOException
import java.io.PipedInputStream
import java.io.PipedOutputStream

class WebViewRemoteSourceLoader(private var url: String?, private var callback: Callback?) {
    companion object {
        const val TAG = "WebviewRemoteLoader"
    }

    var inputStream: PipedInputStream? = null
    private var outputStream: PipedOutputStream? = null
    private var call: Call? = null

    @Volatile
    private var reading = false

    init {
        LiveLog.d(TAG, "===constructor:$url")
    }

    fun stop() {
        LiveLog.d(TAG, "===stop===")

        // enqueue marks the call as executed, so only a request that has been started is
        // cancelled.
        if (null != call && true == call!!.isExecuted) {
            call?.cancel()
        }

        // A non-null callback means no result has been reported yet. The message depends on
        // whether body copying had begun.
        callback?.also {
            if (reading) {
                LiveLog.d(TAG, "onResponse read data timeout:$url")
                finished(-100, "read data timeout")
            } else {
                LiveLog.d(TAG, "onResponse connect timeout:$url")
                finished(-100, "connect timeout")
            }
        }
    }

    fun onDestory() {
        LiveLog.d(TAG, "===onDestory===")

        stop()

        callback = null
        IOUtils.closeQuietly(outputStream)
        outputStream = null
        inputStream = null
        call = null
    }

    fun startLoading() {
        LiveLog.d(TAG, "===startLoading===")
        // A pipe already exists, so loading has started and a second request is not sent.
        if (null != inputStream) {
            return
        }

        try {
            outputStream = PipedOutputStream()
            inputStream = PipedInputStream(outputStream);
        } catch (t: Throwable) {
        }

        // A null shared client builder is replaced by a freshly initialised one before the request
        // is built.
        var builder = HttpManager.getHttpClient()
        if (null == builder) {
            builder = HttpManager.initClient()
        }

        LiveLog.d(TAG, "startLoading:$url")
        val request = Request.Builder().url(url).build()
        call = builder?.build()?.newCall(request)
        call?.enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                LiveLog.d(TAG, "onFailure:$url")
                finished(-100, e.message)
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                LiveLog.d(TAG, "onResponse:$url" + " " + "code:" + response.code().toString())
                // Any status other than 200, including other 2xx codes, ends the load with that
                // code and message, and nothing is written to the pipe.
                if (response.code() != 200) {
                    finished(response.code(), response.message())
                } else {
                    try {
                        // From here on, stop reports a read timeout instead of a connect timeout.
                        reading = true
                        // Pipe the response body into the output side read through inputStream
                        val stream = response.body()!!.byteStream()
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = stream.read(buffer)
                            if (read < 0) {
                                break
                            }
                            // A piped write blocks while the pipe's buffer is full, so copying
                            // only proceeds as fast as the consumer reads inputStream.
                            outputStream?.write(buffer, 0, read)
                        }
                        outputStream?.flush()
                        IOUtils.closeQuietly(stream)
                        // Closing the write end lets the reader's read return -1 once the buffered
                        // bytes are drained.
                        IOUtils.closeQuietly(outputStream)
                        outputStream = null

                        finished(response.code(), "successful")
                        LiveLog.d(TAG, "onResponse successful:$url")
                    } catch (t: Throwable) {
                        // A stream closed by the reader or a call cancelled by stop ends up here.
                        // If stop already reported, callback is null and this -500 goes nowhere.
                        IOUtils.closeQuietly(response.body())
                        IOUtils.closeQuietly(outputStream)
                        outputStream = null
                        LiveLog.d(TAG, "onResponse read data error:$url")
                        finished(-500, "local read data error!!!")
                    }
                }
            }
        })
    }

    /**
     * Clearing call and callback makes later calls from stop, onFailure or onResponse report
     * nothing.
     */
    private fun finished(code: Int, msg: String?) {
        LiveLog.d(TAG, "===finished===")

        call = null
        callback?.onLoadFinished(url, code, msg)
        callback = null
    }

    /**
     * code is the HTTP status, or -100 for a failure, cancellation or timeout, or -500 for an
     * error while copying the body.
     */
    interface Callback {
        fun onLoadFinished(url: String?, code: Int, msg: String?)
    }
}
