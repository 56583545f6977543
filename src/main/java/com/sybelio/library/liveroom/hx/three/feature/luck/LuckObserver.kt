/*
 * Routes lottery start and stop socket broadcasts to a LuckFeature. subscribeMessages registers
 * this observer for exactly those two message types, and onMessage switches on the type. A start
 * broadcast logs a statistics event tagged with the class mode and asks the feature to show the
 * reward view. A stop broadcast logs the matching event and releases the feature. During new-style
 * playback a start broadcast is not shown: its lottery record is deleted and an async notice is
 * sent instead.
 */
package com.sybelio.library.liveroom.hx.three.feature.luck

import android.content.Context
import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.MessageUtils
import com.sybelio.library.liveroom.hx.socket.kodec.LotteryActivityStartBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.LotteryActivityStopBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2
import com.sybelio.library.liveroom.manager.message.MessageManager

class LuckObserver(iSubject: LuckFeature):
    MessageObserver2<LuckFeature, MsgType>(iSubject) {

    override fun onMessage(type: MsgType?, subject: LuckFeature?,
        message: Message<*, *>?, data: MessageData<MsgType>?) {
        type?.let {
            when(it){
                MsgType.LOTTERY_ACTIVITY_START_BROADCAST ->{  //幸运抽奖开始
                    // The playback branch returns before the statistics and display steps, so no
                    // start event is logged and the view never opens. return@let leaves only the
                    // let block, which here is the end of onMessage.
                    if (LiveCourseGlobalConfig.isNewPlayback()){
                        MessageUtils.castOrNull(message, LotteryActivityStartBroadcast::class.java)?.apply {
                            PlaybackInfoHelper.deleteInfo(this.lottery_id)
                        }
                        MessageManager.getEventSubscribe().sendAsyncMessage(5001,
                            "回放暂不支持该功能")
                        return@let
                    }
                    // The statistics label is small_class when the room is a small class and
                    // open_class otherwise; the stop branch uses the same rule.
                    if (LiveCourseGlobalConfig.isSmallClass()){
                        LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_message_start", "small_class")
                    }else{
                        LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_message_start", "open_class")
                    }
                    MessageUtils.castOrNull(message, LotteryActivityStartBroadcast::class.java)?.apply {
                        subject?.showLuckRewardView(this)
                    }

                }
                MsgType.LOTTERY_ACTIVITY_STOP_BROADCAST -> {
                    if (LiveCourseGlobalConfig.isSmallClass()){
                        LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_message_stop", "small_class")
                    }else{
                        LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_message_stop", "open_class")
                    }
                    // The stop payload is only cast to check its type; if the message is not a
                    // LotteryActivityStopBroadcast, the feature is not released.
                    MessageUtils.castOrNull(message, LotteryActivityStopBroadcast::class.java)?.apply {
                        subject?.releaseFeature()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun subscribeMessages(context: Context?) {
        MessageManager.getObserverSubscribe().subscribe(this,
            MsgType.LOTTERY_ACTIVITY_START_BROADCAST,
            MsgType.LOTTERY_ACTIVITY_STOP_BROADCAST
        )

    }

}
