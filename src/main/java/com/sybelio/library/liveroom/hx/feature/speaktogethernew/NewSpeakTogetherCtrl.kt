/*
 * Runs a speech recognizer in a loop. A recording ends when the engine detects silence or when the
 * user stops it, and every end the user did not ask for starts a new recording. init must run
 * first: it creates the engine with this object as its callback. startRecord then configures and
 * starts a session, and the engine reports back through the IEngineCallBack methods. Two flags
 * shared by every method steer the loop: isRecording blocks overlapping starts and stops, and
 * isStopFromUser, once set, ends the loop. Each finished result goes to the optional Callback.
 */
package com.sybelio.library.liveroom.hx.feature.speaktogethernew

import android.app.Activity

import com.sybelio.library.engine.IVadListener
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.utils.LogWriter
import com.sybelio.library.recordengine.AudioRecordEngine
import com.sybelio.library.recordengine.IEngineCallBack
import com.sybelio.library.recordengine.OralRecordBean
import com.sybelio.library.recordengine.RecordEngineFactory
import com.sybelio.library.recordengine.constant.AudioRecordStatus

class NewSpeakTogetherCtrl : IEngineCallBack {
    // 定义录音引擎变量
    private var mRecordEngine: AudioRecordEngine? = null
    private var mVolume = 20
    // 是否已经在录音中
    private var isRecording = false

    /**
     * Set only by stopRecord(true) and never cleared here, so after a user stop this instance
     * neither restarts nor starts recording again.
     */
    private var isStopFromUser = false

    /**
     * Gets each finished result if set; the view clears it before a user stop so no late result
     * reaches it.
     */
    var callback: Callback? = null

    private var downClickTime: Long = 0
    /**
     * Never written in the shown code, so it stays 0.
     */
    private var mRecordTime: Long = 0
    // 是否接收到停止录音的广播
    private var isReceivedStopBroadcast = false

    private val TAG = "NewSpeakTogetherCtrl"

    override fun onCallBackAudioVolum(value: Int) {
        mVolume = value
    }

    override fun onCallBackPalyRecordStop(errorCode: String?) {
        LiveLog.i(TAG, "onCallBackPalyRecordStop()->$errorCode")
    }

    override fun onCallBackRecordCancel() {
        LogWriter.getInstance().log("onCallBackRecordCancel()->")
        LiveLog.i(TAG, "onCallBackRecordCancel()->")
    }

    /**
     * An error ends the session, so isRecording is cleared first; without that, the restart below
     * would return at the isRecording guard. After a user stop the engine callback is detached
     * instead of restarting.
     */
    override fun onCallBackRecordError(errorInfo: String?, status: AudioRecordStatus?, errorCode: Int) {
        LiveLog.i(TAG, "onCallBackRecordError()->$errorInfo")
        isRecording = false
        if (!isStopFromUser) {
            startRecord()
        } else {
            mRecordEngine?.setRecordCallBack(null)
        }
    }

    override fun onCallBackRecordStart(param: String?) {
        LiveLog.i(TAG, "onCallBackRecordStart()->$param")
    }

    /**
     * Runs when a session ends, from VAD silence or from a stop call. The result is forwarded
     * before the restart decision. A stop the user did not ask for starts the next session, which
     * keeps listening continuous.
     */
    override fun onCallBackRecordStop(localUrl: String?, url: String?, result: String?, status: AudioRecordStatus?) {

        LogWriter.getInstance().log("onCallBackRecordStop()->$localUrl===url======$url==result====$result")
        LiveLog.i(TAG, "onCallBackRecordStop()->$localUrl===url======$url==result====$result")

        callback?.onCallBackRecordStop(localUrl, url, result, status)

        if (isStopFromUser) {
            mRecordEngine?.setRecordCallBack(null)
        } else {
            startRecord()
        }
    }

    /**
     * 开始录音,需要录音权限
     */
    fun startRecord() {
        LiveLog.i(TAG, "startRecord()")

        // Both guards return before any state changes: a user stop is final, and a running session
        // is never started twice.
        if (isStopFromUser) {
            return
        }

        if (isRecording) {
            return
        }

        downClickTime = System.currentTimeMillis()
        isRecording = true
        try {
            val recordBean = OralRecordBean()
            recordBean.model = "E"
            recordBean.voiceCoefficient = "1.5"
            recordBean.voiceEngine = "yiqi_to_chn_asr"
            recordBean.voiceCategoryType = "sentence"
            recordBean.voiceText = "whatever"
            // With VAD on, the engine can end the session by itself after silence, and that end
            // feeds the restart loop above.
            recordBean.vadEnable = true
            recordBean.vadTimeOutMs = 1500
            if (mRecordEngine != null) {
                // The listener removes itself before stopping so it fires once per session.
                // stopRecord(false) leaves isStopFromUser unset, so the stop callback that follows
                // starts a new session.
                mRecordEngine?.setVadStopLisnter(IVadListener {
                    LiveLog.i(TAG, "onVadStop===")
                    mRecordEngine?.setVadStopLisnter(null)
                    stopRecord(false)
                })
                mRecordEngine?.onClickRecordStart(recordBean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化录音引擎
     */
    fun init(context: Activity) {
        // This object is passed as the engine callback, so every engine event lands in the
        // overrides above. Until this runs, startRecord starts no session.
        mRecordEngine = RecordEngineFactory.create(context, "Self_YQ", this)

    }

    /**
     * The user flag is set before the isRecording check, so a user stop is final even when no
     * session is running.
     */
    fun stopRecord(fromUser: Boolean) {
        if (fromUser) {
            isStopFromUser = true
        }
        LiveLog.i(TAG, "stopRecord()")
        if (!isRecording) {
            return
        }
        isRecording = false

        mRecordEngine?.onClickRecordStop()
    }


    /**
     * Releases the engine after detaching callbacks so no result arrives after release. The view
     * calls it when it is destroyed.
     */
    fun releaseRecordEngine() {
        LiveLog.i(TAG, "releaseRecordEngine()->")
        if (mRecordEngine != null) {
            mRecordEngine?.setRecordCallBack(null)
            mRecordEngine?.setRealTimeResultCallBack(null)
            mRecordEngine?.onClickRecordStop()
            mRecordEngine?.onClickRecordRelease()
        }
    }

    /**
     * Receives each result in the same argument order the engine uses.
     */
    interface Callback {
        fun onCallBackRecordStop(data: String?, url: String?, result: String?, audioRecordStatus: AudioRecordStatus?);
    }
}
