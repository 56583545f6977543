/*
 * Runs a lottery overlay inside a live-room feature: show() inflates and attaches the layout, then
 * plays a looping prize-box animation. Tapping the box starts a loading animation and the
 * drawLottery request. The parsed result picks a win or lose animation, and a win is also reported
 * over the socket. Closing the result fades the overlay out; a physical prize with an address then
 * opens the address confirmation dialog. The class fields hold state shared by these steps: the
 * ids from the broadcast, the parsed result in entity, and the views. A non-null viewGroup marks
 * an overlay that is on screen.
 */
package com.sybelio.library.liveroom.hx.three.feature.luck

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.TextPaint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAClickAreaListener
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.SVGARange
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.system.ContextUtil
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.luck.LuckEntity
import com.sybelio.library.liveroom.hx.feature.event.EventMessage
import com.sybelio.library.liveroom.hx.feature.luckybag.loader.ViewClickListener
import com.sybelio.library.liveroom.hx.http.LotteryApi
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.kodec.LotteryActivityStartBroadcast
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.support.ui.AddressToast
import com.sybelio.library.liveroom.hx.support.ui.LuckAddressOpenClassDialog
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.utils.CancelTools
import com.sybelio.library.liveroom.manager.feature.base.ViewFeature
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.svga.SvgaLoader

/**
 * Every callback of the SVGA loader, the HTTP calls and the animator reads and writes this class's
 * fields, so the views can be null once dismissSvgaView or onDestroy has run. That is why the view
 * accesses use safe calls.
 */
