/*
 * Shows a burst of emoji images that fly up from the bottom centre of this layout along random
 * quadratic Bézier curves. Callers first pass drawable resource ids to fetchLikeEmojiData.
 * playLikeAnim then loads those ids as drawables, adds six or seven ImageViews, and drives each
 * one with its own ValueAnimator from getBezierValueAnimator. The paths depend on the size saved
 * in onMeasure, so before the first measure no animator is built and nothing is shown. Each image
 * removes itself from the layout when its animation ends.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import java.util.Random

/**
 *  点赞效果
 */
class EmojiLikeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Measured size of this layout, which stays zero until onMeasure runs; getBezierValueAnimator
     * builds nothing while either value is zero.
     */
    private var mWidth: Int = 0
    private var mHeight: Int = 0

    /**
     * Intrinsic size of the first loaded drawable, which is used for every emoji.
     */
    private var emojiWidth: Int = 0
    private var emojiHeight: Int = 0

    /**
     * A single LayoutParams pinned to the parent bottom and shared by all spawned ImageViews.
     */
    private var likeLayoutParams: RelativeLayout.LayoutParams? = null

    private var emojiDrawables: ArrayList<Drawable>? = null
    private var emojiResList: ArrayList<Int>? = null

    private val linearInterpolator: Interpolator = LinearInterpolator()
    private val accelerateInterpolator: Interpolator = AccelerateInterpolator()
    private val decelerateInterpolator: Interpolator = DecelerateInterpolator()
    private val accelerateDecelerateInterpolator: Interpolator = AccelerateDecelerateInterpolator()

    private val random = Random()

    private fun prepareEmojiDrawables(): Boolean {
        // Returns false when there are no ids. Drawables are built only when the cached list is
        // null or empty, so they reflect the ids present at that first successful call and are
        // kept afterwards.
        if (null == emojiResList || emojiResList!!.isEmpty()) {
            return false
        } else if (null == emojiDrawables || emojiDrawables!!.isEmpty()) {
            emojiDrawables = ArrayList(emojiResList!!.size)
            if (emojiDrawables!!.size > 0) {
                emojiDrawables!!.clear()
            }
            for (item in emojiResList!!) {
                emojiDrawables!!.add(resources.getDrawable(item))
            }
            // Every emoji is laid out at the first drawable's intrinsic size.
            emojiHeight = emojiDrawables!![0].intrinsicHeight
            emojiWidth = emojiDrawables!![0].intrinsicWidth
            likeLayoutParams = RelativeLayout.LayoutParams(emojiWidth, emojiHeight).apply {
                addRule(ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            }
            return true
        } else {
            return true
        }
    }

    /**
     * 更新点赞Emoji数据
     */
    public fun fetchLikeEmojiData(resIdList: ArrayList<Int>) {
        // The ids are copied, so later changes to the caller's list do not reach this view.
        if (null != emojiResList) {
            emojiResList!!.clear()
            emojiResList!!.addAll(resIdList)
        } else {
            emojiResList = ArrayList(resIdList)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth
        mHeight = measuredHeight
    }

    /**
     * 播放喜欢的表情动画
     */
    fun playLikeAnim(view: View) {

        if (!prepareEmojiDrawables()) {
            return
        }

        // Each tap spawns six or seven emoji, and indices above emojiCount/2 go right. For
        // example, with 7 emoji, emojiCount/2 is 3, so indices 7 to 4 go right and 3 to 1 go left.
        val emojiCount = random.nextInt(2) + 6
        for (index in emojiCount downTo 1) {
            val likeImageView = ImageView(context).apply {
                setImageDrawable(emojiDrawables!![random.nextInt(emojiDrawables!!.size)])
                layoutParams = likeLayoutParams
            }
            val animatorSet = getBezierValueAnimator(likeImageView, index > emojiCount / 2)
            // The view is added only when an animator exists, so an unmeasured or too-small layout
            // gets no stray child.
            if (animatorSet != null) {
                addView(likeImageView)
            }
            animatorSet?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // Removing each finished image keeps children from piling up across taps.
                    EmojiLikeView@ removeView(likeImageView)
                }
            })
            animatorSet?.start()
        }
    }

    private fun getBezierValueAnimator(targetView: View, isRight: Boolean): ValueAnimator? {

        val animatorSet = if (mWidth > 0 && mHeight > 0) {
            // The start point is the bottom centre; for a 400x600 layout with 40x40 emoji, it is
            // (180, 560).
            val startPointF = PointF((mWidth - emojiWidth).toFloat() / 2, (mHeight - emojiHeight).toFloat())
            LiveLog.d("EmojiLikeView", "startPointX=${startPointF.x} startPointY=${startPointF.y}")
            var widthRangeMin = ScreenUtils.dp2px(context, 30F)
            val heightRangeMin = ScreenUtils.dp2px(context, 20F)

            // Horizontal spread is half the width minus one emoji, which is 160 in the example. A
            // layout too narrow for any spread gets no animation.
            val randomXRange = mWidth / 2 - emojiWidth
            if (randomXRange <= 0) {
                return null
            }
            LiveLog.d("EmojiLikeView", "randomXRange=$randomXRange")
            // When the spread is no more than 30dp, the minimum offset drops to 20dp. With a 90px
            // minimum, a right-bound end x falls in [270, 430).
            if (randomXRange <= widthRangeMin) {
                widthRangeMin = ScreenUtils.dp2px(context, 20F)
            }
            val endPointX = if (isRight) {
                (startPointF.x + (random.nextInt(randomXRange) + widthRangeMin))
            } else {
                (startPointF.x - (random.nextInt(randomXRange) + widthRangeMin))
            }
            // The end point rises by a random amount below height minus 20dp. With 60px that is
            // [0, 540), so end y lies in (20, 560].
            val randomYRage = mHeight - heightRangeMin
            if (randomYRage <= 0) {
                return null
            }
            val endPointY = startPointF.y - (random.nextInt(randomYRage))
            LiveLog.d("EmojiLikeView", "endPointX=$endPointX endPointY=$endPointY")
            val endPointF = PointF(endPointX, endPointY)
            //控制点
            val controlPF1 = when {
                // The control point sits 20dp above the end and 20dp back toward the start side,
                // so the path bends near its end.
                endPointF.x > startPointF.x -> PointF(endPointF.x - ScreenUtils.dp2px(context, 20F), endPointF.y - ScreenUtils.dp2px(context, 20F))
                else -> PointF(endPointF.x + ScreenUtils.dp2px(context, 20F), endPointF.y - ScreenUtils.dp2px(context, 20F))
            }
            ValueAnimator.ofObject(BezierEvaluator(controlPF1), startPointF, endPointF).apply {
                addUpdateListener { animation ->
                    (animation.animatedValue as PointF).let {
                        targetView.x = it.x
                        targetView.y = it.y
                        // In the last fifth of the animation, alpha is 1.5 minus the fraction. It
                        // drops from 1 to 0.7 at 0.8 and reaches 0.5 at the end.
                        if (animation.animatedFraction > 0.8F) {
                            targetView.alpha = 1 - animation.animatedFraction + 0.5F
                        }
                    }
                }
                interpolator = linearInterpolator
                // Each flight lasts 350 ms with a linear fraction, so the curve shape alone gives
                // the motion.
                duration = 350
                setTarget(targetView)
            }
        } else {
            null
        }

        return animatorSet
    }

    /**
     * Interpolates between start and end through the fixed control point, returning a new PointF
     * for each frame.
     */
    class BezierEvaluator(private val controlPoint: PointF) : TypeEvaluator<PointF> {
        override fun evaluate(time: Float, startValue: PointF, endValue: PointF): PointF {
            return PointF().apply {
                // This is a quadratic Bézier with weights (1-t)², 2t(1-t) and t². At t = 0.5 the
                // weights are 0.25, 0.5 and 0.25.
                x = ((1 - time) * (1 - time) * startValue.x) + (2 * time * (1 - time) * (controlPoint.x)) + (time * time * endValue.x)
                y = ((1 - time) * (1 - time) * startValue.y) + (2 * time * (1 - time) * (controlPoint.y)) + (time * time * endValue.y)
            }
        }
    }
}
