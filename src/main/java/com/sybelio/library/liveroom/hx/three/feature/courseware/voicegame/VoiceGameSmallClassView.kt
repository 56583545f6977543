/*
 * Runs a spoken-word game that is shown in a courseware web page and bridged to native code.
 * showVoiceGame either resumes after a page refresh, or loads a recognition graph and checks
 * permissions; the permission result leads to realShow, which inflates the layout and loads the
 * page with this view as its JS interface. The page drives the game through messages handled in
 * sendMessage. VoiceSdkHelper reports recognized words to onAIRecognizeSuccess, which checks each
 * word against the page's dictionary and its score against PASS_SCORE before calling into the
 * page, while hits by this user and by others are counted in hitCountMap. When the game ends,
 * gameEnd stops recognition and waits up to three seconds for the SDK's report callback;
 * reportServer, guarded by isEnd, then builds one JSON result, logs statistics and sends it over
 * the socket.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.voicegame

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.meta.ScrollMode
import com.sybelio.library.liveroom.hx.common.CourseLayoutHelper
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.socket.kodec.CheckVoiceGameRes
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceGameAnswer
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceHit
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.courseware.CoursewareExercise as CourseWareData
import com.sybelio.library.liveroom.hx.three.feature.courseware.CoursewareFeature
import com.sybelio.library.liveroom.hx.three.feature.courseware.CoursewareProgress
import com.sybelio.library.liveroom.hx.three.feature.courseware.base.CourseWareWebView
import com.sybelio.library.liveroom.hx.utils.CourseVoiceGraphLoader
import com.sybelio.library.liveroom.hx.webrtc.v2.SpeakerInfo
import com.sybelio.library.liveroom.hx.webrtc.v2.SpeakerListener
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout
import com.sybelio.library.liveroom.support.widget.RoundOutlineProvider
import com.sybelio.library.liveroom.support.widget.common.LiveVoiceErrorToast
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.JsCallNativeInterface
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.LiveJsCallNativeInterface
import com.sybelio.utils.Utils

import org.json.JSONArray
import org.json.JSONObject

import java.util.Locale

/**
 * JS messages arrive through the LiveJsCallNativeInterface sendMessage override, and the view
 * calls back into the page with callJs on mCourseWebView.
 */
open class VoiceGameSmallClassView(context: Context) : CourseRelativeLayout(context), LiveJsCallNativeInterface {

    companion object {
        const val TAG = "VoiceGame"

        const val MAX_SCORE = 100F

    }

    /**
     * Set only when the combined permission check fails but audio is granted; releaseAudio then
     * also releases the RTC engine.
     */
    private var onlyAudio = false
    /**
     * Set by setCourseData or showVoiceGame; realShow builds nothing while this is null.
     */
    private var mCourseWareData: CourseWareData? = null
    /**
     * Becomes true only when onGraphLoaded receives a non-null graph, and is passed to
     * startRecognize. loadGraph and switchVoiceSdkToOnline set it back to false.
     */
    private var voiceOffline = false

    /**
     * 游戏开始时间，用于计算游戏时长
     */
    private var gameStartTime = 0L

    /**
     * 游戏时长
     */
    private var gameDuration = 0L
    /**
     * Copied from the page's end message by gameEnd and sent with the end statistics event.
     */
    private var gameSuccess = false
    /**
     * While true, lowVolumeDetection ignores every volume sample, so no low-volume toast is
     * scheduled after the teacher ended the game.
     */
    private var teacherEndGame = false

    /**
     * 是否结束游戏，确保上报一次
     */
    private var isEnd = false

    /**
     * sdk停止识别的超时监测，超时直接上报结果
     */
    private val sdkTimeOutRunnable = Runnable {
        // gameEnd posts this for 3000 ms after stopping recognition. If the SDK's own report
        // callback reaches reportServer first, that call removes this runnable, and isEnd blocks
        // any second report.
        LiveLog.e(TAG, "gameEnd, sdk time out, reportServer immediately")
        reportServer(null, false)
    }

    /**
     * 上报服务器最终结果用的数据
     * 命中次数
     */
    private val hitCountMap = HashMap<String, Int>()

    /**
     * 合法的单词集合
     */
    private val validateWords = ArrayList<String>()

    /**
     * 可能包含重复的单词，用于结束时的埋点上报
     */
    private val userHitAnswers = ArrayList<VoiceHit>()

    /**
     * 可能包含不合格的和重复的单词，用来计算平均分，只存当前用户的
     */
    private val userAnswers = ArrayList<Pair<String, Float>>()

    /**
     * 已考试的用户答题记录，用来计算平均分
     */
    private val resumedUserAnswers = ArrayList<VoiceHit>()

    /**
     * SDK切换到在线模式
     */
    private var switchToOnline: Boolean? = false

    /**
     * 音量低提示
     */
    private val lowVolumeCallback = Runnable {
        LiveLog.d(TAG, "lowVolume Callback run")
        toast(VOLUME_LOW_TOAST_DOC)
        // Clearing the flag lets the next quiet sample post this callback again, so a user who
        // stays quiet gets another toast after another five seconds.
        lastLowVolume = false
    }

    /**
     * Main-looper handler that serializes JS messages and permission results and owns every
     * delayed task: the low-volume toast, the SDK timeout, the SDK restart and the delayed
     * gameEnd.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val volumeListener = object : SpeakerListener {

        // RTC volume callback, registered only in class mode with a channel. total drives both the
        // mic animation and low-volume detection.
        override fun onSpeakersChanged(speakers: Array<out SpeakerInfo>, total: Int) {
            LiveLog.d(TAG, "debugRtc onAudioVolumeIndication() total:$total, speakers:${speakers.size}")
            // An empty speaker list leaves the mic level and the low-volume timer unchanged.
            if (speakers.isEmpty()) {
                return
            }
            micView?.updateVolume(total)
            lowVolumeDetection(total)

        }

    }

    /**
     * Same handling as volumeListener, but fed by the recognition SDK; it is reassigned before
     * every startRecognize call.
     */
    private val sdkVolumeListener: (Int) -> Unit = {
        micView?.updateVolume(it)
        lowVolumeDetection(it)
    }

