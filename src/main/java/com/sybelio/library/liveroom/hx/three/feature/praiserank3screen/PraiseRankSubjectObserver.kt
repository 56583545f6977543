/*
 * Routes live-room socket broadcasts and event codes to a PraiseRank3ScreenFeature. A praise list
 * broadcast shows the ranking with its MVP list, up list and inspire words. A like-count broadcast
 * updates the count on the shown view, and a stop broadcast dismisses the whole feature. Event
 * code 109 removes only the rank view. Payloads of an unexpected type are dropped, and every call
 * is skipped when the feature reference is null.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank3screen

import android.content.Context

import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseListBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseListLikeCountBroadcast
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2
import com.sybelio.library.liveroom.manager.message.MessageManager

class PraiseRankSubjectObserver(iSubject: PraiseRank3ScreenFeature) : MessageObserver2<PraiseRank3ScreenFeature, MsgType>(iSubject) {
    override fun subscribeMessages(context: Context?) {
        // Socket message types arrive in onMessage; the numeric event codes arrive in onEvent.
        MessageManager.getObserverSubscribe().subscribe(this, MsgType.PRAISE_LIST_BROADCAST,  MsgType.PRAISE_LIST_LIKE_COUNT_BROADCAST, MsgType.PRAISE_LIST_STOP_BROADCAST)
        MessageManager.getEventSubscribe().subscribe(this, 109, 60201, 60202)
    }

    override fun onEvent(code: Int, t: PraiseRank3ScreenFeature?, data: Any?, at: MessageData<Int>?) {
        // Calls dismissView, which removes the rank view but leaves the feature itself in place,
        // unlike the stop broadcast.
        if (code == 109) {
            t?.dismissView()
        }

    }

    override fun onMessage(msgType: MsgType?, t: PraiseRank3ScreenFeature?, messageObject: Message<*, *>?,  at: MessageData<MsgType>?) {
        when (msgType) {
            MsgType.PRAISE_LIST_BROADCAST -> { //排行榜广播
                // The as? cast yields null for a payload of another type, so a mismatched message
                // is dropped instead of throwing.
                val praiseListBroadcast = messageObject as? PraiseListBroadcast
                if (null != praiseListBroadcast) {
                    // The whole broadcast is logged before the view is shown, so the statistics
                    // record holds the lists as they were received.
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("after_class_praise_list_show_log", praiseListBroadcast.toString())
                    t?.showPraiseRankView(praiseListBroadcast.mvp_list, praiseListBroadcast.up_list, praiseListBroadcast.inspire_words)
                }
            }
            MsgType.PRAISE_LIST_LIKE_COUNT_BROADCAST -> {   //赞更新广播
                val praiseListLikeCountBroadcast = messageObject as? PraiseListLikeCountBroadcast
                if (null != praiseListLikeCountBroadcast) {
                    // like_count is passed on as it arrives, null included, to the view's
                    // updateLikeCount.
                    t?.updateLikeCount(praiseListLikeCountBroadcast.like_count)
                }
            }
            // Dismisses the feature itself, not just the rank view as event 109 does.
            MsgType.PRAISE_LIST_STOP_BROADCAST -> {
                t?.dismissFeatureView()
            }
            else -> {
            }
        }
    }
}
