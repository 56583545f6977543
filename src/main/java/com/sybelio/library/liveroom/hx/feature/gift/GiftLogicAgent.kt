/*
 * Subscribes to four course message types when constructed and routes each one to a handler that
 * updates the shared GiftModel and a single lazily created GiftLogicView. A gift-data response or
 * a start broadcast records the session id, the frequency and the gift list. It then attaches the
 * status view and queues each gift's dynamic URL for file caching. An end broadcast resets the
 * model and detaches the view. A thank broadcast shows an SVG thank-you only for gifts present in
 * the model's counts.
 */
package com.sybelio.library.liveroom.hx.feature.gift

import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.socket.kodec.GiftsDataRes
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PresentGiftsEndBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.PresentGiftsStartBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.ThankStudentsBroadcast
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.file.FileCacheLoader

class GiftLogicAgent(feature: GiftFeature?) : AbstractLogicFeatureAgent<GiftFeature,
        GiftModel>(feature), CourseMsgObserver<MsgType> {

    /**
     * Subscribing happens at construction, so messages of these types reach handleMessage as soon
     * as the agent exists.
     */
    init {
        MessageManager.getObserverSubscribe().apply {
            subscribe(this@GiftLogicAgent,
                    MsgType.GIFTS_DATA_RES,
                    MsgType.PRESENT_GIFTS_START_BROADCAST,
                    MsgType.THANK_STUDENTS_BROADCAST,
                    MsgType.PRESENT_GIFTS_END_BROADCAST)
        }
    }

    private var giftView: GiftLogicView? = null

    override fun handleMessage(type: MsgType?, message: Message<out Message<*,
            *>, *>?, messageData: MessageData<MsgType>?) {
        // Each branch uses a safe cast, so a payload whose class does not match its type tag is
        // dropped silently.
        when (type) {
            MsgType.GIFTS_DATA_RES -> {
                (message as? GiftsDataRes)?.let {
                    handleGiftsData(it)
                }
            }
            MsgType.PRESENT_GIFTS_START_BROADCAST -> {
                (message as? PresentGiftsStartBroadcast)?.let {
                    handlePresentGiftsStart(it)
                }
            }
            MsgType.PRESENT_GIFTS_END_BROADCAST -> {
                (message as? PresentGiftsEndBroadcast)?.let {
                    handlePresentGiftsEnd(it)
                }
            }
            MsgType.THANK_STUDENTS_BROADCAST -> {
                (message as? ThankStudentsBroadcast)?.let {
                    handleThankStudents(it)
                }
            }
            else -> {
            }
        }
    }


    /**
     * Gifts without a gift_dynamic_url are left out of the load list, and a null gift list yields
     * an empty one.
     */
    private fun handlePresentGiftsStart(broadcast: PresentGiftsStartBroadcast) {
        MessageManager.getEventSubscribe().sendAsyncMessage(5001, "老师开启了送礼物")
        model?.presentGiftId = broadcast.present_gift_id
        model?.frequency = broadcast.frequency
        // Copied into a mutable list because GiftModel.onShow clears gifts in place.
        model?.gifts = broadcast.gifts?.toMutableList()
        ensureGiftView()
        giftView?.attachStatusView()
        val list = arrayListOf<String>()
        broadcast.gifts?.forEach {
            it.gift_dynamic_url?.run {
                list.add(this)
            }
        }
        //开启下载
        FileCacheLoader.startLoad(list)
    }

    private fun handlePresentGiftsEnd(broadcast: PresentGiftsEndBroadcast) {
        MessageManager.getEventSubscribe().sendAsyncMessage(5001, "老师关闭了送礼物")
        // onShow clears ids, counts, gifts and frequency, so later thank broadcasts fail the
        // giftCounts check until counts are filled again.
        model?.onShow()
        removeGiftView()
    }

    private fun handleThankStudents(broadcast: ThankStudentsBroadcast) {
        // The != true test also returns when the model is null.
        if (model?.giftCounts?.containsKey(broadcast.gift?.id) != true) return
        (model?.receivedIds ?: emptyList<String>()).takeIf {
            it.isNotEmpty() && model?.presentGiftId == broadcast.present_gift_id
        }?.let { return }

        model?.receivedIds?.add(broadcast.gift?.id ?: "")
        giftView?.showGiftThankWithSvg(broadcast.gift!!, broadcast.svg_content!!)
    }

    private fun handleGiftsData(res: GiftsDataRes) {
        // Unlike the start broadcast, this path needs a non-empty id and gift list, or the model
        // and view stay untouched.
        if (res.present_gift_id.isNullOrEmpty() || res.gifts.isNullOrEmpty()) return
        model?.presentGiftId = res.present_gift_id
        model?.frequency = res.frequency
        model?.gifts = res.gifts?.toMutableList()
        ensureGiftView()
        giftView?.attachStatusView()
        val list = arrayListOf<String>()
        res.gifts?.forEach {
            it.gift_dynamic_url?.run {
                list.add(this)
            }
        }
        //开启下载
        FileCacheLoader.startLoad(list)
    }

    /**
     * Reuses an existing view so repeated start or data messages do not add duplicates.
     */
    private fun ensureGiftView() {
        if (giftView != null) {
            return
        }
        removeGiftView()
        val view = GiftLogicView(feature)
        giftView = view
        feature?.addView(view)
    }

    /**
     * Removal failures are swallowed, and the reference is cleared either way so the next
     * ensureGiftView builds a fresh view.
     */
    private fun removeGiftView() {
        giftView?.also {
            runCatching {
                removeView(it)
            }
        }
        giftView = null
    }
}
