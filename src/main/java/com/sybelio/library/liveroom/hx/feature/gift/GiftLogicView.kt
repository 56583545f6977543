/*
 * Gift panel driven by a GiftLogicAgent and its model. attachStatusView puts a status view at the
 * bottom of the layout; tapping it switches to immersive mode, lazily builds the gift list and
 * fills it with the model's gifts. Sending a gift from the list is throttled and then charged
 * through CommodityApi. Only a successful charge updates the balance shown, sends the gift over
 * the socket, plays a thank animation, posts events through MessageManager and bumps the per-gift
 * count that can disable sending. onDestroy clears the child views so the next attach rebuilds
 * them.
 */
package com.sybelio.library.liveroom.hx.feature.gift

import android.content.Context
import android.view.View
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.CourseEntity
import com.sybelio.library.liveroom.hx.feature.gift.data.GiftEntry
import com.sybelio.library.liveroom.hx.feature.gift.view.GiftListView
import com.sybelio.library.liveroom.hx.feature.gift.view.GiftStatusView
import com.sybelio.library.liveroom.hx.feature.gift.view.GiftThankView
import com.sybelio.library.liveroom.hx.http.CommodityApi
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicRelativeLayout
import com.sybelio.library.liveroom.hx.socket.kodec.GiftDetail
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.svga.SvgaFileLoader
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout
import com.sybelio.library.liveroom.support.widget.LogicRelativeLayout
import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import org.json.JSONObject

class GiftLogicView : AbstractLogicRelativeLayout<GiftLogicAgent> {
    private var giftStatusView: GiftStatusView? = null
    private var giftListView: GiftListView? = null

    /**
     * Time of the last click accepted by onSendAAction; clicks within 2000 ms of it are ignored.
     */
    var cliclTime: Long = 0
    /**
     * True while a consumeBalance request is in flight; both HTTP callbacks clear it, so only one
     * charge runs at a time.
     */
    var isConsumeBalance = false

    private var svgaFileLoader: SvgaFileLoader? = null
    constructor(context: Context?, logicAgent: GiftLogicAgent) : super(context, logicAgent) {

    }

    constructor(context: Context?, messageData: MessageData<*>?, logicAgent: GiftLogicAgent) : super(context, messageData, logicAgent) {

    }

    constructor(feature: LogicFeature?) : super(feature) {

    }

    constructor(feature: LogicFeature?, messageData: MessageData<*>?) : super(feature, messageData) {

    }

