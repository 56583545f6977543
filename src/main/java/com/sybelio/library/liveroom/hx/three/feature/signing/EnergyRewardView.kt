/*
 * Shows energy rewards in rows of an inflated layout, adds their amounts to mTotalEnergy, then
 * plays a flying-star animation and removes itself. Both entry points, showEnergyReward and
 * showTotalRightEnergyReward, fill the rows and then call animationFly. Two seconds later,
 * animationFly runs the star animation on the parent. Two seconds after that, it posts the total
 * as an energy update notification and dismisses the view. All row lookups go through
 * findViewCached, so the layout inflated in init must already be attached before either show
 * method runs.
 */
package com.sybelio.library.liveroom.hx.three.feature.signing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.CourseEntity
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicConstraintLayout
import com.sybelio.library.liveroom.hx.socket.kodec.ContinueRightP2P
import com.sybelio.library.liveroom.hx.socket.kodec.EnergyResult
import com.sybelio.library.liveroom.hx.socket.kodec.EnergyType
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.energy.event.EnergyNumChangeEvent
import com.sybelio.library.liveroom.hx.three.feature.reward.FlyStarAnimator
import com.sybelio.library.liveroom.hx.kvo.notify.NativeEnergyNumUpdateNotify
import com.sybelio.library.liveroom.manager.message.MessageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