    /**
     * Built in init and used as match-parent layout params for the web view in initView.
     */
    var mFullParams: RelativeLayout.LayoutParams? = null
    private var mVoiceGameContainer: RelativeLayout? = null
    private var mCourseWebView: CourseWareWebView? = null
    private var viewOops: ImageView? = null
    private var micView: MicrophoneView? = null
    /**
     * Configured in onGraphLoaded with the recognition and report callbacks and with the offline
     * graph, if one exists.
     */
    internal val voiceSdkHelper = VoiceSdkHelper()

    /**
     * 是否有麦克风权限
     */
    private var hasAudio = false

    /**
     * 及格分，默认为3
     */
    private var PASS_SCORE = 3F

    /**
     * 奖励星数
     */
    private var STAR_NUM = 2

    /**
     * 音量低
     */
    private val VOLUME_LOW_VALUE = 20.0

    /**
     * 音量低持续的时长，单位ms
     */
    private val VOLUME_LOW_DURATION = 5000L
    private val VOLUME_LOW_TOAST_DOC = "声音过小，大声些"
    private val PERMISSION_AUDIO_DENIED_TIP = "麦克风权限未开启，请在系统设置中启用"
    private val PERMISSION_CAMERA_DENIED_TIP = "摄像头异常，影响小组互动体验，请检测！"
    private val SMOOTH_MODE_TIP = "由于设备性能限制，互动体验可能会降级，敬请谅解"

    /**
     * 是否刷新了页面
     */
    private var isRefreshing : Boolean? = null

    /**
     * 上一次低音检测结果
     */
    private var lastLowVolume = false

    /**
     * In single or smooth mode only the microphone is checked; otherwise RTC readiness is checked
     * as well, passing whether there is no channel. Both paths end in permissionCheckCallback.
     */
    private fun checkPermission() {
        LiveLog.d(TAG, "checkPermission() hasNoChannel:${LiveCourseGlobalConfig.LIVE_INFO.hasNoChannel()}")
        if (isSingleMode() || isSmoothMode()) {
            RtcLogic.checkAudioPermission(::permissionCheckCallback)
        } else {
            RtcLogic.checkRtcAndPermission(::permissionCheckCallback,
                    LiveCourseGlobalConfig.LIVE_INFO.hasNoChannel())
        }
    }

    private fun getMyId(): String? {
        return LiveCourseGlobalConfig.COURSE_DATA.userId
    }

    /**
     * Runs from realShow after its 300 ms delay. It inflates the layout into this view and fills
     * the container with the web view, a bottom-centered mic view and a hidden oops image.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_voice_game_view, this, true)
        mVoiceGameContainer = findViewById(R.id.voice_game_content)
        // In class mode the container takes the shared video layout; single mode keeps the
        // inflated layout.
        if (!isSingleMode()) {
            CourseLayoutHelper.applyVideoLayout(mVoiceGameContainer)
        }
        // 拦截点击事件
        setOnClickListener { }

        mVoiceGameContainer?.also { container ->
            mCourseWebView = CourseWareWebView(context).also { webView ->
                webView.setRefreshListener {
                    onWebViewRefresh()
                }
                container.addView(webView, mFullParams)
                // Clipping to an outline needs API 21, so rounded corners of radius 28 are applied
                // only there and only outside single mode, sized to the landscape first-screen
                // width and height.
                if (!isSingleMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.clipToOutline = true
                    webView.outlineProvider = RoundOutlineProvider(
                            28F,
                            LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA.getLandscapeFirstWidth(),
                            LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA.getLandscapeFirstHeight()
                    )
                }
                webView.prepare()
            }
            // The mic view stays invisible until showVoiceUI(true). It is 120 dp tall on a pad in
            // single mode and 80 dp in every other case.
            micView = MicrophoneView(context, isSingleMode()).also {
                it.visibility = View.INVISIBLE
                val height =
                        if (LiveCourseGlobalConfig.isPadLayout() && isSingleMode()) {
                            ScreenUtils.dp2px(context, 120F)
                        } else {
                            ScreenUtils.dp2px(context, 80F)
                        }
                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        height)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                container.addView(it, params)
            }

            viewOops = ImageView(context).also {
                it.visibility = View.INVISIBLE
                val params = OopsView.getOopsLayoutParams(context)
                it.setImageResource(R.drawable.live_hx_common_voice_game_oops)
                it.scaleType = ImageView.ScaleType.FIT_XY
                container.addView(it, params)
            }
        }
    }

    /**
     * Returns the duration measured at the page's end message or in gameEnd; it is 0 if the game
     * never started or clearData ran after it.
     */
    fun getVoiceGameDuration(): Long {
        LiveLog.d(TAG, "getVoiceGameDuration() duration:$gameDuration, start:$gameStartTime")
        return gameDuration
    }

    override fun init(context: Context?) {
        super.init(context)
        mFullParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveLog.d(TAG, "onDestroy()")
        OopsView.onDestroy()
    }

    /**
     * Tears down the web view, the audio route, the pending low-volume toast, recognition and the
     * oops image, then hides the mic UI.
     */
    fun release() {
        LiveLog.d(TAG, "dismissVoiceGameView()")
        mCourseWebView?.let {
            it.release()
            removeView(mCourseWebView)
        }
        releaseAudio()
        mHandler.removeCallbacks(lowVolumeCallback)
        voiceSdkHelper.cancelRecognize()
        OopsView.onDestroy()
        showVoiceUI(false)
    }

