/*
 * Shows an answer-panel encouragement overlay: a looping SVGA animation with a text bubble above
 * it. Every constructor runs init, which inflates the layout, gives the bubble one random phrase,
 * sizes the animation and text for phone or non-phone layout, and hides the bubble. Calling show
 * loads the SVGA into its image view. When loading reports finished, a 480 ms delayed post starts
 * the bubble's pop-in animation.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.support.svga.SvgaBuilder
import com.sybelio.library.liveroom.support.svga.builder.SvgaCallback
import com.sybelio.library.liveroom.support.widget.CourseLinearLayout
import kotlin.random.Random

class AnswerPanelEncourageView : CourseLinearLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        init()
    }

    /**
     * These initializers run after the super call but before each constructor body, so tag and
     * docArray are already set when init reads them.
     */
    private val tag = AnswerPanelEncourageView::class.java.simpleName
    private var popView: TextView? = null
    private var svgaView: SVGAImageView? = null
    private var space: Space? = null

    private val docArray = arrayOf(
        "加油加油，就差一点",
        "稳住，我们能赢",
        "有点遗憾，下次加油",
        "再接再厉，you can",
        "别灰心，继续努力"
    )

    private val DELAY_SHOW_ANIM = 480L
    private val DURATION_SCALE = 250L
    private val DURATION_ALPHA = 200L


    /**
     * Grows the bubble from its bottom centre. Scale goes 0 to 1.2 over 250 ms, then 1.2 back to 1
     * over another 250 ms, 500 ms in all. Alpha fades 0 to 1 in the first 200 ms.
     */
    private fun showPopAnim() {
        LiveLog.d(tag, "showPopAnim()")
        popView?.run {
            alpha = 0f
            // The measured size is available here because init hides the bubble with INVISIBLE
            // rather than GONE, so it is still measured and laid out.
            pivotX = measuredWidth / 2f
            pivotY = measuredHeight.toFloat()
            //播放缩放动画
            val set1 = AnimatorSet()
            set1.playTogether(
                ObjectAnimator.ofFloat(this, "scaleX", 0f, 1.2f).apply {
                    duration = DURATION_SCALE
                },
                ObjectAnimator.ofFloat(this, "scaleY", 0f, 1.2f).apply {
                    duration = DURATION_SCALE
                })

            val set2 = AnimatorSet()
            set2.playTogether(
                ObjectAnimator.ofFloat(this, "scaleX", 1.2f, 1f).apply {
                    duration = DURATION_SCALE
                },
                ObjectAnimator.ofFloat(this, "scaleY", 1.2f, 1f).apply {
                    duration = DURATION_SCALE
                })
            //透明从0-1
            val alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
                duration = DURATION_ALPHA
            }
            visibility = View.VISIBLE
            // 连接动画，并同时播放透明动画
            val animSet = AnimatorSet()
            animSet.playSequentially(set1, set2)
            // This adds the fade alongside set1 and keeps the sequence already set up, so fading
            // and the first growth stage start together.
            animSet.playTogether(set1,alphaAnim)
            animSet.start()
        }
    }

    private fun showSvga() {
        SvgaBuilder.load(
            context,
            "liveroom_answer_panel_encourage_anim_big_class.svga"
        ).setListener(object : SvgaCallback() {
            override fun onLoadFinished(isRealFinish: Boolean) {
                super.onLoadFinished(isRealFinish)
                LiveLog.d(tag, "svga onLoadFinished()")
                // The bubble appears only after the animation has loaded, plus a 480 ms delay.
                postDelayed({
                    showPopAnim()
                }, DELAY_SHOW_ANIM)
            }

        }).setImageView(svgaView)
    }

    private fun getRandomDoc(): String {
        // nextInt(5) returns 0 to 4, so the index always falls inside docArray. The phrase is
        // picked once per view, so repeated show calls keep the same text.
        return docArray[Random.nextInt(docArray.size)]
    }

    private fun init() {
        orientation = VERTICAL
        LayoutInflater.from(context)
            .inflate(R.layout.live_hx_three_answer_panel_encourage_view, this, true)
        popView = findViewById(R.id.pop)
        svgaView = findViewById(R.id.svga)
        space = findViewById(R.id.space_bottom)
        popView?.text = getRandomDoc()
        var svgaViewWidth: Int
        //设置svga是否无限循环，0为无限循环
        svgaView?.loops = 0
        if (LiveCourseGlobalConfig.isPhoneLayout()) {
            //宽高
            svgaViewWidth = dp2px(150)
            //字号
            popView?.textSize = 12F
        } else {
            //宽高
            svgaViewWidth = dp2px(200)
            //字号
            popView?.textSize = 18F
        }
        svgaView?.run {
            layoutParams.width = svgaViewWidth
            layoutParams.height = svgaViewWidth
        }
        space?.run {
            (layoutParams as? LinearLayout.LayoutParams)?.weight = 4f
        }
        //透明
        popView?.visibility = View.INVISIBLE
    }

    /**
     * Public entry point that starts the load; the bubble animation follows from the load
     * callback.
     */
    fun show() {
        LiveLog.d(tag, "show()")
        showSvga()
    }

    private fun dp2px(dp: Int): Int {
        return ScreenUtils.dp2px(context, dp)
    }
}
