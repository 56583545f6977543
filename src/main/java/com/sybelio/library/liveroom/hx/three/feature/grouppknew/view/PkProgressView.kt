/*
 * Shows a per-round group PK result panel that bounces in from above, fills in team names, result
 * badges, energy values and rates, animates two progress bars and rolling win-round counts, then
 * slides back out. Control runs from showScoreProgress to showScoreEnterAnim to updateScore. The
 * right bar's end callback posts SCORE_EXIT_MESSAGE to mHandler, which runs showScoreExitAnim 5000
 * ms later. The panel in mScoreProgressView is reused across rounds, and updateScore writes this
 * round's win counts back into the caller's GroupPKInfo so the next round's rolling text starts
 * from them. Animation callbacks check isDetached() before touching views.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.sybelio.library.liveroom.hx.common.AnimationEndListener
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.AutoPkResultBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.GroupPKInfo
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.callback.I3ScreenPKNotify
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.callback.I3ScreenPKScoreAnimNotify
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.eventbean.PkRoundScoreEvent
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.view.RollingTextView
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.NewGroupPkFeature
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.utils.Utils

@SuppressLint("ViewConstructor")
class PkProgressView(feature: NewGroupPkFeature) : PkBaseView(feature) {

    companion object {
        private const val SCORE_EXIT_MESSAGE = 3001  //退出积分进度的
    }

    private var mScoreProgressView: View? = null

    /**
     * The Handler is created without an explicit Looper, so it binds to the looper of the thread
     * that constructs this view. The callback returns true for every message, so codes other than
     * SCORE_EXIT_MESSAGE are consumed with no action.
     */
    val mHandler: Handler = Handler(Handler.Callback {
        when (it.what) {
            SCORE_EXIT_MESSAGE -> {
                // 几秒后退出PK积分
                showScoreExitAnim()
            }
        }
        true
    })


    /**
     * 显示PK积分退出的动画过程
     */
    private fun showScoreExitAnim() {
        // If the panel was never inflated, there is nothing to slide out, so no notification is
        // sent and removeView is not called.
        val animationView = mScoreProgressView ?: return
        // Moves from the resting offset 0 to -200 px, mirroring the enter animation's -200 to 0,
        // so the panel leaves the way it came in.
        val animator =
            ObjectAnimator.ofFloat(
                animationView,
                "translationY",
                0f,
                -200f
            )
        animator.addListener(object : AnimationEndListener() {
            override fun onAnimationEnd(animation: Animator?) {
                // When detached, both the exit notification and removeView are skipped.
                if (isDetached()) return
                //发送通知，通知别的View退出
                MessageManager.getGlobalNotifySubscribe().sendEmptyMessage(I3ScreenPKScoreAnimNotify::class.java)
                removeView()
            }

            override fun onAnimationStart(animation: Animator?) {
                mScoreProgressView?.visibility = View.VISIBLE
            }
        })
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 200
        animator.start()
    }

    /**
     * 填充结果
     */
    fun showScoreProgress(preData: GroupPKInfo?, data: AutoPkResultBroadcast?) {
        // The panel is inflated once and reused on later rounds; updateScore hides the previous
        // round's badges.
        if (mScoreProgressView == null) {
            // The view is inflated with a null root, so the layout's own root params are dropped
            // and headerLp below supplies them.
            mScoreProgressView =
                View.inflate(context, R.layout.live_hx_three_group_pk_round_result_view, null)
        }
        // Width is the landscape screen width minus the second-screen width; for example, 2000 -
        // 600 gives 1400 px. Height wraps the content.
        val headerLp =
            RelativeLayout.LayoutParams(
                LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA.landscapeScreenWidth
                        - LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA.landscapeSecondWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // The panel is centred only in master full screen; otherwise it keeps RelativeLayout's
        // default top-left placement.
        if (LiveCourseGlobalConfig.isMasterFullScreen()) {
            headerLp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        // Re-adding a view that already has a parent would throw, so a reused panel is skipped
        // here and keeps its first layout params.
        if (mScoreProgressView!!.parent == null) {
            addView(mScoreProgressView, headerLp)
        }

        // 播放打分声音
        soundPlay(R.raw.live_hx_three_sound_rolling)

        // The non-null assertion holds because the block above assigns the view when it is null.
        showScoreEnterAnim(mScoreProgressView!!, preData, data)
    }

    /**
     * 填充结果
     * 1. 通过动画的方式进入(加回弹效果)
     */
    private fun showScoreEnterAnim(view: View, preData: GroupPKInfo?, data: AutoPkResultBroadcast?) {
        // The panel bounces from -200 to 0 over 500 ms, and updateScore runs only after it
        // settles, so content is filled in and animated on a still panel.
        val animator = ObjectAnimator.ofFloat(view, "translationY", -200f, 0f)
        animator.addListener(object : AnimationEndListener() {
            override fun onAnimationEnd(animation: Animator?) {
                if (isDetached()) return
                updateScore(view, preData, data)
            }

            override fun onAnimationStart(animation: Animator?) {
                view.visibility = View.VISIBLE
            }
        })
        animator.interpolator = BounceInterpolator()
        animator.duration = 500
        animator.start()
    }

    /**
     * 填充结果
     * 1. 填充内容
     * 2. 通过动画，显示内容
     */
    private fun updateScore(view: View, preData: GroupPKInfo?, data: AutoPkResultBroadcast?) {
        val leftTeamName = view.findViewById<TextView>(R.id.tv_left_team_name)
        val rightTeamName = view.findViewById<TextView>(R.id.tv_right_team_name)
        val leftTeamScore = view.findViewById<RollingTextView>(R.id.tv_left_team_score)
        val rightTeamScore = view.findViewById<RollingTextView>(R.id.tv_right_team_score)
        val leftTeamWin = view.findViewById<ImageView>(R.id.tv_left_team_win)
        val rightTeamWin = view.findViewById<ImageView>(R.id.tv_right_team_win)
        val leftTeamDraw = view.findViewById<ImageView>(R.id.tv_left_team_draw)
        val rightTeamDraw = view.findViewById<ImageView>(R.id.tv_right_team_draw)
        val leftEnergyScore = view.findViewById<TextView>(R.id.tv_left_team_energy_score)
        val rightEnergyScore = view.findViewById<TextView>(R.id.tv_right_team_energy_score)
        val leftProgressBar = view.findViewById<PkProgressBarView>(R.id.liveroom_3s_pk_left_progress_view)
        val rightProgressBar = view.findViewById<PkProgressBarView>(R.id.liveroom_3s_pk_right_progress_view)

        // 是否有正确答案，没有用提交率，有用正确率
        val isSubmitRate = data?.has_right_answer != true
        // The left side always shows the opponent group and the right side shows the caller's own
        // group. If data is null or has_right_answer is not true, submit rates are used. A missing
        // rate becomes 0.
        val leftRate = if (isSubmitRate) data?.opponent_group_pk_result?.submit_rate ?: 0
        else data?.opponent_group_pk_result?.right_rate ?: 0
        val rightRate = if (isSubmitRate) data?.group_pk_result?.submit_rate ?: 0
        else data?.group_pk_result?.right_rate ?: 0

        // Because the panel is reused, the previous round's badges are cleared before this round's
        // are shown.
        listOf(leftTeamWin, rightTeamWin, leftTeamDraw, rightTeamDraw).forEach { it.visibility = View.GONE }
        when (data?.opponent_group_pk_result?.pk_result) {
            // pk_result 1 shows the draw badge and 2 shows the win badge; any other value,
            // including null, leaves both badges hidden.
            1 -> leftTeamDraw.visibility = View.VISIBLE // 1，表示平局；2，表示获胜
            2 -> leftTeamWin.visibility = View.VISIBLE
        }

        when (data?.group_pk_result?.pk_result) {
            1 -> rightTeamDraw.visibility = View.VISIBLE
            2 -> rightTeamWin.visibility = View.VISIBLE
        }

        // The rolling text starts from the previous totals held in preData; these are read here
        // before the assignments below overwrite them.
        leftTeamScore.setPreText((preData?.opponent_score ?: 0).toString())
        rightTeamScore.setPreText((preData?.score ?: 0).toString())

        // 组信息
        leftTeamName.text = data?.opponent_group_pk_result?.group_name ?: ""
        rightTeamName.text = data?.group_pk_result?.group_name ?: ""

        //设置能量值
        leftEnergyScore.text = (data?.opponent_group_pk_result?.energy ?: 0).toString()
        rightEnergyScore.text = (data?.group_pk_result?.energy ?: 0).toString()

        // preData is overwritten with this round's results; score takes win_round_count rather
        // than a point total. For example, win_round_count 2 makes the next round's right text
        // start at "2". When preData is null, nothing is stored and the next round starts from
        // "0".
        preData?.group_id = data?.group_pk_result?.group_id ?: 0
        preData?.group_name = data?.group_pk_result?.group_name
        preData?.score = data?.group_pk_result?.win_round_count ?: 0
        preData?.opponent_group_id = data?.opponent_group_pk_result?.group_id ?: 0
        preData?.opponent_group_name = data?.opponent_group_pk_result?.group_name
        preData?.opponent_score = data?.opponent_group_pk_result?.win_round_count ?: 0

        // 初始化进度条
        leftProgressBar.max = 100f
        leftProgressBar.setFrontLeftColor("#0097FF")
        leftProgressBar.setFrontRightColor("#5FEFFF")
        leftProgressBar.setCornerRound(Utils.dip2px(leftProgressBar.context, 4f))
        // The left bar is reset to 0 so a reused panel animates from empty rather than from last
        // round's fill.
        leftProgressBar.progress = 0f

        // With max 100, a rate of 75 animates the left bar from 0 to 75 over 900 ms.
        val animLeftRate =
            ValueAnimator.ofFloat(0f, leftRate.toFloat())
        animLeftRate.addUpdateListener { animation ->
            if (isDetached()) return@addUpdateListener
            val rate = animation.animatedValue as Float
            leftProgressBar.progress = rate
        }
        animLeftRate.addListener(object : AnimationEndListener() {
            override fun onAnimationEnd(animation: Animator?) {
                if (isDetached()) return
                // Both bars run for 900 ms at the same time, and the scoring sound plays only from
                // the left bar's end callback.
                soundPlay(R.raw.live_hx_three_sound_scoring)
                leftTeamScore.rollTo((data?.opponent_group_pk_result?.win_round_count ?: 0).toString())
            }
        })
        animLeftRate.duration = 900
        animLeftRate.interpolator = AccelerateDecelerateInterpolator()
        animLeftRate.start()

        // 初始化右边进度条
        rightProgressBar.max = 100f
        rightProgressBar.setFrontLeftColor("#FCD000")
        rightProgressBar.setFrontRightColor("#FF9B00")
        rightProgressBar.setCornerRound(Utils.dip2px(rightProgressBar.context, 4f))
        rightProgressBar.setReverseDraw(true)

        // The right bar has no explicit reset, but the animator's first frame sets its progress
        // near 0.
        val animRightRate = ValueAnimator.ofFloat(0f, rightRate.toFloat())
        animRightRate.addUpdateListener { animation ->
            if (isDetached()) return@addUpdateListener
            val rate = animation.animatedValue as Float
            rightProgressBar.progress = rate
        }
        animRightRate.addListener(object : AnimationEndListener() {
            override fun onAnimationEnd(animation: Animator?) {
                if (isDetached()) return
                // The right rolling text, the round event and the exit timer are all started from
                // this callback. If the view detaches before the right bar finishes, none of them
                // happen, and the panel never schedules its exit.
                rightTeamScore.rollTo((data?.group_pk_result?.win_round_count ?: 0).toString())
                // The event carries the own group's win count first and the opponent's second.
                val event = PkRoundScoreEvent(
                    data?.group_pk_result?.win_round_count ?: 0,
                    data?.opponent_group_pk_result?.win_round_count ?: 0
                )
                // This notification goes to the context-scoped subscriber, while the exit
                // notification in showScoreExitAnim goes to the global one.
                MessageManager.getNotifySubscribe(context)
                    .sendMessage(I3ScreenPKNotify::class.java, event)
                // 5秒后隐藏进度条
                mHandler.sendEmptyMessageDelayed(SCORE_EXIT_MESSAGE, 5000)
            }
        })
        animRightRate.duration = 900
        animRightRate.interpolator = AccelerateDecelerateInterpolator()
        animRightRate.start()
    }

}