    override fun sendMessage(msg: String?, msgType: String?, data: String?) {
        LiveLog.d(TAG, "receiveJsMsg msgType=$msgType msg=$msg data=$data")
        // Each message is handled on the main thread in the order it arrives, which keeps the
        // shared lists and flags off the bridge thread.
        mHandler.post {
            if (Utils.isStringEquals(msgType, "reactive_init_finished")) {
                // After a refresh the page's init clears the saved resume data and sets
                // isRefreshing to false. That makes the next showVoiceGame call resume from the
                // courseware data's voiceGameRes instead of loading the graph again.
                if(isRefreshing == true) {
                    mCourseWareData?.voiceGameRes = null
                    isRefreshing = false
                }
                // User info goes to the page first, then any saved progress is replayed by
                // resumeGame, and only then is the web view told that the page has finished
                // loading.
                jsSetUserInfo()
                mCourseWareData?.voiceGameRes?.also { res ->
                    resumeGame(res)
                }
                mCourseWebView?.onLoadJSPageFinished()
            } else if (Utils.isStringEquals(msgType, "voiceGameStart")) {
                onGameStart()
            } else if (Utils.isStringContains(msgType, "voiceGameValidateWords")) {
                data?.let {
                    try {
                        val words = JSONArray(it)
                        setValidateDict(words)
                    } catch (e: Throwable) {
                        LiveLog.e(TAG, "jsCallNative setValidateDict() json error: ${e.message}")
                    }
                }
            } else if (Utils.isStringContains(msgType, "voiceGameReadResult")) {
                readResultJsCallback(data)
            } else if (Utils.isStringContains(msgType, "voiceGameEnd")) {
                // On end the page can no longer be refreshed, the mic UI and the pending toast are
                // removed, and the no-audio tip is taken away.
                mCourseWebView?.setRefreshEnable(false)
                showVoiceUI(false)
                mHandler.removeCallbacks(lowVolumeCallback)
                removeNoAudioTip()

                val json = JSONObject(data)
                val success = json.optBoolean("success")
                // submit_delay is in milliseconds and becomes 0 when missing, so gameEnd then runs
                // on the next loop pass.
                val delayTimeInt = json.optLong("submit_delay")

                // The duration is taken now, before the submit delay, so the delay is not counted.
                // For example, a start at 10000 and an end message at 70000 gives 60000, while an
                // unstarted game gives 0.
                gameDuration = gameStartTime.takeIf { it != 0L }?.let { System.currentTimeMillis() - gameStartTime } ?: 0L
                mHandler.postDelayed({ gameEnd(success) }, delayTimeInt)
                LiveLog.d(TAG, "js:GameEnd " +
                        "computeGameDuration: d:$gameDuration, " +
                        "start:$gameStartTime"
                )
            }
        }
    }


    fun setCourseData(courseWareData: CourseWareData) {
        this.mCourseWareData = courseWareData
    }

    /**
     * An empty array keeps the old dictionary; any other array replaces it completely. The
     * statistics string joins the words with a trailing underscore, so ["cat","dog"] becomes
     * "cat_dog_".
     */
    private fun setValidateDict(dict: JSONArray) {
        LiveLog.d(TAG, "setValidateDict()")
        if (dict.length() == 0) {
            return
        }
        validateWords.clear()
        var report = ""
        for (i in 0 until dict.length()) {
            val word = dict.getString(i)
            validateWords.add(word)
            report += "${word}_"
        }
        LiveLog.d(TAG, "report word: $report")
        LiveRoomSdkStatisticsManager.onEventAnyInfo("VOICE_CLEANINGUP_QUESTION_ANSWER",
                mCourseWareData?.exerciseId,
                LiveCourseGlobalConfig.COURSE_DATA.liveId,
                report)
    }

    /**
     * 用户朗读完毕，将结果上报到数据埋点，VOICE_CLEANINGUP_MESSAGE_END
     */
    private fun eventEnd(url: String?) {
        // Sends two arrays: the hits from userHitAnswers, which include resumed answers, and every
        // recognized reading from userAnswers. A null url is sent as an empty string.
        LiveLog.d(TAG, "eventEnd() $url")
        val hitArray = JSONArray()
        for (hit in userHitAnswers) {
            val json = JSONObject()
            json.put("letter", hit.word)
            json.put("score", hit.score)
            hitArray.put(json)
        }
        val answerStr = hitArray.toString()

        val answerArray = JSONArray()
        for (pair in userAnswers) {
            val json = JSONObject()
            json.put("letter", pair.first)
            json.put("score", pair.second)
            answerArray.put(json)
        }
        val scoreStr = answerArray.toString()

        LiveRoomSdkStatisticsManager.onEventAnyInfo("VOICE_CLEANINGUP_MESSAGE_END",
                mCourseWareData?.exerciseId,
                LiveCourseGlobalConfig.COURSE_DATA.liveId,
                answerStr,
                gameSuccess,
                gameDuration,
                scoreStr,
                url ?: ""
        )
    }

    /**
     * Always returns STAR_NUM; the userId argument is not used.
     */
    private fun getStarNum(userId: String?): Int {
        return STAR_NUM
    }

