/*
 * Shows a notice for a chat message that mentions the current user, then hides it after a short
 * countdown. showChatAiteNotice rewrites the text so only the user's own mention leads it, and
 * drops any earlier notice through resetView. It then inflates a phone or pad layout and starts
 * the countdown. The countdown is a loop between mCountDownRunnable and CustomizeHandler: the
 * runnable sends a tick message, and the handler schedules the next run one second later and
 * decrements TOTAL_TIME_SEC until it reaches zero and hides the view.
 */
package com.sybelio.library.liveroom.hx.three.feature.chat.fragment

import android.content.Context
import android.os.Message
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.support.handler.ActivityHandler
import java.util.ArrayList
import java.util.regex.Pattern

class ChatAiteNoticeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private var  noticeView:View? = null
    private var  mContext: Context? = null
    /**
     * MSG_COUNTDOWN_TIME is the message code the handler matches, ONECE_TIME is the delay in
     * milliseconds between ticks, and TOTAL_TIME_SEC holds the remaining ticks, which
     * startCountDown resets.
     */
    private var MSG_COUNTDOWN_TIME = 1000
    private var TOTAL_TIME_SEC = 5
    private var ONECE_TIME: Long = 1000

    private var mCountDownHandler: CustomizeHandler? = null

    /**
     * Each run only sends a tick message; the handler does the counting and schedules the
     * following run.
     */
    private val mCountDownRunnable = Runnable {
        val msg: Message? = mCountDownHandler?.obtainMessage(MSG_COUNTDOWN_TIME)
        msg?.let {
            mCountDownHandler?.sendMessage(it)
        }
    }

    init {
        mContext = context
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mCountDownHandler = CustomizeHandler(this)
    }


    fun showChatAiteNotice(noticeText: String?, isSmallClass:Boolean = false){
        LiveLog.d("ChatAiteNoticeView","showChatAiteNotice= $noticeText")
        visibility = View.VISIBLE
        val reContentString = removeOthersAiteContent(noticeText)
        LiveLog.d("ChatAiteNoticeView","reContentString= $reContentString")
        // Removes the previous notice and cancels its pending ticks, so only one notice child
        // exists and an old countdown cannot hide the new notice early.
        resetView()
        LiveRoomSdkStatisticsManager.onEventAnyInfo("chat_@message_exposure");
        LiveLog.d("ChatAiteNoticeView","report")
        if (LiveCourseGlobalConfig.isPadLayout()) {
            noticeView =  LayoutInflater.from(mContext)
                .inflate(R.layout.live_hx_three_include_chat_aite_notice_view_pad, null);
            noticeView?.setPadding(ScreenUtils.dp2px(context,12f),0,ScreenUtils.dp2px(context,12f),0)
        } else {
            noticeView =  LayoutInflater.from(mContext)
                .inflate(R.layout.live_hx_three_include_chat_aite_notice_view, null);
        }
        val mAiteTv = noticeView?.findViewById<TextView>(R.id.tv_aite_notice)
        mAiteTv?.text = reContentString
        mAiteTv?.movementMethod = ScrollingMovementMethod()
        val imgMask = noticeView?.findViewById<ImageView>(R.id.img_mask)
        this.addView(noticeView)
        // The mask is shown only when the text reaches its full height
        mAiteTv?.post {
            // The height is read inside post so that it is taken after the view added above has
            // been laid out.
            if (mAiteTv.getHeight()  ==  ScreenUtils.dp2px(getContext(), 72)) {
                imgMask?.setVisibility(View.VISIBLE)
            } else {
                imgMask?.setVisibility(View.GONE)
            }
            LiveLog.d("ChatAiteNoticeView","mAiteTv height: " + mAiteTv.getHeight()+" 70dip: "+ ScreenUtils.dp2px(getContext(), 70))
        }
        this.startCountDown()
    }

    fun resetView() {
        noticeView?.let {
            it.visibility = View.GONE
            this.removeView(noticeView)
            noticeView = null
        }
        // A null token removes every pending callback and message, which stops any running
        // countdown.
        mCountDownHandler?.removeCallbacksAndMessages(null)
    }

    // Collects the names mentioned as "@name " in the text
    private fun getSubContent(soap:String?):List<String>{
        val  subContentList =  ArrayList<String>()
        // The lazy group stops at the first space after each "@", so "@Ann @Bob hi" yields "Ann"
        // and "Bob".
        val m = Pattern.compile("@(.*?) ").matcher(soap ?: "")
        while (m.find()) {
            subContentList.add(m.group(1))
        }
        return subContentList
    }

    fun removeOthersAiteContent(originContent:String?):String?{
        val subContentList = getSubContent(originContent);
        var newContent = originContent
        for (content in subContentList) {
            newContent = newContent?.replace("@$content ", "")
        }
        newContent = "@" + LiveCourseGlobalConfig.COURSE_DATA.nickname + " " + newContent
        return newContent
    }

    private fun startCountDown(interval:Int = 5){
        TOTAL_TIME_SEC = interval
        // Removing the pending run first keeps a restart from running two tick chains at once.
        mCountDownHandler?.removeCallbacks(mCountDownRunnable)
        mCountDownHandler?.post(mCountDownRunnable)
    }


    /**
     * As an inner class it reads and writes the outer view's counter and visibility directly.
     */
    inner class CustomizeHandler(view: ChatAiteNoticeView?) : ActivityHandler<ChatAiteNoticeView>(view) {
        override fun onHandleMessage(msg: Message?, view: ChatAiteNoticeView?) {
            when (msg?.what) {
                MSG_COUNTDOWN_TIME -> {
                    // The next tick is scheduled before the check, and the else branch cancels it.
                    // With the default of 5, ticks at 0 to 4 seconds count down to 0, and the tick
                    // at 5 seconds hides the view.
                    mCountDownHandler?.postDelayed(mCountDownRunnable,ONECE_TIME)
                    if (TOTAL_TIME_SEC > 0){
                        TOTAL_TIME_SEC--
                    }else{
                        visibility = View.GONE
                        mCountDownHandler?.removeCallbacks(mCountDownRunnable)
                    }
                }
            }
        }
    }
}
