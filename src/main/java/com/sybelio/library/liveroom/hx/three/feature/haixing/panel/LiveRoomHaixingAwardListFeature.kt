/*
 * Manages the award list panel shown at the bottom left of the live room, driven by the
 * HaixingPanelObserver bound in initialFeature. Views live in the inherited currents list, and
 * each LiveRoomHaixingAwardListView carries an adapter type: 1 for red packet grabs, 2 for PK box
 * rewards. initView creates a view on demand, and the update methods forward broadcasts to every
 * award list view. After pkOver, PK rewards are accepted for MSG_DISMISS_TIME_OUT, and then a
 * delayed handler message removes the type 2 view.
 */
package com.sybelio.library.liveroom.hx.three.feature.haixing.panel

import android.content.Context
import android.os.Handler
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData
import com.sybelio.library.liveroom.feature.haixing.panel.LiveRoomHaixingAwardListView
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.socket.kodec.GetPkRewardBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.RedPacketBubbleBroadcast
import com.sybelio.utils.Utils
import kotlin.random.Random

class LiveRoomHaixingAwardListFeature : LiveFeature {

    /**
     * Bound to the constructing thread's Looper, so the feature must be created on a thread that
     * has one; its callback handles the delayed dismiss message.
     */
    private val mHandler = Handler(FeatureHandlerCallback(this))
    /**
     * Starts at construction time, so PK rewards are accepted for the first 30 seconds even before
     * any pkOver.
     */
    private var mPKEndTime = System.currentTimeMillis()

    constructor(context: Context, featureEnum: BoardType) : super(context, featureEnum)
    constructor(context: Context?, parentFeature: BoardType?, level: Int) : super(context, parentFeature, level)

    private fun releaseAllView() {
        // Iterates a copy so that removeView inside releaseCurrentView can change currents without
        // disturbing the loop.
        val copyCurrent = ArrayList<ViewGroup>(currents)
        copyCurrent.forEach {
            if (it is LiveRoomHaixingAwardListView) {
                releaseCurrentView(it)
            }
        }
        copyCurrent.clear()
    }

    private fun testPKAwardList() {
        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                val build = GetPkRewardBroadcast.Builder().apply {
                    nickname = "test name : ${Random.nextInt(1000)}"
                    user_id = Random.nextInt(1000)
                }
                updatePKBoxAwardList(build.build())
                handler.postDelayed(this, 300)
            }
        }, 1000)
    }

    override fun dismissFeatureView(exclusive: Boolean) {
        releaseAllView()
        super.dismissFeatureView(exclusive)
    }

    override fun feature(): BoardType {
        return BoardType.HAIXING_AWARD_LIST_PANEL
    }

    /**
     * Example: on a phone layout the box is 200 by 168 dp. In master full screen with a landscape
     * second width of 300 px, the left margin becomes dip2px(15) plus 150 px. With no parent set,
     * the base class params are used.
     */
    override fun generateLayoutParams(): RelativeLayout.LayoutParams {
        parent?.let {
            val boxView = it

            val type = if (LiveCourseGlobalConfig.isPadLayout()) {
                224f
            } else {
                168f
            }

            val boxWidth = Utils.dip2px(boxView.context, 200f)
            val boxHeight = Utils.dip2px(boxView.context, type)

            val layoutParams = RelativeLayout.LayoutParams(
                    boxWidth, boxHeight

            )
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            if (LiveCourseGlobalConfig.isMasterFullScreen()) {
                val config: CourseActivityLayoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
                layoutParams.leftMargin = Utils.dip2px(boxView.context, 15f) + (config.getLandscapeSecondWidth() / 2f).toInt()

            } else {
                layoutParams.leftMargin = Utils.dip2px(boxView.context, 15f)
            }

            layoutParams.bottomMargin = Utils.dip2px(boxView.context, 8f)

            return layoutParams
        } ?: run {
            return super.generateLayoutParams()
        }
    }

    /**
     * A new view is added only when the feature holds no views at all and a parent exists. Every
     * award list view is then re-initialised with adapterType, so an existing type 1 list switches
     * to type 2 on pkOver.
     */
    fun initView(adapterType: Int) {
        if (currents.isEmpty()) {
            parent?.let { addView(LiveRoomHaixingAwardListView(it.context, this)) }
        }
        currents.forEach {
            if (it is LiveRoomHaixingAwardListView) {
                it.initRecyclerView(adapterType)
            }
        }
    }

    override fun initialFeature(parent: ViewGroup?) {
        super.initialFeature(parent)
        bingingObserverHandler(HaixingPanelObserver(this))
    }

    fun insertBubbleMessage(data: Any) {
        currents.forEach {
            if (it is LiveRoomHaixingAwardListView) {
                it.addBubbleData(data)
            }
        }
    }

    /**
     * Removing the pending message first means a repeated pkOver restarts the 30 second countdown
     * instead of stacking dismissals.
     */
    fun pkOver() {
        mPKEndTime = System.currentTimeMillis()
        initView(2)
        mHandler.removeMessages(MSG_WHAT_DISMISS)
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_DISMISS, MSG_DISMISS_TIME_OUT)
    }

    /**
     * releaseAll runs before the view is removed, and onDestroy runs last.
     */
    fun releaseCurrentView(view: LiveRoomHaixingAwardListView) {
        view.releaseAll()
        removeView(view)
        view.onDestroy()
    }

    /**
     * Only award list views whose mAdapterType equals adapterType are released; all other views in
     * currents stay.
     */
    fun releaseSpecifyView(adapterType: Int) {
        val copyCurrent = ArrayList<ViewGroup>(currents)
        copyCurrent.forEach {
            if (it is LiveRoomHaixingAwardListView && it.mAdapterType == adapterType) {
                releaseCurrentView(it)
            }
        }
        copyCurrent.clear()
    }

    fun updatePKBoxAwardList(rewardBroadcast: GetPkRewardBroadcast?) {
        // Example: with pkOver at time t, a reward at t + 12000 ms is shown, while one at t +
        // 31000 ms is dropped before it is logged.
        if (System.currentTimeMillis() - mPKEndTime > MSG_DISMISS_TIME_OUT) {
            return
        }
        LiveRoomSdkStatisticsManager.onEventAnyInfo("get_other_pk_reward_broadcast")

        currents.forEach {
            if (it is LiveRoomHaixingAwardListView) {
                it.updateAwardList(rewardBroadcast)
            }
        }
    }

    fun updateRedAwardList(redPacketBubbleBroadcast: RedPacketBubbleBroadcast?) {
        currents.forEach {
            if (it is LiveRoomHaixingAwardListView) {
                it.updateGrabRedMsg(redPacketBubbleBroadcast)
            }
        }
    }

    companion object {
        /**
         * Must match the literal 107 handled in FeatureHandlerCallback.
         */
        private const val MSG_WHAT_DISMISS = 107

        const val MSG_DISMISS_TIME_OUT = 30000L
    }
}