    /**
     * Handles one SDK recognition result and decides between switching to online, dropping the
     * word, a hit and an oops.
     */
    private fun onAIRecognizeSuccess(json: String?) {
        LiveLog.d(TAG, "onAIRecognizeSuccess() offline:$voiceOffline--json:$json")
        try {
            val result = JSONObject(json)
            val errorCode = result.optInt("Error_Code")
            // A nonzero Error_Code, while switchToOnline is not yet true, moves recognition online
            // and discards this result. After the switch, errors fall through and are parsed like
            // normal results.
            if (errorCode != 0 && switchToOnline != true) {
                switchVoiceSdkToOnline()
                return
            }

            // The word is lowercased with the default locale and then compared exactly, so a
            // dictionary entry containing capitals can never match.
            val word = result.optString("word").lowercase(Locale.getDefault())
            val score = result.optDouble("score")
            // An empty word is ignored entirely: it is not stored and not scored.
            if (word.isNotEmpty()) {
                // An empty dictionary accepts any word. A non-empty one drops words outside it
                // before they reach userAnswers, so they never affect the average.
                if (validateWords.isNotEmpty() && !validateWords.contains(word)) {
                    LiveLog.d(TAG, "readQualified but not in validate! word:$word")
                    return
                }
                // Stored before the threshold check, so failing readings still count toward the
                // average. For example, with PASS_SCORE 3 a score of 2.5 is stored and shows the
                // oops image, while 3.0 is a hit.
                userAnswers.add(Pair(word, score.toFloat()))
                LiveLog.d(TAG, "onAIRecognizeSuccess() word:$word, score:$score")
                if (score >= PASS_SCORE) {
                    // This only tells the page about the hit. Hit counting and the server upload
                    // happen in readResultJsCallback when the page sends voiceGameReadResult.
                    readQualified(word, score.toFloat(), getStarNum(getMyId()))
                } else {
                    readNotQualified()
                }
            }
        } catch (e: Throwable) {
            LiveLog.e(TAG, "onGraphLoaded() parse error: ${e.message}")
        }
    }

    /**
     * Resets timing, counts, answer lists and end flags for a new round. validateWords,
     * voiceOffline, switchToOnline and hasAudio keep their values.
     */
    private fun clearData() {
        LiveLog.d(TAG, "clearData()")
        gameStartTime = 0L
        gameDuration = 0L
        hitCountMap.clear()
        userAnswers.clear()
        userHitAnswers.clear()
        resumedUserAnswers.clear()
        isEnd = false
        teacherEndGame = false
        gameSuccess = false
    }

    /**
     * Plain mean over this session's readings and the resumed ones. For example, 2.0 and 4.0 now
     * plus a resumed 3.0 gives 9.0 / 3 = 3.0; with no readings it returns 0.
     */
    private fun computeAverageScore(): Float {
        LiveLog.d(TAG, "computeAverageScore()")
        var score = 0F
        var count = 0
        userAnswers.forEach {
            score += it.second
            count++
        }
        resumedUserAnswers.forEach {
            score += it.score
            count++
        }
        return if (count > 0) score / count else 0F
    }

    private fun isLowMobilePhone(): Boolean {
        return LiveCourseGlobalConfig.grayConfig.low_performance
    }

    /**
     * Single mode means the course is not a small class, or it is being played back.
     */
    private fun isSingleMode(): Boolean {
        return !LiveCourseGlobalConfig.isSmallClass() || LiveCourseGlobalConfig.isPlayback()
    }

    private fun isSmoothMode(): Boolean {
        return ScrollMode.LIMIT == LiveCourseGlobalConfig.streamMode || ScrollMode.SMOOTH == LiveCourseGlobalConfig.streamMode
    }

