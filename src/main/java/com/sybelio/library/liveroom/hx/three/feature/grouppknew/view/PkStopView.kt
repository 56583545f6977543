/*
 * Plays the end of a PK round on one SVGA image view: first a result animation, then a scoreboard
 * with both groups' energy and MVP cards, then a treasure box the user taps to claim a reward.
 * showPkOver stores the broadcast and a start time in the shared model and plays the win, draw or
 * loss clip. When that clip ends, showLastResult draws the scoreboard, and its callback waits five
 * seconds before calling showBox. The box goes through three stages: a show clip, then an endless
 * loop clip, then an open clip. A tap during the loop sends getPkReward, the reply comes back
 * through submitHaixingResponse, and when the open clip ends the view is removed. svgaType,
 * isRequesting, isShowPkBox and pkRewardRes carry this state between the callbacks.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew.view

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.squareup.wire.Message
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.common.config.UserLiveDuration
import com.sybelio.library.liveroom.hx.common.utils.ImageUrlUtils
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.feature.event.EventMessage
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.kodec.AutoStopPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.FinalPkResult
import com.sybelio.library.liveroom.hx.socket.kodec.GetPkRewardBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.GetPkRewardRes
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.MvpPkList
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.support.svga.SvgaItem
import com.sybelio.library.liveroom.hx.trans.callback.FlagCallback
import com.sybelio.library.liveroom.hx.support.widget.TouchAreaSVGAImage
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.NewGroupPkFeature
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.data.DeepPkRewardNotify
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.data.PkFlagState
import com.sybelio.library.liveroom.hx.three.feature.haixing.panel.callback.IInsertBubbleNotify
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.file.FileCacheLoader
import com.sybelio.library.liveroom.support.svga.SvgaParserManager
import com.sybelio.library.liveroom.support.svga.v2.SvgaLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PkStopView internal constructor(feature: NewGroupPkFeature) : PkBaseView(feature) {


    /** 当前svga的动画事件类型 */
    private var svgaType: Int = SVGAAnimType.TYPE_SHOW
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this view. Socket replies in submitHaixing are moved onto it before they touch any view.
     */
    val mHandler: Handler = Handler()

    /**
     * Holds the last reward reply, so the open clip's onFinished and ShowLastResultCallback can
     * check next_reward_type after submitHaixingResponse has returned.
     */
    private var pkRewardRes: GetPkRewardRes? = null

    /**
     * Set to true each time showBoxAction starts a box clip. svgaClick only sends a claim while
     * this is true and the loop clip is showing.
     */
    private var isRequesting = false

    /**
     * Blocks duplicate claims: it is set before getPkReward is sent and cleared only in
     * submitHaixingResponse, so taps in between send nothing.
     */
    private var isShowPkBox = false

    /**
     * A source-only marker for the box stage constants. The values are compared as plain Int, and
     * showBoxAction treats any type other than TYPE_SHOW or TYPE_LOOP as the open clip.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
    private annotation class SVGAAnimType {
        companion object {
            /** 宝箱展示动画 */
            const val TYPE_SHOW = 1

            /** 宝箱点击后的开启动画 */
            const val TYPE_OPEN = 3

            /** 等待海星动画 */
            const val TYPE_LOOP = 2
        }
    }

    /**
     * Sends the reward claim for the current box. Nothing is sent when the stored broadcast has no
     * group_energy.
     */
    private fun submitHaixing() {
        logicAgent?.model?.autoStopBroadcast?.group_energy?.let { groupEnergy ->
            val rwardType = groupEnergy.pk_result
            // The click is logged before the duplicate check, so every tap in the loop stage is
            // counted, even when no request follows.
            LiveRoomSdkStatisticsManager.onEventAnyInfo("click_open_treasure", rwardType)
            if (isShowPkBox) {
                return
            }
            isShowPkBox = true
            val key = logicAgent?.model?.key
            // The live duration as Int, or 0 when none is available.
            val session = UserLiveDuration.getLiveDuration()?.toInt() ?: 0
            // Sends the claim with pk_result, the model key and the session length; onRequestReady
            // needs no action.
            LiveSocketManager.getPkReward(rwardType, key, session, object : LiveSocketManager.SocketCallback {
                override fun onRequestReady(rp: RequestPackage?) {

                }

                override fun onResponse(type: MsgType?, p: Message<*, *>?, b: MessageEnvelope?) {
                    // Replies that arrive after the view is detached are dropped without touching
                    // the view.
                    if (isDetached()) return
                    mHandler.post {
                        run {
                            // Any other message type, or null, is passed on as null, which makes
                            // submitHaixingResponse remove the view.
                            val pkRewardRes = if (p is GetPkRewardRes) p else null
                            submitHaixingResponse(pkRewardRes)
                        }
                    }
                }
            })
        }
    }

    /**
     * Only taps during the endless loop stage claim the reward; taps during the show or open clips
     * do nothing.
     */
    private fun svgaClick() {
        if (isRequesting && SVGAAnimType.TYPE_LOOP == svgaType) {
            submitHaixing()
        }
    }

    override fun initSVGAView() {
        super.initSVGAView()
        // Taps count only inside the area given by these two fractions, and they are routed to
        // svgaClick.
        svgaImageView?.setClickAreaPercent(TouchAreaSVGAImage.BoxSVGAClickPercent(0.5f, 0.8f))
        svgaImageView?.setClickAreaCallback(object : TouchAreaSVGAImage.IClickAreaListener {
            override fun onClickArea(view: View) {
                svgaClick()
            }
        })
    }

    /**
     * In new playback, the show stage first waits for checkSeaStar on pk_id (an empty string when
     * pk_id is absent). Its callback moves on to showBoxAction whatever value it receives. All
     * other stages, and live mode, go straight to showBoxAction.
     */
    private fun showBox(result: Int, type: Int, reward: Int?) {
        // 新版回放中先查询该宝箱状态，再展示宝箱
        if (LiveCourseGlobalConfig.isNewPlayback() && SVGAAnimType.TYPE_SHOW == type) {
            val pkId = logicAgent?.model?.autoStopBroadcast?.pk_id
            PlaybackHttpManager.checkSeaStar(pkId ?: "", object : FlagCallback {
                override fun onResult(value: Boolean) {
                    showBoxAction(result, type, reward)
                }
            })
        } else {
            showBoxAction(result, type, reward)
        }
    }

    private fun showBoxAction(result: Int, type: Int, reward: Int?) {
        if (SVGAAnimType.TYPE_SHOW == type && LiveCourseGlobalConfig.isNewPlayback()) {
            val pkId = logicAgent?.model?.autoStopBroadcast?.pk_id
            // A box already recorded for this pk_id is not shown again: a message goes out on
            // event 5001 and the view is removed.
            if (LiveCourseGlobalConfig.PAYBACK_INFO.isReported(pkId ?: "")) {
                MessageManager.getEventSubscribe()
                        .sendAsyncMessage(5001, "该宝箱已领取过")
                removeView()
                return
            }
        }
        isRequesting = true
        val fileName: String
        var enableClear = true
        // pk_result 1 or 2 picks the gold box files; 0 or any other value picks silver. Within
        // each, the type picks show, loop or open; for example, result 2 with TYPE_OPEN loads
        // liveroom_gold_box_open.svga. Only the show clip keeps its last frame after it stops
        // (enableClear is false).
        when (result) {
            2, 1 -> {
                when (type) {
                    SVGAAnimType.TYPE_SHOW -> {
                        svgaType = SVGAAnimType.TYPE_SHOW
                        fileName = "liveroom_gold_box_show.svga"
                        enableClear = false
                    }
                    SVGAAnimType.TYPE_LOOP -> {
                        svgaType = SVGAAnimType.TYPE_LOOP
                        fileName = "liveroom_gold_box_show_loop.svga"
                    }
                    else -> {
                        svgaType = SVGAAnimType.TYPE_OPEN
                        fileName = "liveroom_gold_box_open.svga"
                    }
                }
            }
            0 -> {
                when (type) {
                    SVGAAnimType.TYPE_SHOW -> {
                        svgaType = SVGAAnimType.TYPE_SHOW
                        fileName = "liveroom_silver_box_show.svga"
                        enableClear = false
                    }
                    SVGAAnimType.TYPE_LOOP -> {
                        svgaType = SVGAAnimType.TYPE_LOOP
                        fileName = "liveroom_silver_box_show_loop.svga"
                    }
                    else -> {
                        svgaType = SVGAAnimType.TYPE_OPEN
                        fileName = "liveroom_silver_box_open.svga"
                    }
                }
            }
            else -> {
                when (type) {
                    SVGAAnimType.TYPE_SHOW -> {
                        svgaType = SVGAAnimType.TYPE_SHOW
                        fileName = "liveroom_silver_box_show.svga"
                        enableClear = false
                    }
                    SVGAAnimType.TYPE_LOOP -> {
                        svgaType = SVGAAnimType.TYPE_LOOP
                        fileName = "liveroom_silver_box_show_loop.svga"
                    }
                    else -> {
                        svgaType = SVGAAnimType.TYPE_OPEN
                        fileName = "liveroom_silver_box_open.svga"
                    }
                }
            }
        }
        // The loop clip draws the coin image under the key hdhx_1, repeats without end and sets no
        // callback of its own.
        if (SVGAAnimType.TYPE_LOOP == type) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("show_treasure_animation")
            SvgaParserManager.getInstance().parse(fileName, object : SVGAParser.ParseCompletion {
                override fun onError() {
                    removeView()
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val dynamicEntity: SVGADynamicEntity = SVGADynamicEntity()
                    dynamicEntity.setDynamicImage(BitmapFactory.decodeResource(resources,
                            R.drawable.live_bc_common_svga_coin), "hdhx_1")
                    val drawable = SVGADrawable(videoItem, dynamicEntity)
                    // Clearing before the new drawable is set replaces whichever box clip was
                    // running.
                    svgaImageView?.clear()
                    svgaImageView?.setImageDrawable(drawable)
                    // -1 makes the clip loop forever.
                    svgaImageView?.loops = -1
                    svgaImageView?.clearsAfterStop = enableClear
                    svgaImageView?.startAnimation()
                }

            })
        } else {
            // The show and open clips play once. The open clip also writes "+reward" into the
            // img_pkxx_text slot; for example, reward 25 shows +25.
            SvgaParserManager.getInstance().parse(fileName, object : SVGAParser.ParseCompletion {
                override fun onError() {
                    removeView()
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val show = SvgaItem(videoItem)
                    if (SVGAAnimType.TYPE_OPEN == type) {
                        reward?.let { replaceDynamicContent(show, it.toString()) }
                    }
                    show.set(BitmapFactory.decodeResource(resources,
                            R.drawable.live_bc_common_svga_coin), "hdhx_1")
                    svgaImageView?.clear()
                    svgaImageView?.setImageDrawable(show.createDrawable())
                    svgaImageView?.loops = 1
                    svgaImageView?.clearsAfterStop = enableClear
                    svgaImageView?.startAnimation()
                    if (SVGAAnimType.TYPE_OPEN == svgaType) {
                        soundPlay(R.raw.live_hx_three_sound_staropen)
                    }
                    // The finish handler reads the svgaType field at the moment the clip ends, not
                    // the type this call started with.
                    svgaImageView?.callback = object : SVGACallback {
                        override fun onPause() {
                        }

                        override fun onFinished() {
                            val groupEnergy = logicAgent?.model?.autoStopBroadcast?.group_energy
                            groupEnergy?.let {
                                when (svgaType) {
                                    // When the show clip finishes, the loop stage starts at once
                                    // with the same pk_result.
                                    SVGAAnimType.TYPE_SHOW -> {
                                        showBox(it.pk_result ?: 0, SVGAAnimType.TYPE_LOOP, null)
                                    }
                                    SVGAAnimType.TYPE_OPEN -> {
                                        // When the open clip finishes, the box ends. If the stored
                                        // reply has next_reward_type 1, DeepPkRewardNotify is sent
                                        // with the pk_id and a flag that is true only for
                                        // pk_result 2.
                                        removeView()

                                        val res = pkRewardRes
                                        if (res != null && 1 == res.next_reward_type) {
                                            MessageManager.getNotifySubscribe()
                                                    .sendAsyncMessage(DeepPkRewardNotify::class.java, PkFlagState().apply {
                                                        text = logicAgent?.model?.autoStopBroadcast?.pk_id ?: ""
                                                        flag = 2 == it.pk_result
                                                    })
                                        }
                                    }
                                }
                            }
                        }

                        override fun onRepeat() {
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                        }

                    }
                }
            })
        }
    }

    /**
     * Restores the box after rejoining. If group_energy is missing, autoStopBroadcast is replaced
     * with a message holding an empty group_energy so pk_result can be written; a null pkResult
     * shows nothing.
     */
    fun showBoxRejoin(pkResult: Int?) {
        // Without group_energy there is nowhere to store pk_result, so the whole broadcast is
        // replaced by a new one built with only an empty group_energy.
        if (logicAgent?.model?.autoStopBroadcast?.group_energy == null) {
            logicAgent?.model?.autoStopBroadcast = AutoStopPkBroadcast.Builder().also { builder ->
                builder.group_energy = FinalPkResult.Builder().build()
            }.build()
        }
        pkResult?.let {
            logicAgent?.model?.autoStopBroadcast?.group_energy?.pk_result = it
            // A rejoin restarts the box from the show stage, which then moves on to the loop and
            // waits for a tap.
            showBox(it, SVGAAnimType.TYPE_SHOW, null)
        }
    }

    /** 宝箱点击响应 */
    fun submitHaixingResponse(w: GetPkRewardRes?) {
        // Cleared first, so a new tap can send another request even when the reply is null.
        isShowPkBox = false
        this.pkRewardRes = w
        w?.let {
            val rewardCount = it.reward_count ?: 0
            LiveRoomSdkStatisticsManager.onEventAnyInfo("receive_treasure_success", rewardCount)

            MessageManager.getEventSubscribe().sendMessage(10004, EventMessage(it.reward_count
                    ?: 0))

            // The bubble is sent only within 60 seconds of the start time set in showPkOver. For
            // example, a reply 45 s after that time gives 45000 < 60000 and the bubble goes out. A
            // missing start time counts as 0 and never passes.
            if (System.currentTimeMillis() - (logicAgent?.model?.startTime ?: 0L) < 60 * 1000) {
                val notifyCommon = GetPkRewardBroadcast.Builder().also { builder ->
                    builder.user_id = LiveCourseGlobalConfig.COURSE_DATA.userId?.toInt() ?: 0
                    builder.nickname = LiveCourseGlobalConfig.COURSE_DATA.nickname
                }.build()
                MessageManager.getNotifySubscribe()
                        .sendMessage(IInsertBubbleNotify::class.java, notifyCommon)
            }

            // The open clip is chosen from the stored pk_result and shows reward_count as its
            // text.
            val groupEnergy = logicAgent?.model?.autoStopBroadcast?.group_energy
            groupEnergy?.let { info ->
                showBox(info.pk_result ?: 0, SVGAAnimType.TYPE_OPEN, it.reward_count)
            }
        } ?: let {
            // A null reply ends the box at once.
            removeView()
        }
    }

    /** 判断团队总能量是否超过3位数 */
    private fun checkTotalNum(groupInfo: FinalPkResult?): Boolean {
        // True from 1000 upward; for example, 999 gives false and 1000 gives true. A missing group
        // counts as 0.
        return (groupInfo?.total_energy ?: 0) > 999
    }

    /**
     * 更新团队所有信息
     * @param info AutoStopPkBroadcast
     */
    private fun showLastResult(info: AutoStopPkBroadcast?) {
        // Default spacing in dp is horizontal 8, vertical 14 and top 7. A four-digit team total in
        // either group drops vertical to 12. A four-digit sub-score in either group drops
        // horizontal and top to 6.
        var horizontalPadding = ScreenUtils.dp2px(context, 8F)
        var verticalPadding = ScreenUtils.dp2px(context, 14F)
        var topMargin = ScreenUtils.dp2px(context, 7F)
        val sourceBottomMargin = ScreenUtils.dp2px(context, 6F)

        if (checkTotalNum(info?.group_energy) || checkTotalNum(info?.opponent_group_energy)) { //超过3位数
            verticalPadding = ScreenUtils.dp2px(context, 12F)
        }

        if (checkNum(info?.group_energy) || checkNum(info?.opponent_group_energy)) {
            horizontalPadding = ScreenUtils.dp2px(context, 6F)
            topMargin = ScreenUtils.dp2px(context, 6F)
        }

        // Picks the result clip from pk_result: 0 gives left, 1 gives equal, 2 gives right. Any
        // other value, or no data, draws nothing.
        val result = when (info?.group_energy?.pk_result) {
            0 -> {
                "liveroom_three_new_pk_last_result_left.svga"
            }
            1 -> {
                "liveroom_three_new_pk_last_result_equal.svga"
            }
            2 -> {
                "liveroom_three_new_pk_last_result_right.svga"
            }
            else -> {
                null
            }
        }

        result?.let { source ->
            val svgaBuilder = SvgaLoader.with(context, source)

            // Both teams' scores and all user cards are drawn into the same loader before it is
            // attached to the view.
            teamEnergyHelper.myTeamEnergyInfo.drawEnergyScores(
                    info?.group_energy?.group_name ?: "",
                    info?.group_energy?.total_energy ?: 0,
                    info?.group_energy?.first_round ?: 0,
                    info?.group_energy?.classroom_performance ?: 0,
                    info?.group_energy?.participate_duration ?: 0,
                    info?.group_energy?.total_right ?: 0,
                    info?.group_energy?.participate_duration ?: 0,
                    topMargin, verticalPadding, horizontalPadding, svgaBuilder
            )

            teamEnergyHelper.opponentTeamEnergyInfo.drawEnergyScores(
                    info?.opponent_group_energy?.group_name ?: "",
                    info?.opponent_group_energy?.total_energy ?: 0,
                    info?.opponent_group_energy?.first_round ?: 0,
                    info?.opponent_group_energy?.classroom_performance ?: 0,
                    info?.opponent_group_energy?.participate_duration ?: 0,
                    info?.opponent_group_energy?.total_right ?: 0,
                    info?.opponent_group_energy?.participate_duration ?: 0,
                    topMargin, verticalPadding, horizontalPadding, svgaBuilder
            )

            val defaultMineList = info?.group_energy?.mvp_list ?: emptyList()
            val defaultOpponentList = info?.opponent_group_energy?.mvp_list ?: emptyList()

            // The own group is sorted by energy, highest first, with the current user first on
            // ties. The opponent group is sorted by energy only, and ties keep their received
            // order because sortedWith is stable.
            val mineList = defaultMineList.sortedWith(MvpOrderComparator).toList()
            val opponentList = defaultOpponentList.sortedWith(Comparator { o1, o2 -> o2.energy compareTo o1.energy }).toList()

            val checkMineUserNum = checkListNum(mineList)
            val checkOpponentUserNum = checkListNum(opponentList)
            // Cards use a 4 dp bottom margin when any MVP in either list has more than 999 energy,
            // and 6 dp otherwise.
            val userInfoBottomMargin = if (checkMineUserNum || checkOpponentUserNum) {//超过3位数
                ScreenUtils.dp2px(context, 4F)
            } else {
                sourceBottomMargin
            }

            // Slots are filled by rank index, and slots past the end of the list are hidden; for
            // example, two MVPs and three slots hides the third slot.
            teamEnergyHelper.myTeamUserEnergyInfo.forEachIndexed { index, myInfo ->
                val userInfo = mineList.getOrNull(index)
                if (userInfo != null) {
                    myInfo.drawUserCard(userInfo.name ?: "", userInfo.avatar, userInfo.energy, userInfoBottomMargin, svgaBuilder)
                } else {
                    myInfo.hideUser(svgaBuilder)
                }

            }

            teamEnergyHelper.opponentTeamUserEnergyInfo.forEachIndexed { index, opponentInfo ->
                val userInfo = opponentList.getOrNull(index)
                if (userInfo != null) {
                    opponentInfo.drawUserCard(userInfo.name ?: "", userInfo.avatar, userInfo.energy, userInfoBottomMargin, svgaBuilder)
                } else {
                    opponentInfo.hideUser(svgaBuilder)
                }

            }

            // Plays once and keeps its last frame, so the scoreboard stays visible during the
            // five-second wait in ShowLastResultCallback.
            svgaBuilder
                    .withLoops(1)
                    .withAutoStart(true)
                    .withClearsAfterStop(false)
                    .withCallback(ShowLastResultCallback())
                    .setImageView(svgaImageView)
        }
    }

    /** 判断是否是4位数 */
    private fun checkNum(groupInfo: FinalPkResult?): Boolean {
        // True if any listed sub-score is above 999; missing values count as 0.
        return (groupInfo?.first_round ?: 0) > 999
                || (groupInfo?.classroom_performance ?: 0) > 999
                || (groupInfo?.participate_duration ?: 0) > 999
                || (groupInfo?.total_right ?: 0) > 999
                || (groupInfo?.participate_duration ?: 0) > 999
    }

    /**
     * 根据班级能量数据，绘制PK结果动画
     * @param info AutoStopPkBroadcast
     */
    fun showPkOver(info: AutoStopPkBroadcast?) {
        // Same pk_result mapping as the box: 0 is loser, 1 is draw, 2 is winner. Any other value
        // leaves the view untouched and stores nothing.
        val result = when (info?.group_energy?.pk_result) {
            0 -> {
                "liveroom_three_new_pk_result_losser.svga"
            }
            1 -> {
                "liveroom_three_new_pk_result_equal.svga"
            }
            2 -> {
                "liveroom_three_new_pk_result_winner.svga"
            }
            else -> {
                null
            }
        }

        result?.let { source ->
            initSVGAView()

            // Stored here so that showBox, submitHaixing and the 60-second bubble window all read
            // this broadcast and this time later.
            logicAgent?.model?.autoStopBroadcast = info
            logicAgent?.model?.startTime = System.currentTimeMillis()
            val svgaBuilder = SvgaLoader.with(context, source)

            svgaBuilder
                    .withLoops(1)
                    .withAutoStart(true)
                    .withClearsAfterStop(true)
                    .withCallback(object : SvgaLoader.Callback {
                        override fun onLoadSuccess() {
                            svgaImageView?.stopAnimation(false)
                        }

                        // When the result clip ends, the scoreboard is drawn from the same info
                        // object.
                        override fun onAnimationFinished() {
                            svgaImageView?.clear()
                            showLastResult(info)
                        }

                    })
                    .setImageView(svgaImageView)

            // Avatar URLs are rewritten in place through ImageUrlUtils.resizeAvatar, so card
            // drawing that later reads info uses the rewritten values.
            info?.group_energy?.mvp_list?.forEach {
                it.avatar = ImageUrlUtils.resizeAvatar(it.avatar ?: "")
            }

            info?.opponent_group_energy?.mvp_list?.forEach {
                it.avatar = ImageUrlUtils.resizeAvatar(it.avatar ?: "")
            }

            // Both groups' avatars are merged into one set, so a URL shared by two entries is
            // preloaded only once; null avatars are dropped.
            val companionDistinctList = (info?.group_energy?.mvp_list ?: listOf()).mapNotNull { it.avatar }.toMutableSet()
            companionDistinctList.addAll((info?.opponent_group_energy?.mvp_list
                    ?: listOf()).mapNotNull { it.avatar }.toSet())
            FileCacheLoader.startLoad(companionDistinctList.toList())
        }
    }

    fun replaceDynamicContent(dynamicEntity: SvgaItem, reward: String) {
        // The text is "+" followed by the reward, drawn white, 35 px, fake bold and centred, and
        // placed under the key img_pkxx_text. API 23 and above build the layout with
        // StaticLayout.Builder; older versions use the constructor.
        val text = "+${reward}"
        val rewardTextPaint = TextPaint()
        rewardTextPaint.color = Color.parseColor("#FFFFFF")
        rewardTextPaint.textSize = 35F
        rewardTextPaint.isFakeBoldText = true
        rewardTextPaint.textAlign = Paint.Align.LEFT
        if(Build.VERSION.SDK_INT>=23){
            dynamicEntity.setStaticLayout(StaticLayout.Builder.obtain(text, 0, text.length, rewardTextPaint, 0).apply {
                setAlignment(Layout.Alignment.ALIGN_CENTER)
                setIncludePad(true)
            }.build(), "img_pkxx_text")
        } else {
            dynamicEntity.setStaticLayout(StaticLayout(text, 0, text.length, rewardTextPaint, 0, Layout.Alignment.ALIGN_CENTER,
                    0F, 0F, true), "img_pkxx_text")
        }
    }

    private fun checkListNum(list: List<MvpPkList>?): Boolean {
        // True when at least one entry exceeds 999; null or empty lists give false.
        var add = false
        list?.forEach {
            if (it.energy > 999) {
                add = true
            }
        }
        return add
    }

    /**
     * Callback for the scoreboard clip; it leads into the box stage.
     */
    private inner class ShowLastResultCallback : SvgaLoader.Callback {

        override fun onLoadSuccess() {
            svgaImageView?.stopAnimation(false)
        }

        override fun onAnimationFinished() {
            // Waits 5000 ms in the common live scope, then switches to Main before touching the
            // view.
            getCommonLiveScope().launch {
                // 结果展示5秒后再展示宝箱
                delay(5000)
                withContext(Dispatchers.Main) {
                    svgaImageView?.clear()
                    val pkResult = logicAgent?.model?.autoStopBroadcast?.group_energy?.pk_result
                    // If a pk_result is stored, the box show starts. Otherwise the view is
                    // removed, and the deep-reward notice is sent only if an earlier reply had
                    // next_reward_type 1.
                    if (pkResult != null) {
                        showBox(pkResult, SVGAAnimType.TYPE_SHOW, null)
                    } else {
                        removeView()

                        val res = pkRewardRes
                        if (res != null && 1 == res.next_reward_type) {
                            MessageManager.getNotifySubscribe()
                                    .sendAsyncMessage(DeepPkRewardNotify::class.java, PkFlagState().apply {
                                        text = logicAgent?.model?.autoStopBroadcast?.pk_id ?: ""
                                        flag = 2 == logicAgent?.model?.autoStopBroadcast?.group_energy?.pk_result
                                    })
                        }
                    }
                }
            }
        }
    }

    /** 按能量降序排列，能量相同时当前用户排在前面 */
    private object MvpOrderComparator : Comparator<MvpPkList> {
        /**
         * For example, energies 50, 80 and 50 (current user) sort as 80, 50 (current user), 50. On
         * equal energy, user_id must be non-null for the !! checks, and two users who are both not
         * the current user compare as 0.
         */
        override fun compare(o1: MvpPkList, o2: MvpPkList): Int {
            return if (o1.energy > o2.energy) {
                -1
            } else if (o1.energy == o2.energy) {
                if (LiveCourseGlobalConfig.COURSE_DATA.userId.contains(o1.user_id!!)) {
                    -1
                } else {
                    if (LiveCourseGlobalConfig.COURSE_DATA.userId.contains(o2.user_id!!)) {
                        1
                    } else {
                        0
                    }
                }
            } else {
                1
            }
        }
    }


}
