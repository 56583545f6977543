/*
 * Inflates the content area of a reward popup: sea-star, pet and energy counts drawn in a bundled
 * bold font, an optional center text and a collect action. Callers push values in through the
 * setters. mRewardCount and mPetCount persist and are read back as a sum by getRewardSeaStar and
 * getSeaStarFlyData. getSeaStarFlyData turns that sum into the start point of a fly animation at
 * the star image. The collect action is either a visible button or a callback posted after a fixed
 * delay.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.StarFlyAnimData

class RewardPopContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Later setter calls overwrite these counts rather than add to them. The reward and pet counts
     * are summed on read.
     */
    private var mRewardCount: Int = 0
    private var mPetCount: Int = 0
    private var mEnergyCount: Int = 0

    /**
     * The views are nullable because findViewById returns null when the inflated layout lacks the
     * id. Every access uses safe calls.
     */
    private val mSeaStarCount: TextView?
    private val mAnimPetCount: TextView?
    private val mSeaStarLay: LinearLayout?
    private val mEnergyLay: LinearLayout?
    private val mCenterText: TextView?
    private val mCollectStarBtn: TextView?
    private val mEnergyCountText: TextView?
    private val mStarImg: ImageView?

    private var mTvTypeTtf: Typeface? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.live_hx_three_reward_pop_content_view, this, true)
        mSeaStarCount = findViewById(R.id.tv_sea_star_count)
        mAnimPetCount = findViewById(R.id.tv_anim_pet_count)
        mSeaStarLay = findViewById(R.id.lay_sea_start)
        mCenterText = findViewById(R.id.tv_pop_center_text)
        mCollectStarBtn = findViewById(R.id.tv_btn_collect)
        mStarImg = findViewById(R.id.img_star)
        mEnergyLay = findViewById(R.id.live_hx_small_result_energy)
        mEnergyCountText = findViewById(R.id.live_hx_small_result_energy_num_tv)

        // The font is loaded from assets separately for each instance of this view.
        mTvTypeTtf = Typeface.createFromAsset(context.assets, "fangzheng_bold_num.ttf")
        mSeaStarCount?.typeface = mTvTypeTtf
        mAnimPetCount?.typeface = mTvTypeTtf
        mEnergyCountText?.typeface = mTvTypeTtf

        // These parts stay hidden until setEnergyReward, setText or setCollectBtn shows them.
        mEnergyLay?.visibility = GONE
        mCenterText?.visibility = GONE
        mCollectStarBtn?.visibility = GONE
    }


    /**
     * Stores the count only. No text changes, but the value still counts toward getRewardSeaStar.
     */
    fun setPetReward(petCount: Int) {
        mPetCount = petCount
    }

    /**
     * Replaces any earlier sea-star count and makes the sea-star row visible.
     */
    fun setSeaStarReward(rewardCount: Int) {
        mRewardCount = rewardCount
        mSeaStarLay?.visibility = View.VISIBLE
        mSeaStarCount?.text = rewardCount.toString()
    }

    /**
     * Behaves exactly like setSeaStarReward.
     */
    fun setSeaStarRewardStr(rewardCount: Int) {
        mRewardCount = rewardCount
        mSeaStarLay?.visibility = View.VISIBLE
        mSeaStarCount?.text = rewardCount.toString()
    }

    /**
     * A zero hides the energy row and keeps the old mEnergyCount. Negative values are shown as
     * given.
     */
    fun setEnergyReward(energyCount: Int) {
        if (energyCount == 0) {
            mEnergyLay?.visibility = View.GONE
            return
        }
        mEnergyCount = energyCount
        mEnergyLay?.visibility = View.VISIBLE
        mEnergyCountText?.text = energyCount.toString()
    }

    /**
     * Empty text leaves the center text as it was, hidden unless an earlier call showed it.
     */
    fun setText(text: String) {
        if (!TextUtils.isEmpty(text)) {
            mCenterText?.text = text
            mCenterText?.visibility = View.VISIBLE
        }
    }

    /**
     * Each call replaces the previous listener. The callback runs on every tap, not only the
     * first.
     */
    fun setCollectBtn(callback: () -> Unit) {
        mCollectStarBtn?.visibility = VISIBLE
        mCollectStarBtn?.setOnClickListener(CollectClickListener(callback))
    }

    /**
     * Hides the button and posts the callback on its handler. A positive petCount waits 5000+3000
     * = 8000 ms, otherwise 2000+3000 = 5000 ms. If the button view is null, nothing is posted.
     */
    fun autoCollectBtn(petCount: Int, callback: () -> Unit) {
        mCollectStarBtn?.visibility = GONE
        if (petCount > 0) {
            //8秒后自动收集
            mCollectStarBtn?.postDelayed(DelayedCallback(callback), 5 * 1000 + 3000)
        } else {
            //5秒后自动收集
            mCollectStarBtn?.postDelayed(ShortDelayedCallback(callback), 2 * 1000 + 3000)
        }
    }

    fun setCollectBtnText(text: String) {
        mCollectStarBtn?.text = text
    }

    /**
     * A zero count leaves everything unchanged. Otherwise the pet count is overwritten and "+n" is
     * shown, with an optional 300 ms pulse to 1.2x scale.
     */
    @SuppressLint("ObjectAnimatorBinding")
    fun showPetCountAnim(petCount: Int, isCountAnim: Boolean) {
        if (petCount == 0) {
            return
        }
        mPetCount = petCount
        mAnimPetCount?.text = "+$petCount"
        mAnimPetCount?.visibility = VISIBLE
        if (isCountAnim) {
            val ratioAnimX = ObjectAnimator.ofFloat(mAnimPetCount, "scaleX", 1.0f, 1.2f, 1.0f)
            val ratioAnimY = ObjectAnimator.ofFloat(mAnimPetCount, "scaleY", 1.0f, 1.2f, 1.0f)
            val ratioAnimSet = AnimatorSet()
            ratioAnimSet.play(ratioAnimX).with(ratioAnimY)
            ratioAnimSet.duration = 300
            ratioAnimSet.start()
        }
    }

    /**
     * For example, a sea-star count of 3 and a pet count of 2 return 5.
     */
    fun getRewardSeaStar(): Int {
        return mRewardCount + mPetCount
    }

    /**
     * Uses screen coordinates in new playback and window coordinates otherwise. The position stays
     * (0, 0) if the star image is null. Returns null when the summed count is zero or negative.
     */
    fun getSeaStarFlyData(): StarFlyAnimData? {
        val location = IntArray(2)
        if (LiveCourseGlobalConfig.isNewPlayback()) {
            mStarImg?.getLocationOnScreen(location)
        } else {
            mStarImg?.getLocationInWindow(location)
        }

        val totalAddStar: Int = mRewardCount + mPetCount

        return if (totalAddStar > 0) {
            StarFlyAnimData(totalAddStar, location[0], location[1], false)
        } else {
            null
        }
    }

    /**
     * Adapts the Kotlin lambda to a click listener.
     */
    private class CollectClickListener constructor(val callback: () -> Unit) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            callback.invoke()
        }
    }

    /**
     * Used for the longer auto-collect delay. It runs the callback the same way
     * ShortDelayedCallback does.
     */
    private class DelayedCallback constructor(val callback: () -> Unit) :
        Runnable {
        override fun run() {
            callback.invoke()
        }
    }

    private class ShortDelayedCallback constructor(val callback: () -> Unit) :
        Runnable {
        override fun run() {
            callback.invoke()
        }
    }
}
