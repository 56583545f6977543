/*
 * Shows a panel where the user picks one gift from a three-column grid and sends it, with the coin
 * balance shown and the panel placed clear of the course video areas. init inflates the layout and
 * wires the close button, the send button and the adapter's selection listener. It then positions
 * the panel, fetches the balance and starts with sending disabled. A selection is checked against
 * remainCount, which reloadSeaStar or resetSeaStar set, and sending is handed to callback. The
 * send button stays dimmed while the logic agent's model reports its threshold reached, and
 * onRefreshLayout repositions the panel when the course layout changes.
 */
package com.sybelio.library.liveroom.hx.feature.gift.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.feature.gift.GiftLogicAgent
import com.sybelio.library.liveroom.hx.feature.gift.adapter.GiftListAdapter
import com.sybelio.library.liveroom.hx.feature.gift.data.GiftEntry as GiftData
import com.sybelio.library.liveroom.hx.http.CommodityApi
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicRelativeLayout
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver
import com.sybelio.library.liveroom.manager.message.MessageManager
import org.json.JSONObject

class GiftListView : AbstractLogicRelativeLayout<GiftLogicAgent>, CourseRefreshLayoutObserver {

    private var rv_gifts_layout: RelativeLayout? = null
    private var mRecycleView: RecyclerView? = null
    private var mAdapter: GiftListAdapter? = null
    private var tv_gift_value_count: AppCompatTextView? = null
    private var gridLayoutManager: GridLayoutManager? = null

    private var tv_gift_send: AppCompatTextView? = null

    /**
     * Balance that each selected gift's price is compared against; it stays 0 until the fetch
     * returns, so until then any gift with a positive price counts as unaffordable.
     */
    var remainCount: Int = 0
    /**
     * Cleared on every attach, so reopening the panel needs a fresh pick before sending.
     */
    private var selectedData: GiftData? = null
    var callback: GiftListCallback? = null

    constructor(feature: LogicFeature?) : super(feature)

    constructor(context: Context?, logicAgent: GiftLogicAgent) : super(context, logicAgent)

    constructor(context: Context?, messageData: MessageData<*>?, logicAgent: GiftLogicAgent) : super(context, messageData, logicAgent)

    constructor(feature: LogicFeature?, messageData: MessageData<*>?) : super(feature, messageData)

    override fun init(context: Context?) {
        super.init(context)
        val view = inflate(context, R.layout.live_hx_common_gift_list_view, null)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        rv_gifts_layout = view.findViewById<RelativeLayout?>(R.id.rv_gifts_layout)
        tv_gift_value_count = view.findViewById<AppCompatTextView?>(R.id.tv_gift_value_count)
        tv_gift_send = view.findViewById<AppCompatTextView?>(R.id.tv_gift_send)

        view.findViewById<AppCompatImageView>(R.id.tv_gift_close).setOnClickListener {
            dissmissAnima()
        }
        tv_gift_send?.setOnClickListener {
            // Checked before the callback, so once the threshold is reached even an enabled button
            // cannot send; a message is posted through MessageManager instead.
            if(logicAgent?.model?.isThresholdReached == true){
                MessageManager.getInstance().sendAsyncMessage(5001,"本轮献礼次数已全部用完")
                return@setOnClickListener
            }
            callback?.onGiftSend(selectedData)
        }
        setVisibility(View.VISIBLE)

        mRecycleView = view.findViewById<View>(R.id.rv_gifts) as RecyclerView
        gridLayoutManager = GridLayoutManager(context, 3)
        mRecycleView?.layoutManager = gridLayoutManager
        mAdapter = GiftListAdapter(context)
        mAdapter?.setOnGiftSelectListener(object : GiftListAdapter.OnGiftSelectListener {
            override fun onSelect(gift: GiftData?) {
                // Picking the same gift again is ignored, so the shortage message is not repeated.
                if (selectedData == gift) {
                    return
                }
                selectedData = gift
                // A gift with no detail or price counts as 0 and is always sendable; with
                // remainCount 50 and a price of 80 the button is disabled and the shortage message
                // is posted.
                if (remainCount >= (selectedData?.detail?.gift_price ?: 0)) {
                    //可以赠送
                    setSendBtn(true)
                } else {
                    setSendBtn(false)
                    MessageManager.getInstance().sendAsyncMessage(5001,"金币不足")
                }
            }
        })
        mRecycleView?.setAdapter(mAdapter)
        // Needs rv_gifts_layout and mRecycleView from the lookups above.
        resetLocation()
        reloadSeaStar()
        setSendBtn(false)
        // Registers this view as a CourseRefreshLayoutObserver, so course layout refreshes can
        // reach onRefreshLayout.
        bingingObserverHandler(
            CourseSessionEventDispatcher(
                this
            )
        )
    }

