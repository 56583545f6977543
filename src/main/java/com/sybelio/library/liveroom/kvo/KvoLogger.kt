/*
 * Writes debug lines on message dispatch and completion, only when the support config enables
 * event-listener logging. Each method reads the current thread's stack trace and takes frames at
 * fixed positions. Those positions count from the top of the array, so which caller they name
 * depends on how deep the call chain is at that point. The receiver name is the first
 * dot-separated part of the frame's class name, so "com.example.Foo" gives "com".
 */
package com.sybelio.library.liveroom.kvo

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig

object KvoLogger {

    fun logSentMessage(key: Any) {
        if (!LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportEventListenerLog()){
            return
        }
        val currentThread = Thread.currentThread()
        val stackTraceElements = currentThread.stackTrace
        // index 4 is read below, so at least five frames are needed
        if (stackTraceElements.size > 4) {
            // Frame 4 is logged as the sender with its method and line number, and frame 3 gives
            // the method logged after it. If the trace has five frames or fewer, nothing is
            // logged.
            val sent = stackTraceElements[4]
            val notify = stackTraceElements[3]
            val sentContainClass = sent.className
            val receiver = sentContainClass.split(".").first()
            val sentMethodName = sent.methodName
            val sentLine = sent.lineNumber
            LiveLog.d(
                "KVO",
                "send message method:$receiver.$sentMethodName#$sentLine " + "${notify.methodName} key:$key"
            )
        }
    }

    fun logFinishedMessage() {
        if (!LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportEventListenerLog()){
            return
        }
        val currentThread = Thread.currentThread()
        val stackTraceElements = currentThread.stackTrace
        // index 7 is read below, so at least eight frames are needed
        if (stackTraceElements.size > 7) {
            // This reads two levels deeper than logSentMessage. Frame 7 is the finishing caller,
            // and frame 6 is the notifier whose class and method are logged after it.
            val finished = stackTraceElements[7]
            val notify = stackTraceElements[6]
            val finishedContainClass = finished.className
            val finishedReceiver = finishedContainClass.split(".").first()

            val notifyContainClass = notify.className
            val notifyReceiver = notifyContainClass.split(".").first()

            val finishedMethodName = finished.methodName
            val finishedLine = finished.lineNumber
            LiveLog.d(
                "KVO",
                "finished message method:$finishedReceiver.$finishedMethodName#$finishedLine " + "$notifyReceiver.${notify.methodName}"
            )
        }
    }
}
