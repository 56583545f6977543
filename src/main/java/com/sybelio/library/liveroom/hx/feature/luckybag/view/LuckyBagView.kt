/*
 * Hosts the lucky-bag panels (status, reward and pop views, plus an address dialog) and switches
 * between them as the logic agent's model changes. Each public show method creates its panel on
 * first use and attaches it only when it has no parent. It then pushes logicAgent.model into that
 * panel, and several methods also request the bag's user count over the socket. Showing the pop or
 * status panel detaches the reward panel, and onClickUsers detaches the pop panel before attaching
 * the reward one. onDestroy detaches every child and releases each panel before the parent's
 * teardown.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag.view

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.feature.luckybag.LuckyBagLogicAgent
import com.sybelio.library.liveroom.hx.feature.luckybag.view.reward.LuckyBagAddressDialog
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicRelativeLayout
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.kvo.message.MessageData

/**
 * Implements the pop view's callback so that the pop view's close action reaches onClickClose.
 */
class LuckyBagView :
    AbstractLogicRelativeLayout<LuckyBagLogicAgent>, LuckyBagPopView.LuckyBagPopCallback {
    /**
     * The three panel fields stay null until the first show call and are reset to null by
     * onDestroy.
     */
    private var statusView: LuckyBagStatusView? = null
    private var rewardView: LuckyBagRewardView? = null
    private var popView: LuckyBagPopView? = null
    private var addressDialog: LuckyBagAddressDialog? = null

    constructor(feature: LogicFeature?) : super(feature)

    constructor(context: Context?, logicAgent: LuckyBagLogicAgent) : super(context, logicAgent)

    constructor(context: Context?, messageData: MessageData<*>?, logicAgent: LuckyBagLogicAgent) :
        super(context, messageData, logicAgent)

    constructor(feature: LogicFeature?, messageData: MessageData<*>?) : super(feature, messageData)

    /**
     * Clicking anywhere on the reward panel detaches it, but the instance stays in rewardView so
     * later show calls reuse it.
     */
    private fun createRewardView(): LuckyBagRewardView {
        val rewardView = LuckyBagRewardView(context)
        rewardView.setOnClickListener { v: View? -> removeRewardView() }
        return rewardView
    }

    /**
     * Only detaches the panel and leaves rewardView set.
     */
    private fun removeRewardView() {
        if (rewardView != null) {
            removeView(rewardView)
        }
    }

    /**
     * Replaces the reward panel with a fresh instance and then picks a sub-view from the model.
     * With countdown 0 and joined false it shows the not-reward view; with countdown 0 and joined
     * true or null it shows the address view, because a null joined fails the == false check; with
     * countdown 1 it collapses the reward list; with any other value only the info is shown.
     */
    private fun refreshRewardView() {
        if (rewardView?.getParent() != null) {
            removeView(rewardView)
        }
        rewardView = createRewardView()
        // This path checks isSmallClass, while the other attach paths check
        // isSmallClassVideoSource.
        if (LiveCourseGlobalConfig.isSmallClass()) {
            addView(rewardView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        } else {
            addView(rewardView)
        }
        rewardView?.showInfo(logicAgent?.model)
        if (logicAgent?.model?.countdown == 0) {
            if (logicAgent?.model?.joined == false) {
                showNotRewardView()
            } else {
                showAddressView()
            }
        } else if (logicAgent?.model?.countdown == 1) {
            showRewardUsers()
        }
    }

    /**
     * Dismisses the previous dialog's submit dialog before creating a new one, so only one dialog
     * is held at a time.
     */
    private fun showConfirmCommitDlg() {
        addressDialog?.dismisSubmitDlg()
        addressDialog = LuckyBagAddressDialog()
        addressDialog?.showConfirmCommitDlg(logicAgent?.model)
    }

    /**
     * Clearing addressDialog makes the next confirm call build a new dialog.
     */
    fun dismisSubmitDlg() {
        if (popView?.getParent() != null) {
            removeView(popView)
        }
        addressDialog?.dismisSubmitDlg()
        addressDialog = null
    }

    fun removeStatusView() {
        if (statusView?.getParent() != null) {
            removeView(statusView)
        }
    }

    fun showGetRewardView() {
        if (rewardView == null) {
            rewardView = createRewardView()
        }
        // The parent check stops a second addView, which Android rejects for a view that already
        // has a parent.
        if (rewardView?.getParent() == null) {
            if (LiveCourseGlobalConfig.isSmallClassVideoSource()) {
                addView(rewardView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            } else {
                addView(rewardView)
            }
        }
        rewardView?.showGetRewardView(logicAgent?.model)
    }

    fun showConfirmDialog() {
        showConfirmCommitDlg()
    }

    fun showRewardUsers() {
        rewardView?.dismissLuckyBagRewardView()
    }

    /**
     * Invoked by the pop view; the instance is kept, so showLuckyBagPopView can reattach it.
     */
    override fun onClickClose() {
        if (popView != null) {
            removeView(popView)
        }
    }

    /**
     * The pop view is registered with this layout as its callback only once, when it is created,
     * and it is always attached full-size.
     */
    fun showLuckyBagPopView() {
        if (rewardView?.getParent() != null) {
            removeView(rewardView)
        }
        if (popView == null) {
            popView = LuckyBagPopView(context)
            popView?.setCallback(this)
        }
        if (popView?.getParent() == null) {
            addView(popView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }
        popView?.setData(logicAgent?.model)
    }

    fun showLuckyBagStatusView() {
        if (rewardView?.getParent() != null) {
            removeView(rewardView)
        }
        if (statusView == null) {
            statusView = LuckyBagStatusView(context)
            // This listener is set once, when the panel is created. A click enables immersive
            // mode, rebuilds the reward panel, collapses the user list when the status code is 2,
            // and then requests the user count, sending an empty id if the model has none.
            statusView?.rlBagStatusRoot?.setOnClickListener { v: View? ->
                LiveCourseGlobalConfig.switchImmersive(true)
                refreshRewardView()
                if (logicAgent?.model?.status?.status == 2) {
                    showRewardUsers()
                }
                LiveSocketManager.getLuckyBagUserCount(logicAgent?.model?.status?.luckyBagId ?: "")
            }
        }
        if (statusView?.getParent() == null) {
            // Inserting at index 0 places the status panel behind every child added later.
            addView(statusView, 0, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Returns early until some show call has created the reward panel; it does not create one
     * itself.
     */
    fun showNotRewardView() {
        if (rewardView == null) {
            return
        }
        rewardView?.showNotRewardView(logicAgent?.model)
        LiveSocketManager.getLuckyBagUserCount(logicAgent?.model?.status?.luckyBagId ?: "")
    }

    fun reloadUserList() {
        rewardView?.reloadUserList(logicAgent?.model)
    }

    fun showWaitRewardView() {
        if (rewardView == null) {
            rewardView = createRewardView()
        }
        if (rewardView?.getParent() == null) {
            if (LiveCourseGlobalConfig.isSmallClassVideoSource()) {
                addView(rewardView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            } else {
                addView(rewardView)
            }
        }
        rewardView?.showWaitRewardView(logicAgent?.model)
    }

    fun showAddressView() {
        if (rewardView == null) {
            return
        }
        rewardView?.showAddressView(logicAgent?.model)
        LiveSocketManager.getLuckyBagUserCount(logicAgent?.model?.status?.luckyBagId ?: "")
    }

    /**
     * Children are detached before each panel's onDestroy, so nothing destroyed stays in the
     * hierarchy.
     */
    override fun onDestroy() {
        removeAllViews()
        if (statusView != null) {
            statusView?.onDestroy()
            statusView = null
        }
        if (rewardView != null) {
            rewardView?.onDestroy()
            rewardView = null
        }
        if (popView != null) {
            popView?.onDestroy()
            popView = null
        }
        super.onDestroy()
    }

    /**
     * Forwards the same countdown to whichever of the two panels exist.
     */
    fun setLuckyBagStatusViewTime(countdown: Int) {
        if (statusView != null) {
            statusView?.setCountdownTime(countdown)
        }
        if (rewardView != null) {
            rewardView?.setCountdownTime(countdown)
        }
    }

    fun showInfo() {
        if (rewardView == null) {
            return
        }
        rewardView?.showInfo(logicAgent?.model)
    }

    fun showRules() {
        if (rewardView == null) {
            return
        }
        rewardView?.showRules(logicAgent?.model)
    }

    /**
     * Creates and attaches the status panel when it is missing so the shake has a target. An
     * existing but detached status panel is not reattached here.
     */
    fun shakeLuckyBagStatusView(shake: Boolean) {
        if (statusView == null) {
            showLuckyBagStatusView()
        }
        if (shake) {
            statusView?.startShake()
        } else {
            statusView?.stopShake()
        }
    }

    // Closes the pop view and shows the reward view in its place
    fun onClickUsers() {
        if (popView?.getParent() != null) {
            removeView(popView)
        }
        if (rewardView == null) {
            rewardView = createRewardView()
        }
        // The reward panel gets full-size layout params only for the small-class video source;
        // otherwise it uses addView's default params.
        if (rewardView?.getParent() == null) {
            if (LiveCourseGlobalConfig.isSmallClassVideoSource()) {
                addView(rewardView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
            } else {
                addView(rewardView)
            }
        }
        rewardView?.showGetRewardView(logicAgent?.model)
    }
}
