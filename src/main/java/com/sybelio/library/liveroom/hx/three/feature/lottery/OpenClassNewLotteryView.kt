/*
 * Runs a live-room lottery overlay built from SVGA animations, in two phases. In the first phase,
 * showLotteryView plays an intro animation with the gift name drawn into it. Either a click on
 * that animation or a 3-second timer after it ends calls the listener's startLottery, at most once
 * per round. In the second phase, showLotteryResultAnima plays an animation chosen by the lottery
 * type, swaps in a title image and reveals a reward panel over it at frame 15; in pet mode a
 * smiling or crying pet animation plays alongside. Boolean flags shared by the click handler, the
 * timers and the animation callbacks track the current phase, whether the lottery has started and
 * whether the user closed the overlay. dismissSvgaView tears the animations down and, together
 * with the close button and the timers, sends empty events 70012, 70013 and 70017 through
 * MessageManager.
 */
package com.sybelio.library.liveroom.hx.three.feature.lottery

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.SVGARange
import com.sybelio.library.liveroom.entity.meta.LogEventType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.socket.kodec.LotteryType
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.svga.SvgaLoader

/**
 * All view fields stay null until init inflates the layout, so every method here that uses them
 * depends on init having run first.
 */
class OpenClassNewLotteryView constructor(
    parent: ViewGroup,
    context: Context
) :
    BaseObserverView(context), View.OnClickListener {

    private var root: RelativeLayout? = null
    var lotteryView: SVGAImageView? = null
    var rlLottery: RelativeLayout? = null
    var rlLotteryView: RelativeLayout? = null
    private var btnClose: ImageView? = null//关闭按钮
    var ivRewardGift //获奖礼品
            : ImageView? = null
    var ivRewardStar //获奖星星
            : ImageView? = null
    var tvStarCount: TextView? = null
    var tvRewardTip: TextView? = null// 获奖提示
    var mRewardContentView //奖励内容View
            : RelativeLayout? = null
    private var flSvga: RelativeLayout? = null// svga容器
    private var petSmile: SVGAImageView? = null
    private var petCry: SVGAImageView? = null
    private var getScroe: SVGAImageView? = null
    private var tvTime: TextView? = null
    private var lottery: SVGAImageView? = null
    /**
     * Shared by the click handler and the intro's auto-start timer so that startLottery fires at
     * most once per round; only showLotteryView resets it.
     */
    private var isLottery = false// 抽奖
    /**
     * Cleared by the close button. While it is false, showLotteryResultAnima returns at once, so a
     * result that arrives after the user closed the overlay is dropped until the next
     * showLotteryView.
     */
    private var isShowResult = true//是否一直展示活动 非手动关闭
    /**
     * True during the intro and false once a result starts. It decides which close event onClick
     * logs and whether dismissSvgaView sends 70012.
     */
    private var isLotteryShow = true // 现在是抽奖动画
    /**
     * Set when the user closes a result; the result's 3-second timer checks it and then skips
     * sending 70017.
     */
    var isCloseResult = false//手动关闭中奖
    /**
     * Set when the user closes the intro. It only suppresses the AUTOMATIC_LOTTERY_TIME log; the
     * intro's timer still calls startLottery if the lottery has not started.
     */
    private var isCloseLottery = false//手动关闭抽奖
    private var openClassLotteryListener: OpenClassLotteryListener? = null

    /**
     * The inflater attaches the layout to this view and returns it, so each findViewById lookup
     * below searches this view's own children.
     */
    override fun init(context: Context?) {
        super.init(context)
        val contentView = LayoutInflater.from(getContext()).inflate(
            R.layout.live_hx_three_new_lottery,
            this,
            true
        )
        root = contentView.findViewById<View>(R.id.root) as RelativeLayout
        mRewardContentView = contentView.findViewById<View>(R.id.rl_reward_contentview) as RelativeLayout
        rlLottery = contentView.findViewById<View>(R.id.rl_lottery) as RelativeLayout
        lottery = contentView.findViewById<View>(R.id.lottery) as SVGAImageView
        rlLotteryView = contentView.findViewById<View>(R.id.rl_lottery_view) as RelativeLayout
        lotteryView = contentView.findViewById<View>(R.id.lottery_view) as SVGAImageView
        btnClose = contentView.findViewById<View>(R.id.iv_btn_close) as ImageView
        ivRewardGift = contentView.findViewById<View>(R.id.iv_reward_gift) as ImageView//奖品图标
        ivRewardStar = contentView.findViewById<View>(R.id.iv_reward_star) as ImageView
        tvStarCount = contentView.findViewById<View>(R.id.tv_star_count) as TextView
        tvRewardTip = contentView.findViewById<View>(R.id.tv_reward_tip) as TextView
        flSvga = contentView.findViewById<View>(R.id.fl_svga) as RelativeLayout
        petSmile = contentView.findViewById<View>(R.id.pet_smile) as SVGAImageView
        petCry = contentView.findViewById<View>(R.id.pet_cry) as SVGAImageView
        getScroe = contentView.findViewById<View>(R.id.pet_getscore) as SVGAImageView
        tvTime = contentView.findViewById<View>(R.id.tv_time) as TextView
        if (lottery != null) {
            lottery!!.setOnClickListener(this)
        }
        if (btnClose != null) {
            btnClose!!.setOnClickListener(this)
        }
        if (root != null) {
            // Alpha 210 out of 255 leaves the overlay background partly see-through; the safe call
            // skips this when the root has no background.
            root!!.background?.alpha = 210
        }
    }

    /**
     * 根据clickmap定位层级
     *
     * @param entity
     */
    fun locateContentView(entity: SVGADynamicEntity?, type: Int) {
        if (entity == null) return
        if (entity.mClickMap != null && entity.mClickMap.size == 0) {
        }
        //照猫画虎 clickMap获取view 暂时无法生效 先根据动画层级固定
    }

    override fun updateViewLayout() {}

    override fun releaseView() {}

    /**
     * Stops each animation and clears its drawable so the next load starts from a blank view. It
     * hides the result container only when lotteryView exists, and it leaves rlLottery and the pet
     * container flSvga as they are.
     */
    fun dismissSvgaView() {
        lottery?.apply {
            stopAnimation()
            setImageDrawable(null)
            visibility = View.GONE
        }
        mRewardContentView?.visibility = View.GONE
        lotteryView?.apply {
            stopAnimation()
            setImageDrawable(null)
            visibility = View.GONE
            rlLotteryView?.visibility = View.GONE
        }

        petSmile?.apply {
            stopAnimation()
            setImageDrawable(null)
            visibility = View.GONE
        }
        petCry?.apply {
            stopAnimation()
            setImageDrawable(null)
            visibility = View.GONE
        }
        getScroe?.apply {
            stopAnimation()
            setImageDrawable(null)
            visibility = View.GONE
        }
        btnClose?.visibility = View.GONE
        // The event is sent only in pet mode after a result has begun, so closing or clearing
        // during the intro never sends it.
        if (LiveCourseGlobalConfig.LIVE_INFO.isPetMode&&!isLotteryShow){
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70012)
        }
    }

    /**
     * Handles two clicks: a tap on the intro animation and a tap on the close button.
     */
    override fun onClick(v: View) {
        if (v === lottery) {
            // The manual start shares isLottery with the intro timer, so whichever comes first
            // wins and the other does nothing.
            if (openClassLotteryListener != null && !isLottery) {
                isLottery = true
                //直接开始抽奖
                LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.LUCKY_TRY_CLICK)
                openClassLotteryListener!!.startLottery()
            }
        } else if (v === btnClose) {
            // Clearing this here blocks a result that is still on its way from being shown after
            // the close.
            isShowResult = false
            if (isLotteryShow) {
                isCloseLottery = true
                LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.LOTTERY_CLOSE_CLICK)
            } else {
                isCloseResult = true
                LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.MANUAL_CLOSE_CLICK)
            }
            // Teardown happens before 70017 is sent, which is the same event the result's
            // auto-close timer sends.
            dismissSvgaView()
           MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70017)
        }
    }

    fun setOpenClassLotteryListener(openClassLotteryListener: OpenClassLotteryListener) {
        this.openClassLotteryListener = openClassLotteryListener
    }

    /**
     * Plays the result for a lottery type and star count; the star count is only shown when
     * type.value is 2.
     */
    fun showLotteryResultAnima(type: LotteryType, starCount: Int) {
        if (!isShowResult) {
            return
        }
        // The tip is picked by type.value 0, 1 or 2; any other value leaves it empty. It is
        // applied only when the reward panel is revealed.
        var tip = ""
        when (type.value) {
            0 -> tip = "\u4e0b\u6b21\u518d\u63a5\u518d\u5389\u5427!"
            1 -> tip = "\u606d\u559c\u4f60\u4e2d\u5956\u5566"
            2 -> tip = "\u606d\u559c\u4f60\u62bd\u4e2d\u91d1\u5e01\u5566"
            else -> {
            }
        }
        var frames = 0
        // This runs before isLotteryShow turns false, so when coming straight from the intro it
        // clears the intro and old pet animations without sending 70012.
        dismissSvgaView()
        btnClose!!.visibility = View.GONE
        isLotteryShow = false
        SvgaLoader.getInstance().load(getSvgaResourceName(type.value), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                frames = videoItem.frames
                val entity = SVGADynamicEntity()
                // The layer key comes from getSvgaTitleName: type 0 puts the lost title image into
                // "tct3", and types 1 and 2 put the reward title image into "tct2".
                if (type.value == 0) {
                    // 抽奖无奖动画中标题直接指定无奖标题
                    entity.setDynamicImage(
                        BitmapFactory.decodeResource(
                            getResources(),
                            R.drawable.live_hx_common_svga_title_lost
                        ),
                        getSvgaTitleName(type.value)
                    )
                } else {
                    // 抽奖有奖动画中标题直接指定有奖标题
                    entity.setDynamicImage(
                        BitmapFactory.decodeResource(
                            getResources(),
                            R.drawable.live_hx_common_svga_title_reward
                        ), getSvgaTitleName(type.value)
                    )
                }
                val drawable = SVGADrawable(videoItem, entity)
                // Swaps containers: the result container becomes visible and the intro container
                // rlLottery is hidden.
                lotteryView?.visibility = View.VISIBLE
                rlLotteryView?.visibility = View.VISIBLE
                rlLottery?.visibility = View.GONE
                lotteryView?.setImageDrawable(drawable)
                lotteryView?.startAnimation()
                // 控制svga运行时布局与动画播放进度保持统一
                lotteryView?.callback = object : SVGACallback {
                    // Makes the reveal run once, on the first step whose frame is at least 15. For
                    // example, frames 0–14 do nothing, frame 15 fills and shows the panel, and
                    // frame 16 onward skip it.
                    var stepped = false

                    // 控制svga运行时布局与动画播放进度保持统一
                    override fun onStep(frame: Int, percentage: Double) {
                        if (frame >= 15 && !stepped) {
                            stepped = true
                            locateContentView(entity, type.value)
                            mRewardContentView?.visibility = View.VISIBLE
                            // Type 0 shows the lost image, type 1 shows the reward image, and type
                            // 2 hides the gift and shows the star icon with the count. For
                            // example, starCount 5 is displayed as "5".
                            if (type.value == 0) {
                                ivRewardGift?.visibility = View.VISIBLE
                                ivRewardGift?.setImageDrawable(
                                    activity!!.resources.getDrawable(
                                        R.drawable.live_hx_common_svga_lost
                                    )
                                )
                                ivRewardStar?.visibility = View.GONE
                                tvStarCount?.visibility = View.GONE
                            } else if (type.value == 1) {
                                ivRewardGift?.visibility = View.VISIBLE
                                ivRewardGift?.setImageDrawable(
                                    activity!!.resources.getDrawable(
                                        R.drawable.live_hx_common_svga_reward
                                    )
                                )
                                tvStarCount?.visibility = View.GONE
                                ivRewardStar?.visibility = View.GONE
                            } else if (type.value == 2) {
                                ivRewardGift?.visibility = View.GONE
                                ivRewardStar?.visibility = View.VISIBLE
                                tvStarCount?.visibility = View.VISIBLE
                                tvStarCount?.text = starCount.toString() + ""
                            }
                            if (frame > 60) {
                                mRewardContentView?.visibility = View.GONE
                            }
                            tvRewardTip?.text = tip
                        }
                    }

                    // isLotteryShow is already false here, so in pet mode this teardown also sends
                    // 70012.
                    override fun onFinished() {
                        dismissSvgaView()
                    }

                    override fun onRepeat() {}
                    override fun onPause() {}
                }

                // 3秒后自动关闭
                lotteryView?.postDelayed(object : Runnable {
                    override fun run() {
                        if (!isCloseResult) {
                            LiveRoomSdkStatisticsManager.onEventInfo(
                                LogEventType.AUTOMATIC_CLOSE_TIME
                            )
                            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(
                                70017
                            )
                        }
                    }
                }, 3000)
            }

            // A failed load tears down whatever is still on screen.
            override fun onError() {
                dismissSvgaView()
            }
        })
        // In pet mode, 70013 is sent whether or not the result animation loads. LOTTERY_DEFAULT
        // and LOTTERY_REWARD get the smiling pet, and every other type gets the crying one.
        if (LiveCourseGlobalConfig.LIVE_INFO.isPetMode ){
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70013)
            if( LotteryType.LOTTERY_DEFAULT == type ||LotteryType.LOTTERY_REWARD == type){
                showPetSmileAnima()
            }else{
                showPetCryAnima()
            }
        }

    }

    // 获取SVGA动画名称
    private fun getSvgaResourceName(type: Int): String {
        // Types 1 and 2 share one animation file and differ only in panel content; any type
        // outside 0–2 returns an empty name.
        var name = ""
        when (type) {
            0 ->                 // 展示无中奖 动画
                name = "liveroom_os_no_lottery_reward.svga"
            1 ->                 // 展示有中奖动画
                name = "liveroom_os_seestar_lottery_reward.svga"
            2 ->                 // 展示金币奖励动画
                name = "liveroom_os_seestar_lottery_reward.svga"
            else -> {
            }
        }
        return name
    }

    // 获取SVGA标题图层名称
    fun getSvgaTitleName(type: Int): String {
        var name = ""
        when (type) {
            0 -> name = "tct3"
            1, 2 -> name = "tct2"
        }
        return name
    }

    /**
     * Starts a new round by showing the intro animation with the gift name.
     */
    fun showLotteryView(giftName: String) {
        var giftName = giftName
        // Names longer than 13 characters are cut. For example, a 20-character name becomes its
        // first 13 characters plus "...", 16 in all, while a 13-character name is kept as is.
        if (giftName.length > 13) {
            giftName = giftName.subSequence(0, 13).toString() + "..."
        }
        // Only the intro container stays visible; the result panel and the pet container are
        // hidden until the result phase.
        rlLottery?.visibility = View.VISIBLE
        lotteryView?.visibility = View.GONE
        mRewardContentView?.visibility = View.GONE
        rlLotteryView?.visibility = View.GONE
        flSvga?.visibility = View.GONE
        // 重置抽奖状态
        isLottery = false
        isShowResult = true
        isLotteryShow = true
        isCloseResult = false
        isCloseLottery = false
        SvgaLoader.getInstance().load("liveroom_os_reward_lottery.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                lottery!!.run {
                    visibility = View.VISIBLE
                    val entity = SVGADynamicEntity()
                    // The gift name is drawn with this paint into the animation's "img_title"
                    // layer. The text size is in raw pixels, so it is not scaled for screen
                    // density.
                    val paint = TextPaint()
                    paint.color =
                        ContextCompat.getColor(activity!!, R.color.live_hx_three_open_class_lottery_txt_color)
                    paint.textSize = 29f
                    paint.setTextAlign(Paint.Align.LEFT)
                    entity.setDynamicText(
                        StaticLayout(
                            giftName, 0, giftName.length, paint, 0, Layout.Alignment.ALIGN_CENTER,
                            0.03f, 0f, true
                        ), "img_title"
                    )
                    val drawable = SVGADrawable(videoItem, entity)
                    setImageDrawable(drawable)
                    // The first pass plays once over the range starting at frame 0 with length
                    // 100.
                    loops = 1
                    startAnimation(SVGARange(0, 100))
                    callback = object : SVGACallback {
                        override fun onStep(i: Int, v: Double) {}
                        // The callback is removed first so this handler runs only once. The
                        // animation then restarts at frame 100 for 80 frames with loops 0, which
                        // repeats it, and clearsAfterStop false keeps the last frame drawn if it
                        // stops.
                        override fun onFinished() {
                            callback = null
                            loops = 0
                            clearsAfterStop = false
                            startAnimation(
                                SVGARange(
                                    100,
                                    80
                                )
                            )
                            clearsAfterStop = false
                            // Three seconds after the first pass ends, this starts the lottery if
                            // neither a click nor an earlier run has started it. This happens even
                            // if the user closed the intro.
                            lottery?.postDelayed(object : Runnable {
                                override fun run() {
                                    if (openClassLotteryListener != null && !isLottery) {
                                        isLottery = true
                                        if (openClassLotteryListener != null) {
                                            openClassLotteryListener!!.startLottery()
                                        }
                                        if (!isCloseLottery) {
                                            LiveRoomSdkStatisticsManager.onEventInfo(
                                                LogEventType.AUTOMATIC_LOTTERY_TIME
                                            )
                                        }
                                    }
                                }
                            }, 3000)
                        }

                        override fun onRepeat() {}
                        override fun onPause() {}
                    }
                }
            }

            override fun onError() {}
        })
    }


    /**
     * 展示宠物难过的svga
     */
    fun showPetCryAnima() {
        // The suit type picks the file: "SN-SUIT" gets the mouse variant, "WS-SUIT" the lion
        // variant, and any other value, null included, the default.
        val svg: String =
            if ("SN-SUIT" == LiveCourseGlobalConfig.LIVE_INFO.suitType) "abu_cry_mouse.svga" else if ("WS-SUIT" == LiveCourseGlobalConfig.LIVE_INFO.suitType) "abu_cry_lion.svga" else "abu_cry.svga"
        SvgaLoader.getInstance().load(svg, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // The shared pet container is shown here because showLotteryView hides it and
                // dismissSvgaView does not show it again.
                flSvga?.visibility = View.VISIBLE
                petCry?.visibility = View.VISIBLE
                val drawable = SVGADrawable(videoItem)
                petCry?.setImageDrawable(drawable)
                petCry?.startAnimation()
                // 停留最后一帧 不清除
                petCry?.clearsAfterStop = false
            }

            override fun onError() {}
        })
    }


    /***
     *  展示宠物开心的svga
     */
    fun showPetSmileAnima() {
        // Chosen by suit type in the same way as the crying pet: the mouse, lion or default
        // variant.
        val svg: String =
            if ("SN-SUIT" == LiveCourseGlobalConfig.LIVE_INFO.suitType) "abu_smile_mouse.svga" else if ("WS-SUIT" == LiveCourseGlobalConfig.LIVE_INFO.suitType) "abu_smile_lion.svga" else "abu_smile.svga"
        SvgaLoader.getInstance().load(svg, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                flSvga?.visibility = View.VISIBLE
                petSmile?.visibility = View.VISIBLE
                val drawable = SVGADrawable(videoItem)
                petSmile?.setImageDrawable(drawable)
                petSmile?.startAnimation()
                // 停留最后一帧 不清除
                petSmile?.clearsAfterStop = false
            }

            override fun onError() {

            }
        })
    }
}
