/*
 * Decides when pop-up windows appear on the subject feature, driven by socket messages and the
 * local event 70038. Broadcasts show an ad pop window at once or dismiss the current view. The
 * point-to-point message refills a cached list of student windows. Event 70038 then shows an
 * activity URL if one is set; otherwise it tries the cached windows against elapsed live time and
 * a saved flag. If nothing is shown, it passes control on by sending event 70039.
 */
package com.sybelio.library.liveroom.hx.three.feature.popwindow

import android.content.Context
import android.text.TextUtils
import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.MessageUtils
import com.sybelio.library.liveroom.hx.socket.kodec.AdType
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowShowBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStudentPopUpWindow
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStudentPopUpWindowP2p
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PopRuleType
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2
import com.sybelio.library.liveroom.manager.message.MessageManager

class PopWindowFeature(iSubject: PopupWindowFeature) : MessageObserver2<PopupWindowFeature, MsgType>(iSubject) {

    /**
     * Filled only by the point-to-point message and read only by onEvent; each new list replaces
     * the old contents, and unbinding empties it.
     */
    private var popWindows: MutableList<LiveStudentPopUpWindow>? = ArrayList()
    override fun unbinding() {
        super.unbinding()
        popWindows?.clear()
    }

    override fun subscribeMessages(context: Context?) {
        MessageManager.getObserverSubscribe().subscribe(this, MsgType.LIVE_POP_WINDOW_SHOW_BROADCAST
                , MsgType.LIVE_POP_WINDOW_SHOW_END_BROADCAST, MsgType.LIVE_STUDENT_POP_UP_WINDOW_P2P)
        // Event codes arrive through onEvent, not onMessage, so 70038 is handled there.
        subscribeCodes(70038)
    }

    override fun onMessage(type: MsgType?, a1: PopupWindowFeature?, message: Message<*, *>?, b: MessageData<MsgType>?) {
        if (type == null) {
            return
        }
        when (type) {
            MsgType.LIVE_POP_WINDOW_SHOW_BROADCAST -> {
                val livePopWindowShowBroadcast = MessageUtils.castOrNull(message, LivePopWindowShowBroadcast::class.java)
                if (livePopWindowShowBroadcast != null && a1 != null) {
                    val popInfo = livePopWindowShowBroadcast.pop_info
                    val adType = popInfo?.ad_type
                    if (adType != null) {
                        // Only AdType.POP_WINDOW with a non-null pop_window is shown; every other
                        // ad type is silently ignored.
                        when (adType) {
                            AdType.POP_WINDOW -> {
                                val livePopWindow = popInfo?.pop_window
                                if (livePopWindow != null) {
                                    a1.showPopWindowView(livePopWindow)
                                }
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
            MsgType.LIVE_STUDENT_POP_UP_WINDOW_P2P -> {
                val liveStudentPopUpWindowP2p = MessageUtils.castOrNull(message, LiveStudentPopUpWindowP2p::class.java)
                if (liveStudentPopUpWindowP2p != null && a1 != null) {
                    val studentPopWindowList = liveStudentPopUpWindowP2p.student_pop_window_list
                    if (studentPopWindowList != null) {
                        // The clear happens only when the message carries a list, so a message
                        // without one leaves earlier cached windows in place.
                        popWindows?.clear()
                        // only windows with a live-duration rule are kept
                        for (popWindow in studentPopWindowList) {
                            if (PopRuleType.POP_RULE_DURATION_GTE == popWindow?.pop_rule_content?.rule_type) {
                                popWindows?.add(popWindow)
                            }
                        }
                    }
                }
            }
            // Dismissal ignores the message payload entirely; any end broadcast closes the feature
            // view.
            MsgType.LIVE_POP_WINDOW_SHOW_END_BROADCAST -> {
                if (a1 != null) {
                    a1.dismissFeatureView()
                }
            }
            else -> {

            }

        }
    }


    private fun canShowPopWindow(window: LiveStudentPopUpWindow?): Boolean {
        if (window == null) return false
        // The key uses only live id and user id, not anything from the window, so one saved flag
        // blocks every window for this live and user.
        var popId = "pop_${LiveCourseGlobalConfig.COURSE_DATA.liveId}_${LiveCourseGlobalConfig.COURSE_DATA.userId}"
        if (LiveCourseGlobalConfig.SHARED_REFERENCES.getBoolean(popId)) return false
        val restDurationTime = window.pop_rule_content?.live_duration_rule?.duration_time
                ?: 0
        // The duration is multiplied by 1000 to compare with milliseconds elapsed since startTime.
        // For example, duration_time 300 and a start 600000 ms ago gives 600000 > 300000, which is
        // true. A missing duration becomes 0, so any positive elapsed time passes.
        return System.currentTimeMillis() - LiveCourseGlobalConfig.LIVE_INFO.liveTime.startTime > restDurationTime * 1000
    }

    override fun onEvent(i: Int, a1: PopupWindowFeature?, o: Any?, b: MessageData<Int>?) {
        if (i == 70038) {
            // A non-empty activity URL takes priority: the cached windows are not checked and
            // 70039 is not sent.
            var postActivityUrl = LiveCourseGlobalConfig.COURSE_EXTENDED_FIELDS?.getActivityUrlWhenOut()
            if (!TextUtils.isEmpty(postActivityUrl)) {
                a1?.showPopWindowView(postActivityUrl!!)
            } else {
                if (popWindows.isNullOrEmpty()) {
                    // A null or empty cache hands the event straight on via an asynchronous 70039.
                    MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70039)
                    return
                }
                var hasMatchedPopWindow = false
                // The loop does not stop at a match. Later windows are refused only if
                // canShowPopWindow reads back the flag written below.
                for (popWindow in popWindows!!) {
                    if (canShowPopWindow(popWindow)) {
                        a1?.showPopWindowView(popWindow)
                        val popId = "pop_${LiveCourseGlobalConfig.COURSE_DATA.liveId}_${LiveCourseGlobalConfig.COURSE_DATA.userId}"
                        LiveCourseGlobalConfig.SHARED_REFERENCES.putBoolean(popId, true)
                        hasMatchedPopWindow = true
                    }
                }
                // nothing shown: let the next feature handle the course-finish event
                if (!hasMatchedPopWindow) {
                    MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70039)
                }
            }
        }
    }


}
