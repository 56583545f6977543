/*
 * Plays the reward star animation. Five star images are added to a given ViewGroup, and each flies
 * from the group's centre toward the star-count label found in the activity window, shrinking as
 * it arrives. showFlyStarAnim checks the playback and full-screen flags and reads the label's
 * window position and visible rect once. It then calls flyStar once per star with a growing start
 * delay. Each star removes itself when its animation ends, and the caller's animEnd runs once,
 * when the last-indexed star finishes.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.common.AnimationEndListener
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.utils.ScreenUtils2
import com.sybelio.library.liveroom.support.image.ImageLoader2
import com.sybelio.utils.Utils

class StarFlyAnimBy {

    companion object {

        // 多张飞
        private val STAR_FLY_COUNT = 5

        /**
         * Adds one star centred in viewGroup and animates it toward the label at nums (window
         * coordinates); the star removes itself at the end. animEnd is called when the last star ends.
         */
        private fun flyStar(context: Context, i: Int, viewGroup: ViewGroup, nums: IntArray, labelRect: Rect, animEnd: () -> Unit) {
            // Target offsets are measured from the screen sizes in the session layout data, not
            // from viewGroup's measured size.
            val courseActivityLayoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA

            val starView = ImageView(context).apply {
                ImageLoader2.loadDrawable(this, R.drawable.live_hx_common_starred_award_anim_img)

                // Kept invisible until its delayed animation starts, so queued stars do not sit
                // visible at the centre meanwhile; scale 2 matches the first keyframe.
                visibility = View.INVISIBLE

                scaleX = 2f
                scaleY = 2f
            }
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            viewGroup.addView(starView, layoutParams)
            // The two subtracted halves reduce to nums[0] minus half the device width, giving the
            // horizontal distance from screen centre to the label's left edge, plus 2dp. With
            // device width 2400, landscape width 2000 and nums[0] 1800, tx is 1800 - 1000 - 200 =
            // 600 px plus 2dp.
            var tx = nums[0] - courseActivityLayoutData.getLandscapeScreenWidth() / 2f - (courseActivityLayoutData.getDeviceScreenWidth() - courseActivityLayoutData.getLandscapeScreenWidth()) / 2f + Utils.dip2px(context, 2f)
            // When ScreenUtils2 reports a status-bar offset, the status bar height is also taken
            // off tx.
            if (ScreenUtils2.needsStatusBarOffset(context)) {
                tx -= Utils.getStatusBarHeight()
            }
            // 标签高度为0时用5dp代替
            val height = if (labelRect.height() == 0) {
                Utils.dip2px(context, 5F).toFloat()
            } else {
                labelRect.height() / 2f
            }
            // ty is how far the star rises from the vertical centre to the label's middle. With
            // device height 1080, nums[1] 40 and a 60-pixel visible label, ty is 540 - 40 - 30 =
            // 470, applied below as translationY -470.
            val ty = courseActivityLayoutData.getDeviceScreenHeight() / 2f - (nums[1]) - height
            val translationX = PropertyValuesHolder.ofFloat("translationX", 0f, tx)
            // Scale goes 2, then 3, then 0.5 over the 300ms, so the star swells first and shrinks
            // as it reaches the label; alpha fades in over the same time.
            val scaleX = PropertyValuesHolder.ofFloat("scaleX", 2f, 3f, 0.5f)
            val translationY = PropertyValuesHolder.ofFloat("translationY", 0f, -ty)
            val scaleY = PropertyValuesHolder.ofFloat("scaleY", 2f, 3f, 0.5f)
            val alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)

            val setDataAnim = ObjectAnimator.ofPropertyValuesHolder(starView, translationX, translationY, scaleX, scaleY, alpha)

            setDataAnim.duration = 300
            setDataAnim.interpolator = DecelerateInterpolator()
            setDataAnim.addListener(object : AnimationEndListener() {
                override fun onAnimationStart(animation: Animator) {
                    starView?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    starView.visibility = View.GONE
                    // Removal is skipped if the star has already been detached.
                    if (starView.parent != null) {
                        (starView.parent as ViewGroup).removeView(starView)
                    }
                    // All stars share the same 300ms duration and start 200ms apart, so the last
                    // index ends last. With five stars, animEnd runs at about 800 + 300 = 1100ms.
                    if (i == STAR_FLY_COUNT - 1) {
                        animEnd()
                    }
                }
            })
            // 200毫秒一个
            setDataAnim.startDelay = (i * 200).toLong()
            setDataAnim.start()
        }

        /*
         *飞星星动画
         */
        fun showFlyStarAnim(context: Context?, viewGroup: ViewGroup, animEnd: () -> Unit) {

            // In old playback, with no context, or with the master view full screen, nothing is
            // drawn and animEnd never runs.
            if(LiveCourseGlobalConfig.isOldPlayback()) return

            if(context == null) return

            if(LiveCourseGlobalConfig.isMasterFullScreen()) return


            // 获取拿坐标
            val nums = IntArray(2)
            // If context is not an Activity, nums stays {0, 0} and labelRect stays empty. The
            // offsets are then worked out from a zero label position, and flyStar falls back to
            // the 5dp height.
            val labelRect = Rect()

            // 只在Activity中去拿坐标
            if (context is Activity) {
                val decorView = context.window.decorView
                // A missing label aborts the whole animation, again without calling animEnd.
                val numImageView = decorView.findViewById<View>(R.id.liveroom_three_starred_num_label_img)
                        ?: return
                numImageView.getLocationInWindow(nums)
                // Only the label's visible height is used later; a fully clipped label gives
                // height 0 and the 5dp fallback.
                numImageView.getLocalVisibleRect(labelRect)
            }

            // 飞N个星星
            for (i in 0 until STAR_FLY_COUNT) {
                // All stars are created and started in this loop at once; their start delays, not
                // the loop, space them out.
                flyStar(context, i, viewGroup, nums, labelRect, animEnd)
            }
        }
    }
}
