/*
 * Shows a timed prompt asking the student whether to spend continue-right keeping cards, and
 * applies the choice to the shared LiveCourseGlobalConfig.LIVE_INFO counters. The usual path
 * starts in doContinueCardLogic, which asks PassCardService for the card count and then calls
 * showContinueCard. That leads to showPassCardUseNotice, which stores an OnUserSelect and starts a
 * countdown. A tap on tv_yes or tv_no, notifyPassCardViewClose, or the countdown running out all
 * end in useSelect. CountDownRunnable and CustomizeHandler drive the countdown, so that one
 * handler owns every tick and every delayed callback. While the prompt is up, teamFlag stays true;
 * dismissNoticeView clears it, hides the prompts and drops all pending handler tasks.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew.view

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.chat.ContinueRightManager
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.service.PassCardService
import com.sybelio.library.liveroom.hx.socket.kodec.Answer
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.support.handler.ActivityHandler

/**
 * Hosts three layouts from live_hx_three_pass_card_notice_view: the yes/no use prompt, the
 * used-count notice and the full-live notice, each toggled by visibility.
 */
class PassCardNoticeView : RelativeLayout, View.OnClickListener {

    private var mContext: Context? = null
    private var mCountDownTv: TextView? = null
    private var mYesBtn: TextView? = null
    private var mNoBtn: TextView? = null
    private var mPasscardNoticeRay: RelativeLayout? = null
    private var mPasscardUseRay: RelativeLayout? = null
    private var mFullLiveNoticeRay: RelativeLayout? = null
    private var mCountDownHandler: CustomizeHandler? = null
    /**
     * Assigned in every constructor, so a new constructor must assign it too or the class will not
     * compile.
     */
    private val mCountDownRunnable: Runnable
    private var mAbuImg: ImageView? = null
    private var mPasscardNoticeTv: TextView? = null

    /**
     * Set to true only when doContinueCardLogic goes on to show the prompt; nothing in this class
     * resets it.
     */
    var isUserdCouple = false

    private var mOnUserSelect: OnUserSelect? = null
    private var callBack: onUsedContinueCard? = null

    /**
     * Used as the Message.what code that CountDownRunnable sends and CustomizeHandler matches; it
     * is not a duration.
     */
    private var MSG_COUNTDOWN_TIME = 0
    /**
     * Seconds left on the countdown; startCountDown overwrites it and each tick decrements it.
     */
    private var TOTAL_TIME_SEC = 0
    /**
     * Delay in milliseconds between countdown ticks.
     */
    private var ONECE_TIME = 0L