class LuckThreeScreenView : View.OnClickListener {
    /**
     * Set by show() from the broadcast; null or 0 makes showLoadingAnim stop before any request.
     * The same holds for turnId.
     */
    private var activityId: Int? = 0
    private var turnId: Int? = 0
    private var gson: Gson? = null
    /**
     * Holds the parsed draw result. The delayed loading callback reads it to tell whether the
     * response came first, and playAnimResultViewDismiss reads it to decide whether to open the
     * address dialog.
     */
    private var entity: LuckEntity? = null
    /**
     * The view that playAnimResultViewDismiss fades out; while it is null, no fade runs.
     */
    private var root: RelativeLayout? = null
    private var svgaLuckBox: SVGAImageView? = null
    private var svgaImageViewLoading: SVGAImageView? = null
    private var svgaLuckAddress: SVGAImageView? = null
    private var tvLuckConfirm: TextView? = null
    private var tvLuckNoAddress: TextView? = null
    private var activity: Activity? = null
    private var mFeature: ViewFeature? = null
    /**
     * The inflated overlay added to mFeature. It is set back to null when removed, which lets
     * show() display a new lottery.
     */
    private var viewGroup: ViewGroup? = null
    /**
     * Non-null while an address dialog exists; showConfirmCommitDlg returns early in that case.
     */
    private var dialog: LuckAddressOpenClassDialog? = null
    /**
     * Reported with the draw result; when it is empty, the socket report is skipped.
     */
    private var lotteryId: String? = null
    /**
     * Tracks the SVGA views registered in the show methods so that dismissSvgaView and onDestroy
     * can cancel their work.
     */
    private val cancelTools = CancelTools()
    /**
     * The confirm text reports "1" to playAnimResultViewDismiss and the close area of the
     * animation reports "2". That value chooses which statistic is logged before the address
     * dialog opens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_luck_confirm -> {
                playAnimResultViewDismiss("1")
            }
            R.id.svg_luck_three_screen_box -> {
                LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_open_page_btn_open", "1")
                showLoadingAnim()
            }
        }
    }


    /**
     * Hides the box at once, then checks the ids and the course data and sends the draw request.
     * The loading animation is only scheduled, with a delay, so a fast response can replace it.
     */
    private fun showLoadingAnim() {
        svgaLuckBox?.stopAnimation()
        svgaLuckBox?.setImageDrawable(null)
        svgaLuckBox?.visibility = View.GONE

        // The 1000 ms delay runs in parallel with the request started below, so the loading
        // animation and the result can race.
        viewGroup?.postDelayed({

            cancelTools.register(svgaImageViewLoading)

            SvgaLoader.getInstance().load("liveroom_os_open_class_loading.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {

                    // A response that has already been parsed into entity means showAddressAnim is
                    // showing the result, so the loading animation is not started over it.
                    if (entity != null) {
                        return
                    }
                    val element = SVGADynamicEntity()
                    val tp = TextPaint()
                    tp.color = Color.WHITE
                    if (LiveRoomLibraryConfig.isPadLayout()) {
                        tp.textSize = 20f
                    } else {
                        tp.textSize = 14f
                    }
                    tp.textAlign = Paint.Align.CENTER
                    // Replaces the text layer keyed "img_loading_th_text" in the animation. The
                    // text is drawn centered, 20f on the pad layout and 14f otherwise.
                    element.setDynamicText("抽奖中", tp, "img_loading_th_text")
                    val drawable = SVGADrawable(videoItem, element)
                    svgaImageViewLoading?.visibility = View.VISIBLE
                    svgaImageViewLoading?.setImageDrawable(drawable)
                    // A loops value of 0 makes the SVGA player repeat without end, until
                    // showAddressAnim or dismissSvgaView stops this view.
                    svgaImageViewLoading?.loops = 0
                    svgaImageViewLoading?.startAnimation()
                }

                override fun onError() {
                }
            })
        }, 1000L)
        // Each failed precondition logs result "1" and tears the overlay down. The delayed loading
        // task is still queued and still reaches its callback.
        if (activityId == null || activityId == 0) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_test_result", "1")
            dismissSvgaView()
            return
        }
        if (turnId == null || turnId == 0) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_test_result", "1")
            dismissSvgaView()
            return
        }

        if (TextUtils.isEmpty(LiveCourseGlobalConfig.COURSE_DATA.liveId) || TextUtils.isEmpty(LiveCourseGlobalConfig.COURSE_DATA.userId)) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_test_result", "1")
            dismissSvgaView()
            return
        }

        // The !! on both ids is backed by the checks above. The callback uses result codes "2" for
        // request failure, "3" for unparseable or null data and "4" for an unsuccessful result or
        // missing data.
        LotteryApi.drawLottery(activityId!!, turnId!!, LiveCourseGlobalConfig.COURSE_DATA.liveId, LiveCourseGlobalConfig.COURSE_DATA.userId, object : HttpCallback<String> {
            override fun onSuccess(data: String?) {
                try {
                    // A parse exception is caught and dismisses the overlay, but execution still
                    // reaches the null check below.
                    gson = Gson()
                    entity = gson?.fromJson(data, LuckEntity::class.java)
                } catch (e: Exception) {
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_test_result", "3")
                    dismissSvgaView()
                }
                if (entity == null) {
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_test_result", "3")
                    dismissSvgaView()
                    return
                }
                if (!entity?.isSuccess!! || entity?.data == null) {
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_test_result", "4")
                    dismissSvgaView()
                    return
                }
                // The animation is started before the socket report, so a result missing reporting
                // data still shows its outcome.
                showAddressAnim(entity)
                // 抽奖结果上报
                if (TextUtils.isEmpty(lotteryId) || activityId == null || turnId == null || entity?.data?.lotteryDrawStatus.isNullOrEmpty()) {
                    return
                }
                // Reports the draw only when lotteryId and lotteryDrawStatus are present. Missing
                // prize type, name or value are sent as empty strings.
                LiveSocketManager.submitLuckRewardResult(entity?.data?.prizeInfo?.type
                        ?: "", lotteryId!!, activityId!!, turnId!!, entity?.data?.prizeInfo?.name
                        ?: "", entity?.data?.prizeInfo?.bussinessVal
                        ?: "", entity?.data?.lotteryDrawStatus!!)
            }

            override fun onFailure(exception: Exception?) {
                LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_test_result", "2")
                dismissSvgaView()
            }

        });
    }

    /**
     * Entry animation of the overlay. The overlay stays GONE from show() until this asset is
     * parsed, and a parse error logs "2" and removes the overlay.
     */
    private fun showLuckBoxAnim() {
        val url = "liveroom_os_reward_lottery.svga"
        cancelTools.register(svgaLuckBox)

        SvgaLoader.getInstance().load(url, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val element = SVGADynamicEntity()
                val drawable = SVGADrawable(videoItem, element)
                svgaLuckBox?.setImageDrawable(drawable)
                // The overlay becomes visible here, so nothing appears until the box animation can
                // play.
                viewGroup?.visibility = View.VISIBLE
                svgaLuckBox?.visibility = View.VISIBLE
                svgaLuckBox?.loops = 1
                svgaLuckBox?.startAnimation()
                // Forward fill mode together with clearsAfterStop = false keeps the last frame on
                // screen instead of blanking the view between plays.
                svgaLuckBox?.fillMode = SVGAImageView.FillMode.Forward
                svgaLuckBox?.clearsAfterStop = false
                LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_open_page", "1")
                svgaLuckBox?.callback = object : SVGACallback {
                    var reachedEnd = false
                    override fun onFinished() {

                    }

                    override fun onPause() {
                    }

                    override fun onRepeat() {
                    }

                    // At frame 95 of the single play, the animation restarts without end over
                    // SVGARange(100, 80), which the player reads as a start frame and a frame
                    // count. The reachedEnd flag makes this switch happen once, because onStep
                    // keeps firing during the loop.
                    override fun onStep(frame: Int, percentage: Double) {
                        if (frame >= 95 && !reachedEnd) {
                            reachedEnd = true
                            svgaLuckBox?.loops = 0
                            svgaLuckBox?.startAnimation(SVGARange(100, 80), false)

                        }
                    }
                }
            }

            override fun onError() {
                LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_open_page", "2")
                dismissSvgaView()
            }

        })
    }

    /**
     * Full teardown used for errors and failed draws. It closes the dialog, clears all three
     * animation views, removes the overlay and releases cancelTools, including the destroyAll step
     * that onDestroy does not make.
     */
    fun dismissSvgaView() {
        dismisSubmitDlg()
        svgaLuckBox?.stopAnimation()
        svgaLuckBox?.setImageDrawable(null)
        svgaLuckBox?.visibility = View.GONE

        svgaImageViewLoading?.stopAnimation()
        svgaImageViewLoading?.setImageDrawable(null)
        svgaImageViewLoading?.visibility = View.GONE

        svgaLuckAddress?.stopAnimation()
        svgaLuckAddress?.setImageDrawable(null)
        svgaLuckAddress?.visibility = View.GONE

        // Removing the overlay and setting viewGroup to null lets a later show() call build a new
        // overlay.
        if (viewGroup != null && mFeature != null) {
            mFeature!!.removeView(viewGroup)
            viewGroup = null
        }
        cancelTools.destroy()
        cancelTools.destroyAll()
    }

    /**
     * Ends the loading animation before the result is chosen. A status of exactly "HIT" plays the
     * win animation, and any other status, including an empty one, plays the lose animation.
     */
    private fun showAddressAnim(luckEntity: LuckEntity?) {
        svgaImageViewLoading?.stopAnimation()
        svgaImageViewLoading?.setImageDrawable(null)
        svgaImageViewLoading?.visibility = View.GONE
        cancelTools.register(svgaLuckAddress)

        if (luckEntity == null || luckEntity.data == null) {
            return
        }
        if (!TextUtils.isEmpty(luckEntity.data.lotteryDrawStatus) && luckEntity.data.lotteryDrawStatus == "HIT") {
            val url = "liveroom_os_luck_three_screen_success.svga"
            SvgaLoader.getInstance().load(url, AddressAnimCompletion(bean = luckEntity.data, owner = this))
        } else {
            val url = "liveroom_os_luck_three_screen_fail.svga"
            SvgaLoader.getInstance().load(url, FailAnimCompletion(bean = luckEntity.data, owner = this))
        }
    }


    /**
     * Builds the win animation. It fills the prize image and the prize name into the dynamic
     * layers, shows the address or no-address text for physical prizes, plays the opening frames
     * once and then loops an idle segment.
     */
    private class AddressAnimCompletion(private val bean: LuckEntity.DataBean, private val owner: LuckThreeScreenView) : SVGAParser.ParseCompletion {
        private var element: SVGADynamicEntity? = null
        override fun onComplete(videoItem: SVGAVideoEntity) {
            element = SVGADynamicEntity()
            // Registers the prize-name layer and the close layer as tap targets; only
            // "img_zjtc_close" is handled in the listener below.
            element!!.setClickArea("img_cpmz_th")
            element!!.setClickArea("img_zjtc_close")
            if (!TextUtils.isEmpty(bean.prizeInfo?.picture)) {
                // Glide's submit().get() blocks until the bitmap is ready, so the loading runs on
                // a new thread. Any exception falls back to the bundled gift drawable. The image
                // can arrive after the animation has already started.
                val r = Runnable {
                    try {
                        element!!.setDynamicImage(Glide.with(LiveRoomLibraryConfig.activity!!).asBitmap().apply(RequestOptions.bitmapTransform(CircleCrop())).load(Uri.parse(bean.prizeInfo?.picture)).submit().get(), "img_lw_th")
                    } catch (e: Exception) {
                        element!!.setDynamicImage(BitmapFactory.decodeResource(owner.activity?.resources, R.drawable.live_hx_common_luck_gift), "img_lw_th")

                    }
                }
                Thread(r).start()
            } else if (!TextUtils.isEmpty(bean.prizeInfo?.type) && bean.prizeInfo?.type?.contains("SEASTAR") == true && !TextUtils.isEmpty(bean.prizeInfo?.bussinessVal)) {
                // A prize type containing "SEASTAR" with a value shows the star image and sends
                // event 10004 carrying that value parsed as an Int. A value of "5", for example,
                // becomes EventMessage(5).
                element!!.setDynamicImage(BitmapFactory.decodeResource(owner.activity?.resources, R.drawable.live_hx_three_luck_star), "img_lw_th")
                // 发送通知，星星增加
                MessageManager.getEventSubscribe().sendMessage(10004, EventMessage(Integer.parseInt(bean.prizeInfo?.bussinessVal!!)))

            } else if (!TextUtils.isEmpty(bean.prizeInfo?.type) && bean.prizeInfo?.type == "OTHER") {
                element!!.setDynamicImage(BitmapFactory.decodeResource(owner.activity?.resources, R.drawable.live_hx_common_luck_gift), "img_lw_th")
            }
            owner.svgaLuckAddress?.visibility = View.VISIBLE
            // A physical prize with receiveList shows the confirm text and logs "2" in the fifth
            // field. Without receiveList it shows the no-address text and logs "1". Any other
            // prize logs "2" in the fourth field.
            if (bean.prizeInfo != null && !TextUtils.isEmpty(bean.prizeInfo?.type) && bean.prizeInfo?.type?.contains("PHYSICAL") == true && bean.prizeInfo?.receiveList != null) {
                owner.tvLuckConfirm?.visibility = View.VISIBLE
                LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_resutl_page", "1", "1", "1", "2", bean.prizeInfo?.name ?: "")
            } else if (bean.prizeInfo != null && !TextUtils.isEmpty(bean.prizeInfo?.type) && bean.prizeInfo?.type?.contains("PHYSICAL") == true) {
                LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_resutl_page", "1", "1", "1", "1", bean.prizeInfo?.name
                        ?: "")
                owner.tvLuckNoAddress?.visibility = View.VISIBLE
            } else {
                LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_resutl_page", "1", "1", "2", "1", bean.prizeInfo?.name
                        ?: "")
            }
            val drawable = SVGADrawable(videoItem, element!!)
            owner.svgaLuckAddress?.setImageDrawable(drawable)
            owner.svgaLuckAddress?.loops = 1
            // Plays the opening segment SVGARange(0, 45) once. Forward fill holds the end frame
            // until onFinished starts the loop.
            owner.svgaLuckAddress?.startAnimation(SVGARange(0, 45), false)
            owner.svgaLuckAddress?.fillMode = SVGAImageView.FillMode.Forward
            owner.svgaLuckAddress?.clearsAfterStop = false
            // Only the close layer is handled; a tap on it fades the result with type "2".
            owner.svgaLuckAddress?.setOnAnimKeyClickListener(object : SVGAClickAreaListener {
                override fun onClick(clickedKey: String) {
                    if (TextUtils.equals(clickedKey, "img_zjtc_close")) {
                        owner.playAnimResultViewDismiss("2")
                    }
                }
            })
            owner.svgaLuckAddress?.callback = object : SVGACallback {
                var reachedEnd = false
                override fun onFinished() {
                    // The callback is cleared before the endless loop over SVGARange(45, 15)
                    // starts. Otherwise each finish of that loop could call this handler again and
                    // restart it.
                    owner.svgaLuckAddress?.callback = null
                    owner.svgaLuckAddress?.loops = 0
                    owner.svgaLuckAddress?.startAnimation(SVGARange(45, 15), false)
                    owner.svgaLuckAddress?.clearsAfterStop = false
                }

                override fun onPause() {
                }

                override fun onRepeat() {
                }

                override fun onStep(frame: Int, percentage: Double) {
                    // The first step past frame 5 draws the prize name into the "img_cpmz_th"
                    // layer, once, because of reachedEnd. A blank name leaves that layer
                    // unchanged.
                    if (!reachedEnd && frame > 5) {
                        reachedEnd = true
                        if (!TextUtils.isEmpty(bean.prizeInfo!!.name)) {
                            owner.locateContentView(owner.activity!!, bean.prizeInfo?.name
                                    ?: "", element)
                        }
                    }
                }
            }
        }

        override fun onError() {
            owner.dismissSvgaView()
        }
    }

    /**
     * Builds the lose animation. It plays SVGARange(0, 30) once, then loops SVGARange(30, 15)
     * without end, and offers only the close area, which fades the result out with type "2".
     */
    private class FailAnimCompletion(private val bean: LuckEntity.DataBean, private val owner: LuckThreeScreenView) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            val element = SVGADynamicEntity()
            element.setClickArea("img_zjtc_close")
            owner.svgaLuckAddress?.visibility = View.VISIBLE
            val drawable = SVGADrawable(videoItem, element)
            owner.svgaLuckAddress?.setImageDrawable(drawable)
            owner.svgaLuckAddress?.loops = 1
            owner.svgaLuckAddress?.startAnimation(SVGARange(0, 30), false)
            LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_resutl_page", "2", "2", "2", "1", bean.prizeInfo?.name
                    ?: "")
            owner.svgaLuckAddress?.fillMode = SVGAImageView.FillMode.Forward
            owner.svgaLuckAddress?.clearsAfterStop = false
            owner.svgaLuckAddress?.setOnAnimKeyClickListener(object : SVGAClickAreaListener {
                override fun onClick(clickedKey: String) {
                    if (TextUtils.equals(clickedKey, "img_zjtc_close")) {
                        owner.playAnimResultViewDismiss("2")
                    }
                }
            })
            owner.svgaLuckAddress?.callback = object : SVGACallback {
                override fun onFinished() {
                    owner.svgaLuckAddress?.callback = null
                    owner.svgaLuckAddress?.loops = 0
                    owner.svgaLuckAddress?.startAnimation(SVGARange(30, 15), false)
                    owner.svgaLuckAddress?.clearsAfterStop = false
                }

                override fun onPause() {

                }

                override fun onRepeat() {
                }

                override fun onStep(frame: Int, percentage: Double) {
                }

            }
        }

        override fun onError() {
            owner.dismissSvgaView()
        }
    }

    /**
     * The first step of the flow. It does nothing without a live activity, and while an overlay is
     * already shown. It stores the broadcast ids, attaches the overlay hidden and starts the box
     * animation.
     */
    fun show(feature: ViewFeature, startBroadcast: LotteryActivityStartBroadcast) {
        val _activity = LiveCourseGlobalConfig.activcity ?: return
        activity = _activity
        if (ContextUtil.isActivityDestroyed(activity)) {
            return
        }
        // A second broadcast that arrives while an overlay is shown is dropped, and its ids do not
        // overwrite the current ones.
        if (viewGroup != null) { // 已经显示了抽奖动画,不再显示新的
            return
        }
        mFeature = feature
        activityId = startBroadcast.activity_id
        turnId = startBroadcast.turn_id
        lotteryId = startBroadcast.lottery_id
        // The pad and phone layouts must both contain every view id looked up below. Otherwise the
        // matching field stays null and its actions are skipped.
        if (LiveRoomLibraryConfig.isPadLayout()) {
            viewGroup = LayoutInflater.from(_activity)
                    .inflate(R.layout.live_hx_three_luck_three_screen_layout_pad, null) as ViewGroup
        } else {
            viewGroup = LayoutInflater.from(_activity)
                    .inflate(R.layout.live_hx_three_luck_three_screen_layout, null) as ViewGroup
        }
        // The overlay is added hidden; showLuckBoxAnim makes it visible once the box asset has
        // loaded.
        viewGroup?.visibility = View.GONE
        feature.addView(viewGroup)
        root = viewGroup?.findViewById(R.id.rl_root_luck_three_srceen)
        svgaLuckBox = viewGroup?.findViewById(R.id.svg_luck_three_screen_box)
        svgaImageViewLoading = viewGroup?.findViewById(R.id.svg_luck_three_screen_loading)
        svgaLuckAddress = viewGroup?.findViewById(R.id.svg_luck_three_screen_address)
        tvLuckConfirm = viewGroup?.findViewById(R.id.tv_luck_confirm)
        tvLuckNoAddress = viewGroup?.findViewById(R.id.tv_luck_no_address)
        // The confirm text and the box both send taps to onClick.
        tvLuckConfirm?.setOnClickListener(this)
        svgaLuckBox?.setOnClickListener(this)
        tvLuckConfirm?.visibility = View.GONE
        tvLuckNoAddress?.visibility = View.GONE
        showLuckBoxAnim()
    }


    /**
     * Lighter teardown run at the end of the result fade. It clears the address view, removes the
     * overlay and releases cancelTools. The dialog is left alone, because it may be opened right
     * after.
     */
    fun onDestroy() {
        svgaLuckAddress?.stopAnimation()
        svgaLuckAddress?.setImageDrawable(null)
        svgaLuckAddress?.visibility = View.GONE
        if (viewGroup != null && mFeature != null) {
            mFeature!!.removeView(viewGroup)
            viewGroup = null
        }
        cancelTools.destroy()
    }

    /**
     * Fades root from alpha 1 to 0 over 250 ms, then tears the overlay down. The type value only
     * affects the statistic logged for a physical prize.
     */
    fun playAnimResultViewDismiss(type: String?) {
        if (root == null) {
            return
        }
        val animator = ObjectAnimator.ofFloat(root!!, "alpha", 1f, 0f)
        animator.duration = 250
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                onDestroy()
                // The address dialog opens only for a "HIT" whose prize type contains "PHYSICAL"
                // and that has receiveList, the same case in which the confirm text was shown.
                if (!TextUtils.isEmpty(entity?.data?.lotteryDrawStatus) && "HIT" == entity?.data?.lotteryDrawStatus && entity?.data?.prizeInfo?.type?.contains("PHYSICAL") == true && entity?.data?.prizeInfo?.receiveList != null) {
                    if ("1" == type) {
                        LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_resutl_page_btn_address")
                    } else {
                        LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_resutl_page_btn_close")
                    }
                    showConfirmCommitDlg(entity)
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        animator.start()
    }

    /**
     * Renders the title layout with the given text into a bitmap and sets it on the "img_cpmz_th"
     * layer of the animation entity.
     */
    private fun locateContentView(_activity: Activity, text: String, svgaImageEntity: SVGADynamicEntity?) {
        val inflate = LayoutInflater.from(_activity)
                .inflate(R.layout.live_hx_three_luck_three_srceen_title_layout, null)
        val textView = inflate.findViewById<TextView>(R.id.tv_luck_title)
        textView.text = text
        val specifiedWidth = ScreenUtils.dp2px(_activity, 120f)
        val specifiedHeight = ScreenUtils.dp2px(_activity, 19f)
        // The inflated view is never attached to a window, so it is measured and laid out by hand
        // at exactly 120×19 dp before it can be drawn into a bitmap of the same size.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(specifiedWidth, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(specifiedHeight, View.MeasureSpec.EXACTLY)
        inflate.measure(widthSpec, heightSpec)
        inflate.layout(0, 0, specifiedWidth, specifiedHeight)
        val bitmap = Bitmap.createBitmap(specifiedWidth, specifiedHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        inflate.draw(canvas)
        svgaImageEntity?.setDynamicImage(bitmap, "img_cpmz_th")
    }

    /**
     * Shows a dialog with the winner's name, phone and address, the address parts joined by single
     * spaces. Confirming sends the address with confirmAddress; confirming and cancelling both
     * close the dialog and log "1" and "2" respectively.
     */
    fun showConfirmCommitDlg(entity: LuckEntity?) {
        // Guards against a second dialog when the fade end runs again before dismisSubmitDlg has
        // cleared the field.
        if (dialog != null) {
            return
        }
        val builder = LuckAddressOpenClassDialog.Builder(activity)
        builder.setNegativeText("确认收货地址")
                .setPositiveText(entity?.data?.prizeInfo?.receiveList?.userName)
                .setContent(entity?.data?.prizeInfo?.receiveList?.phone)
                .setSubtitle(StringBuilder().append(entity?.data?.prizeInfo?.receiveList?.provinceName).append(" ").append(entity?.data?.prizeInfo?.receiveList?.cityName).append(" ")
                        .append(entity?.data?.prizeInfo?.receiveList?.countyName).append(" ").append(entity?.data?.prizeInfo?.receiveList?.detailAddress).toString())
                .setCancelable2(true)
        dialog = builder.build()
        dialog?.setOnSubmitClickListener(object : ViewClickListener {
            override fun onClick(view: View?) {
                // Ignores taps that arrive after the dialog has been dismissed.
                if (dialog == null || !dialog!!.isShowing) {
                    return
                }
                LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_address_page_btn", "1")
                // The request is sent only when the user, live, ids and awardsId are all present.
                // Otherwise the dialog just closes.
                if (!TextUtils.isEmpty(LiveCourseGlobalConfig.COURSE_DATA.userId) && activityId != null && turnId != null && entity?.data?.awardsId != null && !TextUtils.isEmpty(LiveCourseGlobalConfig.COURSE_DATA.liveId)) {
                    LotteryApi.confirmAddress(LiveCourseGlobalConfig.COURSE_DATA.userId, activityId!!, turnId!!, entity.data.awardsId!!,
                            LiveCourseGlobalConfig.COURSE_DATA.liveId,
                            entity.data.prizeInfo?.receiveList?.userName,
                            entity.data.prizeInfo?.receiveList?.phone, entity.data.prizeInfo?.receiveList?.provinceName,
                            entity.data.prizeInfo?.receiveList?.cityName, entity.data.prizeInfo?.receiveList?.countyName, entity.data.prizeInfo?.receiveList?.detailAddress,
                            object : HttpCallback<String> {
                                override fun onSuccess(data: String?) {
                                    AddressToast.show(activity?.baseContext, "地址确认成功")
                                }

                                override fun onFailure(exception: Exception?) {

                                }

                            }
                    )
                }
                // The dialog closes right after the request is sent, without waiting for the
                // response. Only a success shows a toast, and a failure is silent.
                dismisSubmitDlg()
            }
        })
        // Cancelling logs "2" and closes the dialog without sending the address.
        dialog?.setOnCancleClickListener(object : ViewClickListener {
            override fun onClick(view: View?) {
                LiveRoomSdkStatisticsManager.onEventAnyInfo("lottery_activity_address_page_btn", "2")
                dismisSubmitDlg()
            }
        })
        dialog?.show()
    }


    /**
     * Clears the field only for a dialog that is showing, which lets showConfirmCommitDlg build a
     * new dialog later.
     */
    fun dismisSubmitDlg() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
            dialog = null
        }
    }
}
