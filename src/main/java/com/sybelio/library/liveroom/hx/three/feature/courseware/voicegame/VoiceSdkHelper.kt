/*
 * Runs one speech-scoring recording at a time for a voice game. Callers call init to register a
 * stop callback and a real-time text callback, then startRecognize, then either stopRecognize or
 * cancelRecognize. Each call goes to the RecordEnginSupport singleton when singleMode is true, or
 * to the RTC bridge helper otherwise. Engine events come back through one IEngineCallBack object,
 * which records the returned voice URI and passes it to the stop callback. The shared hasStart
 * flag blocks a second start and decides whether an engine error is reported.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.voicegame

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.webrtc.v2.RecordAudioBridge as RtcAudioScoreHelper
import com.sybelio.library.liveroom.record.RecordEnginSupport
import com.sybelio.library.recordengine.IEngineCallBack
import com.sybelio.library.recordengine.OralRecordBean
import com.sybelio.library.recordengine.constant.AudioRecordStatus

import org.json.JSONObject

class VoiceSdkHelper {

    private val logTag = "voiceGame-debugVoiceSdk-audio"
    var graph: String = ""
    var words: String = ""
    private var stopCallback: ((String?, Boolean) -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null
    var volumeListener: ((Int) -> Unit)? = null
    /**
     * Cleared at each start and filled by onCallBackRecordStop; a non-empty value lets
     * stopRecognize deliver the result without stopping the recorder.
     */
    private var voiceUrl = ""
    /**
     * Set by startRecognize and cleared by stopRecognize and cancelRecognize; while it is true,
     * init and startRecognize do nothing.
     */
    private var hasStart = false
    private val helper = RtcAudioScoreHelper()

    /**
     * Read on every start, cancel and stop call, so changing it mid-session sends the stop to a
     * different recorder than the start.
     */
    var singleMode = false

    private val callBack = object : IEngineCallBack {
        override fun onCallBackAudioVolum(p0: Int) {
            volumeListener?.invoke(p0)
        }

        override fun onCallBackPalyRecordStop(p0: String?) {
            LiveLog.d(logTag, "onPalyStop: $p0")
        }

        override fun onCallBackRecordCancel() {
            LiveLog.d(logTag, "debugRtc onCancel")
            cancelCallback?.invoke()
            // The cancel callback runs once, then is dropped so a later cancel event does not
            // repeat it.
            cancelCallback = null
        }

        override fun onCallBackRecordError(p0: String?, p1: AudioRecordStatus?, p2: Int) {
            LiveLog.e(logTag, "debugRtc Speech recognize callback onError:($p2) $p0")
            // An error reaches the caller as (null, false) only after a stop or cancel has cleared
            // hasStart; while recording, it is only logged.
            if (!hasStart) stopCallback?.invoke(null, false)
        }

        override fun onCallBackRecordStart(p0: String?) {
            LiveLog.d(logTag, "onStart: $p0")
        }

        override fun onCallBackRecordStop(
            p0: String?,
            p1: String?,
            p2: String?,
            p3: AudioRecordStatus?
        ) {
            LiveLog.d(logTag, "debugRtc onStop: $p0|$p1|$p2")
            // If p2 is null or not JSON, the error is logged and voiceUrl keeps its current value,
            // which is empty after a fresh start; the stop callback still reports success.
            try {
                val result = JSONObject(p2)
                voiceUrl = result.optString("voiceURI")
            } catch (e: Throwable) {
                LiveLog.d(logTag, "debugRtc onStop: error: ${e.message}")
            }
            stopCallback?.invoke(voiceUrl, true)
        }

    }

    fun init(
        readCallback: (String) -> Unit,
        stopCallback: (String?, Boolean) -> Unit,
    ) {
        LiveLog.d(logTag, "init() $hasStart")
        // A call during an active session is ignored, so the stop callback cannot be replaced
        // mid-recording.
        if (hasStart) return
        this.stopCallback = stopCallback
        RecordEnginSupport.getInstance().init(callBack)
        RecordEnginSupport.getInstance().setRealTimeResultCallBack { readCallback(it) }
    }

    private fun removeCallback() {
        RecordEnginSupport.getInstance().release(callBack)
    }

    /**
     * voiceText is read from words when the bean is built, so words must be set before
     * startRecognize.
     */
    private fun buildOfflineParam(): OralRecordBean {
        LiveLog.d(logTag, "buildOfflineParam() has graph: ${graph.isNotEmpty()}")
        val param = OralRecordBean()
        param.model = "E"//引擎模型为书面模型
        param.voiceCoefficient = "1.5"//评测难度
        param.voiceEngine = "yq_self"//评测引擎
        param.voiceCategoryType = "sentence"//评测策略
        param.voiceText = words//评测句子
        param.offlineForGame = true
        param.realTimeOfflineResult = true
        param.realTimeResult = false
        param.useOffline = true// 使用离线评测
        param.vadEnable = false
        return param
    }

    /**
     * useOffline is not set here, so it keeps the OralRecordBean default.
     */
    private fun buildOnlineParam(): OralRecordBean {
        LiveLog.d(logTag, "buildOnlineParam() words:$words")
        val param = OralRecordBean()
        param.model = "G"//引擎模型为听说模型
        param.voiceCoefficient = "1.5"// 评测难度
        param.voiceEngine = "yq_self" // 评测引擎
        param.voiceCategoryType = "sentence"//评测策略
        param.voiceText = words //评测句子
        param.offlineForGame = false
        param.realTimeOfflineResult = false
        param.realTimeResult = true
        param.vadEnable = false  //是否开启语音自动结束识别  就是用来是否开启 本地自动完成识别的....
        return param
    }

    fun startRecognize(offline: Boolean = true) {
        LiveLog.d(logTag, "VoiceGame startRecognize() offline:$offline, start:$hasStart")
        if (hasStart) return
        // Cleared so that a URI from the previous session is not delivered by the next
        // stopRecognize.
        voiceUrl = ""
        val param = if (offline) buildOfflineParam() else buildOnlineParam()
        if (singleMode) {
            RecordEnginSupport.getInstance().onClickRecordStart(param)
        } else {
            helper.startWithBean(param)
        }
        hasStart = true
    }

    fun cancelRecognize(cancelCallback: (() -> Unit)? = null) {
        LiveLog.d(logTag, "cancelRecognize() hasStart:$hasStart")
        if (hasStart) {
            this.cancelCallback = cancelCallback
            if (singleMode) {
                RecordEnginSupport.getInstance().onCancel()
            } else {
                helper.stopBridge()
            }
        }
        // Cleared even when nothing was started, so a cancel on an idle helper is harmless.
        hasStart = false
    }

    fun stopRecognize() {
        LiveLog.d(logTag, "stopRecognize()")
        // The volume listener is dropped on every stop, so it must be set again before the next
        // session.
        volumeListener = null
        hasStart = false
        // An empty URI means the engine has not reported its stop yet, so the recorder is told to
        // stop and the result arrives later via onCallBackRecordStop.
        if (voiceUrl.isEmpty()) {
            if (singleMode) {
                RecordEnginSupport.getInstance().onClickRecordStop()
            } else {
                helper.stop()
            }
        } else {
            LiveLog.d(logTag, "stopRecognize() hasUrl callback run immediately")
            stopCallback?.invoke(voiceUrl, true)
            voiceUrl = ""
        }
    }
}
