/*
 * Turns reward notifications from the message bus into on-screen effects inside this live-room
 * feature. After initialFeature registers it for four notify classes, handleMessage routes each
 * one. Star-fly notifications play a star animation over the parent view. A show notification
 * builds and adds a reward popup, and a dismiss notification removes it. At most one popup is held
 * in mRewardView at a time: showing a new one removes the old one, and the popup's own close
 * callback removes it and also dismisses the whole feature view.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward

import android.content.Context
import android.view.ViewGroup
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.BaseRewardBuilder
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.StarFlyAnimData
import com.sybelio.library.liveroom.hx.three.feature.newreward.notify.StarFlyAnimNotify
import com.sybelio.library.liveroom.hx.three.feature.newreward.notify.StarFlyAnimNotifyWithoutAdd
import com.sybelio.library.liveroom.hx.three.feature.newreward.pop.BaseRewardPopView
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.message.MessageManager

class RewardPopFeature(context: Context?, parentEnum: BoardType?, level: Int) : LiveFeature(context, parentEnum, level), CourseNotifyObserver, BaseRewardPopView.OnRewardViewClose {

    /**
     * Set only by showRewardData and cleared only by dismissRewardView; null means no popup is
     * currently added to this feature.
     */
    var mRewardView: BaseObserverView? = null

    /**
     * Data is cast per notify class; for the two star cases a payload that is null or not
     * StarFlyAnimData is logged and then ignored.
     */
    override fun handleMessage(what: Class<out MessageNotify>?, data: Any?, messageData: MessageData<Class<out MessageNotify>>?) {
        when (what) {
            StarFlyAnimNotify::class.java -> {
                val rewardCount = data as? StarFlyAnimData
                LiveLog.d("cheng", "rewardCount = $rewardCount")
                rewardCount?.let { startFlyAnim(it) }
            }
            StarFlyAnimNotifyWithoutAdd::class.java -> {
                val rewardCount = data as? StarFlyAnimData
                LiveLog.d("cheng", "rewardCount = $rewardCount")
                rewardCount?.let { startFlyAnimWithOutAdd(it) }
            }
            RewardObserver.NotifyRewardViewShow::class.java -> {
                LiveLog.d("passcard", "handleMessage NotifyRewardViewShow")
                // Unlike the star cases this cast is unchecked, so non-null data of another type
                // throws ClassCastException; null data is skipped.
                data?.let { showRewardData(it as BaseRewardBuilder<*>) }
            }
            RewardObserver.NotifyRewardViewDismiss::class.java -> {
                LiveLog.d("passcard", "handleMessage NotifyRewardViewDismiss")
                dismissRewardView()
            }
        }
    }

    /**
     * Does nothing when no popup is held, so it can be called before every show and on every
     * close.
     */
    private fun dismissRewardView() {
        mRewardView?.let {
            removeView(it)
            mRewardView = null
        }
    }

    private fun showRewardData(rewardData: BaseRewardBuilder<*>) {
        // In playback, popups are shown only in the new playback mode; in any other playback the
        // request is dropped before the current popup is touched.
        if(LiveCourseGlobalConfig.isPlayback() && !LiveCourseGlobalConfig.isNewPlayback()) return
        // 覆盖掉另一种奖励
        dismissRewardView()

        // The builder gets this feature as its close listener, so a close inside the popup comes
        // back to onCloseView. If createView returns null, nothing is added and only a log line is
        // written.
        mRewardView = rewardData.withRewardViewClose(this).createView()

        mRewardView?.let {
            addView(it)
        } ?: LiveLog.d("votefeature", "mRewardView.getView() == null")
    }

    private fun startFlyAnim(data: StarFlyAnimData) {
        // parent is asserted non-null, so this must run after initialFeature has given the feature
        // a parent. The end callback is empty, and rewardQuery runs right after the call even when
        // showFlyStarAnim returns early without drawing any star.
        StarFlyAnimBy.showFlyStarAnim(LiveCourseGlobalConfig.getActivcity(), parent!!) {
        }
        // 获取一次星星数
        LiveSocketManager.rewardQuery(1)
    }

    private fun startFlyAnimWithOutAdd(data: StarFlyAnimData) {
        // Each notification gets its own fly view, added to this feature, so overlapping
        // notifications play side by side.
        var flyView: RewardStarFlyView? = RewardStarFlyView(parent!!.context)
        addView(flyView)

        // On finish the view clears its children, removes itself and drops the captured reference,
        // so a repeated callback finds flyView null and does nothing.
        flyView?.startStarFlyAnim(data) {
            flyView?.removeAllViews()
            removeView(flyView)
            flyView = null
        }
    }

    override fun feature(): BoardType {
        return BoardType.REWARD_POP
    }

    override fun initialFeature(parent: ViewGroup?) {
        super.initialFeature(parent)
        bingingObserverHandler(CourseSessionEventDispatcher(this))
        // This list must match the classes handled in handleMessage; a class handled there but not
        // subscribed here is never delivered.
        MessageManager.getNotifySubscribe().subscribe(this,
                StarFlyAnimNotify::class.java,
                StarFlyAnimNotifyWithoutAdd::class.java,
                RewardObserver.NotifyRewardViewShow::class.java,
                RewardObserver.NotifyRewardViewDismiss::class.java)
        exclusiveFeature(BoardType.RECOMMEND_BOARD)
    }

    /**
     * Closing from inside the popup removes it and then dismisses the feature view as a whole,
     * while NotifyRewardViewDismiss only removes the popup.
     */
    override fun onCloseView(baseObserverView: BaseObserverView, questionId: String?) {
        dismissRewardView()
        dismissFeatureView()
    }


}
