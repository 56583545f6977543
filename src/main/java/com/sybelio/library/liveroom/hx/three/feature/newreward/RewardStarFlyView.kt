/*
 * Plays a burst of star images flying from a given point toward the star counter icon found in the
 * activity window. startStarFlyAnim reads the start point from StarFlyAnimData, computes the
 * target once with getToLocation, then launches five stars whose durations grow from 300 to 700 ms
 * so they land one after another. Each star is a new child ImageView animated on translation and
 * scale, and animEnd runs when the fifth, slowest star ends. In playback mode no star is drawn and
 * the callback runs straight away.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.StarFlyAnimData

class RewardStarFlyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    BaseObserverView(context, attrs, defStyleAttr) {
    override fun releaseView() {
    }

    override fun updateViewLayout() {
    }

    /**
     * Stars per burst; the star with this index is the one whose end fires animEnd.
     */
    private val STAR_FLY_COUNT = 5

    private fun getToLocation(): IntArray {
        // Looks up the icon in the whole window, not inside this view.
        val starIcon = getActivity().window?.decorView
            ?.findViewById<View>(R.id.liveroom_three_starred_num_label_img)
        val location = intArrayOf(0, 0)
        // If the icon is missing, the location stays (0, 0) and no offset is applied.
        starIcon?.getLocationInWindow(location)


        var starOffsetX = 0
        var starOffsetY = 0

        if (starIcon != null) {
            starOffsetX = starIcon.width / 2
            // E.g. a 40 by 40 icon at (300, 100) gives a target of (280, 80) on phone and (280,
            // 20) on pad.
            starOffsetY = if (LiveCourseGlobalConfig.isPadLayout()) {
                starIcon.height * 2
            } else {
                starIcon.height / 2
            }
            LiveLog.d("starfly", "starOffsetX = $starOffsetX starOffsetY= $starOffsetY")
        }

        location[0] = location[0] - starOffsetX
        location[1] = location[1] - starOffsetY

        return location
    }

    fun startStarFlyAnim(data: StarFlyAnimData?, animEnd: () -> Unit) {
        // Null data does nothing, and animEnd is never called.
        if (data == null) return
        LiveLog.d("starfly", "startStarFlyAnim data: $data")
        val from = intArrayOf(data.positionX, data.positionY)
        val to = getToLocation()
        var duration = 300L
        // Stars get 300, 400, 500, 600 and 700 ms and all start together, so the last index ends
        // last.
        for (i in 1..STAR_FLY_COUNT) {
            flyStar(i, from, to, duration, animEnd)
            duration += 100
        }
    }

    private fun flyStar(index: Int, from: IntArray, to: IntArray, duration: Long, animEnd: () -> Unit) {
        // Checked per star, so in playback animEnd is invoked once for each of the five stars.
        if (LiveCourseGlobalConfig.isPlayback()) {
            animEnd.invoke()
            return
        }

        val star = ImageView(context)
        star.setImageResource(R.drawable.live_hx_common_ic_reward_pop_star)
        addView(star)

        // Start and end points are applied as translation, while the star shrinks to 0.6 of its
        // size.
        val animX = ObjectAnimator.ofFloat(star, "translationX", from[0].toFloat(), to[0].toFloat())
        val animY = ObjectAnimator.ofFloat(star, "translationY", from[1].toFloat(), to[1].toFloat())
        val animScaleX =
            ObjectAnimator.ofFloat(star, "scaleX", 1f, 0.6f)
        val animScaleY =
            ObjectAnimator.ofFloat(star, "scaleY", 1f, 0.6f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            animX, animY,
            animScaleX, animScaleY
        )
        animatorSet.setDuration(duration)

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                // Only the star with the last index calls animEnd.
                if (index == STAR_FLY_COUNT) {
                    animEnd.invoke()
                }
                // The star is hidden but stays a child of this view.
                star.visibility = GONE
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationRepeat(animation: Animator?) {}

        })

        animatorSet.start()
    }
}
