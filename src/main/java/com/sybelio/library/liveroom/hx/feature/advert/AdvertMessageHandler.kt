/*
 * Routes live-room advert socket messages to an AdvertFeature. MessageManager delivers the four
 * subscribed broadcast types to onMessage and the subscribed numeric code to onEvent. Each show
 * broadcast is cast to its payload type and passed to showAdvertView, with the boolean set to true
 * only for H5 pop-window adverts. Both end broadcasts and code 70018 call dismissFeatureView.
 */
package com.sybelio.library.liveroom.hx.feature.advert

import android.content.Context
import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.socket.MessageUtils
import com.sybelio.library.liveroom.hx.socket.kodec.AdType
import com.sybelio.library.liveroom.hx.socket.kodec.LiveMiddleAd
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowInfo
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowShowBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2
import com.sybelio.library.liveroom.manager.message.MessageManager

// 全局广告消息处理类
class AdvertMessageHandler(iSubject: AdvertFeature) : MessageObserver2<AdvertFeature, MsgType>(iSubject) {

    /**
     * A null type does nothing. A null subject turns every branch into a no-op, because each call
     * goes through s?.
     */
    override fun onMessage(t: MsgType?, s: AdvertFeature?, o: Message<*, *>?, messageData: MessageData<MsgType>?) {
        t?.let {
            when(it) {
                // 全局广告开始
                MsgType.LIVE_MIDDLE_AD_SHOW_BROADCAST -> {
                    // castOrNull yields null when o is not a LiveMiddleAd, so a mismatched payload
                    // is dropped. The false flag marks this plain middle-ad path, as opposed to
                    // the H5 pop-window path.
                    MessageUtils.castOrNull(o, LiveMiddleAd::class.java)?.let {
                        s?.showAdvertView(it, false)
                    }
                }
                // 弹窗开始
                MsgType.LIVE_POP_WINDOW_SHOW_BROADCAST -> {
                    MessageUtils.castOrNull(o, LivePopWindowShowBroadcast::class.java)?.let { broadcast ->
                        val popInfo: LivePopWindowInfo? = broadcast.pop_info
                        // Only H5_AD pop windows display anything, and they use the nested
                        // middle_ad with the flag set to true. Any other ad type, or a missing
                        // pop_info, ad_type or middle_ad, falls through silently.
                        popInfo?.ad_type?.let {
                            when(it) {
                                AdType.H5_AD -> {
                                    popInfo.middle_ad?.let { ad ->
                                        s?.showAdvertView(ad, true) // 显示h5广告
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
                // 广告结束事件
                MsgType.LIVE_MIDDLE_AD_SHOW_END_BROADCAST,
                MsgType.LIVE_POP_WINDOW_SHOW_END_BROADCAST -> {
                    // Both end broadcast types share this branch, so either one triggers the same
                    // dismissal.
                    s?.dismissFeatureView() // 移除广告
                }
                else -> {}
            }
        }
    }

    override fun onEvent(code: Int, s: AdvertFeature?, o: Any?, messageData: MessageData<Int>?) {
        when(code) {
            // Every code other than 70018 is ignored. This code takes the same dismissal call as
            // the end broadcasts.
            70018 -> {
                s?.dismissFeatureView() // 移除广告
            }
        }
    }

    /**
     * Type subscriptions and the code subscription are separate calls; a code handled in
     * onEvent must also be listed here or it is never delivered.
     */
    override fun subscribeMessages(context: Context?) {
        // Only these four types reach onMessage. If the two end types were dropped from this list,
        // broadcasts could no longer remove an advert.
        MessageManager.getInstance().subscribe(
            this,
            MsgType.LIVE_MIDDLE_AD_SHOW_BROADCAST,
            MsgType.LIVE_MIDDLE_AD_SHOW_END_BROADCAST,
            MsgType.LIVE_POP_WINDOW_SHOW_BROADCAST,
            MsgType.LIVE_POP_WINDOW_SHOW_END_BROADCAST
        )
        // 订阅移除广告的消息码
        subscribeCodes(
            70018
        )
    }
}
