/*
 * Sends player cache reports for the stored tag every 5 seconds until a report limit is reached or
 * stop is called. start resets the counter and reports at once. Each valid report posts a delayed
 * message, and the handler answers it by calling reportPlayerTag again, so the loop runs through
 * the handler. With maxCount 12, reports go out at 0, 5, …, 55 s, and the thirteenth call releases
 * the handler instead.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.timer

import android.os.Message

import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport
import com.sybelio.library.liveroom.support.handler.AbstractThreadWeakReferenceHandler

class CourseLoadingCheckPlayerTimer(option: String) {
    private var playerTag = ""
    private var count = 0L
    private var maxCount = 12L // 1min
    private var handler: CourseLoadingCheckPlayerTimerHandler? = null

    init {
        maxCount = 12
        this.playerTag = option
        handler = CourseLoadingCheckPlayerTimerHandler(this)
    }

    /**
     * Becomes false after 12 reports; stop makes it false at once by setting count to 100.
     */
    fun isValidate(): Boolean = count < maxCount

    /**
     * Removes pending messages and drops the handler, so later reportPlayerTag calls cannot
     * schedule another round.
     */
    fun release() {
        handler?.removeAllMessages()
        handler = null
    }

    fun reportPlayerTag() {
        try {
            if (isValidate()) {
                count++
                MediaPlayerLogSupport.reportPlayerCacheData(playerTag)
                // check again in 5 seconds
                handler?.sendDelayedMessage(1, 5000L)
            } else {
                release()
            }
        } catch (t: Throwable) {
            release()
            t.printStackTrace()
        }
    }

    fun start() {
        count = 0
        reportPlayerTag()
    }

    fun stop() {
        count = 100
        release()
    }

    class CourseLoadingCheckPlayerTimerHandler(t: CourseLoadingCheckPlayerTimer?) :
        AbstractThreadWeakReferenceHandler<CourseLoadingCheckPlayerTimer>(t, false) {

        /**
         * The timer is reached through the handler's nullable target; a null target skips the
         * report.
         */
        override fun onHandleMessage(message: Message?, target: CourseLoadingCheckPlayerTimer?) {
            target?.reportPlayerTag()
        }
    }
}
