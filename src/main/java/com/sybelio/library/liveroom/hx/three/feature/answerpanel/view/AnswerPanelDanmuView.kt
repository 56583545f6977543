/*
 * Scrolls thumb-up messages across a single-lane danmu runway, sliding each queued ThumbUpInfo
 * from just beyond the right edge to just beyond the left with a linear animator. Launches are
 * chained: playDanmu takes the head of the queue and marks the lane busy. The newest view's update
 * listener frees the lane once it is minSize clear of the right edge, which calls playDanmu again.
 * Finished items go back to the queue's tail, so the queue loops, while new items are put at its
 * front. TextViews are recycled between playingList and idleList, and release hands tagged items
 * back before dropping data.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardThumbUpP2P
import com.sybelio.library.liveroom.hx.three.R

import java.util.Random

class AnswerPanelDanmuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Extra pixels beyond each edge, so a danmu starts and ends fully off screen.
     */
    private val offset = 1f //弹幕起止位置在屏幕外的额外偏移
    /**
     * Overwritten by initDanmuViewAttr whenever a new TextView is created, and read when sizing
     * and timing each danmu.
     */
    private var paddingHorizontal = ScreenUtils.dp2px(this.context, 8f)
    /**
     * Minimum gap between the newest danmu's right edge and the layout's right edge before the
     * next danmu may start.
     */
    private val minSize = ScreenUtils.dp2px(this.context, 72f)
    /**
     * Time in ms to travel standardWidth pixels; computeDuration scales it so every danmu moves at
     * the same speed.
     */
    private val standardDuration = 8000L
    /**
     * Negative until computeDuration first fills it in.
     */
    private var standardWidth: Float = -1f
    private val random = Random()
    /**
     * Only this view's progress can free the runway, so older danmu still on screen don't trigger
     * extra launches.
     */
    private var lastDanmuView: View? = null

    private var released = false
    /**
     * True when the runway can take a new danmu; playDanmu clears it and the update listener in
     * startDanmuAnim sets it again.
     */
    private var isIdle: Boolean = true
    
    /**
     * An animator is removed only when it ends normally, so release can still cancel anything that
     * was started.
     */
    private val playingAnims = ArrayList<Animator>()
    private val playingList = ArrayList<TextView>()
    private val idleList = ArrayList<TextView>()

    /**
     * Shared queue of items plus the per-type phrase lists used by thumbUpDoc; null after release.
     */
    var data: ThumbUpData? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        LiveLog.d(javaClass.simpleName, "onSizeChanged() width:$width")
        // playDanmu does nothing while width is 0, so the first real size pass starts any queued
        // playback.
        playDanmu()
    }

    /**
     * A view is created and added to this layout only when none is idle; after that it moves
     * between idleList and playingList.
     */
    private fun nextDanmuView(): TextView {
        val view: TextView
        if (idleList.isEmpty()) {
            view = TextView(context)
            playingList.add(view)
            initDanmuViewAttr(view)
            addView(view)
        } else {
            view = idleList.removeAt(0)
            playingList.add(view)
        }
        return view
    }

    private fun onRunwayIdle() {
        LiveLog.d(javaClass.simpleName, "onRunwayIdle()")
        playDanmu()
    }

    /**
     * Takes the head of the queue, or null when data is null or the list is empty.
     */
    private fun nextDanmu(): StudentDashboardThumbUpP2P.ThumbUpInfo? {
        return if (data?.thumbUpInfos.isNullOrEmpty()) null
        else data?.thumbUpInfos?.removeAt(0)
    }

    @Synchronized
    fun playDanmu() {
        LiveLog.d(javaClass.simpleName, "playDanmu()")
        // A busy runway or an unmeasured layout leaves the item in the queue for a later call.
        if (!isIdle) return
        if (width <= 0) return
        nextDanmu()?.let { thumbUp ->
            val danmu = danmuDoc(thumbUp)
            val view = nextDanmuView().also { lastDanmuView = it }
            view.tag = thumbUp
            isIdle = false
            startDanmuAnim(view, thumbUp, danmu)
        }
    }

    /**
     * 弹幕区域被销毁时，回收未播放的弹幕数据
     */
    fun release() {
        // Cancelling reaches onAnimFinish with isNormal false, which leaves playingAnims
        // untouched, so the list is not modified while it is iterated.
        released = true
        playingAnims.forEach {
            it.cancel()
        }
        // Items still tagged on views are appended back to the queue, so whoever holds the
        // ThumbUpData keeps them after data is cleared below.
        playingList.forEach {
            val thumbUp = it.tag
            if (thumbUp is StudentDashboardThumbUpP2P.ThumbUpInfo) {
                data?.thumbUpInfos?.add(thumbUp)
            }
            it.tag = null
        }
        idleList.forEach {
            val thumbUp = it.tag
            if (thumbUp is StudentDashboardThumbUpP2P.ThumbUpInfo) {
                data?.thumbUpInfos?.add(thumbUp)
            }
            it.tag = null
        }
        data = null
    }

    fun onReceiveDanmu(thumbUp: StudentDashboardThumbUpP2P) {
        LiveLog.d(javaClass.simpleName, "onReceiveDanmu() ${thumbUp.thumb_ups}")
        thumbUp.thumb_ups?.let { list ->
            if (list.isNullOrEmpty()) return
            // Null when data is null, and playDanmu then finds nothing. When the queue already had
            // items, the running chain reaches the new ones by itself.
            val noPlayingDanmu = data?.thumbUpInfos?.isEmpty()
            // Inserted at the front so incoming thumb-ups play before the looping older ones.
            data?.thumbUpInfos?.addAll(0, list)
            if (noPlayingDanmu != false) {
                playDanmu()
            }
        }
    }

    private fun initDanmuViewAttr(view: TextView) {
        // Also sets the shared paddingHorizontal, which later width and duration calculations use.
        if (LiveCourseGlobalConfig.isPadLayout()) {
            view.textSize = 16f
            paddingHorizontal = ScreenUtils.dp2px(context, 12f)
        } else {
            view.textSize = 12f
            paddingHorizontal = ScreenUtils.dp2px(context, 8f)
        }
        val height = if (LiveCourseGlobalConfig.isPadLayout()) {
            if (LiveCourseGlobalConfig.isSmallClass()) {
                ScreenUtils.dp2px(context, 30f)
            } else {
                ScreenUtils.dp2px(context, 32f)
            }
        } else {
            ScreenUtils.dp2px(context, 20f)
        }
        // Height is 30dp or 32dp on pad (small class or not) and 20dp otherwise; width wraps the
        // text and the lane is centred vertically.
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        params.addRule(CENTER_VERTICAL)
        view.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
        view.layoutParams = params
        view.setTextColor(Color.WHITE)
        view.gravity = Gravity.CENTER
        view.includeFontPadding = false
    }

    private fun onOneDanmuPlayEnd(view: TextView) {
        LiveLog.d(javaClass.simpleName, "onOneDanmuPlayEnd()")
        val thumbUp = view.tag
        if (thumbUp is StudentDashboardThumbUpP2P.ThumbUpInfo) {
            // Appending to the tail keeps every item cycling through the runway.
            data?.thumbUpInfos?.add(thumbUp)
            view.tag = null
        }
        playingList.remove(view)
        idleList.add(view)

        // If the runway freed while the queue was empty, nothing launched then. With a single
        // item, for example, it is off the queue while it plays and restarts only here, after
        // being re-added.
        if (isIdle) {
            playDanmu()
        }
    }

    private fun thumbUpType(type: String): String {
        // "right" gives 点赞, "wrong" gives 鼓励, and any other type falls back to 点赞 with a log.
        return when (type) {
            "right" -> "点赞"
            "wrong" -> "鼓励"
            else -> "点赞".apply {
                LiveLog.d(javaClass.simpleName, "thumbUpType() not match: $type")
            }
        }
    }

    private fun refreshDanmuViewBg(view: TextView, isMe: Boolean) {
        // The current user's own items get a distinct background.
        val bg = if (isMe) {
            R.drawable.live_hx_three_answer_panel_danmu_bg_mine
        } else {
            R.drawable.live_hx_three_answer_panel_danmu_bg_other
        }
        view.setBackgroundResource(bg)
    }

    /**
     * 计算标准动画时长
     */
    private fun computeDuration(totalWidth: Float, paint: Paint): Long {
        // Computed once, from the first measured width: layout width plus ten CJK characters plus
        // both paddings. For example, 1000 + 120 + 2×24 gives 1168.
        if (standardWidth < 0) {
            standardWidth = width + paint.measureText("一二三四五六七八九十") + paddingHorizontal * 2
            LiveLog.d(javaClass.simpleName, "computeDuration() total: $totalWidth, standard:$standardWidth{$width}")
        }
        // Falls back to 122dp when the width gave nothing positive.
        if (standardWidth <= 0) {
            standardWidth = ScreenUtils.dp2px(context, 122f).toFloat()
        }
        // Duration is proportional to distance. With standardWidth 1168 and totalWidth 1348,
        // 1348/1168×8000 gives 9232 ms.
        return (totalWidth / standardWidth * standardDuration).toLong()
    }

    private fun startDanmuAnim(
        view: TextView, thumbUp: StudentDashboardThumbUpP2P.ThumbUpInfo, danmu: String
    ) {
        LiveLog.d(javaClass.simpleName, "startDanmuAnim() ${thumbUp.nickname}-${thumbUp.thumbup_type}")

        // Places the view just off the right edge before its first frame; the animator then drives
        // translationX over the same range.
        view.x = width + offset
        view.text = danmu
        refreshDanmuViewBg(view, thumbUp.user_id == LiveCourseGlobalConfig.COURSE_DATA.userId)

        // Measured from the text plus padding rather than view.width, which works before a new
        // view has been laid out.
        val viewWidth = view.paint.measureText(view.text.toString()) + paddingHorizontal * 2
        val animator = ObjectAnimator.ofFloat(
            view, "translationX", width + offset, -viewWidth - offset
        )
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                onAnimFinish(animation, true)
            }

            override fun onAnimationCancel(animation: Animator?) {
                onAnimFinish(animation, false)
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        animator.addUpdateListener {
            // Only the newest view, and only while the runway is busy, can free it.
            if (isIdle || view != lastDanmuView) return@addUpdateListener

            // For example, width 1000, viewWidth 300 and minSize 216 free the runway once
            // translationX reaches 484 or less.
            val distanceFromRight = width - (view.translationX + viewWidth)
            if (distanceFromRight >= minSize) {
                isIdle = true
                onRunwayIdle()
            }
        }
        animator.duration = computeDuration(width + viewWidth + paddingHorizontal * 2, view.paint)
        // After release the animator is built but never started or tracked.
        if (released) return
        animator.start()
        playingAnims.add(animator)
    }

    private fun onAnimFinish(animator: Animator?, isNormal: Boolean) {
        // Listeners are removed first, so no further callbacks from this animator arrive. Only a
        // normal end untracks the animator and recycles its view.
        if (animator is ObjectAnimator) {
            animator.removeAllListeners()
            animator.removeAllUpdateListeners()
            if (isNormal) {
                playingAnims.remove(animator)
                val view = animator.target
                if (view is TextView) {
                    onOneDanmuPlayEnd(view)
                }
            }
        }
    }

    /**
     * 生成弹幕文字
     */
    private fun danmuDoc(thumbUp: StudentDashboardThumbUpP2P.ThumbUpInfo): String {
        // A missing type counts as "right". When user_id matches the current user, the text is
        // phrased from the current user toward nickname; otherwise it is phrased from nickname
        // toward "you".
        val type = thumbUp.thumbup_type ?: "right"
        return if (thumbUp.user_id == LiveCourseGlobalConfig.COURSE_DATA.userId) {
            "我给${thumbUp.nickname}${thumbUpType(type)}：${thumbUpDoc(type)}"
        } else {
            "${thumbUp.nickname}给你${thumbUpType(type)}：${thumbUpDoc(type)}"
        }
    }

    /**
     * 点赞文字
     */
    private fun thumbUpDoc(type: String): String {
        // Picks a random phrase from iconMap for the type. With no data, map or entry it logs and
        // returns an empty string.
        data?.let {
            it.iconMap?.get(type)?.let { list ->
                return list[random.nextInt(list.size)]
            }
        }
        return "".apply {
            LiveLog.d(javaClass.simpleName, "thumbUpDoc() not match: $type")
        }
    }

}
