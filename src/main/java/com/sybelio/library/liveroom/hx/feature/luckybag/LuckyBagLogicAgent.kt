/*
 * Runs the lucky bag draw in a live or playback room. The init block subscribes to lucky bag
 * socket messages and to click notifications. Each accepted status or broadcast is stored in
 * model.status and handed to startAutoMachine. That starts a LuckyBagTimerExecutor, whose
 * callbacks update the model's counters and the LuckyBagView, then draw the reward by HTTP for
 * version two or by socket otherwise. model, timerExecutor, mLuckyBagView and dialog are shared by
 * all handlers, and model.status must be set before startAutoMachine, which returns early without
 * it. The agent also takes part in room exit and can hold it back with a confirm dialog while a
 * bag is active.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag

import android.view.View
import com.squareup.wire.Message
import com.sybelio.library.liveroom.common.utils.system.StringUtil
import com.sybelio.library.liveroom.hx.common.CommonCountDownTimer
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.common.exitroom.UserExitRoomInterrupt
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.entity.course.playback.LuckyBagState
import com.sybelio.library.liveroom.hx.feature.luckybag.data.LuckyBagInfo
import com.sybelio.library.liveroom.hx.feature.luckybag.data.LuckyBagRewardInfo
import com.sybelio.library.liveroom.hx.feature.luckybag.view.LuckyBagView
import com.sybelio.library.liveroom.hx.feature.luckybag.view.LuckyExitRoomDialog
import com.sybelio.library.liveroom.hx.http.LotteryApi
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPartakeNumberRes
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPartakeRes
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPublishBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardReportRes
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardRes
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardTwo
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardType
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardUser
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardUsersListRes
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagStatusRes
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagVersion
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.support.activity.BaseLiveFragmentActivity
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.callback.FlagCallback
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.message.MessageManager
import org.json.JSONObject

/**
 * Logic agent for the lucky bag feature; it receives socket messages through the MsgType overload
 * of handleMessage, view clicks through the MessageNotify overload, and exit requests through
 * interruptExitRoom.
 */