    /**
     * Margins start from the course video margins plus the second video width on the right. In
     * small class on pad, the right margin drops that width and the bottom margin rises above the
     * second video strip. In small class on phone, the right margin adds the second video's own
     * horizontal margins. Otherwise, in master full screen, the panel shifts by half the second
     * width: with width 200 and right margin 10, the right margin goes from 210 to 110 and the
     * left margin grows by 100.
     */
    private fun resetLocation() {
        val data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
        var leftMargin = data.courseVideoMarin.left
        var rightMargin = data.courseVideoMarin.right + data.landscapeSecondWidth
        var bottomMargin = data.courseVideoMarin.bottom
        if (LiveCourseGlobalConfig.isSmallClass()) {
            //小班模式
            if (LiveCourseGlobalConfig.isPadLayout()) {
                //pad 模式
                bottomMargin += data.secondVideoMarin.bottom + data.secondVideoMarin.top + data.landscapeSecondHeight
                rightMargin = data.courseVideoMarin.right
            } else {
                //手机模式
                rightMargin =
                    data.courseVideoMarin.right + data.landscapeSecondWidth + data.secondVideoMarin.right + data.secondVideoMarin.left
            }
        } else {
            if (LiveCourseGlobalConfig.isMasterFullScreen()) {
                leftMargin += data.landscapeSecondWidth / 2
                rightMargin -= data.landscapeSecondWidth / 2
            }
        }
        //设置礼物框边距
        var params = (rv_gifts_layout?.layoutParams) as? LayoutParams
        params?.leftMargin = leftMargin
        params?.rightMargin = rightMargin
        params?.bottomMargin = bottomMargin
        rv_gifts_layout?.layoutParams = params
        // The grid assumes three 120dp cells, and the width left over in landscapeFirstWidth is
        // split into eighths for each side; a first width of 1200px with 1080px of cells gives
        // 15px.
        val gif_width = ScreenUtils.dp2px(context!!, 120f) * 3
        val padding_ = (data.landscapeFirstWidth - gif_width) / 8
        mRecycleView?.setPadding(padding_, 0, padding_, 0)
    }

    /**
     * Runs each time the panel is added again after dissmissAnima removed it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setSendBtn(false)
        selectedData = null
    }

    // 从父布局移除自身
    fun dissmissAnima() {
        try {
            val viewGroup = parent as? ViewGroup?
            viewGroup?.removeView(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onRefreshLayout(layoutData: CourseActivityLayoutData?, isForceCreate: Boolean) {
        resetLocation()
    }

    fun reloadSeaStar() {

        // Reads data.balance from the JSON body, and a missing object or field gives 0. A body
        // that cannot be parsed is only logged, and a failure leaves remainCount and the label
        // unchanged.
        CommodityApi.fetchRemainCount(object : HttpCallback<String> {
            override fun onSuccess(result: String?) {
                try {
                    val obj = JSONObject(result)
                    val data = obj.optJSONObject("data")
                    remainCount = data?.optInt("balance", 0) ?: 0
                    tv_gift_value_count?.text = remainCount.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(e: Exception?) {
            }
        })
    }

    /**
     * Sets the balance without a request, and does not re-check the send button against the
     * current selection.
     */
    fun resetSeaStar(num: Int) {
        remainCount = num
        tv_gift_value_count?.text = num.toString()
    }

    fun setGiftList(list: List<GiftData>) {
        // Only the first three gifts are shown, filling one row of the three-column grid.
        if (list.size > 3) {
            mAdapter?.setData(list.subList(0, 3))
        } else {
            mAdapter?.setData(list)
        }

        mAdapter?.notifyDataSetChanged()
    }

    interface GiftListCallback {
        fun onGiftSend(gift: GiftData?)
    }

    fun setSendBtn(enable: Boolean) {
        // A reached threshold dims the button but leaves isEnabled as it was; the click handler's
        // own check then blocks sending.
        if(logicAgent?.model?.isThresholdReached == true){
            tv_gift_send?.alpha = 0.4f
            return
        }
        if (enable) {
            tv_gift_send?.isEnabled = true
            tv_gift_send?.alpha = 1f
        } else {
            tv_gift_send?.isEnabled = false
            tv_gift_send?.alpha = 0.4f
        }
    }


}
