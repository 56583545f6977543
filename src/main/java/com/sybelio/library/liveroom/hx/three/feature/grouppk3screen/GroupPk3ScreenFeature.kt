/*
 * Drives the three-screen group PK display. The start, stage-score and stop handlers each create a
 * fresh GroupPK3ScreenAnimView, add it to the feature, log a statistics event and ask the view to
 * play the matching animation. The state shared across calls is pkId and mPreGroupPKInfo, which is
 * the PK snapshot that score animations start from and that pkOver clears. On room entry,
 * initPreScoreResult either keeps an in-progress snapshot or, for a finished PK with an unclaimed
 * reward, schedules ShowBoxRejoinRunnable one second later. releaseFeature drops any such pending
 * callback.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppk3screen

import android.content.Context
import android.os.Handler
import android.view.ViewGroup
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.socket.kodec.GroupPKInfo
import com.sybelio.library.liveroom.hx.socket.kodec.GroupPKStatus
import com.sybelio.library.liveroom.hx.socket.kodec.StartPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.StopPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.UpdatePkResultBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.callback.I3ScreenPKNotify
import com.sybelio.library.liveroom.manager.message.MessageManager

/**
 * 描述：3screen pk
 *
 */
class GroupPk3ScreenFeature : LiveFeature {

    /**
     * A no-argument Handler binds to the constructing thread's Looper, so the delayed box display
     * runs on that thread.
     */
    private val mHandler = Handler()
    /**
     * Holds the PK snapshot kept on entry or built by the first score update; it is null before
     * either happens and after pkOver.
     */
    private var mPreGroupPKInfo: GroupPKInfo? = null
    /**
     * Empty until startPk or pkOver supplies an id; other classes can read it but cannot set it.
     */
    var pkId: String = ""
        private set

    constructor(context: Context?, parentFeature: BoardType?) : super(context,parentFeature)

    constructor(context: Context?, parentFeature: BoardType?, level: Int) : super(context,parentFeature,level)

    override fun initialFeature(container: ViewGroup?) {
        super.initialFeature(container)
        bingingObserverHandler(Pk3ScreenObserver(this))
        // Showing this feature shuts out the recommend board; exclusBoad repeats the same call for
        // outside callers.
        exclusiveFeature(BoardType.RECOMMEND_BOARD)
    }

    override fun dismissFeatureView(isExitClass: Boolean) {
        super.dismissFeatureView(isExitClass)
    }

    override fun releaseFeature() {
        super.releaseFeature()
        // A null token removes every pending callback, so a box rejoin scheduled on entry cannot
        // fire after release.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun feature(): BoardType {
        return BoardType.PK_3SCREEN
    }

    fun initPreScoreResult(info: UserAndGroupInfo) {
        info.group_pk_info?.let {
            // Only an in-progress PK becomes the base for later score animations; any other status
            // leaves mPreGroupPKInfo untouched.
            if (GroupPKStatus.GROUP_PK_HAS_IN_PROCESSING == it.pk_status) {
                mPreGroupPKInfo = it
            }
            //进入房间的时候根据pk_status为pk结束且 has_get_reward 是false时显示开宝箱
            if (GroupPKStatus.GROUP_PK_HAS_OVER == it.pk_status && !it.has_get_reward) {
                // The runnable captures this info and feature and fires after 1000 ms;
                // showBoxRejoin still skips it if a view is already showing by then.
                mHandler.postDelayed(ShowBoxRejoinRunnable(it, this), 1000)
            }
        }
    }

    fun exclusBoad() {
        this.exclusiveFeature(BoardType.RECOMMEND_BOARD)
    }

    fun releaseCurrentView(view: GroupPK3ScreenAnimView) {
        removeView(view)
        // The view is detached from this feature first and only then told to tear itself down.
        view.onDestroy()
    }

    fun showBoxRejoin(info: GroupPKInfo) {
        // When currents is non-empty, the box is dropped rather than stacked over the existing
        // view.
        if (currents.isNotEmpty()) {
            return
        }

        // Without a parent, nothing is shown and the call has no effect.
        parent?.let {
            val view = GroupPK3ScreenAnimView(it.context, this@GroupPk3ScreenFeature)
            addView(view)
            view.showBoxRejoin(info.pk_result)
        }
    }

    /**
     * 显示PK搜索对手
     */
    fun startPk(pk: StartPkBroadcast) {

        // A null pk_id keeps whatever pkId was already set.
        pk.pk_id?.let {
            pkId = it
        }
        parent?.let {
            val view = GroupPK3ScreenAnimView(it.context, this@GroupPk3ScreenFeature)
            addView(view)
            LiveRoomSdkStatisticsManager.onEventAnyInfo("show_start_pk_animation")
            view.showSearchOpponent(pk)

            // The same broadcast is also forwarded to I3ScreenPKNotify subscribers once the
            // animation has started.
            MessageManager.getNotifySubscribe(it.context).sendMessage(I3ScreenPKNotify::class.java, pk)

        }
    }

    /**
     * 显示PK阶段比分变化
     */
    fun showScoreProgress(update: UpdatePkResultBroadcast) {

        // Without an entry snapshot, an empty GroupPKInfo is built and stored, so later updates in
        // the same PK reuse that object.
        val info = mPreGroupPKInfo ?: GroupPKInfo.Builder().build().also {
            mPreGroupPKInfo = it
        }
        parent?.let {
            val view = GroupPK3ScreenAnimView(it.context, this@GroupPk3ScreenFeature)
            addView(view)
            LiveRoomSdkStatisticsManager.onEventAnyInfo("show_stage_score_animation")
            view.showScoreProgress(info, update)

        }
    }

    /**
     * 显示PK结束
     */
    fun pkOver(stop: StopPkBroadcast) {
        // The stop message's id is used only when startPk never set one, for example after joining
        // mid-PK; an existing id is never overwritten here.
        if (pkId.isEmpty()) {
            stop.pk_id?.let {
                pkId = it
            }
        }
        parent?.let {
            val view = GroupPK3ScreenAnimView(it.context, this@GroupPk3ScreenFeature)
            addView(view)
            LiveRoomSdkStatisticsManager.onEventAnyInfo("show_stop_pk_animation")
            view.showPkOver(stop)
            MessageManager.getNotifySubscribe(it.context).sendMessage(I3ScreenPKNotify::class.java, stop)
        }
        // Cleared even when there is no parent, so the next PK's score updates start from a new
        // snapshot.
        mPreGroupPKInfo = null
    }
}