class LuckyBagLogicAgent(
    feature: LuckyBagFeature?,
) : AbstractLogicFeatureAgent<LuckyBagFeature, LuckyBagModel>(feature),
    CourseMsgObserver<MsgType>, CourseNotifyObserver, UserExitRoomInterrupt {

    /**
     * Stopped before each restart in startAutoMachine.
     */
    var countDownTimer: CommonCountDownTimer? = null

    /**
     * While false, startAutoMachine runs only during a started live, and status responses need a
     * nonzero status and a reward to be accepted.
     */
    val isDebug = false

    /**
     * At most one executor is kept; it is released and nulled before being replaced, in onEnd, in
     * dismissAllLuckyBagView and in cancelTimerWhenIdle, while onDestroy only releases it.
     */
    var timerExecutor: LuckyBagTimerExecutor? = null

    /**
     * Created lazily by showLuckyBagView and added as child 0 of the feature; null means no bag
     * view is attached, so every show helper becomes a no-op.
     */
    var mLuckyBagView: LuckyBagView? = null

    /**
     * Exit confirm dialog built by interruptExitRoom; onEnd and dismissLuckyBagView dismiss it
     * when it is showing.
     */
    var dialog: LuckyExitRoomDialog? = null

    /**
     * Six socket message types and four click notifications are routed to the two handleMessage
     * overloads, so both subscriptions must list any new type that those branches handle.
     */
    init {
        MessageManager.getObserverSubscribe().subscribe(
            this,
            MsgType.LUCKY_BAG_STATUS_RES,
            MsgType.LUCKY_BAG_REWARD_USERS_LIST_RES,
            MsgType.LUCKY_BAG_PARTAKE_RES,
            MsgType.LUCKY_BAG_PARTAKE_NUMBER_RES,
            MsgType.LUCKY_BAG_REWARD_RES,
            MsgType.LUCKY_BAG_PUBLISH_BROADCAST
        )
        MessageManager.getNotifySubscribe().subscribe(
            this,
            LuckyBagObserver.NotifyClickGet::class.java,
            LuckyBagObserver.NotifyClickUsers::class.java,
            LuckyBagObserver.NotifyClickRules::class.java,
            LuckyBagObserver.NotifyClickConfirmAddress::class.java,
        )
        // Registering as an interrupt lets interruptExitRoom veto leaving the room.
        LiveCourseGlobalConfig.EXIT_ROOM_CONFIG.addInterrupt(this)
        model?.onShow()
    }


    /**
     * Copies isJoined from the stored status into model.joined, with false when missing, before
     * the timers start, so onCountdownFinish knows whether to draw.
     */
    private fun startAutoMachine() {
        if (isDebug or (LiveStatus.LIVE_STATUS_START == LiveCourseGlobalConfig.LIVE_INFO.liveStatus)) {
            // Without a status there are no countdown values, so nothing starts.
            if (model?.status == null) {
                return
            }
            countDownTimer?.stopTimer()

            val status = model?.status

            showInfo();

            model?.joined = status?.isJoined ?: false

            startTimer()
        }

    }

    /**
     * Attaches the view if needed, then builds a fresh executor from the draw countdown and the
     * close countdown, with -1 standing for a value the status did not carry.
     */
    private fun startTimer() {

        showLuckyBagView()

        showLuckyBagStatusView()

        //开奖
        var countdown = model?.status?.countdown ?: -1
        //关闭倒计时
        var endDownTime = model?.status?.endCountdown ?: -1

        // Status 2 passes -1 in place of the draw countdown, leaving only the close countdown;
        // null, 0 and 1 keep the server value.
        when (model?.status?.status) {
            null, 0, 1 -> {

            }
            2 -> {
                countdown = -1
            }
        }

        // The old executor is released first so that two executors never drive callbacks onto the
        // same model and view.
        timerExecutor?.release()
        timerExecutor = null

        timerExecutor =
            LuckyBagTimerExecutor(countdown, endDownTime)
        timerExecutor?.fire(object : LuckyBagTimerExecutor.LuckyBagTimerExecutorCallback {
            override fun onCloseTick(secondsUntilFinished: Int, ticket: String) {
                shakeLuckyBagStatusView(true)
            }

            // Clears enabled; the click handler accepts a join only while enabled is false, and
            // interruptExitRoom shows its dialog in that state during a live.
            override fun onFired(ticket: String) {
                model?.enabled = false
            }

            override fun onEndCountdownTick(secondsUntilFinished: Int, ticket: String) {
                //设置开奖剩余时间
                model?.endCountdown = secondsUntilFinished
            }

            // rewardIndex holds the seconds left before the draw, for example 5 after a tick
            // reporting 5, and returns to 0 when the countdown finishes.
            override fun onCountdownTick(secondsUntilFinished: Int, ticket: String) {
                model?.rewardIndex = secondsUntilFinished

                setLuckyBagStatusViewTime(secondsUntilFinished)
            }

            // Draws only for a joined user: version two calls getReward over HTTP, other versions
            // ask the socket for the reward and the user count. A user who has not joined only
            // refreshes the count, and only for versions other than two. The get-reward view is
            // shown in every case.
            override fun onCountdownFinish(ticket: String) {

                model?.rewardIndex = 0

                if (model?.joined ?: false) {
                    if (model?.isVersionTwo() ?: false) {
                        getReward()
                    } else {
                        LiveSocketManager.getLuckyBagReward(model?.status?.luckyBagId ?: "")
                        LiveSocketManager.getLuckyBagUserCount(model?.status?.luckyBagId ?: "")
                    }
                } else {
                    if (model != null && !(model?.isVersionTwo() ?: false)) {
                        LiveSocketManager.getLuckyBagUserCount(model?.status?.luckyBagId ?: "")
                    }
                }

                shakeLuckyBagStatusView(false)
                //显示领奖界面
                showLuckyBagGetRewardView()

            }

            // countdown set to 1 marks the close phase, so cancelTimerWhenIdle leaves the executor
            // running.
            override fun onEndCountdownStart(ticket: String) {
                shakeLuckyBagStatusView(false)
                setLuckyBagStatusViewTime(-1)

                model?.countdown = 1
            }

            // dismissAllLuckyBagView already releases the executor and removes the view, so the
            // onEnd call that follows finds both null and mainly restores enabled and closes the
            // exit dialog.
            override fun onEndCountdownFinish(ticket: String) {
                //开奖结束，标记为零
                model?.endCountdown = 0

                dismissAllLuckyBagView()

                onEnd(ticket)
            }

            // countdown set to 0 marks the draw phase, which is the only state in which
            // cancelTimerWhenIdle releases the executor.
            override fun onCountdownStart(ticket: String) {

                //开奖开始
                model?.countdown = 0

                showInfo()

                showLuckyBagNotRewardView()

                shakeLuckyBagStatusView(false)

            }

            // Closes every bag dialog, re-enables the model and drops the executor; it is reached
            // through onEndCountdownFinish.
            override fun onEnd(ticket: String) {
                mLuckyBagView?.dismisSubmitDlg()

                mLuckyBagView?.onClickClose()

                if (dialog != null && dialog!!.isShowing) {
                    dialog?.dismiss()
                }

                model?.enabled = true

                timerExecutor?.release()
                timerExecutor = null
            }
        })

    }

    /**
     * Removes the bag view, ignoring any throwable from removeView, and closes the exit dialog;
     * unlike dismissAllLuckyBagView it leaves the timer and the model alone.
     */
    fun dismissLuckyBagView() {
        val view = mLuckyBagView
        if (view != null) {
            try {
                removeView(view)
            } catch (e: Throwable) {
            }
            mLuckyBagView = null
        }
        mLuckyBagView?.dismisSubmitDlg()
        mLuckyBagView?.onClickClose()
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }

    /**
     * The executor is released so that no callback reaches the view after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        //清理定时器
        timerExecutor?.release()
    }

    /**
     * Version two draw: the activity, turn and award ids are read from the LuckyBagRewardTwo
     * inside status.rewardInfo.probability_reward and sent with the bag id to
     * LotteryApi.drawLuckyBag.
     */
    private fun getReward() {
        //福袋领取
        val activityId = model?.status?.rewardInfo?.run {
            (probability_reward?.message as? LuckyBagRewardTwo)?.activity_id
        }.toString()

        val turnId = model?.status?.rewardInfo?.run {
            (probability_reward?.message as? LuckyBagRewardTwo)?.turn_id
        }

        val awardId = model?.status?.rewardInfo?.run {
            (probability_reward?.message as? LuckyBagRewardTwo)?.awards_id
        }.toString()
        val luckBagId = model?.status?.luckyBagId

        LotteryApi.drawLuckyBag(
            activityId,
            turnId,
            awardId,
            luckBagId,
            object : HttpCallback<String> {
                // Every outcome is reported under the lottery_bag_activity_result event; a null
                // body fails at t!! and is reported through the catch path below.
                override fun onSuccess(t: String?) {
                    var ex: Throwable? = null

                    // Collects one type-to-business-value pair per award for the report; a later
                    // award of the same type overwrites the earlier entry.
                    val result = JSONObject()
                    try {
                        val rootObject = JSONObject(t!!)

                        // A response whose success flag is false grants nothing and is reported
                        // with its raw text.
                        if (!rootObject.optBoolean("success")) {
                            LiveRoomSdkStatisticsManager.onEventAnyInfo(
                                "lottery_bag_activity_result",
                                model?.status?.luckyBagId ?: "",
                                "",
                                t
                            )
                            return
                        }

                        val dataObject = rootObject.optJSONObject("data")
                        val awardList = dataObject?.optJSONArray("awardsList")

                        // Without an awardsList, the empty result object is reported and no reward
                        // is completed.
                        if (awardList == null) {
                            LiveRoomSdkStatisticsManager.onEventAnyInfo(
                                "lottery_bag_activity_result",
                                model?.status?.luckyBagId ?: "",
                                result.toString()
                            )
                            return
                        }

                        val rewardList = mutableListOf<LuckyBagRewardTwo>()
                        // Takes the value of the last SEASTAR hit, so a bussinessVal of "20" gives
                        // 20 and a non-numeric value gives 0; completeReward uses it only in
                        // playback to decide on the popup.
                        var starCount = 0

                        for (index in 0 until awardList.length()) {
                            val awardObject = awardList.optJSONObject(index)
                            val activityId = awardObject?.optInt("activityId") ?: 0
                            val turnId = awardObject?.optString("turnId")
                            val awardId = awardObject?.optInt("awardsId") ?: 0
                            val lotteryStatus = awardObject?.optString("lotteryDrawStatus")

                            val prizeInfoObject = awardObject?.optJSONObject("prizeInfo")
                            val type = prizeInfoObject?.optString("type")
                            val name = prizeInfoObject?.optString("name")
                            val value = prizeInfoObject?.optString("bussinessVal")
                            val thumb = prizeInfoObject?.optString("picture")

                            result.put(type, value)

                            // DONE posts event 5001 and skips the award, HIT builds a reward, and
                            // any other draw status is ignored.
                            if ("DONE" == lotteryStatus) {
                                //福袋已经抽过
                                MessageManager.getEventSubscribe().sendMessage(5001, "福袋已参与")
                            } else if ("HIT" == lotteryStatus) {
                                val rewardTwo = LuckyBagRewardTwo.Builder().apply {
                                    this.activity_id = activityId
                                    this.turn_id = turnId
                                    this.awards_id = awardId
                                    this.name = name
                                    // A type outside these five leaves the builder's type unset.
                                    when (type) {
                                        "SEASTAR" -> {
                                            this.type = LuckyBagRewardType.REWARD_STARFISH
                                        }
                                        "COUPON" -> {
                                            this.type = LuckyBagRewardType.REWARD_COUPON
                                        }
                                        "COURSE" -> {
                                            this.type = LuckyBagRewardType.REWARD_COURSE
                                        }
                                        "PHYSICAL" -> {
                                            this.type = LuckyBagRewardType.REWARD_MATERIAL_OBJECT
                                        }
                                        "VIDEO" -> {
                                            this.type = LuckyBagRewardType.REWARD_VIDEO
                                        }
                                    }
                                    this.bussiness_val = value
                                    this.picture = thumb
                                }.build()

                                rewardList.add(rewardTwo)

                                if ("SEASTAR" == type) {
                                    starCount = value?.toIntOrNull() ?: 0
                                }

                                // A physical prize also carries receiver details; they are stored
                                // only when province, city, county and detail address are all
                                // non-empty after fixNull, while the user name and phone are not
                                // checked.
                                if ("PHYSICAL" == type) {
                                    //实物奖品，读取收货信息
                                    val receiverInfo = prizeInfoObject!!.optJSONObject("receiveList")

                                    receiverInfo?.apply {
                                        val userName = optString("userName")
                                        val phone = optString("phone")
                                        val provinceName = optString("provinceName")
                                        val cityName = optString("cityName")
                                        val countyName = optString("countyName")
                                        val detailAddress = optString("detailAddress")

                                        //都不能为空
                                        val isValidData =
                                            StringUtil.fixNull(provinceName).isNotEmpty() &&
                                                    StringUtil.fixNull(cityName)
                                                        .isNotEmpty() &&
                                                    StringUtil.fixNull(countyName)
                                                        .isNotEmpty() &&
                                                    StringUtil.fixNull(detailAddress)
                                                        .isNotEmpty()
                                        // The six null-fixed receiver strings go into the
                                        // LuckyBagInfo fields in the order shown, and the object
                                        // is stored as model.winnerList.
                                        if (isValidData) {
                                            model?.let {
                                                val rewardInfo = LuckyBagInfo().apply {
                                                    this.bagId = (StringUtil.fixNull(userName))
                                                    this.nickname = (StringUtil.fixNull(phone))
                                                    this.avatarUrl = (StringUtil.fixNull(provinceName))
                                                    this.rewardName = (
                                                        StringUtil.fixNull(
                                                            cityName
                                                        )
                                                    )
                                                    this.rewardPicture = (
                                                        StringUtil.fixNull(
                                                            countyName
                                                        )
                                                    )
                                                    this.rewardType = (StringUtil.fixNull(detailAddress))
                                                }
                                                it.winnerList = rewardInfo
                                            }
                                        } else {
                                            //数据有问题数据为空
                                            model?.winnerList = null
                                        }
                                    } ?: run { model?.winnerList = null }

                                    // confirmed is set for every physical hit, even when the
                                    // address is missing and winnerList was cleared.
                                    model?.confirmed = true
                                }
                            }

                        }

                        // Runs once after the loop with every HIT award; completeReward returns at
                        // once when there were none.
                        completeReward(starCount, rewardList)

                        LiveRoomSdkStatisticsManager.onEventAnyInfo(
                            "lottery_bag_activity_result",
                            model?.status?.luckyBagId ?: "",
                            result.toString()
                        )
                        return
                    } catch (e: Throwable) {
                        ex = e
                    }
                    // Reached only when parsing threw, because each success and early exit returns
                    // inside the try.
                    ex?.printStackTrace()


                    LiveRoomSdkStatisticsManager.onEventAnyInfo(
                        "lottery_bag_activity_result",
                        model?.status?.luckyBagId ?: "",
                        "",
                        ex?.message
                    )
                }

                // A transport failure reports the exception message, or an empty string when there
                // is none.
                override fun onFailure(e: Exception?) {
                    e?.printStackTrace()

                    LiveRoomSdkStatisticsManager.onEventAnyInfo(
                        "lottery_bag_activity_result",
                        model?.status?.luckyBagId ?: "",
                        "",
                        e?.message ?: ""
                    )
                }
            })
    }

    /**
     * Socket side: each branch unwraps MessageEnvelope.request and ignores payloads of another
     * type.
     */
    override fun handleMessage(
        msgType: MsgType?,
        message: Message<*, *>?,
        messageData: MessageData<MsgType>?
    ) {
        msgType ?: return

        when (msgType) {
            //结果
            MsgType.LUCKY_BAG_STATUS_RES -> {
                val statusRes = ((messageData?.data as? MessageEnvelope)?.request as? LuckyBagStatusRes)

                // A null response gives true for the status check but fails the reward check, so
                // it falls through to dismissAllLuckyBagView, as does a status of 0.
                if ((statusRes?.status != 0 && statusRes?.lucky_bag_reward != null) || isDebug) {
                    val luckyBagStatus =
                        LuckyBagStatus.createFromStatusRes(statusRes, model)

                    //回放
                    if (LiveCourseGlobalConfig.isPlayback()) {
                        // Version two playback asks LotteryApi whether the user may still draw:
                        // DONE, EXPIRE and NOT_EXIST post event 5001 and stop. Any other status, a
                        // parse failure or an HTTP failure still stores the status and starts the
                        // machine.
                        if (LuckyBagVersion.VERSION_TWO == statusRes?.lucky_bag_version) {
                            //版本2

                            val activityId = luckyBagStatus.rewardInfo?.run {
                                (probability_reward?.message as? LuckyBagRewardTwo)?.activity_id
                            }.toString()

                            val turnId = luckyBagStatus.rewardInfo?.run {
                                (probability_reward?.message as? LuckyBagRewardTwo)?.turn_id
                            }

                            LotteryApi.checkPermission(activityId, turnId, luckyBagStatus.luckyBagId, object : HttpCallback<String>{
                                override fun onSuccess(t: String?) {

                                    try {
                                        val rootObject = JSONObject(t!!)
                                        val dataObject = rootObject.optJSONObject("data")
                                        val lotteryDrawStatus = dataObject.optString("lotteryDrawStatus")
                                        if ("DONE" == lotteryDrawStatus) {
                                            //福袋已经抽过
                                            MessageManager.getEventSubscribe().sendMessage(5001, "福袋已参与")
                                            return
                                        } else if ("EXPIRE" == lotteryDrawStatus) {
                                            //福袋已过有效期
                                            MessageManager.getEventSubscribe().sendMessage(5001, "福袋已过有效期")
                                            return
                                        } else if ("NOT_EXIST" == lotteryDrawStatus) {
                                            //福袋已下架
                                            MessageManager.getEventSubscribe().sendMessage(5001, "福袋已下架")
                                            return
                                        }
                                    } catch (e: Throwable) {
                                        e.printStackTrace()
                                    }

                                    model?.status = luckyBagStatus

                                    startAutoMachine()
                                }

                                override fun onFailure(e: Exception?) {
                                    model?.status = luckyBagStatus

                                    startAutoMachine()
                                }

                            })

                        } else {
                            // Older playback bags check the join flag instead: not joined starts
                            // the machine, joined only posts event 5001.
                            PlaybackHttpManager.checkLuckyBagJoined(statusRes?.lucky_bag_id?:"",  object : FlagCallback{
                                override fun onResult(flag: Boolean) {
                                    if (!flag){
                                        model?.status = luckyBagStatus
                                        startAutoMachine()
                                    } else {
                                        MessageManager.getEventSubscribe().sendMessage(5001, "福袋已参与")
                                    }
                                }
                            })

                        }
                    } else {

                        // During a live the status is used directly, without any permission check.
                        model?.status = luckyBagStatus

                        startAutoMachine()
                    }

                } else {
                    //隐藏全部
                    dismissAllLuckyBagView()
                }
            }

            //广播
            MsgType.LUCKY_BAG_PUBLISH_BROADCAST -> {
                val broadcast =
                    ((messageData?.data as? MessageEnvelope)?.request as? LuckyBagPublishBroadcast)

                // A broadcast for the current bag id is dropped; a different id first tears down
                // the current bag, timer and view before the new status replaces it.
                if (model?.status != null) {
                    //同一个福袋不重复处理
                    if (model?.status?.luckyBagId == broadcast?.lucky_bag_id) {
                        return
                    }
                    dismissAllLuckyBagView()
                }

                model?.status = LuckyBagStatus.createFromBroadcast(broadcast)
                startAutoMachine()
            }

            //中奖用户列表
            MsgType.LUCKY_BAG_REWARD_USERS_LIST_RES -> {
                val luckBagRewardList =
                    ((messageData?.data as? MessageEnvelope)?.request as? LuckyBagRewardUsersListRes)
                // Stores the winners list and refreshes the users view; a missing or mistyped
                // payload changes nothing.
                if (luckBagRewardList != null) {
                    model?.rewardUsers = luckBagRewardList

                    reloadLuckyBagUsersView()
                }
            }

            //参与成功
            MsgType.LUCKY_BAG_PARTAKE_RES -> {
                val luckyBagPartakeRes = (messageData?.data as? MessageEnvelope)?.request

                // Live join confirmation; the click handler does not set joined during a live, so
                // this message is where it becomes true.
                if (luckyBagPartakeRes is LuckyBagPartakeRes) {

                    MessageManager.getEventSubscribe().sendMessage(5001, "参与成功\n请等待开奖")

                    model?.joined = true
                    showLuckyBagWaitRewardView()
                }
            }

            //显示参与人数
            MsgType.LUCKY_BAG_PARTAKE_NUMBER_RES -> {
                val luckyBagPartakeRes =
                    (messageData?.data as? MessageEnvelope)?.request as? LuckyBagPartakeNumberRes

                // A missing or mistyped payload resets the count to 0.
                model?.userCount = luckyBagPartakeRes?.user_count ?: 0
                showLuckyRewardUserCount()
            }

            //开奖结果
            MsgType.LUCKY_BAG_REWARD_RES -> {
                //如果是2.0不走socket处理逻辑
                if (model?.isVersionTwo() == true) {
                    return
                }

                // Older versions receive the draw result here, after onCountdownFinish asked for
                // it over the socket.
                val rewardRes = (messageData?.data as? MessageEnvelope)?.request as? LuckyBagRewardRes

                processRewardRes(rewardRes)
            }
            else -> {
            }
        }
    }

    /**
     * scheduleImmersiveTouch runs before each view change triggered by a user action, as in
     * showRules, showAddressView and showLuckyBagUsersView.
     */
    private fun reloadLuckyBagUsersView() {
        LiveCourseGlobalConfig.scheduleImmersiveTouch(LiveCourseGlobalConfig.getActivcity())

        mLuckyBagView?.reloadUserList()
    }

    private fun showInfo() {
        mLuckyBagView?.showInfo()
    }

    private fun showLuckyBagWaitRewardView() {
        mLuckyBagView?.showWaitRewardView()
    }

    private fun showRewardPopView() {
        mLuckyBagView?.showLuckyBagPopView()
    }

    private fun showRules() {
        LiveCourseGlobalConfig.scheduleImmersiveTouch(LiveCourseGlobalConfig.getActivcity())

        mLuckyBagView?.showRules()
    }

    private fun shakeLuckyBagStatusView(shake: Boolean) {
        mLuckyBagView?.shakeLuckyBagStatusView(shake)
    }

    /**
     * UI side: handles the four click notifications subscribed in init.
     */
    override fun handleMessage(
        type: Class<out MessageNotify>?,
        data: Any?,
        messageData: MessageData<Class<out MessageNotify>>?
    ) {
        when (type) {
            //点击领取
            LuckyBagObserver.NotifyClickGet::class.java -> {
                // A join is ignored when the user has already joined or while enabled is true,
                // that is, outside the window opened by onFired.
                if (model?.joined ?: false) {
                    return
                }

                if (model?.enabled ?: false) {
                    return
                }

                val luckyBagId = model?.status?.luckyBagId ?: ""

                // Playback has no server round trip, so participation is counted in a
                // LuckyBagState kept in PAYBACK_INFO under the bag id. The state is created on the
                // first click for that id, grows by one per accepted click and feeds the displayed
                // user count.
                if (LiveCourseGlobalConfig.isPlayback()) {
                    //回放
                    var luckyBagState =
                        LiveCourseGlobalConfig.PAYBACK_INFO.luckyBagData.luckyBagStates[luckyBagId]

                    if (luckyBagState == null) {
                        luckyBagState = LuckyBagState()
                        LiveCourseGlobalConfig.PAYBACK_INFO.luckyBagData.luckyBagStates[luckyBagId] = luckyBagState
                    }

                    luckyBagState?.run { count = count.plus(1) }

                    //更新人数
                    model?.userCount = luckyBagState?.count ?: 0

                    showLuckyRewardUserCount()
                    //提示信息
                    MessageManager.getEventSubscribe().sendMessage(5001, "参与成功\n请等待开奖")

                    model?.joined = true

                    showLuckyBagWaitRewardView()

                } else {
                    //直播，参与福袋
                    LiveSocketManager.luckyBagParticipateIn(luckyBagId)
                }
            }
            // The users view is shown at once, and its list is filled when
            // LUCKY_BAG_REWARD_USERS_LIST_RES arrives.
            LuckyBagObserver.NotifyClickUsers::class.java -> {
                showLuckyBagUsersView()

                val luckyBagId = model?.status?.luckyBagId ?: ""
                //获取中奖用户列表
                LiveSocketManager.queryLuckyBagRewardUserList(luckyBagId)
            }
            LuckyBagObserver.NotifyClickRules::class.java -> {
                showRules()
            }
            LuckyBagObserver.NotifyClickConfirmAddress::class.java -> {
                showAddressView()
            }
            else -> {
            }
        }
    }

    private fun showAddressView() {
        LiveCourseGlobalConfig.scheduleImmersiveTouch(LiveCourseGlobalConfig.getActivcity())

        mLuckyBagView?.showAddressView()
    }

    private fun showLuckyBagUsersView() {
        LiveCourseGlobalConfig.scheduleImmersiveTouch(LiveCourseGlobalConfig.getActivcity())

        mLuckyBagView?.onClickUsers()
    }

    private fun showLuckyBagGetRewardView() {

        mLuckyBagView?.showGetRewardView()

    }

    private fun showLuckyBagNotRewardView() {
        mLuckyBagView?.showNotRewardView()
    }

    private fun showLuckyBagStatusView() {
        mLuckyBagView?.showLuckyBagStatusView()
    }

    /**
     * Creates the view only once, and never in playback unless it is the new playback. In that
     * case mLuckyBagView stays null and the show helpers do nothing.
     */
    private fun showLuckyBagView() {
        if (mLuckyBagView != null) return
        if (LiveCourseGlobalConfig.isPlayback() && !LiveCourseGlobalConfig.isNewPlayback()) return
        dismissLuckyBagView()
        val view = LuckyBagView(feature)
        mLuckyBagView = view
        // Index 0 places the bag view first among the feature's children.
        feature?.addViewIndexOf(view, 0)
    }

    private fun setLuckyBagStatusViewTime(countdown: Int) {
        mLuckyBagView?.setLuckyBagStatusViewTime(countdown)
    }

    /**
     * Refreshes the whole info section, which includes the user count.
     */
    private fun showLuckyRewardUserCount() {
        mLuckyBagView?.showInfo()
    }

    /**
     * Merges the socket reward with the reward info of the current status into model.rewardInfo;
     * the popup appears only when the response carries a fixed reward.
     */
    private fun processRewardRes(rewardRes: LuckyBagRewardRes?) {
        if (model != null) {
            val status: LuckyBagStatus? = model?.status
            model!!.rewardInfo = (
                LuckyBagRewardInfo.createFromRewardRes(
                    rewardRes,
                    if (status == null) null else status.rewardInfo
                )
            )
        }
        if (rewardRes != null && rewardRes.fixed_reward != null) {
            showRewardPopView()
        }
    }

    /**
     * Returns true to hold back the exit. During a live that happens while enabled is false; in
     * playback it happens while the bag view has children, so a missing view gives 0 and lets the
     * exit proceed.
     */
    override fun interruptExitRoom(): Boolean {
        var shown = model?.enabled == false

        if (LiveCourseGlobalConfig.isPlayback()) {
            shown = (mLuckyBagView?.childCount ?: 0) > 0
        }

        if (shown) {
            // context!! assumes the agent is attached when an exit is requested.
            dialog = LuckyExitRoomDialog.Builder(context!!).withContent("马上就要开启福袋啦，\n现在离开会失去奖励哦~").withShowCancel(true).create()
            dialog?.setOnCancleClickListener(object : LuckyExitRoomDialog.OnCancelListener {
                override fun onClick(view: View?) {
                    if (dialog != null) {
                        //取消
                        if (dialog != null && dialog!!.isShowing) {
                            dialog!!.dismiss()
                            dialog = null
                        }
                    }
                }
            })
            // Confirming still leaves the room: a live sends async event 70038, other modes ask
            // the hosting BaseLiveFragmentActivity to build its exit dialog.
            dialog?.setOnSubmitClickListener(object : LuckyExitRoomDialog.OnSubmitListener {
                override fun onClick(view: View?) {

                    if (dialog != null) {
                        //关闭弹窗
                        if (dialog != null && dialog!!.isShowing) {
                            dialog!!.dismiss()
                            dialog = null
                        }
                    }

                    if (LiveCourseGlobalConfig.isLiving()) {
                        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70038)
                    } else {
                        (feature?.activity as? BaseLiveFragmentActivity)?.buildExitDialog()
                    }
                }
            })
            dialog?.show()
        }


        return shown
    }

    /**
     * Full teardown: stops the timer, removes the view and calls model.onShow as init does, so a
     * later status starts from the same state.
     */
    private fun dismissAllLuckyBagView() {
        //取消定时器
        timerExecutor?.release()
        timerExecutor = null

        val view = mLuckyBagView
        if (view != null) {
            try {
                removeView(view)
            } catch (e: Throwable) {
            }
            mLuckyBagView = null
        }
        model?.onShow()
    }

    /**
     * Bag views and timers are always torn down before the base class handles the dismissal.
     */
    override fun dismissFeatureView(exclusive: Boolean): Boolean {

        dismissAllLuckyBagView()

        return super.dismissFeatureView(exclusive)
    }

    /**
     * Releases the executor only during the draw phase, when countdown is 0 after
     * onCountdownStart, and not during the close phase, when it is 1.
     */
    fun cancelTimerWhenIdle() {
        if (model?.countdown == 0) {
            timerExecutor?.release()
            timerExecutor = null
        }
    }

    /**
     * Stores the won rewards as model.rewardInfo, reports them during a live, records them locally
     * in playback, and then requests the participant count in every mode.
     */
    private fun completeReward(fixedRewardAmount: Int, rewards: MutableList<LuckyBagRewardTwo>) {
        if (rewards.isEmpty()) {
            return
        }

        model?.rewardInfo = LuckyBagRewardInfo.createFromRewardList(rewards)

        if (LiveCourseGlobalConfig.isLiving()) {
            //上报领取成功
            LiveSocketManager.reportLuckyBagReward(
                model?.status?.luckyBagId?:"",
                rewards,
                object : LiveSocketManager.SocketCallback {
                    // The report response sets the fixed reward's value to the pet reward count as
                    // text, or to an empty string without a response, and then shows the popup.
                    override fun onResponse(
                        type: MsgType?,
                        data: Message<*, *>?,
                        envelope: MessageEnvelope?
                    ) {
                        val rewardRes = data as? LuckyBagRewardReportRes

                        if (rewards.isNotEmpty()) {
                            model?.rewardInfo?.fixed_reward?.value =
                                rewardRes?.pet_reward_count?.toString() ?: ""

                            showRewardPopView()
                        }

                    }

                })
        }

        //仅仅回放
        if (LiveCourseGlobalConfig.isPlayback()) {
            // Uses the playback LuckyBagState for this bag id, creating and storing one with count
            // 0 when none exists.
            val luckyBagState: LuckyBagState =
                LiveCourseGlobalConfig.PAYBACK_INFO.luckyBagData.luckyBagStates[model?.status?.luckyBagId?:""] ?: LuckyBagState().apply {
                    count = 0
                    LiveCourseGlobalConfig.PAYBACK_INFO.luckyBagData.luckyBagStates[model?.status?.luckyBagId?:""] = this
                }

            // A probability reward adds the current user, with that reward's name, to the local
            // winners list shown in playback.
            if (model?.rewardInfo?.probability_reward != null) {
                //中奖逻辑
                luckyBagState.rewardUsers.add(LuckyBagRewardUser.Builder().apply {
                    user_id = LiveCourseGlobalConfig.COURSE_DATA.userId
                    name = LiveCourseGlobalConfig.COURSE_DATA.nickname
                    avatar_url = LiveCourseGlobalConfig.COURSE_DATA.avatarUrl
                    probability_reward_two = LuckyBagRewardTwo.Builder().apply {
                        this.name = model?.rewardInfo?.probability_reward?.name
                    }.build()
                }.build())
            }

            // Playback shows the popup only when a SEASTAR amount above 0 was won.
            if (fixedRewardAmount > 0) {
                showRewardPopView()
            }
        }

        LiveSocketManager.getLuckyBagUserCount(model?.status?.luckyBagId?:"")
    }
}
