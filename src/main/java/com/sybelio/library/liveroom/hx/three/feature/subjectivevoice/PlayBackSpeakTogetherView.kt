/*
 * Runs one speaking round during playback. It shows a mic animation and two volume meters, records
 * the microphone, turns each PCM buffer into a volume figure, and awards up to five stars for
 * speaking in each five-second window. All timed work goes through SpeakAllHandler: show schedules
 * the close button and a 100 ms volume refresh, realStart adds star checks and two prompts and
 * starts recording, and handleMessage dispatches them. over ends the round once, stops recording,
 * submits the star count over the socket and, on the reply, flies the stars. showOverTips then
 * calls onDestroy, which tears down once and deletes the recording.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.squareup.wire.Message
import com.sybelio.download.CompletedResource
import com.sybelio.download.GetResourcesObserver
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil
import com.sybelio.library.liveroom.common.utils.system.SystemUtil
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassSpokeTogetherStudentRewardRes
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.voicescore.view.newview.LiveRoomVoiceScoreMicView
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.callback.FlagCallback
import com.sybelio.library.liveroom.hx.utils.CancelTools
import com.sybelio.library.liveroom.manager.feature.base.Feature
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.permission.v2.PermissionCallback
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager
import com.sybelio.library.liveroom.support.svga.SvgaLoader
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout
import com.sybelio.library.recordengine.IRecordCallBack
import com.sybelio.library.recordengine.record.RecordResource
import com.sybelio.statuscode.StatusMessage
import java.io.File
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.log10

class PlayBackSpeakTogetherView(context: Context, private val speakTogetherFeature: Feature) :
    CourseRelativeLayout(context, speakTogetherFeature), ISpeakTogetherView, GetResourcesObserver {

    /**
     * Set only by the close button. It makes showOverTips skip the tip and sets the last
     * statistics value to 1 instead of 2.
     */
    private var isHeadOver = false
    /**
     * Set by over. Once it is true, onDestroy leaves the recorder alone because over has already
     * stopped and reset it.
     */
    private var isNormalOver = false
    /**
     * Guards onDestroy against running twice and stops late SVGA or permission callbacks from
     * touching the view.
     */
    private var isDestroy = false
    private var audioFilePath: String? = null
    /**
     * Written by the PCM callback and read every 100 ms by the refresh message. Until the first
     * buffer arrives, the starting 20 is above the speaking threshold of 10 that handleMessage
     * checks.
     */
    private var mVolume = 20f
    private val mRecordResource = RecordResource.getInstance("mp3")
    /**
     * Cleared by checkSeaStar when the server flag is true. When false, realStart schedules no
     * star checks and over destroys the view without submitting anything.
     */
    var hasStarAward = true

    private val viewBottom: View
    private val lLayoutStar: LinearLayout
    private val mMicRightView: LiveRoomVoiceScoreMicView
    private val mMicLeftView: LiveRoomVoiceScoreMicView
    private val mMicSVGAView: SVGAImageView
    private val mCloseView: ImageView
    private val mCancelTools = CancelTools()
    /**
     * Built in init and registered with mCancelTools, so destroyAll in onDestroy covers it
     * together with the animators and the SVGA view.
     */
    private val mHandler: SpeakAllHandler

    private var mSpeakTogetherId = ""
    companion object {
        /**
         * Key is unique per live, user and speak-together id. The close button writes true under
         * it.
         */
        fun buildHasCloseKey(mSpeakTogetherId: String): String {
            return "speak_together_${LiveCourseGlobalConfig.COURSE_DATA.liveId}_${LiveCourseGlobalConfig.COURSE_DATA.userId}_${mSpeakTogetherId}_has_close"
        }
    }

    /**
     * Tracks each id's state: true from show, false from over. realStart reads it so that a
     * permission grant or network reply arriving after over does not restart recording.
     */
    private val speakStateMap = HashMap<String, Boolean>()

    init {
        // Inflates into this layout, so all views below are found in its children. The bottom view
        // stays invisible until the mic SVGA has parsed.
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_speak_together_view, this)

        viewBottom = findViewById(R.id.speak_together_view_bottom)
        lLayoutStar = findViewById(R.id.speak_together_llayout_star)
        mMicRightView = findViewById(R.id.speak_together_mic_right_view)
        mMicLeftView = findViewById(R.id.speak_together_mic_left_view)
        mMicSVGAView = findViewById(R.id.lspeak_togehter_mic_svga_view)
        mCloseView = findViewById(R.id.speak_together_close)
        viewBottom.visibility = View.INVISIBLE
        mHandler = SpeakAllHandler(this)
        mCancelTools.register(mHandler)
    }

    override fun getSpeakTogetherId(): String {
        return mSpeakTogetherId
    }

    private fun getAudioFilePath(): String {
        // Built lazily and cached, so recording and deletion in onDestroy use the same path.
        // elapsedRealtime keeps names distinct across rounds of the same id.
        if (audioFilePath.isNullOrEmpty()) {
            val speakFile = File(LiveRoomCacheUtil.getFileStorageDir(), "speak_together")
            // mkdirs runs when the directory is missing or a plain file has its name.
            if (!speakFile.exists() || !speakFile.isDirectory) {
                speakFile.mkdirs()
            }
            val audioName =
                "${LiveCourseGlobalConfig.COURSE_DATA.liveId}-${LiveCourseGlobalConfig.COURSE_DATA.userId}-$mSpeakTogetherId-${SystemClock.elapsedRealtime()}.aac"
            val audioFile = File(speakFile, audioName)
            audioFilePath = audioFile.absolutePath
        }
        return audioFilePath!!
    }

    private fun getToLocation(): Rect? {
        if (SystemUtil.isActivityInviladate(activity)) {
        }
        return null
    }

    private fun parseMicSVGA(svgName: String) {
        // Statistics send 1 on parse success and 4 on error. The success event fires even after
        // destroy, but the view is only changed while it is alive.
        SvgaLoader.parse(svgName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                LiveRoomSdkStatisticsManager.onEventAnyInfo(
                    "show_speaktogether", mSpeakTogetherId, LiveCourseGlobalConfig.COURSE_DATA.liveId, 1
                )
                if (isDestroy) {
                    return
                }
                viewBottom.visibility = VISIBLE
                showMicAnim(videoItem)
            }

            override fun onError() {
                LiveRoomSdkStatisticsManager.onEventAnyInfo(
                    "show_speaktogether", mSpeakTogetherId, LiveCourseGlobalConfig.COURSE_DATA.liveId, 4
                )
                // A parse failure ends the whole round, not just the animation.
                onDestroy()
            }
        })
    }

    private fun showMicAnim(videoItem: SVGAVideoEntity?) {
        // With a null entity, the view animates whatever drawable it already holds.
        if (videoItem != null) {
            val drawable = SVGADrawable(videoItem)
            mMicSVGAView.setImageDrawable(drawable)
        }
        mMicSVGAView.startAnimation()
        // Registered so mCancelTools can stop the animation on destroy.
        mCancelTools.register(mMicSVGAView)
    }

    private fun startRecord() {
        mRecordResource.setIRecordCallBack(object : IRecordCallBack {
            // Walks bs from index 0 in steps of two, reading each pair as a little-endian 16-bit
            // sample. Values of 32768 and above are folded to 0xffff minus the value. Example:
            // bytes 0x18,0xFC give 24 + 64512 = 64536, which folds to 999.
            override fun pcmCallBack(bs: ByteArray?, offset: Int, length: Int) {
                if (bs != null) {
                    var db = 0.0
                    var i = 0
                    while (i < bs.size) {
                        var max = bs[i].toInt() and 0xff
                        max += (bs[i + 1].toInt() and 0xff shl 8)
                        if (max >= 32768) {
                            max = 0xffff - max
                        }
                        db += abs(max)
                        i += 2
                    }
                    // Sum of magnitudes divided by byte count and by 2, then 10·log10(1 + x).
                    // Example: 4 bytes with magnitudes 1000 and 3000 give 4000/4/2 = 500, and
                    // log10(501)·10 ≈ 27.0, which is above the threshold of 10.
                    mVolume = (log10(
                        1.0 + db / bs.size.toDouble() / 2.0
                    ) * 10).toFloat()
                }
            }

            override fun onRecordStart() {}

            override fun opusCallBack(bs: ByteArray?, offset: Int, length: Int) {}
        })
        // Recording starts only here, after permission and the star check. The recorder writes to
        // the cached path that onDestroy later deletes.
        mRecordResource.startRecord(this, getAudioFilePath())
    }

    override fun onDestroy() {
        // super runs on every call. Only the body below is guarded by isDestroy.
        super.onDestroy()
        if (isDestroy) {
            return
        }
        isDestroy = true
        // When over has not run, such as after a denied permission or a parse error, the recorder
        // is still running and must be stopped here.
        if (!isNormalOver) {
            mRecordResource.stopRecord()
            mRecordResource.reset()
        }
        mCancelTools.destroyAll()

        // Emptied before removeAllViews, so any later showOverTips picks the no-star tip.
        curHasAddStarView.clear()

        removeAllViews()
        speakTogetherFeature.dismissFeatureView(true)
        // Drops pending refresh, prompt and star messages so none reach a torn-down view.
        mHandler.removeCallbacksAndMessages(null)
        MessageManager.getEventSubscribe2().sendEmptyMessage(60198)
        try {
            // If no recording path was built yet, getAudioFilePath creates one here. File.delete
            // on a missing file returns false without throwing.
            File(getAudioFilePath()).delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun over() {
        // Runs at most once. Both the close button and external callers funnel here.
        if (isNormalOver) return
        isNormalOver = true
        // Marks the id stopped so a realStart still pending behind permission or checkSeaStar
        // returns early.
        speakStateMap[mSpeakTogetherId] = false
        mRecordResource.stopRecord()
        mRecordResource.reset()
        if (!hasStarAward) {
            onDestroy()
            return
        }
        // Freezes the star count before it is reported and submitted.
        mHandler.removeMessages(SpeakAllHandler.MSG_WHAT_ADD_STAR)
        LiveRoomSdkStatisticsManager.onEventAnyInfo(
            "submit_speaktogether", mSpeakTogetherId, LiveCourseGlobalConfig.COURSE_DATA.liveId, curHasAddStarView.size, 1, if (isHeadOver) 1 else 2
        )
        LiveLog.d("PlayBackSpeakTogetherView", "over 获取金币数量:${curHasAddStarView.size}")
        // With zero stars nothing is submitted and the tip shows at once.
        if (curHasAddStarView.size > 0) {
            LiveSocketManager.submitSpeakTogetherResult(
                mSpeakTogetherId,
                curHasAddStarView.size,
                object : LiveSocketManager.SocketCallback {
                    override fun onRequestReady(rp: RequestPackage?) {}
                    override fun onResponse(
                        msgType: MsgType?, response: Message<*, *>?, error: MessageEnvelope?
                    ) {
                        LiveLog.d(
                            "PlayBackSpeakTogetherView",
                            "over 请求增加金币成功 msgType:$msgType response：$response  result:${error?.result} "
                        )
                        // Falls back to 0 when the response is not a reward message, including on
                        // error.
                        val rewardNum =
                            if (response is SmallClassSpokeTogetherStudentRewardRes) response.reward_num else 0
                        // Goes through mHandler so flyStar runs on the handler's looper rather
                        // than on the socket callback's thread.
                        val message = android.os.Message.obtain(mHandler)
                        message.obj = rewardNum
                        message.what = SpeakAllHandler.MSG_WHAT_FLY_STAR
                        message.sendToTarget()
                        LiveRoomSdkStatisticsManager.onEventAnyInfo(
                            "submit_speaktogether", mSpeakTogetherId, LiveCourseGlobalConfig.COURSE_DATA.liveId, rewardNum, 2, if (isHeadOver) 1 else 2
                        )
                    }
                })
        } else {
            showOverTips()
        }
    }

    /**
     * Sets up the round. leftShowClose is in seconds: 3 schedules the close button at 3000 ms.
     */
    override fun show(speakTogetherId: String, leftShowClose: Int) {
        mSpeakTogetherId = speakTogetherId
        LiveLog.d(
            "PlayBackSpeakTogetherView",
            "show 展示全员发言view: liveId:${LiveCourseGlobalConfig.COURSE_DATA.liveId} userId:${LiveCourseGlobalConfig.COURSE_DATA.userId} mSpeakTogetherId:${speakTogetherId}"
        )
        speakStateMap[speakTogetherId] = true
        // A manual close stores the per-id flag and sets isHeadOver, so showOverTips will destroy
        // the view without a tip.
        mCloseView.setOnClickListener {
            LiveLog.d("PlayBackSpeakTogetherView", "手动关闭全员发言")
            LiveCourseGlobalConfig.SHARED_REFERENCES.putBoolean(
                buildHasCloseKey(speakTogetherId), true
            )
            isHeadOver = true
            over()
        }
        // Meter range matches the 50f cap in handleMessage, and the default of 10 matches the
        // speaking threshold.
        mMicLeftView.setMaxValue(50f)
        mMicRightView.setMaxValue(50f)
        mMicLeftView.setDefaultValue(10f)
        mMicRightView.setDefaultValue(10f)
        mHandler.sendEmptyMessageDelayed(SpeakAllHandler.MSG_WHAT_SHOW_CLOSE, leftShowClose * 1000L)
        parseMicSVGA("liveroom_voice_score_mic_3s.svga")
        // The volume loop starts here, before permission and recording, and reschedules itself
        // every 100 ms until onDestroy clears the handler.
        mHandler.sendEmptyMessage(SpeakAllHandler.MSG_WHAT_REFRESH_VOLUME)
        // New playback first asks the server whether the star award applies, then checks
        // permission. Older playback goes straight to the permission check.
        if (LiveCourseGlobalConfig.isNewPlayback()) {
            checkSeaStar()
        } else {
            if (!isShowPermissionDialog()) {
                realStart()
            }
        }
    }

    /**
     * 每5秒金币变化一次
     */
    private var selfSpeakCount = 0
    /**
     * Stars earned this round, at most five. Its size is the count that is reported and submitted,
     * and flyStar animates these same views.
     */
    private var curHasAddStarView: MutableList<ImageView> = ArrayList()

    private fun handleMessage(msg: android.os.Message) {
        val bizObject = msg.obj
        when (msg.what) {
            // Speaking means a volume above 10 while fewer than five stars exist. Each such 100 ms
            // tick adds to selfSpeakCount and cancels the pending 3 s and 8 s prompts, so prompts
            // only appear for a silent user.
            SpeakAllHandler.MSG_WHAT_REFRESH_VOLUME -> {
                mMicRightView.setValue(mVolume.coerceAtMost(50f))
                mMicLeftView.setValue(mVolume.coerceAtMost(50f))
                mHandler.sendEmptyMessageDelayed(SpeakAllHandler.MSG_WHAT_REFRESH_VOLUME, 100)
                if (mVolume > 10f && (curHasAddStarView.size < 5)) {
                    selfSpeakCount++
                    if (mHandler.hasMessages(SpeakAllHandler.MSG_WHAT_TO_LOUD)) {
                        mHandler.removeMessages(SpeakAllHandler.MSG_WHAT_TO_LOUD)
                    }
                    if (mHandler.hasMessages(SpeakAllHandler.MSG_WHAT_TO_STRING)) {
                        mHandler.removeMessages(SpeakAllHandler.MSG_WHAT_TO_STRING)
                    }
                }
            }

            SpeakAllHandler.MSG_WHAT_SHOW_CLOSE -> {
                mCloseView.visibility = VISIBLE
            }

            SpeakAllHandler.MSG_WHAT_TO_STRING -> {
                MessageManager.getEventSubscribe().sendMessage(
                    5001, "大声说出你的答案吧"
                )
            }

            SpeakAllHandler.MSG_WHAT_TO_LOUD -> {
                MessageManager.getEventSubscribe().sendMessage(
                    5001, "说错了没关系，勇敢尝试吧"
                )
            }

            SpeakAllHandler.MSG_WHAT_FLY_STAR -> {
                // obj is set by over's socket callback to the reward number.
                flyStar((bizObject as Int))
            }

            SpeakAllHandler.MSG_WHAT_ADD_STAR -> {
                // A window earns a star only if more than one loud tick, about 200 ms of speech,
                // fell in the last 5 s. The count then resets and the check reschedules itself.
                if (selfSpeakCount > 1) {
                    addStar()
                }
                selfSpeakCount = 0
                mHandler.sendEmptyMessageDelayed(SpeakAllHandler.MSG_WHAT_ADD_STAR, 5000)
            }
        }
    }

    private fun addStar() {
        // Five is the cap. Past it, no new view is added.
        if (curHasAddStarView.size >= 5) {
            mHandler.removeMessages(SpeakAllHandler.MSG_WHAT_ADD_STAR)
            return
        }
        val starImageView = ImageView(context)
        starImageView.scaleType = ImageView.ScaleType.FIT_XY
        starImageView.setImageResource(R.drawable.live_hx_common_ic_reward_pop_star)
        // Starts at 0×0 and grows to 17 dp, so each new star pops in.
        val layoutParams = LinearLayout.LayoutParams(0, 0)
        layoutParams.leftMargin = ScreenUtils.dp2px(context, 3f)
        lLayoutStar.addView(starImageView, layoutParams)
        curHasAddStarView.add(starImageView)
        val valueAnimator = ValueAnimator.ofInt(0, ScreenUtils.dp2px(context, 17f))
        mCancelTools.register(valueAnimator)
        valueAnimator.addUpdateListener {
            if (starImageView.layoutParams is LinearLayout.LayoutParams) {
                // This is the local params from addStar, captured by the lambda. Setting
                // layoutParams again makes the star re-measure on each frame.
                val layoutParams = layoutParams
                layoutParams.width = (valueAnimator.animatedValue as Int)
                layoutParams.height = (valueAnimator.animatedValue as Int)
                starImageView.layoutParams = layoutParams
            }
        }
        valueAnimator.start()
    }

    private fun checkSeaStar() {
        LiveLog.d("speakTogether", "speakTrans checkSeaStar() $mSpeakTogetherId")
        // A true flag turns off the star award for this round. Recording still starts through the
        // permission check.
        PlaybackHttpManager.checkSeaStar(mSpeakTogetherId, object : FlagCallback {
            override fun onResult(flag: Boolean) {
                LiveLog.d("speakTogether", "speakTrans checkSeaStar() callback: $flag")
                if (flag) {
                    hasStarAward = false
                }
                if (!isShowPermissionDialog()) {
                    realStart()
                }
            }
        })
    }

    private fun isShowPermissionDialog(): Boolean {
        // Returns true while a permission request is in progress. realStart then runs from
        // onGranted, and a denial destroys the round.
        if (!PermissionManager.hasPermissionsFor(LivePermissionCode.PERMISSION_10035)) {
            PermissionManager.requestPermission(LivePermissionCode.PERMISSION_10035, object : PermissionCallback {
                override fun onGranted() {
                    realStart()
                }

                override fun onDenied(): Boolean {
                    onDestroy()
                    return false
                }
            })
            return true
        } else {
            return false
        }
    }

    private fun realStart() {
        // The comparison with false is deliberate. Only a destroyed view or an id explicitly
        // marked stopped by over is blocked; a missing entry still starts.
        if (isDestroy || speakStateMap[mSpeakTogetherId] == false) {
            LiveLog.e("PlayBackSpeakTogetherView", "$mSpeakTogetherId has stop, realStart not exec")
            return
        }
        // The first star window closes 5 s after recording starts.
        if (hasStarAward) {
            mHandler.sendEmptyMessageDelayed(SpeakAllHandler.MSG_WHAT_ADD_STAR, 5000) // 5秒判断有没有开口表现
        }
        // Prompts at 3 s and 8 s. The volume loop removes them as soon as the user speaks.
        mHandler.sendEmptyMessageDelayed(SpeakAllHandler.MSG_WHAT_TO_STRING, 3000)
        mHandler.sendEmptyMessageDelayed(SpeakAllHandler.MSG_WHAT_TO_LOUD, 8000)
        startRecord()
    }

    private fun showOverTips() {
        LiveLog.d("PlayBackSpeakTogetherView", "showOverTips")
        // A manual close or hidden tips ends silently. Otherwise the tip depends on whether any
        // star was earned.
        if (isHeadOver || LiveCourseGlobalConfig.LIVE_INFO.isHideTips()) {
            onDestroy()
        } else {
            MessageManager.getEventSubscribe().sendAsyncMessage(
                5001,
                if (curHasAddStarView.isEmpty()) "下回要积极些哦！发言可以得金币哟!" else "踊跃发言棒棒哒！"
            )
            onDestroy()
        }
    }

    /**
     * Handler() binds to the looper of the thread that built the view. The weak reference lets a
     * pending delayed message outlive the view without keeping it alive.
     */
    private class SpeakAllHandler(speakTogetherView: PlayBackSpeakTogetherView) : Handler() {
        private val mView = WeakReference(speakTogetherView)
        override fun handleMessage(msg: android.os.Message) {
            val client = mView.get()
            client?.handleMessage(msg)
        }

        companion object {
            const val MSG_WHAT_REFRESH_VOLUME = 1000
            const val MSG_WHAT_SHOW_CLOSE = 1001
            // 固定5秒
            const val MSG_WHAT_ADD_STAR = 1002
            // 飞星结果
            const val MSG_WHAT_FLY_STAR = 1003
            // 3秒 说文字
            const val MSG_WHAT_TO_STRING = 1004
            // 8秒 鼓励大胆尝试
            const val MSG_WHAT_TO_LOUD = 1008
        }
    }

    /**
     * Shared by every star animator. Its counter is never reset, so the tip fires once, when the
     * number of finished animations equals the star count.
     */
    private val flyAnimatorListener: AnimatorListenerAdapter =
        object : AnimatorListenerAdapter() {
            private var i = 0
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                if (++i == curHasAddStarView.size) {
                    showOverTips()
                }
            }
        }

    private fun flyStar(rewardNum: Int) {
        // With no target rectangle, nothing flies and the tip shows directly.
        val toLocation = getToLocation()
        if (toLocation == null) {
            showOverTips()
            return
        }
        // 多个star
        curHasAddStarView.map {
            getFlyAnim(it, toLocation)
        }.forEachIndexed { index, valueAnimator ->
            valueAnimator.startDelay = index * 50L // 错开
            valueAnimator.start()
            mCancelTools.register(valueAnimator)
            valueAnimator.addListener(flyAnimatorListener)
        }
    }

    private fun getFlyAnim(imgView: ImageView, toPos: Rect): ValueAnimator {
        val base = IntArray(2)
        // Screen coordinates from both views are made relative to this layout by subtracting its
        // origin. Example: star at (300, 800) with this view at (0, 100) starts at left 300, top
        // 700.
        this.getLocationOnScreen(base)
        val location = IntArray(2)
        imgView.getLocationOnScreen(location)
        val start = RectF(
            location[0].toFloat() - base[0],
            location[1].toFloat() - base[1],
            location[0].toFloat() + imgView.width - base[0],
            location[1].toFloat() + imgView.height - base[1]
        )
        val end = RectF(
            toPos.left.toFloat() - base[0],
            toPos.top.toFloat() - base[1],
            toPos.right.toFloat() - base[0],
            toPos.bottom.toFloat() - base[1]
        )
        (imgView.parent as ViewGroup?)?.removeView(imgView)
        // Uses this layout's own LayoutParams type, since the star is now its child.
        val layoutParams = LayoutParams(start.width().toInt(), start.height().toInt())
        layoutParams.leftMargin = start.left.toInt()
        layoutParams.topMargin = start.top.toInt()
        this.addView(imgView, layoutParams)
        return ValueAnimator.ofObject(RectEvaluator, start, end).apply {
            addUpdateListener(RectUpdateListener(layoutParams, imgView))
            duration = 500
        }
    }

    override fun getView(): ViewGroup {
        return this
    }

    override fun onResourcesCompleted(resouceName: String?, completedResource: CompletedResource?) {

    }

    override fun onProgress(current: Int, resouceName: String?) {}

    override fun onResourcesError(resouceName: String?, statusMessage: StatusMessage?) {}

    private object RectEvaluator : TypeEvaluator<RectF> {
        override fun evaluate(fraction: Float, startValue: RectF, endValue: RectF): RectF {
            // Interpolates each edge linearly and returns a new RectF each frame. Example: left
            // 300 → 100 at fraction 0.5 gives 200.
            return RectF(
                startValue.left + (endValue.left - startValue.left) * fraction,
                startValue.top + (endValue.top - startValue.top) * fraction,
                startValue.right + (endValue.right - startValue.right) * fraction,
                startValue.bottom + (endValue.bottom - startValue.bottom) * fraction
            )
        }
    }

    private class RectUpdateListener(
        private val params: LayoutParams,
        private val view: ImageView
    ) : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animator: ValueAnimator) {
            (animator.animatedValue as RectF).apply {
                // Size and margins follow the interpolated rectangle. Reassigning params makes the
                // view lay out again each frame.
                params.width = width().toInt()
                params.height = height().toInt()
                params.topMargin = top.toInt()
                params.leftMargin = left.toInt()
                view.layoutParams = params
            }
        }
    }
}
