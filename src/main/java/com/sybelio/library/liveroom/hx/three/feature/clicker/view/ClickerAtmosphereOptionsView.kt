/*
 * Shows one clicker vote option in a layout supplied by a subclass. The option has a bar whose
 * height follows a percentage, a percentage label and, for the selected option, an SVGA animation.
 * Values that arrive while answering is open are kept in percentageList, and only the latest is
 * kept; answerOver then plays it. The first value played goes through startSvgaAnim, which loads
 * the SVGA and then re-enters startProcessAnima. Later values animate the bar from curPercentage,
 * and values that arrive during an animation are queued and played in turn from onAnimationEnd.
 */
package com.sybelio.library.liveroom.hx.three.feature.clicker.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.socket.kodec.VoteOption
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.utils.CancelTools
import com.sybelio.library.liveroom.hx.utils.TextStyleUtils
import com.sybelio.library.liveroom.support.svga.SvgaLoader
import java.util.LinkedList

/**
 * init calls getLayoutId, getMinProcessHeight, getMaxProcessHeight and updateIcon during
 * superclass construction, before any subclass property initializer has run.
 */
abstract class ClickerAtmosphereOptionsView(context: Context, val optionData: ClickerOptionData) : RelativeLayout(context) {
    private val txtPercentage: TextView
    private val svgaImage: SVGAImageView

    protected val viewProcess: View
    val imgOptions: ImageView

    private val minProcessHeight: Int
    private val maxProcessHeight: Int
    /**
     * Set once the first value has been routed through startSvgaAnim; after that startProcessAnima
     * animates the bar directly.
     */
    private var hasStartedAnim = false
    /**
     * False until the first bar animation ends; while it is false, each frame fades the SVGA and
     * the bar in by the animation fraction.
     */
    private var svgaDone = false
    private var isAnswerOver = false
    /**
     * Stays true from the start of startProcessAnima, including while the SVGA is loading, until
     * an animation ends with the queue empty; updateVoteNum queues values while it is true.
     */
    private var processAnimationIsRunning = false
    /**
     * Start value of the next bar animation; it is updated only when an animation ends.
     */
    private var curPercentage = 0
    private val cancelTools = CancelTools()

    var hasRightOption = true //是否有正确选项

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun getSvgaName(): String

    protected abstract fun getMinProcessHeight(): Int

    protected abstract fun getMaxProcessHeight(): Int

    abstract fun getOptionsViewLayoutParams(voteOptionList: List<VoteOption>, columnNum: Int): LinearLayout.LayoutParams

    protected abstract fun updateIcon()

