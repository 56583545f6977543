/*
 * Plays a short grow, hold and shrink scale animation on an "oops" view placed above the voice
 * game mic view. All state lives in the companion, so there is one shared queue per process. A
 * request made while an animation is playing is counted in count, up to maxCount. Each finished
 * animation replays once per queued request, and onDestroy empties the queue and cancels playback.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.voicegame

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.three.R

class OopsView {
    companion object {
        private var oopsView: View? = null
        private var count = 0
        private var playing = false
        private var maxCount = 9
        private var micView: View? = null

        /**
         * Makes a 47×21 dp box centred horizontally above the mic view; the pad layout differs
         * only by a 12 dp bottom margin instead of 4 dp.
         */
        fun getOopsLayoutParams(context: Context): RelativeLayout.LayoutParams {
            val params =
                RelativeLayout.LayoutParams(
                    ScreenUtils.dp2px(context, 47f),
                    ScreenUtils.dp2px(context, 21f)
                )

            if (LiveCourseGlobalConfig.isPadLayout()) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                params.addRule(
                    RelativeLayout.ABOVE,
                    R.id.live_hx_three_id_voice_game_mic_view
                )
                params.bottomMargin = ScreenUtils.dp2px(context, 12f)
            } else {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                params.addRule(
                    RelativeLayout.ABOVE,
                    R.id.live_hx_three_id_voice_game_mic_view
                )
                params.bottomMargin = ScreenUtils.dp2px(context, 4f)
            }
            return params
        }

        fun showOops(oopsView: View?, micView: View?) {
            LiveLog.d(
                javaClass.simpleName,
                "showOops()"
            )
            // These references stay in static fields until onDestroy clears them.
            this.oopsView = oopsView
            this.micView = micView

            if (!playing) {
                playOopsAnim2()
            } else {
                // Caps the queue, so a burst of requests during playback adds at most 9 replays.
                if (count < maxCount) {
                    count++
                }
                LiveLog.d(
                    javaClass.simpleName,
                    "showOops() count: $count"
                )
            }
        }

        private fun playOopsAnim2() {
            LiveLog.d(
                javaClass.simpleName,
                "playOopsAnim()"
            )

            // The animation is skipped when the mic view is hidden; playing stays false and count
            // is left as it was.
            if (micView?.visibility != View.VISIBLE) {
                LiveLog.d(
                    javaClass.simpleName,
                    "playOopsAnim() return, micView not show"
                )
                return
            }
            val oopsView = oopsView ?: return

            // Example: three calls during one play. The first starts the animation with count 0,
            // and the next two raise count to 2. The end callback then replays twice (count 1,
            // then 0) and stops, giving three plays in all.
            playing = true
            // A replay uses up one queued request; oopsAnimEnd2 replays while count stays above
            // 0.
            if (count > 0) {
                count--
            }

            // Timeline of one play, about 2 s: 500 ms growing both axes from 0 to 1, 1000 ms
            // holding (scaleX 1→1 changes nothing and acts as a pause), then 500 ms shrinking back
            // to 0.
            val animator1 = ObjectAnimator.ofFloat(oopsView, "scaleX", 0.0f, 1.0f).setDuration(500)
            val animator2 = ObjectAnimator.ofFloat(oopsView, "scaleY", 0.0f, 1.0f).setDuration(500)
            val animator11 = ObjectAnimator.ofFloat(oopsView, "scaleX", 1.0f, 1.0f).setDuration(1000)

            val animator3 = ObjectAnimator.ofFloat(oopsView, "scaleX", 1.0f, 0.0f).setDuration(500)
            val animator4 = ObjectAnimator.ofFloat(oopsView, "scaleY", 1.0f, 0.0f).setDuration(500)

            // A new set replaces the field on each play, so onDestroy cancels the latest one.
            animatorSet = AnimatorSet()
            animatorSet.playSequentially(
                AnimatorSet().also { animatorSet -> animatorSet.playTogether(animator1, animator2) },
                animator11,
                AnimatorSet().also { animatorSet -> animatorSet.playTogether(animator3, animator4) }
            )

            animatorSet.addListener(animatorListener)

            // The view stays VISIBLE after the play ends but is scaled to 0.
            oopsView.visibility = View.VISIBLE
            animatorSet.start()
        }

        /**
         * Starts as an empty set so onDestroy can call cancel before any animation has played.
         */
        private var animatorSet = AnimatorSet()

        private val animatorListener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            // Clears playing before chaining, so the replay in oopsAnimEnd2 is not counted as a
            // request made during playback.
            override fun onAnimationEnd(animation: Animator?) {
                playing = false
                oopsAnimEnd2()
            }

            // Android's cancel calls onAnimationCancel and then onAnimationEnd, so oopsAnimEnd2
            // still runs after a cancel.
            override fun onAnimationCancel(animation: Animator?) {
                playing = false
            }

            override fun onAnimationStart(animation: Animator?) {

            }
        }

        private fun oopsAnimEnd2() {
            LiveLog.d(
                javaClass.simpleName,
                "oopsAnimEnd()"
            )
            if (count > 0) {
                playOopsAnim2()
            }
        }

        fun onDestroy() {
            LiveLog.d(
                javaClass.simpleName,
                "onDestroy()"
            )
            // count is reset before cancel, so when cancel triggers onAnimationEnd, oopsAnimEnd2
            // finds nothing queued and does not replay.
            count = 0
            animatorSet.cancel()
            oopsView?.visibility = View.INVISIBLE
            oopsView = null
            micView = null
        }
    }
}
