/*
 * A live-room panel shows a sentence from a start broadcast, records the user reading it aloud,
 * and uploads the recording as an answer. The status button moves through numbered states (1
 * ready, 2 recording, 3 recorded, 4 submitting, 5 success), and statusBtnClick routes each tap by
 * that state. A single Handler drives the one-second countdown, the delayed self-removal after
 * success, and the deferred removal of the draw listener. The upload callback feeds progress into
 * the button and then hands the result to the feature, or resets the panel to state 1 on any
 * error. startReadSentence must run before recording, because it sets the broadcast, the question
 * id and the time limit.
 */
package com.sybelio.library.liveroom.hx.three.feature.voiceread.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.sybelio.download.CompletedResource
import com.sybelio.download.GetResourcesObserver
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData
import com.sybelio.library.liveroom.entity.meta.LogEventType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.common.CourseLayoutHelper
import com.sybelio.library.liveroom.hx.common.config.PraiseHistorySP
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode
import com.sybelio.library.liveroom.hx.support.widget.toast.entity.ToastEntity
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.praise.PraiseKeyBuilder
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.permission.LegacyPermissions
import com.sybelio.library.liveroom.support.widget.GifImageView
import com.sybelio.library.liveroom.support.widget.common.LiveCommonDialog2
import com.sybelio.library.liveroom.support.widget.common.LiveVoiceErrorToast
import com.sybelio.library.liveroom.utils.LiveRecordUtil
import com.sybelio.library.liveroom.hx.three.feature.voiceread.VoiceReadFeature
import com.sybelio.network.NetworkUtils
import com.sybelio.statuscode.StatusMessage
import com.sybelio.utils.Utils
import org.json.JSONException
import org.json.JSONObject

/**
 * 语音朗读
 */
class LiveRoomVoiceReadView(context: Context, var mFeature: VoiceReadFeature) : BaseObserverView(context), CourseRefreshLayoutObserver {

    private var mViewLayout: View? = null
    /**
     * 内容
     */
    private var mContentLayout: View? = null
    private var mContentTv: TextView? = null

    /**
     * showLines
     */
    private var mMaxHeightScrollView: MaxHeightScrollView? = null
    /**
     * Makes the height clamp in the scroll view callback happen only once per view; nothing resets
     * it.
     */
    private var isResetLp: Boolean = false
    private var mTvShapeTop: View? = null
    private var mTvShapeTop2: View? = null
    private var mTvShapeBottom: View? = null
    private var mTvShapeBottom2: View? = null

    /**
     * 状态按钮
     */
    private var mStatusBtn: LiveRoomVoiceReadSubmitBtn? = null
    private var mReReadBtn: TextView? = null
    private var mLabelTv: TextView? = null
    /**
     * 背后的按钮
     */
    private var mBackLayout: View? = null
    private var mGIFImageView: GifImageView? = null
    /**
     * Wall-clock timestamps taken when recording starts and stops; countDownEnd subtracts them to
     * get recordTime.
     */
    private var mMotionEvenDownTime: Long = 0
    private var mMotionEvenUpTime: Long = 0

    private var recordTime: Long = 0
    private var mRecordVoiceLength: Int = 0
    private var mRecordVoicePath: String? = null
    /**
     * Remaining seconds in the countdown; it is overwritten from the broadcast's max_record_time
     * in milliseconds divided by 1000.
     */
    private var mTotalTime: Long = 60