    /**
     * True when this option is right, or when the question has no right option and this option was
     * selected, since && binds before ||.
     */
    protected val isRightBg: Boolean
        get() = !hasRightOption && optionData.isSelected || optionData.option.is_right

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LiveLog.d("ClickerAtmosphereOptionsView", "onDetachedFromWindow--> curPercentage:" + curPercentage + "  optionData:" + optionData + "  isAnswerOver:" + isAnswerOver)
        // Releases what was registered with cancelTools, which includes svgaImage once
        // startSvgaAnim has shown it.
        cancelTools.destroyAll()
    }

    fun setAnswerOver(over: Boolean) {
        isAnswerOver = over
    }

    fun isAnswerOver(): Boolean {
        return isAnswerOver
    }

    fun isOptionSelected(): Boolean {
        return optionData.isSelected
    }

    @SuppressLint("SetTextI18n")
    private fun startProcessAnima(percentage: Int) {
        // Set before the SVGA branch, so values that arrive during the asynchronous load are
        // queued and do not start a second animation.
        processAnimationIsRunning = true
        if (!hasStartedAnim) {
            startSvgaAnim(percentage)
            return
        }
        val valueAnimator = ValueAnimator.ofInt(curPercentage, percentage)
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            // The value is read as 0..100; for example min 20, max 120 and value 50 give 20 + 100
            // * 50 / 100 = 70.
            val height = minProcessHeight + (maxProcessHeight - minProcessHeight) * value / 100
            viewProcess.layoutParams.height = height
            viewProcess.requestLayout()
            txtPercentage.text = "$value%"
            if (!svgaDone) {
                svgaImage.alpha = animation.animatedFraction
                viewProcess.alpha = animation.animatedFraction
            }
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                curPercentage = percentage
                svgaDone = true
                // Fixed alphas replace the fade-in from the first animation on.
                svgaImage.alpha = 0.8f
                viewProcess.alpha = 0.6f
                super.onAnimationEnd(animation)
                // Plays queued values one at a time, each starting from the percentage just
                // reached.
                if (percentageList.size > 0) {
                    startProcessAnima(percentageList.removeFirst())
                } else {
                    processAnimationIsRunning = false
                }
            }
        })
        valueAnimator.duration = 260
        valueAnimator.start()
    }

    private fun startSvgaAnim(percentage: Int) {
        hasStartedAnim = true
        updateIcon()
        // Unselected options skip the SVGA; hasStartedAnim is already true, so the re-entry
        // animates the bar.
        if (!optionData.isSelected) {
            svgaImage.visibility = GONE
            startProcessAnima(percentage)
            return
        }
        // Copies this view's own current visibility onto the SVGA image.
        svgaImage.visibility = visibility
        cancelTools.register(svgaImage)
        SvgaLoader.getInstance().load(getSvgaName(), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                svgaImage.setImageDrawable(drawable)
                svgaImage.startAnimation()
                startProcessAnima(percentage)
            }

            // A failed load hides the SVGA but still runs the bar animation, so queued values keep
            // flowing.
            override fun onError() {
                svgaImage.visibility = GONE
                startProcessAnima(percentage)
            }
        })
    }

    /**
     * Pending values: before answerOver, at most one (the latest); after it, values that arrived
     * during an animation, in arrival order.
     */
    private val percentageList = LinkedList<Int>()

    fun updateVoteNum(voteNum: Int) {
        LiveLog.d("ClickerAtmosphereOptionsView", "updateVoteNum-->" + voteNum + "  optionData:" + optionData + "  isAnswerOver:" + isAnswerOver)
        if (!isAnswerOver) {
            //答题时保存人数信息
            percentageList.addLast(voteNum)
            // For example, updates of 40 and then 55 before the answer is over leave only 55.
            if (percentageList.size > 1) {
                //最多保存最后一次的人数即可
                percentageList.removeFirst()
            }
            return
        }
        // 判断当前是否有动画在执行
        if (!processAnimationIsRunning) {
            startProcessAnima(voteNum)
        } else {
            //结束答题后处理最后的信息
            percentageList.addLast(voteNum)
        }
    }

    fun updateSelected(selected: Boolean) {
        // Selection is frozen once the answer is over.
        if (isAnswerOver) {
            return
        }
        optionData.isSelected = selected
        updateIcon()
    }

    fun answerOver() {
        if (isAnswerOver) {
            return
        }
        isAnswerOver = true
        LiveLog.d("ClickerAtmosphereOptionsView", "answerOver--> curPercentage:" + curPercentage + "  optionData:" + optionData + "  isAnswerOver:" + isAnswerOver)
        //结束答题后处理最后的信息
        if (percentageList.size > 0) {
            // With nothing buffered, no animation starts here, and the next updateVoteNum starts
            // one directly.
            startProcessAnima(percentageList.removeFirst())
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(getLayoutId(), this)
        txtPercentage = view.findViewById(R.id.txtPercentage)
        txtPercentage.text = ""
        TextStyleUtils.applyBoldStroke(txtPercentage)
        svgaImage = view.findViewById(R.id.svgaWanzi)
        viewProcess = view.findViewById(R.id.viewProcess)
        imgOptions = view.findViewById(R.id.imgOptions)
        // The bounds are read once, so later changes in the subclass getters do not affect the
        // bar.
        minProcessHeight = getMinProcessHeight()
        maxProcessHeight = getMaxProcessHeight()
        updateIcon()
    }
}
