/*
 * Shows a dismissible banner about a conflicting class, with its name, a status text based on its
 * start and end times, a button to go to the next room and a close button. setLongTermLiveUI fills
 * in the text and starts a refresh loop. In that loop, countDownRunnable messages
 * CustomizeHandler, which re-posts the runnable after onceTime and recomputes the text. The poll
 * flag links the two steps, and closeView stops the loop and dismisses the feature view.
 */
package com.sybelio.library.liveroom.hx.feature.notice.view

import android.content.Context
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sybelio.library.liveroom.hx.common.CourseLayoutHelper
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.feature.notice.NoticeLogicAgent
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicRelativeLayout
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.support.handler.ActivityHandler

class LongTermNoticeView : AbstractLogicRelativeLayout<NoticeLogicAgent> {

    private var contentView: ViewGroup? = null

    private var liveTimeText: TextView? = null
    private var liveDescText: TextView? = null

    /**
     * True only while the class has not ended. It gates both startCountDown and each handler tick.
     */
    private var poll = false
    /**
     * Used as the Message.what code, not as a duration. onceTime is the delay between ticks.
     */
    private var msgCountDownTime = 1000
    private var onceTime = 1000L
    private var countDownHandler:CustomizeHandler? = null

    constructor(context: Context?, logicAgent: NoticeLogicAgent) : super(context, logicAgent)

    constructor(
        context: Context?,
        messageData: MessageData<*>?,
        logicAgent: NoticeLogicAgent
    ) : super(context, messageData, logicAgent)

    constructor(feature: LogicFeature?) : super(feature)

    constructor(feature: LogicFeature?, messageData: MessageData<*>?) : super(
        feature,
        messageData
    )

    override fun init(context: Context?) {
        super.init(context)
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.live_hx_common_long_term_notice_view, this) as ViewGroup?
        liveDescText = findViewById<TextView>(R.id.tv_live_desc)
        liveTimeText = findViewById<TextView>(R.id.tv_live_time_desc)

        //  关闭按钮
        findViewById<ImageView>(R.id.img_close).setOnClickListener {
            closeView()
        }


        findViewById<TextView>(R.id.tv_go_live).setOnClickListener(OpenNextRoomListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        closeView()
    }

    //长期直播信息
    fun setLongTermLiveUI() {
        // Must run before startCountDown, because it is what sets poll. On a fresh view poll is
        // still false.
        setLongTermNotice()

        contentView?.let {
            CourseLayoutHelper.applyVideoLayout(it)
        }


        startCountDown()
    }

    // Asks the handler for a countdown message; the handler re-posts this runnable while polling
    private val countDownRunnable: Runnable = Runnable {
        val message = countDownHandler?.obtainMessage(msgCountDownTime)
        if (message != null) {
            countDownHandler?.sendMessage(message)
        }
    }

    fun startCountDown() {
        if(!poll){
            return
        }
        if (countDownHandler == null) {
            countDownHandler = CustomizeHandler(this)
        }
        // Removing the runnable first stops a repeated call from running two refresh loops at
        // once.
        countDownHandler?.removeCallbacks(countDownRunnable)
        countDownHandler?.post(countDownRunnable)
    }

    private fun closeView() {
        poll = false
        // Dropping every pending runnable and message stops the loop even when a tick is already
        // queued. Nulling the handler also makes a later tick skip its re-post.
        countDownHandler?.removeCallbacksAndMessages(null)
        countDownHandler = null
        logicAgent?.feature?.dismissFeatureView()
    }

    private fun setLongTermNotice() {
        var text = ""
        val liveDesc = LiveCourseGlobalConfig.COURSE_DATA.conflict_clazz_name
        liveDescText?.text = liveDesc
        var curTime = System.currentTimeMillis()
        var interval = LiveCourseGlobalConfig.COURSE_DATA.conflict_start_time - curTime
        // Times are in currentTimeMillis units. More than 122000 shows 3 min, more than 61000
        // shows 2 min, and any other positive value shows starting soon. For example, 90000 left
        // falls in the 2 min branch.
        if (interval > 110000 + 12000) {
            poll = true
            text = "将在3min后上课 "
        } else if (interval > 50000 + 11000) {
            poll = true
            text = "将在2min后上课 "
        } else if (interval> 0) {
            poll = true
            text = "即将上课 "
        }else {
            // Once the start time has passed, the end time decides between showing in class and
            // closing the banner.
            interval = LiveCourseGlobalConfig.COURSE_DATA.conflict_end_time - curTime
            if (interval > 0) {
                poll = true
                text += "正在上课 "
            }else{
                //关闭UI
                closeView()
                return
            }
        }
        liveTimeText?.text = text
    }

    inner class CustomizeHandler(view: LongTermNoticeView?) :
        ActivityHandler<LongTermNoticeView?>(view) {
        override fun handleMessage(msg: Message, view: LongTermNoticeView?) {
            if (msg.what == msgCountDownTime) {
                if (poll) {
                    // Re-posted before the refresh, so that if setLongTermNotice closes the view,
                    // closeView also clears this newly posted runnable.
                    countDownHandler?.postDelayed(countDownRunnable, onceTime)
                    setLongTermNotice()

                }
            }
        }
    }
}