    /**
     * Every message is handled on the thread that built the view, so the countdown, the removal
     * and the listener cleanup never run at the same time.
     */
    private var mHandler: Handler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            MSG_UPDATE_COUNT_DOWN -> {
                // Each tick lowers the count before showing it. For example, with a 30 s limit the
                // button reads 29s after the first second and recording ends when the count
                // reaches 0.
                mTotalTime--
                mStatusBtn?.setCenterContent(mTotalTime.toString() + "s")
                if (mTotalTime > 0) {
                    loopCountDown()
                } else {
                    countDownEnd()
                }
            }
            // Posted 3000 ms after submitSuccess, so the success state stays visible before the
            // feature detaches this view.
            MSG_REMOVE_VIEW -> mFeature.removeSpecificView(this@LiveRoomVoiceReadView)
            // The draw listener removes itself through this message, because ViewTreeObserver
            // rejects removing an OnDrawListener while it is dispatching onDraw.
            MSG_REMOVE_ONDRAWLISTENER_CALLBACK -> {
                val observer = mContentTv?.viewTreeObserver
                if (observer?.isAlive == true) {
                    observer?.removeOnDrawListener(mDrawListener)
                }
            }
            else -> {
            }
        }
        true
    })

    private val mLiveRecordUtil = LiveRecordUtil()

    /**
     * 语音朗读
     */
    private var readingQuestionId: String? = null
    /**
     * Kept from startReadSentence. It sets the time limit and is needed to send the answer after
     * upload; when it is null the limit falls to 0.
     */
    private var readSentenceStartBroadcast: ResponseMessage.ReadSentenceStartBroadcast? = null
    override fun init(context: Context?) {
        super.init(context)
        // Inflated with attachToRoot false, then attached explicitly by addView further down.
        mViewLayout = LayoutInflater.from(context).inflate(
                R.layout.live_hx_three_voice_read_view_3s, this, false)
        mMaxHeightScrollView = mViewLayout?.findViewById(R.id.liveroom_voice_read_content_tv_layout)
        mTvShapeTop = mViewLayout?.findViewById(R.id.iveroom_voice_read_tv_topshape1)
        mTvShapeTop2 = mViewLayout?.findViewById(R.id.iveroom_voice_read_tv_topshape2)
        mTvShapeBottom = mViewLayout?.findViewById(R.id.iveroom_voice_read_tv_bottomshape1)
        mTvShapeBottom2 = mViewLayout?.findViewById(R.id.iveroom_voice_read_tv_bottomshape2)

        mContentLayout = mViewLayout?.findViewById(R.id.liveroom_voice_read_3s_content_layout)
        mContentTv = mViewLayout?.findViewById(R.id.liveroom_voice_read_3s_content_tv)
        mStatusBtn = mViewLayout?.findViewById(R.id.liveroom_voice_read_3s_status_btn)
        mReReadBtn = mViewLayout?.findViewById(R.id.liveroom_voice_read_3s_reread_btn)
        mLabelTv = mViewLayout?.findViewById(R.id.liveroom_voice_read_3s_status_tv)

        mGIFImageView = mViewLayout?.findViewById(R.id.liveroom_voice_read_3s_voice_gif)
        mBackLayout = mViewLayout?.findViewById<FrameLayout>(R.id.liveroom_voice_read_back_layout_3s)
        // Tapping the back area toggles the content between visible and invisible, and turns the
        // arrow another 180 degrees each time.
        mBackLayout?.setOnClickListener{
            if (mContentLayout?.visibility == View.VISIBLE) {
                mContentLayout?.visibility = View.INVISIBLE
            } else {
                mContentLayout?.visibility = View.VISIBLE
            }
            //箭头旋转180度
            mBackLayout?.rotation = (mBackLayout?.rotation ?: 0f) + 180f
        }

        mStatusBtn?.setOnClickListener {
            statusBtnClick()
        }

        mReReadBtn?.setOnClickListener {
            resetVoiceRecord()
        }

        // Caps the sentence area at 105dp once its measured height goes over that value.
        mMaxHeightScrollView?.setCallBack(object : MaxHeightScrollView.IHeightChange {
            override fun heightChange(height: Int) {
                val minHeight = Utils.dip2px(context, 105.0f)
                val topBottomPadding = Utils.dip2px(this@LiveRoomVoiceReadView.context, 20.0f)//上下留白
                if (height > minHeight && !isResetLp) {
                    isResetLp = true
                    // Posted instead of applied at once, so the new layout params are set on a
                    // later pass of the message loop rather than inside the height callback.
                    mHandler.post {
                        val layoutParams: ViewGroup.LayoutParams? = mMaxHeightScrollView?.layoutParams
                        layoutParams?.height = minHeight
                        mMaxHeightScrollView?.layoutParams = layoutParams
                    }
                }
            }
        })

        val mBackImgLayout = mViewLayout?.findViewById<ImageView>(R.id.liveroom_voice_read_back_img)
        val lp = mBackImgLayout?.layoutParams
        // Pad layouts enlarge the back arrow image to 24dp square; other layouts keep the inflated
        // size.
        if (LiveCourseGlobalConfig.isPadLayout()) {
            lp?.width = (Utils.dip2px(context, 24.0f))
            lp?.height = (Utils.dip2px(context, 24.0f))
            mBackImgLayout?.layoutParams = lp
        }
        addView(mViewLayout)
        // The wave animation is loaded and started but hidden; recording shows it and resumes it.
        mGIFImageView?.setGifResource(R.drawable.live_hx_common_voice_read_record_wave)
        mGIFImageView?.play()
        mGIFImageView?.visibility = View.INVISIBLE
    }

    /**
     * Both arguments are ignored; any layout refresh simply reapplies the video layout to this
     * view.
     */
    override fun onRefreshLayout(layoutData: CourseActivityLayoutData?, isSuccess: Boolean) {
        updateViewLayout()
    }

    override fun updateViewLayout() {
        CourseLayoutHelper.applyVideoLayout(this)
    }

    /**
     * Clears every pending countdown, removal and listener message before stopping the recorder,
     * so no tick fires on a released view.
     */
    override fun releaseView() {
        mHandler.removeCallbacksAndMessages(null)
        mLiveRecordUtil.finishRecording()
        mLiveRecordUtil.resetRecorder()
    }

    /**
     * 状态按钮的点击事件
     */
    private fun statusBtnClick() {
        // States 4 and 5 fall through, so taps during and after submission do nothing.
        val status = mStatusBtn?.getStatus()
        if (status == 1) {
            clickStartVoiceRecord()
        } else if (status == 2) {
            clickStopVoiceRecord()
        } else if (status == 3) {
            submitResult()
        }
    }

    /**
     * 提交结果
     */
    private fun submitResult() {
        // The button is disabled for the whole upload; only resetVoiceRecord enables it again.
        mStatusBtn?.isEnabled = false
        mStatusBtn?.isClickable = false
        mStatusBtn?.setStatus(4)
        mStatusBtn?.setProgress(0.0f)
        mLabelTv?.text = "提交中"
        mLabelTv?.visibility = View.VISIBLE
        mReReadBtn?.visibility = View.GONE
        // Three paths: live uploads the file; any other mode with network reports a locally built
        // correct result; no network shows a toast and returns to state 1.
        if (NetworkUtils.isNetworkAvailable()) {
            if (LiveCourseGlobalConfig.isLiving()) {
                submitRequest(mRecordVoicePath, recordTime)
            } else {
                //在线回放提交结果
                val readSentenceSubmitRes = ResponseMessage.ReadSentenceSubmitRes.Builder()
                // Outside live, the answer is always reported as right and nothing is uploaded.
                readSentenceSubmitRes.is_right = true
                mFeature.showReadSentenceSubmitOk(readingQuestionId ?: "", readSentenceSubmitRes.build())
            }
        } else {
            showVoiceErrorToast("提交失败", "请检查网络")
            resetVoiceRecord()
        }
    }

    /**
     * @param filePath 录音文件路径
     * @param time     录音时间
     */
    private fun submitRequest(filePath: String?, time: Long) {
        // Each callback returns early once the view is detached, so results that arrive late touch
        // no UI.
        LiveSocketManager.uploadAudio(filePath, object : GetResourcesObserver {
            override fun onResourcesError(s: String, statusMessage: StatusMessage) {
                //如果view已经被销毁，直接return
                if (isDetached) {
                    return
                }
                Log.e("<ding>", "s2:$s   statusMessage:${statusMessage.statusMessage}")
                val msg = statusMessage.statusMessage
                showVoiceErrorToast("提交失败", msg)
                resetVoiceRecord()
            }

            override fun onResourcesCompleted(url: String, completedResource: CompletedResource) {
                //如果view已经被销毁，直接return
                if (isDetached) {
                    return
                }
                Log.e("<ding>", "s1:$url   completedResource:${completedResource.data}")
                var obj: JSONObject? = null
                try {
                    // The response body must be JSON with an integer "code"; 0 means success and
                    // any other value is shown to the user through "msg".
                    obj = JSONObject(completedResource.data)
                    val resultCode = obj.optInt("code")
                    if (resultCode == 0) {
                        // A zero code outside live mode leaves the button disabled in state 4.
                        if (LiveCourseGlobalConfig.isLiving()) {
                            val data = obj.optJSONObject("data")
                            val liveUrl = data.optString("uri")
                            PlayerLogReporter.reportEvent(LogEventType.READING_QUES_SUBMIT, readingQuestionId)
                            // The praise-history flag for this question's "answer" key is written
                            // only when a start broadcast exists, just before the answer goes to
                            // the feature with the recorded duration and the uploaded uri.
                            if (readSentenceStartBroadcast != null) {
                                PraiseHistorySP.getInstance().putBoolean(getContext(), PraiseKeyBuilder.buildKey(readingQuestionId, "answer"), true)
                                mFeature.submitReadSentence(readSentenceStartBroadcast, time, liveUrl, null, resultCode, "")
                            }
                        } else if (LiveCourseGlobalConfig.isPlayback()) {
                        }
                    } else {
                        val msg = obj.optString("msg")
                        showVoiceErrorToast("提交失败", msg)
                        resetVoiceRecord()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // obj stays null if the body itself failed to parse, so the toast then has an
                    // empty second line.
                    val msg = obj?.optString("msg") ?: ""
                    showVoiceErrorToast("提交失败", msg)
                    resetVoiceRecord()
                }
            }

            override fun onProgress(i: Int, s: String) {
                //如果view已经被销毁，直接return
                if (isDetached) {
                    return
                }
                Log.e("onProgress", "i:$i   s3:$s")
                // Progress is clamped to 0..100; for example, 120 becomes 100 and also switches
                // the label to the success text.
                var progress = i
                if (progress < 0) {
                    progress = 0
                }
                if (progress >= 100) {
                    progress = 100
                    mLabelTv?.text = "提交成功"
                }
                mStatusBtn?.setProgress(progress.toFloat())
            }
        })
    }

    /**
     * 点击开始录音
     */
    private fun clickStartVoiceRecord() {
        // Without mic permission the dialog is shown and recording does not start; the user has to
        // tap again after granting.
        val per = LegacyPermissions.hasPermissions(getActivity(), LivePermissionCode.PERMISSION_10019)
        if (!per) {
            getMICPermssionDialog().show()
            return
        }
        if (!LiveRecordUtil.isSdCardMounted()) {
            showVoiceErrorToast("录音失败", "录音需要sdcard支持")
            return
        }
        // With no broadcast the limit is 0; the first tick then makes it -1 and ends recording
        // after one second.
        mTotalTime = (readSentenceStartBroadcast?.max_record_time ?: 0L) / 1000
        mStatusBtn?.setStatus(2)
        mStatusBtn?.setCenterContent(mTotalTime.toString() + "s")
        mLabelTv?.text = "点击停止录音"
        mLabelTv?.visibility = View.VISIBLE
        // Start time for recordTime; it is taken just before the recorder starts.
        mMotionEvenDownTime = System.currentTimeMillis()
        mLiveRecordUtil.startRecording(context, LiveCourseGlobalConfig.COURSE_DATA.userId)
        mGIFImageView?.visibility = View.VISIBLE
        mGIFImageView?.resume()
        // Starts the first one-second tick; the countdown then reschedules itself until it ends.
        loopCountDown()
    }

    private fun getMICPermssionDialog(): LiveCommonDialog2 {
        // Requires a live Activity, because the !! throws if getActivity() returns null.
        val activity = getActivity()!!
        val mDialog = LiveCommonDialog2(activity, R.style.dialog,
                activity.getResources().getString(R.string.live_hx_three_mic_permission_text),
                MicPermissionListener(activity))
        mDialog.setSubmitText("好的")
        mDialog.setSingleButtonStyle(true)
        mDialog.setButtonVisibility(View.VISIBLE, View.GONE)
        return mDialog
    }

    internal class MicPermissionListener(private val activity: Activity) : LiveCommonDialog2.CommonDialog2Listener {

        /**
         * Requests the permission on any button press, not only on submit, then closes the dialog.
         */
        override fun onButtonClick(dialog: Dialog?, isSubmit: Boolean) {
            LegacyPermissions.requestPermissions(activity, LivePermissionCode.PERMISSION_10019)
            dialog?.dismiss()
        }
    }

    /**
     * 点击停止录音
     */
    private fun clickStopVoiceRecord() {
        // The pending tick is cancelled first so that it cannot call countDownEnd a second time
        // after a manual stop.
        mHandler.removeMessages(MSG_UPDATE_COUNT_DOWN)
        mMotionEvenUpTime = System.currentTimeMillis()
        // A recording that is too short sends the button back to state 1; otherwise the same
        // end-of-recording path as the timeout is taken.
        if (!stopRecord()) {
            mStatusBtn?.setStatus(1)
            mLabelTv?.text = "点击录音"
            mLabelTv?.visibility = View.VISIBLE
            mGIFImageView?.visibility = View.INVISIBLE
            mGIFImageView?.play()
        } else {
            countDownEnd()
        }
    }

    /**
     * stop voice record
     * 录音过短时提示重新录音并返回false
     */
    fun stopRecord(): Boolean {
        // The length and path come from the recorder and are kept in fields for submitResult.
        mRecordVoiceLength = mLiveRecordUtil.finishRecording()
        mRecordVoicePath = mLiveRecordUtil.getFilePath()
        // In playback any recording counts as valid, so the too-short check is skipped.
        if (LiveCourseGlobalConfig.isPlayback()) {
            return true
        }
        // The recorder lengths 0, 400 and 401 are treated as too short; a toast entity is posted
        // through the message manager under event 5004 instead of a local toast.
        if (0 == mRecordVoiceLength || 400 == mRecordVoiceLength || 401 == mRecordVoiceLength) {
            val toastEntity = ToastEntity()
            toastEntity.message = "录音时间过短\n请重新录音"
            toastEntity.setIcon(R.drawable.live_voice_permission_denied)
            MessageManager.getEventSubscribe().sendMessage(5004, toastEntity)
            return false
        }
        return true
    }

    /**
     * 倒数结束
     */
    private fun countDownEnd() {
        // The result of stopRecord is ignored here, so a timeout always moves to the submit state.
        stopRecord()
        mStatusBtn?.setCenterContent("提交")
        mStatusBtn?.setStatus(3)
        mLabelTv?.visibility = View.GONE
        mReReadBtn?.visibility = View.VISIBLE
        mMotionEvenUpTime = System.currentTimeMillis()
        // Duration in milliseconds. For example, a press at 1000 and a stop at 16000 give 15000,
        // which is passed to submitReadSentence.
        recordTime = mMotionEvenUpTime - mMotionEvenDownTime
        mRecordVoiceLength = mLiveRecordUtil.finishRecording()
        mRecordVoicePath = mLiveRecordUtil.getFilePath()
        mGIFImageView?.play()
        mGIFImageView?.visibility = View.INVISIBLE
    }

    /**
     * 重新录音
     */
    private fun resetVoiceRecord() {
        // Returns to state 1 and re-enables the button; the previous path and length stay until
        // the next recording replaces them.
        mReReadBtn?.visibility = View.GONE
        mStatusBtn?.setStatus(1)
        mStatusBtn?.isEnabled = true
        mStatusBtn?.isClickable = true
        mLabelTv?.text = "点击录音"
        mLabelTv?.visibility = View.VISIBLE
    }

    /**
     * Entry point for each new sentence: it stores the broadcast, reports the show event, sets the
     * limit, fills the text and sizes the view.
     */
    fun startReadSentence(readSentenceStartBroadcast: ResponseMessage.ReadSentenceStartBroadcast) {
        this.readSentenceStartBroadcast = readSentenceStartBroadcast
        readingQuestionId = readSentenceStartBroadcast.question_id
        PlayerLogReporter.reportEvent(LogEventType.READING_QUES_SHOW, readingQuestionId)
        mTotalTime = readSentenceStartBroadcast.max_record_time / 1000
        // The listener is added before the text is set, so the next draw sees the new line count.
        postInvalidataTextLines()
        mContentTv?.text = readSentenceStartBroadcast.text ?: ""
        val activity = getActivity()
        // Asks for mic permission at once when the activity is alive, so the first tap can record.
        if (null != activity && !activity.isFinishing) {
            if (LegacyPermissions.hasPermissions(activity, LivePermissionCode.PERMISSION_10019)) {
                //do noting
            } else {
                val dialog = getMICPermssionDialog()
                dialog.show()
            }
        }
        mStatusBtn?.setCenterDrawable(R.drawable.live_hx_common_vocie_read_ready_btn)
        mLabelTv?.apply {
            text = "点击录音"
            visibility = View.VISIBLE
        }
        val layDate = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
        // The width comes from the session's layout data, and then the shared layout helper
        // positions the view.
        mViewLayout?.layoutParams?.apply {
            width = layDate.landscapeFirstWidth
        }
        updateViewLayout()
    }

    /**
     * postInvalidataTextLines
     */
    private fun postInvalidataTextLines() {
        // Does nothing when the content TextView is missing.
        val observer = mContentTv?.viewTreeObserver
        observer?.addOnDrawListener(mDrawListener)
    }

    private val mDrawListener = ViewTreeObserver.OnDrawListener {
        LiveLog.d("LiveRoomVoiceReadView", "ViewTreeObserver.OnDrawListener")
        // Only text longer than two lines shows the four shape views; shorter text leaves them as
        // inflated.
        if (mContentTv?.lineCount ?: 0 > 2) {
            mTvShapeTop?.visibility = View.VISIBLE
            mTvShapeTop2?.visibility = View.VISIBLE
            mTvShapeBottom?.visibility = View.VISIBLE
            mTvShapeBottom2?.visibility = View.VISIBLE
        }
        // May be sent more than once if several draws happen before the handler runs; removal is
        // skipped once the observer is no longer alive.
        mHandler.sendEmptyMessage(MSG_REMOVE_ONDRAWLISTENER_CALLBACK)
    }

    /**
     * 显示录音错误toast
     *
     * @param errormsg 错误信息
     */
    private fun showVoiceErrorToast(topMsg: String, errormsg: String) {
        val activity = getActivity()
        // No toast is shown when there is no Activity or it is finishing.
        if (activity == null || activity.isFinishing) {
            return
        }
        val toast = LiveVoiceErrorToast.makeIconToast(activity, R.drawable.live_voice_permission_denied, "$topMsg\n$errormsg", Toast.LENGTH_LONG,
                true)

        toast?.show()
    }

    private fun loopCountDown() {
        // Removing before sending keeps at most one tick queued, so repeated calls cannot speed up
        // the countdown.
        mHandler.removeMessages(MSG_UPDATE_COUNT_DOWN)
        mHandler.sendEmptyMessageDelayed(MSG_UPDATE_COUNT_DOWN, 1000)
    }


    /**
     * 语音朗读提交成功
     */
    fun submitSuccess() {
        // Called from outside after the feature accepts the answer; it shows the success icon in
        // state 5.
        mStatusBtn?.setCenterDrawable(R.drawable.live_hx_common_voice_read_upload_success)
        mStatusBtn?.setStatus(5)
        mHandler.sendEmptyMessageDelayed(MSG_REMOVE_VIEW, 3000)
    }

    companion object {

        /**
         * Message codes used only by mHandler in this class.
         */
        private const val MSG_UPDATE_COUNT_DOWN = 4001
        private const val MSG_REMOVE_VIEW = 4002

        private const val MSG_REMOVE_ONDRAWLISTENER_CALLBACK = 4003
    }
}