    /**
     * The three constructors repeat the same setup, so any change to view lookup or countdown
     * setup must be made in all of them.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_pass_card_notice_view, this, true)
        mContext = context
        mCountDownTv = findViewById(R.id.tv_countdown)
        mYesBtn = findViewById(R.id.tv_yes)
        mNoBtn = findViewById(R.id.tv_no)
        mPasscardNoticeRay = findViewById(R.id.ray_passcard_notice)
        mPasscardUseRay = findViewById(R.id.ray_use_passcard)
        mFullLiveNoticeRay = findViewById(R.id.ray_full_notice)
        mAbuImg = findViewById(R.id.img_abu)
        mPasscardNoticeTv = findViewById(R.id.tv_passcard)

        mYesBtn?.setOnClickListener(this)
        mNoBtn?.setOnClickListener(this)

        MSG_COUNTDOWN_TIME = 1000 // 倒计时ui变更
        TOTAL_TIME_SEC = 5 // 总时间
        ONECE_TIME = 1000L // 每次时间

        // 倒计时
        mCountDownHandler = CustomizeHandler(this)
        mCountDownRunnable = CountDownRunnable()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_pass_card_notice_view, this, true)
        mContext = context
        mCountDownTv = findViewById(R.id.tv_countdown)
        mYesBtn = findViewById(R.id.tv_yes)
        mNoBtn = findViewById(R.id.tv_no)
        mPasscardNoticeRay = findViewById(R.id.ray_passcard_notice)
        mPasscardUseRay = findViewById(R.id.ray_use_passcard)
        mFullLiveNoticeRay = findViewById(R.id.ray_full_notice)
        mAbuImg = findViewById(R.id.img_abu)
        mPasscardNoticeTv = findViewById(R.id.tv_passcard)

        mYesBtn?.setOnClickListener(this)
        mNoBtn?.setOnClickListener(this)

        MSG_COUNTDOWN_TIME = 1000 // 倒计时ui变更
        TOTAL_TIME_SEC = 5 // 总时间
        ONECE_TIME = 1000L // 每次时间

        // 倒计时
        mCountDownHandler = CustomizeHandler(this)
        mCountDownRunnable = CountDownRunnable()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_pass_card_notice_view, this, true)
        mContext = context
        mCountDownTv = findViewById(R.id.tv_countdown)
        mYesBtn = findViewById(R.id.tv_yes)
        mNoBtn = findViewById(R.id.tv_no)
        mPasscardNoticeRay = findViewById(R.id.ray_passcard_notice)
        mPasscardUseRay = findViewById(R.id.ray_use_passcard)
        mFullLiveNoticeRay = findViewById(R.id.ray_full_notice)
        mAbuImg = findViewById(R.id.img_abu)
        mPasscardNoticeTv = findViewById(R.id.tv_passcard)

        mYesBtn?.setOnClickListener(this)
        mNoBtn?.setOnClickListener(this)

        MSG_COUNTDOWN_TIME = 1000 // 倒计时ui变更
        TOTAL_TIME_SEC = 5 // 总时间
        ONECE_TIME = 1000L // 每次时间

        // 倒计时
        mCountDownHandler = CustomizeHandler(this)
        mCountDownRunnable = CountDownRunnable()
    }

    /**
     * 解除屏蔽
     */
    private fun releasePKMsgBlock() {
        // Clears the teamFlag that doContinueCardLogic sets before showing the prompt.
        LiveLog.d("passcard", "releasePKMsgBlock")
        LiveCourseGlobalConfig.LIVE_INFO.teamFlag = false
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_no -> {
                useSelect(false)
            }

            R.id.tv_yes -> {
                useSelect(true)
            }
        }
    }

    fun setOnUsedContinueCard(callback: onUsedContinueCard) {
        this.callBack = callback
    }

    /**
     * 是否启用了连对保持卡
     */
    fun isContinueCardEnable(): Boolean {
        LiveLog.d("passcard", "enableUseKeepContinueRightCard == ${LiveCourseGlobalConfig.LIVE_INFO.enableUseKeepContinueRightCard}")
        return LiveCourseGlobalConfig.LIVE_INFO.enableUseKeepContinueRightCard
    }

    /**
     * 使用界面显示中时按未使用处理并关闭
     */
    fun notifyPassCardViewClose(){
        // Only a prompt still awaiting an answer is treated as a decline; if nothing is showing,
        // no listener is called.
        if (mPasscardUseRay?.visibility == View.VISIBLE){
            useSelect(false)
        }
    }

    /**
     * Nothing in this class hides this layout again; dismissNoticeView leaves it as it is.
     */
    fun showFullLiveNotice() {
        mFullLiveNoticeRay?.visibility = View.VISIBLE
    }

    /**
     * 同步当前连对数量
     */
    fun syncContinueRightNum() {
        LiveLog.d("passcard", "syncContinueRightNum: ${LiveCourseGlobalConfig.LIVE_INFO.continueRightNumber}")
        // Drops any local increments and realigns the recorded count with continueRightNumber.
        // Every path that does not spend a card ends here.
        LiveCourseGlobalConfig.LIVE_INFO.recordedContinueRight = LiveCourseGlobalConfig.LIVE_INFO.continueRightNumber
    }

    /**
     * 注意这里仅仅增加本地记录的continue
     */
    fun incrementLocalContinueRightNum(addCount: Int) {
        // Touches only recordedContinueRight; continueRightNumber is left alone until the next
        // syncContinueRightNum.
        LiveCourseGlobalConfig.LIVE_INFO.recordedContinueRight += addCount
        LiveLog.d("passcard", "incrementLocalContinueRightNum: ${LiveCourseGlobalConfig.LIVE_INFO.recordedContinueRight}")
    }

    fun dismissNoticeView() {
        releasePKMsgBlock()
        mPasscardUseRay?.visibility = View.GONE
        mPasscardNoticeRay?.visibility = View.GONE
        // Removes every pending tick and also the delayed onUserCallback post from
        // showContinueCard, if that post has not yet run.
        this.mCountDownHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Called when the hosting reward view goes: no countdown tick or delayed callback runs after.
     */
    fun release() {
        // Unlike dismissNoticeView, this leaves the layouts' visibility and teamFlag unchanged.
        mCountDownHandler?.removeCallbacksAndMessages(null)
        mOnUserSelect = null
        callBack = null
    }

    fun startCountDown(interval: Int = 5) {
        TOTAL_TIME_SEC = interval
        // Removes an already queued runnable so that a restart does not run two tick chains, which
        // would make the count drop twice per second.
        mCountDownHandler?.removeCallbacks(this.mCountDownRunnable)
        mPasscardUseRay?.visibility = View.VISIBLE
        // The first tick runs at once, so the text shows the full interval right away.
        mCountDownHandler?.post(this.mCountDownRunnable)
    }

    /**
     * 连对保持卡使用逻辑
     */
    fun doContinueCardLogic(questionId: String,needCard:Int, reportAnswerList: List<Answer>,showContinueReason: Int) {
        // All decisions happen in the onCount callback, so nothing is shown until the count query
        // answers.
        PassCardService.queryStudentCards(object : PassCardService.OnPassCardCount {
            override fun onCount(count: Int) {
                // A count of 0 or -1 means no prompt; the recorded count is simply synced.
                if (count == 0 || count == -1) {
                    LiveLog.d("passcard", "onCardCount: $count 没有连队卡")
                    syncContinueRightNum()
                    return
                }

                // Example: needCard 2 with count 1 skips the prompt; needCard 1 with count 1 goes
                // on.
                if (needCard > count) {
                    LiveLog.d("passcard", "需要的连队卡大于当前用户有的卡数: count= $count needCard = $needCard")
                    syncContinueRightNum()
                    return
                }

                isUserdCouple = true
                LiveRoomSdkStatisticsManager.onEventAnyInfo("SMALL_CLASS_SHOW_CONTINUE_RIGHT_CARD", showContinueReason.toString())
                // Set before the prompt shows; dismissNoticeView clears it when the student
                // answers or the countdown ends.
                LiveCourseGlobalConfig.LIVE_INFO.teamFlag = true
                // Passes the current recordedContinueRight, which becomes the number shown in the
                // used-count notice.
                showContinueCard(needCard, LiveCourseGlobalConfig.LIVE_INFO.recordedContinueRight,questionId,reportAnswerList)
            }
        })
    }


    /**
     * @param needCard 需要几张连对保持卡
     * @param lastContinueRightNum 记录总的连对数lastContinueRightNum
     */
    fun showContinueCard(
        needCard:Int,
        lastContinueRightNum: Int,
        questionId: String,
        reportAnswerList: List<Answer>
    ) {
        showPassCardUseNotice(object : OnUserSelect {
            override fun onSelect(isUse: Boolean) {
                // Both a tap on tv_no and a timeout arrive here as false.
                if (!isUse) {
                    LiveLog.d("passcard", "onSelect: isUse= ${isUse}没有使用连队卡")
                    syncContinueRightNum()
                    return
                } else {
                    /**
                     * 学生确认使用连队卡,并且卡片请求小于等于当前可用卡数
                     */
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("SMALL_CLASS_USE_CONTINUE_RIGHT_CARD")
                    // Spends needCard cards; global state changes only when the result reports
                    // success.
                    PassCardService.useStudentCard(needCard, object : PassCardService.OnPassCardUse {
                        override fun onResult(isUseOk: Boolean) {
                            if (isUseOk) {
                                LiveLog.d("passcard", "useStudentCard : 当前lastContinueRightNum= $lastContinueRightNum 当前serverContinueRightNumber= ${LiveCourseGlobalConfig.LIVE_INFO.serverRecordedContinueRightNum} 用了连队卡 =$needCard 重置continueRightNumber")
                                LiveCourseGlobalConfig.LIVE_INFO.addUniqueUserId(questionId)
                                // After success, the local count is taken from
                                // serverRecordedContinueRightNum.
                                LiveCourseGlobalConfig.LIVE_INFO.continueRightNumber = LiveCourseGlobalConfig.LIVE_INFO.serverRecordedContinueRightNum

                                // Shows the count as it was when the prompt opened, not the server
                                // value just assigned.
                                showPassCardCountNotice(lastContinueRightNum,needCard)
                                LiveLog.d("passcard", "reportUseContinueCard = usecard= $needCard"+" questionId= $questionId"+" reportAnswerList:  ${reportAnswerList.toString()}")
                                LiveSocketManager.reportUseContinueCard(needCard,questionId,reportAnswerList)
                            } else {
                                LiveLog.d("passcard", "useStudentCard no nuse: continueRightNumber= ${LiveCourseGlobalConfig.LIVE_INFO.continueRightNumber}")
                                // 同步连对记录
                                syncContinueRightNum()
                            }

                            // 延时1s通知回调
                            mCountDownHandler?.apply {
                                // Runs after both success and failure. Because it goes through the
                                // countdown handler, a dismissNoticeView or release within that
                                // second stops it.
                                postDelayed(Runnable { callBack?.onUserCallback() }, 1000)
                            }
                        }
                    })
                }
            }
        })
    }

    fun showPassCardUseNotice(onUserSelect: OnUserSelect) {
        this.mOnUserSelect = onUserSelect
        this.startCountDown()
    }

    /**
     * Notice to user with the used count of card
     */
    fun showPassCardCountNotice(num : Int,userCard:Int) {
        // Example: num 12 with userCard 2 uses the title for 10 followed by the held text; num 7
        // gives "7连对保持中，本次使用2张连对保持卡".
        if (num>=10){
            mPasscardNoticeTv?.text = ContinueRightManager.getContinueRightTitle(10)+"保持中，本次使用${userCard}张连对保持卡"
        }else{
            mPasscardNoticeTv?.text = "${num}连对保持中，本次使用${userCard}张连对保持卡"
        }
        // dismissNoticeView hides this notice again.
        mPasscardNoticeRay?.visibility = View.VISIBLE
    }

    private fun useSelect(isUse: Boolean) {
        // The listener runs before dismissNoticeView, so while it runs the prompt is still visible
        // and teamFlag is still true.
        this.mOnUserSelect?.onSelect(isUse)
        dismissNoticeView()
    }

    interface OnUserSelect {
        fun onSelect(isUse: Boolean)
    }

    interface onUsedContinueCard {
        fun onUserCallback()
    }

    inner class CustomizeHandler(view: PassCardNoticeView?) : ActivityHandler<PassCardNoticeView?>(view) {
        override fun onHandleMessage(msg: Message, view: PassCardNoticeView?) {
            // Each tick posts the next tick before checking the time, so the chain keeps going
            // until useSelect's dismiss removes it.
            if (msg.what == MSG_COUNTDOWN_TIME) {
                mCountDownHandler?.postDelayed(mCountDownRunnable, ONECE_TIME) // 每次1秒钟
                // With the default 5, the text shows 5 down to 0 over six ticks, and the seventh
                // tick, about six seconds in, finds -1 and declines on the student's behalf.
                if (TOTAL_TIME_SEC < 0) {
                    useSelect(false)
                } else {
                    mCountDownTv?.text = "是否使用 \"连对保持卡\" (${TOTAL_TIME_SEC}s)"
                }
                // The decrement comes after the display, so the text shows the value before this
                // tick counts down.
                TOTAL_TIME_SEC--
            }
        }
    }

    private inner class CountDownRunnable : Runnable {
        override fun run() {
            // Runs on the handler's thread through a message, so the text update and the decline
            // happen in onHandleMessage.
            val msg = mCountDownHandler?.obtainMessage(MSG_COUNTDOWN_TIME)
            if (msg != null) {
                mCountDownHandler?.sendMessage(msg)
            }
        }
    }
}
