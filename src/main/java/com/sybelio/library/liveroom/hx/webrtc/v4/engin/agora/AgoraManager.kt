/*
 * Wraps a single process-wide Agora RtcEngine. initRtc creates the engine once from the
 * application context and an app ID taken from the global live config, then sets media, channel,
 * logging and subscription options. release destroys the engine and clears the worker and socket
 * RTC flags. A null rtcEngine is the "not initialized" state, so calling initRtc after release
 * builds a fresh engine.
 */
package com.sybelio.library.liveroom.hx.webrtc.v4.engin.agora

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.agora.engin.AgoraWorkerManager
import com.sybelio.library.liveroom.hx.webrtc.v4.RtcOptions
import com.sybelio.utils.ContextProvider
import io.agora.rtc.RtcEngine
import java.io.File
import kotlin.jvm.JvmStatic

/**
 * 声网封装
 */
class AgoraManager {

    companion object {
        private const val TAG: String = "AgoraManager"

        /**
         * 延迟初始化, 并且是只初始化一次, 线程安全的. 保证多线程都只会初始化一次
         */
        @JvmStatic
        val Default: AgoraManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AgoraManager()
        }

    }

    /**
     * Stays null until initRtc succeeds and is set back to null by release. initRtc uses this
     * field to decide whether to skip setup.
     */
    var rtcEngine: RtcEngine? = null
    var mContext: Context? = null

    /**
     * Called before every throw in initRtc so a failed init holds no context. rtcEngine is still
     * null at those points.
     */
    private fun clearError() {
        mContext = null
    }

    /**
     * 销毁
     */
    fun release(): Boolean {
        RtcLog.logDebug("release() > start")
        // The worker and socket flags are reset only when the worker reports itself initialized.
        // This runs even if no engine exists.
        if (AgoraWorkerManager.isInitialized()) {
            AgoraWorkerManager.setInitialized(false)
            LiveSocketManager.setRtcChannelStatus(false)
        }
        // RtcEngine.destroy is static, so it is called only when this instance holds an engine.
        // The method returns true in every case.
        rtcEngine?.also {
            RtcLog.logDebug("RtcEngine > RtcEngine.destroy()")
            RtcEngine.destroy()
            rtcEngine = null
        }
        RtcLog.logDebug("release() > end")
        return true
    }

    /**
     * 初始化
     */
    fun initRtc(config: RtcOptions): Boolean {
        // Makes repeated calls no-ops that return true, so a different config is ignored until
        // release runs.
        if (rtcEngine != null) {
            return true
        }

        RtcLog.logDebug("Agora RTC Version:" + RtcEngine.getSdkVersion())

        mContext = ContextProvider.getApplicationContext()

        /**
         * 小班课使用 E 的 app_id, 其余使用 F 的 app_id
         */
        @Suppress("INACCESSIBLE_TYPE") val appId =
            if (LiveCourseGlobalConfig.isSmallClass()) LiveCourseGlobalConfig.LIVE_INFO.E?.app_id else if (LiveCourseGlobalConfig.isTest() || LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportDevConfig()) LiveCourseGlobalConfig.LIVE_INFO.F?.app_id else LiveCourseGlobalConfig.LIVE_INFO.F?.app_id
        // TextUtils.isEmpty treats null as empty, so a missing E or F entry also ends up here.
        if (TextUtils.isEmpty(appId)) {
            clearError()
            throw RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/")
        }

        // Both Exception and Error are wrapped into a RuntimeException carrying the stack trace.
        // rtcEngine stays null, so a later call retries creation.
        try {
            rtcEngine = RtcEngine.create(mContext, appId, null)
        } catch (e: Exception) {
            clearError()
            throw RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e))
        } catch (e2: Error) {
            clearError()
            throw RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e2))
        }

        rtcEngine?.let {
            it.enableVideo()
        }

        rtcEngine?.enableAudio()
        // Local video follows config.cameraEnabled, while local audio is always switched off at
        // init.
        if (config.cameraEnabled) {
            rtcEngine?.enableLocalVideo(true)
        } else {
            rtcEngine?.enableLocalVideo(false)
        }
        rtcEngine?.enableLocalAudio(false)

        //设置频道模式为直播模式
        rtcEngine?.setChannelProfile(1)

        //兼容js
        rtcEngine?.enableWebSdkInteroperability(true)

        //测试环境
        if (LiveCourseGlobalConfig.isTest()) {
            // The log folder sits under the cache storage dir. The mkdirs result is not checked;
            // existence is only logged after setLogFile.
            val logPath = LiveRoomCacheUtil.getFileStorageDir() + "/rtclog/agora/"

            //创建日志文件夹
            val fileLog = File(logPath)
            if (!fileLog.exists()) {
                fileLog.mkdirs()
            }

            rtcEngine?.setLogFile(logPath + "agora-rtc.log")
            if (File(logPath).exists()) {
                RtcLog.logDebug("LogFile:true")
            } else {
                RtcLog.logDebug("LogFile:false")
            }
            LiveLog.d("1------", logPath)
        }

        // The setup that follows turns dual streams off and subscribes to remote audio by default.
        // Remote video is muted by default when config.recording is true.
        RtcLog.logDebug("Agora RtcEngine Init() > end")

        //关闭双流模式
        rtcEngine?.enableDualStreamMode(false)

        //设置默认订阅音频流
        rtcEngine?.setDefaultMuteAllRemoteAudioStreams(false)

        //设置默认订阅视频流
        rtcEngine?.setDefaultMuteAllRemoteVideoStreams(config.recording)

        //设置本地视频镜像模式
        rtcEngine?.setLocalVideoMirrorMode(1)

        // config.speakerEnabled decides the remote view mirror flag, which is passed as a raw JSON
        // parameter string.
        if (config.speakerEnabled) {
            rtcEngine?.setParameters("{\"che.video.enableRemoteViewMirror\":true}")
        } else {
            rtcEngine?.setParameters("{\"che.video.enableRemoteViewMirror\":false}")
        }

        // Failures throw instead of returning false, so any return from initRtc is true.
        return true
    }

}
