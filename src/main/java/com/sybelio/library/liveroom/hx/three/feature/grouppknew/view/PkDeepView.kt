/*
 * Plays the deep-participation PK reward animation and credits the reward. A call picks one of
 * four SVGA assets from the win/loss result and the reward type, then loads it. It writes the
 * button text and an optional "+count" into named slots, plays the animation once, and then keeps
 * looping the tail range until the button is tapped, which removes the view. Half a second after
 * the start, it updates the sea-star count and flies stars from this view. `showPKRewardAnim` arms
 * a flag that a later `showNotice` call consumes to add the pass-card notice.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew.view

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAClickAreaListener
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.SVGARange
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.NewGroupPkFeature
import com.sybelio.library.liveroom.hx.three.feature.haixing.HaixingFeature
import com.sybelio.library.liveroom.hx.three.feature.reward.FlyStarAnimator
import com.sybelio.library.liveroom.hx.utils.UiUtils
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager
import com.sybelio.library.liveroom.support.SvgaTextHelper
import com.sybelio.library.liveroom.support.svga.SvgaLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PkDeepView(feature: NewGroupPkFeature) : PkBaseView(feature) {

    /**
     * Created anew on each `showNotice` call that finds the flag armed.
     */
    private var mPassCardNoticeView: PassCardNoticeView? = null
    /**
     * Set from the argument of `showPKRewardAnim` and cleared by `showNotice`, so one reward show
     * adds at most one notice.
     */
    private var mIsShowNotice = false

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
    private annotation class SVGAAnimType {
        companion object {
            const val ANIM_TYPE_1 = 1
            const val ANIM_TYPE_2 = 2
            const val ANIM_TYPE_3 = 3
        }
    }

    /**
     * 奖励的类型
     * 海星，通关卡
     */
    enum class PK_REWARD_TYPE(val type: Int) {
        SEA_STAR(1),
        PASS_CARD(2),
    }

    /**
     * `startLoop` is the first frame of the range replayed after the first full pass, `svgaPath`
     * is the asset handed to `SvgaLoader`, and `btnText` is drawn into the "img_buttontext1" slot.
     */
    enum class PK_REWARD(val startLoop:Int,val svgaPath: String, val btnText: String) {
        GOLD_SEA_START_FULL(30,"grouppk_gold_coin_full.svga", "完成"),
        SILVER_SEA_START_FULL(30,"grouppk_silver_coin_full.svga", "完成"),
        GOLD_CONNET_PASS_CARD(37,"grouppk_gold_connect_pass_card.svga", "完成"),
        SILVER_CONNET_PASS_CARD(37,"grouppk_silver_connect_pass_card.svga", "完成")
    }

    /**
     * A true result picks a gold asset and a false result picks silver; for example, `result =
     * true` with `rewardType = 2` gives `GOLD_CONNET_PASS_CARD`, whose loop starts at frame 37.
     */
    fun showPkDeepRewardAnim(rewardType: Int, result: Boolean, rewardCount: Int, isShowNotice: Boolean) {
        val pkReward = if (result) {
            if (rewardType == PK_REWARD_TYPE.PASS_CARD.type) PK_REWARD.GOLD_CONNET_PASS_CARD else PK_REWARD.GOLD_SEA_START_FULL
        } else {
            if (rewardType == PK_REWARD_TYPE.PASS_CARD.type) PK_REWARD.SILVER_CONNET_PASS_CARD else PK_REWARD.SILVER_SEA_START_FULL
        }
        LiveRoomSdkStatisticsManager.onEventAnyInfo("SMALL_CLASS_PK_SHOW_DEEP_PARTICIPATE_REWARD",1)
        initSVGAView()
        showPKRewardAnim(pkReward, rewardType, rewardCount, isShowNotice)

    }

    override fun initSVGAView() {
        super.initSVGAView()
    }

    /**
     * Does nothing unless `showPKRewardAnim` armed the flag first. The size, margin and bottom
     * rule are applied only when `addView` produced `RelativeLayout` params.
     */
    fun showNotice(){
        if (mIsShowNotice) {
            mIsShowNotice = false
            mPassCardNoticeView = PassCardNoticeView(context)
            val pkNoticeView: PassCardNoticeView = mPassCardNoticeView!!
            addView(pkNoticeView)
            var layoutParams: RelativeLayout.LayoutParams? = pkNoticeView.layoutParams as? RelativeLayout.LayoutParams
            layoutParams?.run {
                width = ScreenUtils.dp2px(context, 280f)
                bottomMargin = ScreenUtils.dp2px(context, 5f)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                mPassCardNoticeView!!.layoutParams = this
            }

            mPassCardNoticeView!!.showFullLiveNotice()
        }
    }

    /**
     * The load completes asynchronously, so the callback below and the delayed coroutine are set
     * up before the asset is ready.
     */
    private fun showPKRewardAnim(pkReward: PK_REWARD, rewardType: Int, count: Int = 0, isShowNotice: Boolean) {
        this.mIsShowNotice = isShowNotice
        // last frame of the first pass; the looping range starts at startLoop and ends here
        var endLoop = 0
        SvgaLoader.getInstance().load(pkReward.svgaPath, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // If the host activity is gone by the time parsing ends, nothing is shown.
                if (activity == null) {
                    return
                }
                //解析SVGA成功
                svgaImageView?.visibility = VISIBLE
                // One loop makes `onFinished` fire after the first full pass, where playback
                // switches to the repeating range.
                svgaImageView?.loops = 1
                // Read by `onFinished`; it stays 0 until parsing succeeds.
                endLoop = videoItem.frames
                val dynamicEntity = SVGADynamicEntity().apply {
                    // The click area uses the same key as the button text, so tapping the drawn
                    // button triggers the listener below.
                    setClickArea("img_buttontext1")
                }
                val buttonSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, context.resources.displayMetrics)
                SvgaTextHelper.setDynamicText(dynamicEntity, pkReward.btnText, buttonSize, R.color.live_white, "img_buttontext1")

                // With a count of 0, the "img_number1" slot keeps whatever the asset itself draws.
                if (count != 0) {
                    val text = "+$count"
                    val rewardTextPaint = TextPaint()
                    rewardTextPaint.color = ContextCompat.getColor(activity, R.color.live_hx_three_seastart_reward_text_color)
                    rewardTextPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, context.resources.displayMetrics)
                    rewardTextPaint.textAlign = Paint.Align.LEFT
                    rewardTextPaint.typeface = Typeface.DEFAULT_BOLD
                    rewardTextPaint.isFakeBoldText = true
                    val staticLayout = StaticLayout(text, 0, text.length, rewardTextPaint, 0, Layout.Alignment.ALIGN_CENTER, 0f, 0f, true)
                    dynamicEntity.setDynamicText(staticLayout, "img_number1")
                }


                val drawable = SVGADrawable(videoItem, dynamicEntity)

                svgaImageView?.setImageDrawable(drawable)
                svgaImageView?.startAnimation()
                // Keeps the last drawn frame on screen when playback stops instead of clearing it.
                svgaImageView?.clearsAfterStop = false
                svgaImageView?.setOnAnimKeyClickListener(object : SVGAClickAreaListener {
                    override fun onClick(clickKey: String) {
                        // Repeated taps are filtered, so `close` is not called twice for one tap.
                        if (!UiUtils.isRepeatClick()) {
                            LiveRoomSdkStatisticsManager.onEventAnyInfo("SMALL_CLASS_PK_CLICK_DEEP_PARTICIPATE_END")
                            close(count)
                        }
                    }

                })
            }

            override fun onError() {}
        })

        svgaImageView?.callback = object : SVGACallback {
            override fun onPause() {

            }

            override fun onFinished() {
                // A finish before the asset has loaded carries no frame count, so no range is
                // started.
                if (endLoop == 0){
                    return
                }
                // For example, a sea-star asset with 60 frames replays frames 30 to 60; `loops =
                // 0` makes the SVGA player repeat that range without end.
                val svgaRange = SVGARange(pkReward.startLoop, endLoop)
                svgaImageView?.loops = 0
                svgaImageView?.startAnimation(svgaRange, true)
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {
                if (frame >= pkReward.startLoop) {
                }
            }
        }

        // Runs whether or not parsing succeeds, and passes the count even when it is 0. Any
        // exception from the feature lookup or the star animation is printed and swallowed.
        getCommonLiveScope2().launch {
            delay(500)
            withContext(Dispatchers.Main) {
                try {
                    // The sea-star feature is looked up by board name; if none is registered, the
                    // count update is skipped and only the stars fly.
                    val hxFeature = (CourseFeatureManager.getGlobalInstance(context).getFeature(BoardType.NATIVE_HAIXING_NUM.name) as HaixingFeature?)
                    hxFeature?.updateHaixingNum(count, true)
                    FlyStarAnimator.Builder(this@PkDeepView).setCount(count).useStarStyle().show()
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }
    }

    /**
     * `count` is not used here: tapping the button only removes the view.
     */
    fun close(count: Int) {
        removeView()
    }

}