open class EnergyRewardView(feature: LogicFeature?) :
    AbstractLogicConstraintLayout<SigningLogicAgent>(feature) {
    /**
     * Holds the energy total shown by the animation and notification. showEnergyReward adds to it
     * and showTotalRightEnergyReward overwrites it; nothing in this class resets it to zero.
     */
    var mTotalEnergy = 0
    /**
     * Set to true only in dismissEnergyReward, and this class never sets it back to false.
     */
    var mIsClose = false // 是否已经被彻底关闭
    private var mRootView: View? = null
    /**
     * Created on the first lookup and keyed by view id; it caches only views found inside this
     * layout.
     */
    private var mViewCache: HashMap<Int, View>? = null

    init {
        initView()
    }

    fun initView() {
    }


    override fun init(context: Context?) {
        super.init(context)
        // Because attachToRoot is true, inflate returns this view itself rather than the layout's
        // own root.
        mRootView = LayoutInflater.from(context)
            .inflate(R.layout.live_hx_three_energy_reward_view, this, true);
    }

    /**
     * A first lookup of an id calls findViewById and stores the result; later lookups return the
     * stored view. If the id is missing, null is stored and the !! throws a NullPointerException.
     */
    override fun findViewCached(id: Int): View {
        if (mViewCache == null) {
            mViewCache = HashMap()
        }
        var view = mViewCache!![id]
        if (view == null) {
            view = findViewById(id)
            mViewCache!![id] = view
        }
        return view!!
    }

    /**
     * Keeps the map but empties it, so the next lookup searches the hierarchy again.
     */
    override fun clearViewCache() {
        mViewCache?.clear()
    }

    /**
     * The result is about four seconds after a show call: a 2 s wait, the animation, another 2 s
     * wait, then the notification and dismissal. mTotalEnergy is read after each wait, so changes
     * made during a wait are picked up.
     */
    private fun animationFly() {
        getCommonLiveScope2().launch {
            withContext(Dispatchers.IO) {
                delay(2000)
            }
            withContext(Dispatchers.Main) {
                (parent as? ViewGroup)?.let {
                    FlyStarAnimator.Builder(it).setCount(mTotalEnergy).useEnergyStyle().show()
                }
                withContext(Dispatchers.IO) {
                    delay(2000)
                }
                withContext(Dispatchers.Main) {
                    // 飞行结束后通知能量数更新并关闭
                    MessageManager.getNotifySubscribe().sendAsyncMessage(
                        NativeEnergyNumUpdateNotify::class.java,
                        EnergyNumChangeEvent(mTotalEnergy)
                    )
                    // Runs after the notification is sent, so the updated total goes out before
                    // the view is removed.
                    dismissEnergyReward()
                }
            }
        }
    }

    private fun dismissEnergyReward() {
        // Marked closed before removeSelf runs.
        mIsClose = true
        removeSelf()
    }

    override fun onDestroy() {
        // Child views are removed before the superclass teardown runs.
        removeAllViews()
        super.onDestroy()
    }

    /**
     * Replaces the total instead of adding to it. For example, energy 5 and continue_right_num 3
     * set the total to 5 and show "5" and "3连对".
     */
    fun showTotalRightEnergyReward(totalRightP2P: ContinueRightP2P) {
        mTotalEnergy = totalRightP2P.energy
        // Each reward row repeats the same child ids, so the number and type views are searched
        // inside the row rather than through the cache.
        findViewCached(R.id.signingRewardLayout).visibility = VISIBLE
        (findViewCached(R.id.signingRewardLayout).findViewById<View>(R.id.energyRewardNum) as TextView).text =
            mTotalEnergy.toString()
        (findViewCached(R.id.signingRewardLayout).findViewById<View>(R.id.energyRewardType) as TextView).text =
            totalRightP2P.continue_right_num.toString() + "连对"
        animationFly()
    }

    /**
     * Each non-null result is routed by type; a null type becomes "" and falls to the empty else
     * branch. For example, sign-in 3 and contract 0 add 3 to the total, show the sign-in row and
     * hide the contract row.
     */
    fun showEnergyReward(energyList: List<EnergyResult?>) {
        energyList.forEach {
            if (it != null) {
                when (it.type ?: "") {
                    EnergyType.ENERGY_SIGN_IN -> {

                        // A non-positive amount hides the row and adds nothing to the total.
                        if (it.energy > 0) {
                            mTotalEnergy += it.energy
                            findViewCached(R.id.signingRewardLayout).visibility = VISIBLE
                            (findViewCached(R.id.signingRewardLayout).findViewById<View>(R.id.energyRewardNum) as TextView).text =
                                it.energy.toString()
                            (findViewCached(R.id.signingRewardLayout).findViewById<View>(R.id.energyRewardType) as TextView).text =
                                it.energy_type.toString()
                            // Outside playback, sends event 10023 with a text naming the amount;
                            // in playback, only the row is updated.
                            if (!LiveCourseGlobalConfig.isPlayback()) {
                                MessageManager.getEventSubscribe().sendMessage(
                                    10023,
                                    CourseEntity("签到成功⚡️+${it.energy} ")
                                )
                            }
                        } else {
                            findViewCached(R.id.signingRewardLayout).visibility = GONE
                        }
                    }
                    // Same handling as sign-in, but with the contract row and its own event text.
                    EnergyType.ENERGY_CONTRACT -> {
                        if (it.energy > 0) {
                            mTotalEnergy += it.energy
                            findViewCached(R.id.contractRewardLayout).visibility = VISIBLE
                            (findViewCached(R.id.contractRewardLayout).findViewById<View>(R.id.energyRewardNum) as TextView).text =
                                it.energy.toString()
                            (findViewCached(R.id.contractRewardLayout).findViewById<View>(R.id.energyRewardType) as TextView).text =
                                it.energy_type.toString()
                            if (!LiveCourseGlobalConfig.isPlayback()) {
                                MessageManager.getEventSubscribe().sendMessage(
                                    10023,
                                    CourseEntity("契约达成⚡️+${it.energy} ")
                                )
                            }
                        } else {
                            findViewCached(R.id.contractRewardLayout).visibility = GONE
                        }
                    }
                    // Same handling, using the playback row; the event is still sent only when not
                    // in playback mode.
                    EnergyType.ENERGY_PLAYBACK -> {
                        if (it.energy > 0) {
                            mTotalEnergy += it.energy
                            findViewCached(R.id.playbackRewardLayout).visibility = VISIBLE
                            (findViewCached(R.id.playbackRewardLayout).findViewById<View>(R.id.energyRewardNum) as TextView).text =
                                it.energy.toString()
                            (findViewCached(R.id.playbackRewardLayout).findViewById<View>(R.id.energyRewardType) as TextView).text =
                                it.energy_type.toString()
                            if (!LiveCourseGlobalConfig.isPlayback()) {
                                MessageManager.getEventSubscribe().sendMessage(
                                    10023,
                                    CourseEntity("参与回放⚡️+${it.energy} ")
                                )
                            }
                        } else {
                            findViewCached(R.id.playbackRewardLayout).visibility = GONE
                        }
                    }
                    // The popularity row updates the total and the display but sends no event.
                    EnergyType.ENERGY_POPULAR -> {
                        if (it.energy > 0) {
                            mTotalEnergy += it.energy
                            findViewCached(R.id.popularityRewardLayout).visibility = VISIBLE
                            (findViewCached(R.id.popularityRewardLayout).findViewById<View>(R.id.energyRewardNum) as TextView).text =
                                it.energy.toString()
                            (findViewCached(R.id.popularityRewardLayout).findViewById<View>(R.id.energyRewardType) as TextView).text =
                                it.energy_type.toString()
                        } else {
                            findViewCached(R.id.popularityRewardLayout).visibility = GONE
                        }

                    }
                    else -> {

                    }
                }
            }

        }
        // Called once per invocation, even if every entry was null, unknown or zero. In that case
        // the stars use whatever total has built up so far, which may be zero.
        animationFly()
    }


}