    /**
     * Detaches the status view if attached, creates it and its click listener only once, then adds
     * it at index 0 so views added later, such as the gift list, draw above it.
     */
    fun attachStatusView() {
        if (giftStatusView?.parent != null) {
            giftStatusView?.let { removeView(it) }
        }
        if (giftStatusView == null) {
            giftStatusView = GiftStatusView(context)
            giftStatusView?.rlBagStatusRoot?.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    LiveCourseGlobalConfig.switchImmersive(true)
                    //进入状态后，才初始化view
                    showGiftListView()
                    // Runs after showGiftListView because setGiftList is called through a nullable
                    // reference and does nothing until the list view exists.
                    showGiftData()
                }
            })
        }
        val view = giftStatusView ?: return

        if (view.parent != null) return
        addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun showGiftData() {
        // Wraps each GiftDetail from the model in a GiftEntry; with no agent, model or gift list
        // the list view gets an empty list.
        val list = mutableListOf<GiftEntry>()
        val model = logicAgent?.model
        model?.gifts?.forEach { giftDetail ->
            val entry = GiftEntry()
            entry.detail = giftDetail
            list.add(entry)
        }
        giftListView?.setGiftList(list)
    }

    /**
     * 延迟创建listView，先通过status页面激活
     */
    private fun showGiftListView() {
        if (giftListView?.parent != null) {
            giftListView?.let { removeView(it) }
        }
        // Created once and reused; its send callback routes every tapped entry to onSendAAction
        // and drops null entries.
        if (giftListView == null) {
            val agent = logicAgent!!
            giftListView = GiftListView(agent.feature)
            giftListView?.callback = (object : GiftListView.GiftListCallback {
                override fun onGiftSend(gift: GiftEntry?) {
                    gift?.let { onSendAAction(it.detail) }
                }

            })
        }

        val listView = giftListView ?: return
        if (listView.parent != null) return
        // Added without an index, so it lands on top of the status view added at index 0.
        addView(listView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Children are removed first, then each is given its own onDestroy when it is one of the
     * lifecycle layouts, and the fields are cleared so attachStatusView and showGiftListView
     * rebuild them.
     */
    override fun onDestroy() {
        removeAllViews()
        (giftStatusView as? CourseRelativeLayout)?.onDestroy()
        giftStatusView = null

        (giftListView as? LogicRelativeLayout<*>)?.onDestroy()
        giftListView = null

        super.onDestroy()
    }

    /**
     * The thank view is attached to the parent of the agent's feature, not to this layout; if the
     * agent, feature or parent is null it is never attached, yet playback is still started on it.
     */
    private fun playSvgaView(data: GiftDetail) {
        val thankView = GiftThankView(context)
        logicAgent?.feature?.parent?.addView(thankView)
        thankView.playSvgaView(data)
    }

    /**
     * Dropping the earlier loader's callback keeps its late result from starting a second
     * animation; the thank animation plays whether the new file loads or fails.
     */
    private fun prepareSvgaView(data: GiftDetail) {
        //停止上一个礼物的播放
        svgaFileLoader?.callback = null
        svgaFileLoader = null

        // The current time in milliseconds serves as the loader's token.
        val token = System.currentTimeMillis().toString()
        val loader = SvgaFileLoader(token, object : SvgaFileLoader.Callback {
            override fun onSvgaLoaded(path: String, token: String) {
                playSvgaView(data)
            }

            override fun onSvgaFailed(path: String, token: String) {
                playSvgaView(data)
            }

        })
        svgaFileLoader = loader
        loader.loadSvga(data.gift_dynamic_url ?: "")
    }

    /**
     * A click at t=10000 is accepted; one at t=11500 is ignored since 1500 is not over 2000; one
     * at t=12100 passes. The timestamp is updated before the in-flight check, so a click rejected
     * by isConsumeBalance still restarts the 2000 ms window.
     */
    private fun onSendAAction(giftDetail: GiftDetail) {
        if (System.currentTimeMillis() - cliclTime > 2000) {
            cliclTime = System.currentTimeMillis()
            //扣费
            if (isConsumeBalance) return
            isConsumeBalance = true
            val consumePrice = giftDetail.gift_price
            // Joins the gift id and the current time with a colon, for example "g1:12345".
            val requestId = giftDetail.id + ":" + System.currentTimeMillis()
            val userId: String = LiveCourseGlobalConfig.LIVE_INFO.liveConfig?.teacher_data?.user_id ?: ""
            CommodityApi.consumeBalance(consumePrice, requestId, userId, object : HttpCallback<String?> {
                override fun onSuccess(t: String?) {
                    // Cleared before parsing so a malformed response still lets the next gift be
                    // sent.
                    isConsumeBalance = false
                    try {
                        val result = JSONObject(t)
                        val data = result.optJSONObject("data")
                        // Only a data object whose success flag is true counts as a completed
                        // charge; anything else goes to the else branch with the server's info
                        // text.
                        if (data != null && data.optBoolean("success")) {
                            val remainCount = data.optInt("remainCount")
                            giftListView?.resetSeaStar(remainCount)
                            //发送礼物
                            showGiftSendView(giftDetail)

                            //送老师xxx
                            val eventSubscribe = MessageManager.getEventSubscribe()
                            val courseEntity = CourseEntity("送老师" + giftDetail.name)
                            // The gift image URL travels in the courseId field of the event sent
                            // under code 10031.
                            courseEntity.courseId = giftDetail.gift_url
                            eventSubscribe.sendMessage(10031, courseEntity)
                            //更新赠送数量，控制按钮是否可用
                            var count = 0

                            // 读取count
                            val model = logicAgent?.model
                            if (model != null) {
                                // Read-modify-write of the per-gift counter: a stored 2 for this
                                // gift id becomes 3, a missing entry starts from 0 and becomes 1;
                                // if giftCounts itself is null the increment is not stored.
                                val giftCounts = model.giftCounts
                                count = giftCounts?.get(giftDetail.id ?: "") ?: 0
                            }
                            count++
                            // 再写入count
                            logicAgent?.model?.giftCounts?.set(giftDetail.id ?: "", count)

                            // Checked right after the write, so the send that reaches the limit is
                            // the one that disables the button and posts the notice under code
                            // 5001.
                            if (logicAgent?.model?.isThresholdReached == true) {
                                giftListView?.setSendBtn(false)
                                val eventSubscribe2 = MessageManager.getEventSubscribe()
                                eventSubscribe2.sendAsyncMessage(
                                    5001,
                                    "本轮献礼次数已全部用完")
                            }
                        } else {
                            val info = result.optString("info")
                            result.optInt("errorCode")
                            val eventSubscribe2 = MessageManager.getEventSubscribe()
                            eventSubscribe2.sendAsyncMessage(
                                5001,
                                "献礼失败:" + info)
                            // On a rejected charge no remainCount is read; the list view reloads
                            // its balance instead.
                            giftListView?.reloadSeaStar()
                        }

                    } catch (e: Exception) {
                        // Parse errors are only printed; isConsumeBalance was already cleared
                        // above.
                        e.printStackTrace()
                    }
                }

                // Transport failure: the guard is released and the exception message is posted
                // under 5001, leaving the shown balance unchanged.
                override fun onFailure(e: Exception?) {
                    isConsumeBalance = false
                    val eventSubscribe = MessageManager.getEventSubscribe()
                    eventSubscribe.sendAsyncMessage(
                        5001,
                        "献礼失败:" + e?.message)
                }
            })
        }
    }

    /**
     * Called from onSendAAction after a successful charge: sends the gift over the socket tagged
     * with the model's presentGiftId, then starts loading its animation.
     */
    fun showGiftSendView(data: GiftDetail) {

        LiveSocketManager.sendGiftsReq(logicAgent?.model?.presentGiftId.toString(), mutableListOf(data), SocketCallback())

        prepareSvgaView(data)
    }
    internal class SocketCallback: LiveSocketManager.SocketCallback {
        override fun onRequestReady(rp: RequestPackage?) {
            super.onRequestReady(rp)

        }

        override fun onResponse(
                type: MsgType?,
                message: Message<*, *>?,
                envelope: MessageEnvelope?
        ) {

        }

    }

    /**
     * Shows a thank view from the given SVG content directly, skipping SvgaFileLoader; it is
     * attached to the feature's parent in the same way as playSvgaView.
     */
    fun showGiftThankWithSvg(data: GiftDetail, svg_content: String) {
        val thankView = GiftThankView(context)
        logicAgent?.feature?.parent?.addView(thankView)
        thankView.showGiftThankView(svg_content)
    }

}
