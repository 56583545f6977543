/*
 * Turns RTC channel state changes (join, leave, publish, unpublish, subscribe, unsubscribe, pull
 * flow) into event reports sent through LiveSocketManager, passing each one through a handler
 * instead of reporting directly. Each public request method first removes any pending message of
 * its kind and then posts a new one with no delay. ReportHandler dispatches each message by code
 * to the matching private report method. That method sends only when LiveCourseGlobalConfig allows
 * RTC reporting, then tears the handler down if released is set. destroy tears it down at once,
 * after which every request does nothing because handler is null.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2.session

import android.os.Message
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.EventReason
import com.sybelio.library.liveroom.hx.socket.kodec.RTCChannelEvent
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.support.handler.AbstractThreadWeakReferenceHandler

class RtcStateReporter {

    /**
     * 关闭通道
     */
    var released = false

    /**
     * Set to null by destroy or releaseHandler; every request method uses safe calls, so once it
     * is null, requests silently do nothing.
     */
    var handler: ReportHandler? = ReportHandler(this)

    /**
     * Releases and drops the handler unconditionally, whatever the value of released.
     */
    fun destroy() {
        handler?.release()
        handler = null
    }

    /**
     * 流发布
     */
    fun requestPublish() {
        // Removing the pending MSG_PUBLISH first keeps at most one publish message queued; two
        // calls before the handler runs produce a single report.
        handler?.removeMessage(MSG_PUBLISH)
        handler?.postMessageDelayed(MSG_PUBLISH, NO_DELAY)
    }

    /**
     * 取消流发布
     */
    fun requestUnpublish() {
        handler?.removeMessage(MSG_UNPUBLISH)
        handler?.postMessageDelayed(MSG_UNPUBLISH, NO_DELAY)
    }

    /**
     * 加入房间
     * @param reason 事件原因
     */
    fun requestJoin(reason: EventReason?) {
        handler?.removeMessage(MSG_JOIN)
        // The reason travels in the message obj; a null reason is allowed and reaches reportJoin
        // as null.
        handler?.postMessageDelayed(reason, MSG_JOIN, NO_DELAY)
    }

    /**
     * 离开房间
     * @param reason 事件原因
     */
    fun requestLeave(reason: EventReason?) {
        handler?.removeMessage(MSG_LEAVE)
        handler?.postMessageDelayed(reason, MSG_LEAVE, NO_DELAY)
    }

    /**
     * 拉流
     */
    fun requestPullFlow(result: Long) {
        handler?.removeMessage(MSG_PULL_FLOW)
        // The value is boxed into obj, read back as Long? by the handler and sent as the uid
        // argument of the report.
        handler?.postMessageDelayed(result, MSG_PULL_FLOW, NO_DELAY)
    }

    /**
     * 订阅
     */
    fun requestSubscribe(time: Long) {
        handler?.removeMessage(MSG_SUBSCRIBE)
        // The time value is forwarded as the uid argument of the subscribe report.
        handler?.postMessageDelayed(time, MSG_SUBSCRIBE, NO_DELAY)
    }

    /**
     * 取消订阅
     */
    fun requestUnsubscribe(time: Long) {
        handler?.removeMessage(MSG_UNSUBSCRIBE)
        handler?.postMessageDelayed(time, MSG_UNSUBSCRIBE, NO_DELAY)
    }

    /**
     * 离开房间投递
     * @param reason 事件原因
     */
    private fun reportLeave(reason: EventReason?) {
        // Reporting is checked per event; when it is disabled, the message is consumed with no
        // report and releaseHandler is not reached.
        if (LiveCourseGlobalConfig.isSupportRtcReport()) {
            LiveSocketManager.rtcChannelEventReport(RTCChannelEvent.RTC_CHANNEL_LEAVE, reason)
            // Runs after the report is sent and has an effect only once released is true.
            releaseHandler()
        }
    }

    /**
     * 关闭流发送数据投递
     */
    private fun reportUnpublish() {
        if (LiveCourseGlobalConfig.isSupportRtcReport()) {
            LiveSocketManager.rtcChannelEventReport(RTCChannelEvent.RTC_CHANNEL_CANCEL_PUBLISH)
            releaseHandler()
        }
    }

    /**
     * 拉流投递
     */
    private fun reportPullFlow(result: Long?) {
        if (LiveCourseGlobalConfig.isSupportRtcReport()) {
            LiveSocketManager.rtcChannelEventReport(RTCChannelEvent.RTC_CHANNEL_PULL_FLOW, uid = result)
            releaseHandler()
        }
    }

    /**
     * 开启流发送数据投递
     */
    private fun reportPublish() {
        if (LiveCourseGlobalConfig.isSupportRtcReport()) {
            LiveSocketManager.rtcChannelEventReport(RTCChannelEvent.RTC_CHANNEL_PUBLISH)
            releaseHandler()
        }
    }

    /**
     * 取消订阅投递
     */
    private fun reportUnsubscribe(time: Long?) {
        if (LiveCourseGlobalConfig.isSupportRtcReport()) {
            LiveSocketManager.rtcChannelEventReport(RTCChannelEvent.RTC_CHANNEL_CANCEL_SUBSCRIBE, uid = time)
            releaseHandler()
        }
    }

    /**
     * 加入房间投递
     * @param reason 事件原因
     */
    private fun reportJoin(reason: EventReason?) {
        if (LiveCourseGlobalConfig.isSupportRtcReport()) {
            LiveSocketManager.rtcChannelEventReport(RTCChannelEvent.RTC_CHANNEL_JOIN, reason)
            releaseHandler()
        }
    }

    /**
     * 订阅投递
     */
    private fun reportSubscribe(time: Long?) {
        if (LiveCourseGlobalConfig.isSupportRtcReport()) {
            LiveSocketManager.rtcChannelEventReport(RTCChannelEvent.RTC_CHANNEL_SUBSCRIBE, uid = time)
            releaseHandler()
        }
    }

    /**
     * 释放事件
     */
    private fun releaseHandler() {
        // While released is false this does nothing, so the handler stays alive across reports.
        if (released) {
            handler?.release()
            handler = null
        }
    }

    /**
     * 标记关闭
     */
    private fun markReleased() {
        // Reached only from the MSG_DESTROY branch of onHandleMessage; after it, the next report
        // that is actually sent releases the handler.
        released = true
    }

    /**
     * Gets its reporter from the base handler class as the nullable report argument; when that is
     * null, every branch drops the message.
     */
    class ReportHandler(report: RtcStateReporter)
        : AbstractThreadWeakReferenceHandler<RtcStateReporter>(report, false) {

        override fun onHandleMessage(message: Message?, report: RtcStateReporter?) {
            // A null message gives a null what, which matches no branch.
            when (message?.what) {
                MSG_JOIN -> {
                    // as? yields null for a missing or wrongly typed obj instead of throwing, so
                    // the report goes out with a null reason.
                    val reason = message.obj as? EventReason
                    // 投递元数据
                    if (report != null) {
                        report.reportJoin(reason)
                    }
                }
                MSG_LEAVE -> {
                    val reason = message.obj as? EventReason
                    // 投递元数据
                    if (report != null) {
                        report.reportLeave(reason)
                    }
                }
                MSG_PUBLISH -> {
                    // 投递元数据
                    if (report != null) {
                        report.reportPublish()
                    }
                }
                MSG_UNPUBLISH -> {
                    // 投递元数据
                    if (report != null) {
                        report.reportUnpublish()
                    }
                }
                MSG_SUBSCRIBE -> {
                    // A missing or non-Long obj becomes null here and is reported as a null uid.
                    val result = message.obj as? Long
                    // 投递元数据
                    if (report != null) {
                        report.reportSubscribe(result)
                    }
                }
                MSG_UNSUBSCRIBE -> {
                    val result = message.obj as? Long
                    // 投递元数据
                    if (report != null) {
                        report.reportUnsubscribe(result)
                    }
                }
                MSG_PULL_FLOW -> {
                    val result = message.obj as? Long
                    // 投递元数据
                    if (report != null) {
                        report.reportPullFlow(result)
                    }
                }
                // Only sets the flag; the handler itself is released by a later report through
                // releaseHandler.
                MSG_DESTROY -> {
                    if (report != null) {
                        report.markReleased()
                    }
                }
            }
        }

    }

    companion object {

        const val MSG_JOIN = 0

        const val MSG_LEAVE = 1

        const val MSG_PUBLISH = 2

        const val MSG_UNPUBLISH = 3

        const val MSG_SUBSCRIBE = 4

        const val MSG_UNSUBSCRIBE = 5

        const val MSG_PULL_FLOW = 6

        const val MSG_DESTROY = 7

        /**
         * All requests post with zero delay; the handler only orders them and collapses duplicates
         * of the same kind.
         */
        const val NO_DELAY = 0L
    }

}