    /**
     * In playback only this user is sent. Live, every channel student with a non-empty id is sent,
     * and this user's own entry takes its nickname from the course data.
     */
    private fun jsSetUserInfo() {
        try {
            val users = JSONArray()
            if (LiveCourseGlobalConfig.isPlayback()) {
                JSONObject().also {
                    it.put("userId", LiveCourseGlobalConfig.COURSE_DATA.userId)
                    it.put("avatar", LiveCourseGlobalConfig.COURSE_DATA.avatarUrl)
                    it.put("nickname", LiveCourseGlobalConfig.COURSE_DATA.nickname)
                    users.put(it)
                }
            }else {
                LiveCourseGlobalConfig.LIVE_INFO.channelStudentInfoList.forEach {
                    if (!TextUtils.isEmpty(it.userId)) {
                        JSONObject().also { json ->
                            json.put("userId", it.userId)
                            json.put("avatar", it.avatarUrl)
                            if (TextUtils.equals(it.userId, LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                                json.put("nickname", LiveCourseGlobalConfig.COURSE_DATA.nickname)
                            } else {
                                json.put("nickname", it.nickname)
                            }
                            users.put(json)
                        }
                    }
                }
            }

            LiveLog.d(TAG, "jsSetUserInfo() json:$users")
            mCourseWebView?.callJs("initUserInfo", users.toString())
        } catch (e: Exception) {
        }
    }

    /**
     * Loads the graph only when the courseware data, its current question and the question's data
     * all exist. voiceOffline stays false until onGraphLoaded receives a graph.
     */
    private fun loadGraph() {
        LiveLog.d(TAG, "loadGraph()")
        mCourseWareData?.also { data ->
            data.getCurrentQuestion()?.also { question ->
                question.question_data?.also { data ->
                    voiceOffline = false
                    LiveLog.d(TAG, "loadGraph() words:${data.read_words}, content:${data.voice_content}")
                    LiveLog.d(TAG, "loadGraph() url:${data.read_words_compute_addr}")
                    CourseVoiceGraphLoader(data.read_words_compute_addr,
                            GraphLoadCallback(data, this@VoiceGameSmallClassView)).loadGraph()
                }
            }
        }
    }

    /**
     * The start event is always logged, with mode 2 for single and 1 otherwise and audio 1 for
     * granted and 2 for denied. Without audio the game is not started.
     */
    private fun onGameStart() {
        LiveLog.d(TAG, "onGameStart() offline:$voiceOffline, audioPermission:$hasAudio")
        LiveRoomSdkStatisticsManager.onEventAnyInfo("VOICE_CLEANINGUP_RECORD_START",
                mCourseWareData?.exerciseId,
                LiveCourseGlobalConfig.COURSE_DATA.liveId,
                if (isSingleMode()) 2 else 1,
                if (hasAudio) 1 else 2)
        if (!hasAudio) {
            return
        }
        // A non-zero gameStartTime marks the game as running; openMicAndStartRecognize and
        // lowVolumeDetection both check it.
        gameStartTime = System.currentTimeMillis()
        showVoiceUI(true)
        openMicAndStartRecognize()
    }

    /**
     * gameEnd sets switchToOnline to null, so a cancel that completes after the end does not
     * restart recognition. Otherwise online recognition restarts after one second.
     */
    private fun onVoiceSdkCancel() {
        if (switchToOnline != null) {
            mHandler.postDelayed({
                                     voiceSdkHelper.volumeListener = sdkVolumeListener
                                     // 以在线模式重新开始识别
                                     voiceSdkHelper.startRecognize(false)
                                 }, 1000)
        }
    }

    /**
     * Marks the refresh for the three-state isRefreshing logic, clears the round's data and, in
     * class mode, asks the server for the courseware status again.
     */
    private fun onWebViewRefresh() {
        LiveLog.d(TAG, "onWebViewRefresh()")
        isRefreshing = true
        showVoiceUI(false)
        clearData()
        mHandler.removeCallbacks(lowVolumeCallback)
        if (!isSingleMode()) {
            LiveSocketManager.checkCourseWareStatusReq()
        }
    }

    /**
     * 开麦，开始识别
     */
    private fun openMicAndStartRecognize() {
        LiveLog.d(TAG, "openMicAndStartRecognize() $gameStartTime")
        // This is called both after the permission check and on game start. The mic opens only
        // once onGameStart has set the start time, so granting permission early does not start
        // recognition.
        if (gameStartTime == 0L) {
            // 游戏未开始，不开麦
            return
        }

        //开麦
        LiveLog.d(TAG, "openMicAndStartRecognize() checkRtc: ${LiveCourseGlobalConfig.LIVE_INFO.hasNoChannel()}")
        // Team RTC audio is used only in class mode with a channel; otherwise only the recognition
        // SDK listens.
        if (!(isSingleMode() || LiveCourseGlobalConfig.LIVE_INFO.hasNoChannel())) {
            RtcLogic.turnOnTeamAudio(volumeListener)
        }
        //开始识别
        voiceSdkHelper.volumeListener = sdkVolumeListener
        voiceSdkHelper.startRecognize(voiceOffline)
    }

    /**
     * 读的不合格，显示oops
     */
    private fun readNotQualified() {
        LiveLog.d(TAG, "readNotQualified()")
        OopsView.showOops(viewOops, micView)
    }

    /**
     * Waits 300 ms, then builds the views and loads the courseware page with a JS bridge back to
     * this view. Nothing happens if no courseware data is set.
     */
    private fun realShow() {
        LiveLog.d(TAG, "realShow()")
        mHandler.postDelayed({
                                 mCourseWareData?.let {
                                     initView()
                                     mCourseWebView?.loadCourseWare(it, JsCallNativeInterface(this))
                                 }
                             }, 300)
    }

    private fun releaseAudio() {
        LiveLog.d(TAG, "releaseAudio() $onlyAudio")
        // The voice-game RTC flag is cleared before team audio is turned off, and the engine is
        // released only when onlyAudio was set.
        LiveCourseGlobalConfig.setVoiceGameUsingRtc(false)
        if (!(isSingleMode() || LiveCourseGlobalConfig.LIVE_INFO.hasNoChannel())) {
            RtcLogic.turnOffTeamAudio(volumeListener)
        }
        if (onlyAudio) {
            RtcLogic.releaseRtc()
        }
    }

    private fun removeNoAudioTip() {
        val view = findViewById<View>(R.id.live_hx_three_id_voice_game_no_audio_view)
        removeView(view)
    }

    /**
     * The tip is added directly to this view rather than the game container, centered, and with a
     * fixed id so that removeNoAudioTip can find it when the game ends.
     */
    private fun showNoAudioTip() {
        LiveLog.d(TAG, "showNoAudioTip()")
        TextView(context).also {
            it.id = R.id.live_hx_three_id_voice_game_no_audio_view
            it.text = PERMISSION_AUDIO_DENIED_TIP
            it.setTextColor(Color.WHITE)
            it.setBackgroundResource(R.drawable.live_hx_three_open_class_toast_bg)
            it.gravity = Gravity.CENTER
            it.setPadding(ScreenUtils.dp2px(context, 24f),
                    ScreenUtils.dp2px(context, 15f),
                    ScreenUtils.dp2px(context, 24f),
                    ScreenUtils.dp2px(context, 15f))
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            it.layoutParams = params
            addView(it)
        }
    }

    /**
     * 切换到在线模式（在线语音评测SDK）
     */
    private fun switchVoiceSdkToOnline() {
        // switchToOnline is set before the check, so later SDK errors are parsed normally.
        // Recognition is restarted only if it was running offline: cancelRecognize first, then
        // onVoiceSdkCancel starts it again online.
        LiveLog.d(TAG, "switchVoiceSdkToOnline()")
        switchToOnline = true
        if (!voiceOffline) {
            LiveLog.d(TAG, "switchVoiceSdkToOnline() already Online")
            // 已经是在线，不需要切换
            return
        }
        voiceOffline = false
        voiceSdkHelper.cancelRecognize {
            // 重启SDK
            onVoiceSdkCancel()
        }
    }

    /**
     * The page is still shown so the user can watch, but hasAudio stays false, which makes
     * onGameStart skip recording and gameEnd skip reporting.
     */
    fun audioPermissionFail() {
        hasAudio = false
        realShow()
        showNoAudioTip()
    }

    /**
     * Shows a toast after five seconds of continuous low volume. For example, samples 10, 10, 10
     * post the callback once at the first 10, because lastLowVolume stops further posts; any
     * sample of 20 or more cancels it.
     */
    private fun lowVolumeDetection(totalVolume: Int) {
        if (teacherEndGame) {
            return
        }
        if (gameStartTime == 0L) {
            return
        }
        if (totalVolume >= VOLUME_LOW_VALUE) {
            mHandler.removeCallbacks(lowVolumeCallback)
        } else {
            if (!lastLowVolume) {
                mHandler.postDelayed(lowVolumeCallback, VOLUME_LOW_DURATION)
                LiveLog.d(TAG, "lowVolumeDetection() post ")
            }
        }
        // The Int volume is compared with the Double threshold 20.0, so 19 counts as low and 20
        // does not.
        lastLowVolume = totalVolume < VOLUME_LOW_VALUE
    }

    /**
     * isRefreshing has three states. true means a refresh is under way and only resets the state;
     * false means the refreshed page has finished init, so saved progress is resumed; null means a
     * fresh start that loads the graph, reads the thresholds and checks permissions.
     */
    fun showVoiceGame(courseWareData: CourseWareData) {
        LiveLog.d(TAG, "showVoiceGame() isRefreshing:$isRefreshing")
        clearData()
        this.mCourseWareData = courseWareData
        if (isRefreshing == true) {
            isRefreshing = null
        } else if(isRefreshing == false) {
            val res = courseWareData.voiceGameRes
            resumeGame(res)
            LiveLog.d(TAG, "showVoiceGame() jsResumeGame")
            isRefreshing = null
        } else {
            loadGraph()
            mCourseWareData?.also {
                // The pass score and the stars per hit come from the question at currentIndex and
                // replace the defaults of 3 and 2.
                PASS_SCORE = it.getQuestion(it.currentIndex).threshold
                STAR_NUM = it.getQuestion(it.currentIndex).per_startfish
                LiveLog.d(TAG, "showVoiceGame() " +
                        "SCORE:$PASS_SCORE, " +
                        "STAR:$STAR_NUM, " +
                        "time:${it.getQuestion(it.currentIndex).game_time}")
            }

            // The permission check runs last; its callback shows the page and may open the mic.
            checkPermission()
        }

    }

    /**
     * 答题上报
     */
    private fun reportVoiceGameResult(userAnswerList: List<String>) {
        LiveLog.d(TAG, "reportCourseResult")
        val builder = RequestMessage.CoursewareQuestionReportReq.Builder().also {
            it.courseware_exercise_id = mCourseWareData!!.exerciseId
            it.courseware_id = mCourseWareData!!.coursewareId
            it.question_index = mCourseWareData!!.currentIndex
            it.courseware_exercise_answers = userAnswerList
            it.page_num = mCourseWareData!!.pageNum
            mCourseWareData!!.getCurrentQuestion()?.let { q ->
                it.courseware_question_type = q.question_type
                it.submit_type = q.submit_type
            }
            it.courseware_exercise_start_time = mCourseWareData!!.exerciseStartTime
        }
        LiveSocketManager.courseWareAnswerReq(builder)
    }

    /**
     * 断点作答
     */
    private fun jsResumeGame(data: CheckVoiceGameRes) {
        LiveLog.d(TAG, "jsResumeGame()")
        try {
            val json = JSONObject()
            val optionsArray = JSONArray()
            json.put("time", data.exists_time)
            json.put("optionsHit", optionsArray)
            data.answers?.forEach {
                val option = JSONObject()
                option.put("userId", it.user_id)
                option.put("optionId", it.word_id)
                option.put("isSelf", it.user_id == getMyId())
                option.put("star", getStarNum(it.user_id))
                optionsArray.put(option)

                it.user_id?.also { id -> updateHitCount(id) }
            }
            LiveLog.d(TAG, "jsResumeGame() json: $json")
            mCourseWebView?.callJs("initSceneData", json.toString())
        } catch (e: Exception) {
        }
    }

    /**
     * 用户授权回调
     */
    private fun permissionCheckCallback(hasPermission: Boolean, hasCameraPermission: Boolean, hasAudioPermission: Boolean) {
        mHandler.post {
            LiveLog.d(TAG, "permissionCheckCallback() " +
                    "hasPermission:$hasPermission, " +
                    "camera:$hasCameraPermission, " +
                    "audio:$hasAudioPermission ")
            if (hasPermission) {
                hasAudio = true
                realShow()
                openMicAndStartRecognize()
                if (isLowMobilePhone()) {
                    toast(SMOOTH_MODE_TIP, Toast.LENGTH_LONG)
                }
            } else {
                hasAudio = hasAudioPermission
                if (!hasAudioPermission) {
                    audioPermissionFail()
                } else {
                    onlyAudio = true
                    realShow()
                    openMicAndStartRecognize()
                }

                // The camera tip applies only in class mode when audio works but the camera does
                // not. On low-performance devices the smooth-mode toast shows first and the camera
                // tip follows 5 seconds later.
                val showCameraTip = hasAudioPermission && !hasCameraPermission && !isSingleMode()
                if (isLowMobilePhone()) {
                    toast(SMOOTH_MODE_TIP, Toast.LENGTH_LONG)
                    if (showCameraTip) {
                        mHandler.postDelayed({
                                                 toast(PERMISSION_CAMERA_DENIED_TIP)
                                             }, 5000)
                    }
                } else {
                    if (showCameraTip) {
                        toast(PERMISSION_CAMERA_DENIED_TIP)
                    }
                }
            }
        }
    }

    /**
     * 文件加载结果回调
     * @param graph 离线识别文件，为空时走在线识别
     */
    fun onGraphLoaded(graph: String?) {
        LiveLog.d(TAG, "onGraphLoaded() ${!(graph.isNullOrEmpty())}")
        voiceSdkHelper.singleMode = isSingleMode() || LiveCourseGlobalConfig.LIVE_INFO.hasNoChannel()
        voiceSdkHelper.init({
                                 onAIRecognizeSuccess(it)
                             }, { url, isOnline ->
                                 reportServer(url, isOnline)
                             })
        if (graph != null) {
            // 设置离线识别文件
            voiceSdkHelper.graph = graph
            voiceOffline = true
        }

    }

    /**
     * 读的合格是回调
     */
    private fun readQualified(word: String, score: Float, starNum: Int) {
        LiveLog.d(TAG, "readQualified()")
        jsHit(getMyId(), word, score, starNum)
    }

    /**
     * Replays saved progress into the page. The saved answers replace resumedUserAnswers and
     * userHitAnswers only when the list is non-empty.
     */
    fun resumeGame(data: CheckVoiceGameRes) {
        LiveLog.d(TAG, "resumeGame()")
        // 断点作答js调用
        jsResumeGame(data)
        val words = data.user_answers
        if (!words.isNullOrEmpty()) {
            resumedUserAnswers.clear()
            resumedUserAnswers.addAll(words)
            userHitAnswers.clear()
            userHitAnswers.addAll(words)
        }
    }

    /**
     * Joins the words with "#|#", so ["a","b","c"] becomes "a#|#b#|#c"; a null or empty list
     * returns "".
     */
    internal fun listToArray(readWords: List<String>?): String {
        if (readWords.isNullOrEmpty()) {
            LiveLog.e(TAG, "listToArray() words is empty")
            return ""
        }
        val sb = StringBuffer()
        readWords.forEach {
            if (sb.isEmpty()) {
                sb.append(it)
            } else {
                sb.append("#|#${it}")
            }
        }
        return sb.toString()
    }

    /**
     * 作答上报
     */
    private fun uploadResultToServer(answer: VoiceHit) {
        LiveLog.d(TAG, "uploadResultToServer() optionId: ${answer.word_id}, score:${answer.score}, letter:${answer.word}")
        if (isSingleMode() || LiveCourseGlobalConfig.LIVE_INFO.hasNoChannel()) {
            LiveLog.d(TAG, "uploadResultToServer() return: singleMode:${isSingleMode()} | noChannel:${LiveCourseGlobalConfig.LIVE_INFO.hasNoChannel()}")
            // 单屏或无频道时不上报
            return
        }
        mCourseWareData?.exerciseId?.also {
            val id = it
            val questionIndex = mCourseWareData?.currentIndex ?: 0
            val answers = ArrayList<VoiceHit>()
            answers.add(answer)
            LiveSocketManager.voiceGameAnswer(id, questionIndex, answers)
        }
    }

    /**
     * Entry for both the page's end message and a teacher-triggered end. It either finishes at
     * once or stops recognition and leaves the report to reportServer or to the three-second
     * timeout.
     */
    fun gameEnd(success: Boolean, fromTeacher: Boolean = false) {
        LiveLog.d(TAG, "gameEnd($success)")
        // Without audio nothing is reported: the audio state is set to 0, message 2013 is sent and
        // the method returns.
        if (!hasAudio) {
            LiveCourseGlobalConfig.LIVE_INFO.setAudioState(0)
            MessageManager.getInstance().sendAsyncEmptyMessage(2013)
            return
        }
        this.teacherEndGame = fromTeacher
        gameSuccess = success

        // The duration is measured here only if the page's end message did not already set it.
        if (gameDuration == 0L) {
            gameDuration = gameStartTime.takeIf { it != 0L }?.let { System.currentTimeMillis() - gameStartTime } ?: 0
            LiveLog.d(TAG, "gameEnd($success) computeGameDuration: d:$gameDuration, start:$gameStartTime")
        }
        // A duration still at 0 means the game never started, so the result is reported at once
        // without a voice url, and isEnd blocks any later SDK report.
        if (gameDuration == 0L) {
            LiveLog.d(TAG, "gameEnd() game not play but end, release web")
            isEnd = true
            mHandler.removeCallbacks(sdkTimeOutRunnable)
            reportGameResult(null)
            return
        }

        // 先走ui关闭
        showVoiceUI(false)
        voiceSdkHelper.stopRecognize()
        mHandler.removeCallbacks(lowVolumeCallback)
        // Setting switchToOnline to null stops onVoiceSdkCancel from restarting recognition after
        // this stop.
        switchToOnline = null

        // 3s超时监控，不会重复上报
        mHandler.postDelayed(sdkTimeOutRunnable, 3000)
    }

    /**
     * Ignores SDK callbacks that arrive before the game ended (duration still 0) and every call
     * after the first. A report without success drops the url.
     */
    private fun reportServer(voiceUrl: String?, success: Boolean) {
        LiveLog.d(TAG, "reportServer() url:$voiceUrl isEnd:$isEnd")
        if (gameDuration == 0L) {
            LiveLog.d(TAG, "reportServer() url:$voiceUrl, 游戏未结束，sdk发生stop回调")
            return
        }
        if (isEnd) {
            return
        }
        isEnd = true
        mHandler.removeCallbacks(sdkTimeOutRunnable)

        if (success) {
            reportGameResult(voiceUrl)
        } else {
            reportGameResult(null)
        }

    }

    /**
     * Packs the result into a CoursewareProgress: title takes the question type, rightCount takes
     * the submit type value (0 if absent), correctCount takes the question index, pageUrls takes
     * the answer list and remainingCount takes the truncated average, so 3.7 becomes 3. It is
     * handed to the courseware feature if one is registered, then sent to the server.
     */
    private fun saveAndReportResult(userAverageScore: Float, userAnswerList: List<String>) {
        mCourseWareData?.let {
            val progress =
                    CoursewareProgress()
            it.getCurrentQuestion()?.let { q ->
                progress.title = q.question_type
                progress.rightCount = q.submit_type?.value ?: 0
            }
            progress.correctCount = it.currentIndex
            progress.pageUrls = userAnswerList
            progress.remainingCount = userAverageScore.toInt()
            val feature =
                    CourseFeatureManager.getGlobalInstance(context)
                            .getFeature(BoardType.COURSE_WARE.name)
            val coursewareFeature =
                    feature as? CoursewareFeature
            coursewareFeature?.addVoiceGameAnswer(progress)

            reportVoiceGameResult(userAnswerList)
        }
    }

    /**
     * 点亮其他用户读中的格子
     */
    fun onReceiveOthersRead(answer: List<VoiceGameAnswer>) {
        LiveLog.d(TAG, "onReceiveOthersRead()")
        answer.forEach {
            if (it != null && it.user_id != null) {
                val id = it.user_id
                jsHitOthers(id, it.word_id, getStarNum(id))
                updateHitCount(id!!)
            }
        }

    }

    /**
     * Tells the page that this user read a word that passed, with the score and stars to show.
     */
    private fun jsHit(userId: String?, word: String, score: Float, star: Int) {
        LiveLog.d(TAG, "jsHit() word:$word, score:$score, star:$star, id:$userId")
        try {
            val json = JSONObject()
            json.put("userId", userId)
            json.put("letter", word)
            json.put("score", score)
            json.put("star", star)
            mCourseWebView?.callJs("hitOption", json.toString())
        } catch (e: Exception) {
        }
    }

    private fun jsHitOthers(userId: String?, optionId: String?, star: Int) {
        LiveLog.d(TAG, "jsHitOthers() optionId:$optionId, star:$star, id:$userId")
        try {
            val json = JSONObject()
            json.put("userId", userId)
            json.put("optionId", optionId)
            json.put("star", star)
            mCourseWebView?.callJs("hitOthersOption", json.toString())
        } catch (e: Exception) {
        }
    }

    private fun toast(content: String, timeLength: Int = Toast.LENGTH_SHORT) {
        LiveVoiceErrorToast.makeToast(context, content, timeLength)?.show()
    }

    /**
     * Null arguments leave the matching builder fields unset.
     */
    private fun generateVoiceHit(word: String?, score: Float?, wordId: String?): VoiceHit {
        val builder = VoiceHit.Builder()
        word?.also { builder.word = word }
        score?.also { builder.score = score }
        wordId?.also { builder.word_id = wordId }
        return builder.build()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun showMiniMic(show: Boolean) {
    }

    /**
     * Logs the end statistics, then sends a single JSON string holding the average, this user's
     * hit count, every current and resumed reading, the voice url, voice_type 0 and the duration.
     */
    fun reportGameResult(voiceUrl: String?) {
        eventEnd(voiceUrl)
        val avgScore = computeAverageScore()
        val json = JSONObject()
        json.put("original_score", avgScore)
        // This user's hit count includes resumed hits counted in jsResumeGame and live hits
        // counted in readResultJsCallback.
        json.put("right_answer_count", hitCountMap[getMyId()] ?: 0)
        val answers = JSONArray()
        for (pair in userAnswers) {
            val item = JSONObject()
            item.put("letter", pair.first)
            item.put("score", pair.second)
            answers.put(item)
        }
        for (hit in resumedUserAnswers) {
            val item = JSONObject()
            item.put("letter", hit.word)
            item.put("score", hit.score)
            answers.put(item)
        }
        json.put("answers", answers)

        // org.json drops the key when the value is null, so a report without a url has no
        // voice_url field.
        json.put("voice_url", voiceUrl)
        json.put("voice_type", 0)
        json.put("voice_duration", gameDuration)
        val str = json.toString()
        LiveLog.d(TAG, "saveAndReportResult: $str")
        saveAndReportResult(avgScore, listOf(str))
    }

    /**
     * The first hit for a user stores 1, and each later hit adds 1.
     */
    private fun updateHitCount(userId: String) {
        LiveLog.d(TAG, "updateHitCount() id:$userId, currentStar:${hitCountMap[userId]}")
        if (hitCountMap.containsKey(userId)) {
            val value = hitCountMap[userId]
            hitCountMap[userId] = (value ?: 0) + 1
        } else {
            hitCountMap[userId] = 1
        }
    }

    /**
     * Hiding also clears any oops image, so no oops stays on screen after the game ends or the
     * page refreshes.
     */
    private fun showVoiceUI(show: Boolean) {
        LiveLog.d(TAG, "showVoiceUI() $show")
        if (show) {
            micView?.visibility = VISIBLE
            micView?.start()
        } else {
            micView?.visibility = GONE
            OopsView.onDestroy()
        }
        showMiniMic(show)
    }

    /**
     * 点读的合格是回调
     */
    private fun readResultJsCallback(json: String?) {
        LiveLog.d(TAG, "readResultJsCallback() $json")
        try {
            val result = JSONObject(json)
            getMyId()?.also { updateHitCount(it) }
            val option = result.optString("optionId")
            val score = result.optDouble("score")
            val letter = result.optString("letter")

            // 直播中上报作答记录
            if (LiveCourseGlobalConfig.isLiving()) {
                uploadResultToServer(generateVoiceHit(letter, score.toFloat(), option))
            }
            userHitAnswers.add(generateVoiceHit(letter, score.toFloat(), option))
        } catch (e: Throwable) {
        }
    }
}
