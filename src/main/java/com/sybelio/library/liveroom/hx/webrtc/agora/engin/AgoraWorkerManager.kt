/*
 * Wraps a single Agora RtcEngine and runs every engine operation on a worker handler, so public
 * calls only package their arguments into a Message and return. The flow is init() queuing engine
 * creation, configEngine() setting the client role, joinChannel()/leaveChannel(), preview calls
 * binding SurfaceViews, and release() destroying the engine. The handler reaches the manager
 * through getInstance() for most messages, so the shared singleton and the static initialized flag
 * are the state that ties the calls together. Public senders drop their request when rtcEngine is
 * still null, so init() must have completed on the worker first.
 */
package com.sybelio.library.liveroom.hx.webrtc.agora.engin

import android.content.Context
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceView
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.webrtc.RtcStatus
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcAdapterListener
import com.sybelio.library.liveroom.support.handler.AbstractThreadWeakReferenceHandler
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager
import com.sybelio.utils.ContextProvider
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.CameraCapturerConfiguration
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import java.io.File

class AgoraWorkerManager {
    companion object {

        private const val MSG_CONFIG_ENGINE = 0x2012

        private const val MSG_PREVIEW_REMOTE_VIDEO = 0x2016

        private const val MSG_INIT = 0x2017

        private const val MSG_PREVIEW_LOCAL_VIDEO = 0x2014

        private const val MSG_JOIN_CHANNEL = 0x2010

        private const val MSG_LEAVE_CHANNEL = 0x2011

        private const val MSG_RELEASE = 0x1011

        /**
         * Static flag shared by every caller; init(), shutdown() and release() reset it to false,
         * and each reset on a channel path also reports the RTC channel as closed to
         * LiveSocketManager.
         */
        private var initialized = false

        fun isInitialized():Boolean{
            return initialized
        }

        fun setInitialized(initialized:Boolean){
            AgoraWorkerManager.initialized = initialized
            RtcLog.logDebug("channelJoinRoom:$initialized")
        }

        private var instance:AgoraWorkerManager? = null

        /**
         * Double-checked creation under the class lock; the instance is not cleared by release(),
         * so a later init() reuses the same object and builds a fresh engine because rtcEngine was
         * nulled.
         */
        fun getInstance():AgoraWorkerManager? {
            if (instance == null) {
                synchronized(AgoraWorkerManager::class.java) {
                    if (instance == null) {
                        instance = AgoraWorkerManager()
                    }
                }
            }
            return instance
        }

        /**
         * Only clears flags and socket channel status; unlike release() it leaves the engine
         * alive.
         */
        fun shutdown() {
            if (isInitialized()) {
                setInitialized(false)
                LiveSocketManager.setRtcChannelStatus(false)
            }
        }

        fun release() {
            instance?.release()
        }

    }

    /**
     * The handler holds this manager through the base class constructor argument; only MSG_INIT
     * uses that reference, the other messages go through getInstance().
     */
    private val workerHandler: AgoraWorkerEnginHandler = AgoraWorkerEnginHandler(this, false)

    var rtcEngine: RtcEngine? = null
        private set

    private var context: Context? = null

    var engineConfig: RtcStatus? = null
        private set

    var engineEventHandler: EngineEventHandler? = null


    /**
     * Undoes the partial setup of a failed first init so that a retry starts from the creation
     * branch; rtcEngine is not touched because it was never assigned on these paths.
     */
    private fun clearError() {
        engineEventHandler?.let {
            it.release()
            engineEventHandler = null
        }
        engineConfig = null
        context = null
    }

    /**
     * Two paths: with an existing engine it only re-attaches the listener and recomputes local
     * video, otherwise it creates and configures a new engine. Either path finishes with
     * onInitialed(true). The RuntimeExceptions thrown here are caught by the MSG_INIT case, which
     * then disables WebRTC support in the environment.
     */
    private fun initInHandler(){
        if (rtcEngine != null) {
            eventHandler?.let {
                engineEventHandler?.addEventHandler(it)
            }
            val permission = PermissionManager.getHandler()
            // A present permission handler whose first request is no longer pending turns local
            // capture off. Otherwise the current user's pushVideo setting decides, and a missing
            // user entry also means off.
            if (permission != null && !permission.firstPending) {
                rtcEngine?.enableLocalVideo(false)
            } else {
                val preUserConfig = LiveCourseGlobalConfig.LIVE_INFO.getUserInfo(LiveCourseGlobalConfig.COURSE_DATA.userId)
                if (preUserConfig != null && true == preUserConfig.shouldPushVideo()) {
                    rtcEngine?.enableLocalVideo(true)
                } else {
                    rtcEngine?.enableLocalVideo(false)
                }
            }
            eventHandler?.onInitialed(true)

            return
        }

        RtcLog.logDebug("RTC VERSION AGORA:" + RtcEngine.getSdkVersion())
        context = ContextProvider.getApplicationContext()
        engineConfig = RtcStatus()
        engineConfig?.reset("")
        engineEventHandler = EngineEventHandler()
        eventHandler?.let {
            engineEventHandler?.addEventHandler(it)
        }
        // A small-class user who is neither selected nor on stage joins with the audience app id;
        // the other two branches both pick the main RTC app id.
        var appId: String? = when {
            LiveCourseGlobalConfig.isSmallClass() && !LiveCourseGlobalConfig.isSelected() && !LiveCourseGlobalConfig.isOnStage() ->
                 LiveCourseGlobalConfig.LIVE_INFO.audienceRtc?.app_id
            !LiveCourseGlobalConfig.isTest() && !LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportDevConfig() ->
                LiveCourseGlobalConfig.LIVE_INFO.mainRtc?.app_id
            else-> LiveCourseGlobalConfig.LIVE_INFO.mainRtc?.app_id
        }


        // Failing here before RtcEngine.create() keeps the engine null, so the next init() will
        // try the creation branch again.
        if (TextUtils.isEmpty(appId)) {
            clearError()
            throw RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/")
        }
        // Errors as well as Exceptions are wrapped, so a native library load failure also reaches
        // the MSG_INIT catch as a RuntimeException.
        try {
            rtcEngine = RtcEngine.create(context, appId, engineEventHandler?.mRtcEventHandler)
        } catch (e: Exception) {
            clearError()
            throw RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e))
        } catch (e: Error) {
            clearError()
            throw RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e))
        }
        rtcEngine?.enableVideo()
        rtcEngine?.enableAudio()
        val permission = PermissionManager.getHandler()
        // Same permission test as the reuse path, but a fresh engine defaults local video to on
        // instead of consulting the user's push setting.
        if (permission != null && !permission.firstPending) {
            rtcEngine?.enableLocalVideo(false)
        } else {
            rtcEngine?.enableLocalVideo(true)
        }
        // Local audio starts disabled whatever the permission state.
        rtcEngine?.enableLocalAudio(false)
        rtcEngine?.setChannelProfile(1)
        rtcEngine?.enableWebSdkInteroperability(true)
        // Engine logging to a file is set up only in test mode, under the cache storage directory;
        // the existence check after setLogFile only logs whether the directory is there.
        if (LiveCourseGlobalConfig.isTest()) {
            val sdCardDir = LiveRoomCacheUtil.getFileStorageDir() + "/rtclog/agora/"
            val sdFile = File(sdCardDir)
            if (!sdFile.exists()) {
                sdFile.mkdirs()
            }
            rtcEngine?.setLogFile("${sdCardDir}agora-rtc.log")
            if (File(sdCardDir).exists()) {
                RtcLog.logDebug("LogFile:true")
            } else {
                RtcLog.logDebug("LogFile:false")
            }
            LiveLog.d("1------", sdCardDir)
        }
        RtcLog.logDebug("RtcEngine Init() > end")
        rtcEngine?.enableDualStreamMode(false)

        // Small classes start with every remote audio and video stream muted by default; other
        // classes only make sure remote audio is not muted by default, leaving remote video at the
        // engine default.
        if (LiveCourseGlobalConfig.isSmallClass()) {
            RtcLog.logDebug("mute all audio & video streams")
            rtcEngine?.setDefaultMuteAllRemoteAudioStreams(true)
            rtcEngine?.setDefaultMuteAllRemoteVideoStreams(true)
        } else {
            RtcLog.logDebug("mute all audio streams")
            rtcEngine?.setDefaultMuteAllRemoteAudioStreams(false)
        }

        rtcEngine?.setLocalVideoMirrorMode(1)
        if (LiveCourseGlobalConfig.isSmallClass()) {
            rtcEngine?.setParameters("{\"che.video.enableRemoteViewMirror\":true}")

        } else {
            rtcEngine?.setParameters("{\"che.video.enableRemoteViewMirror\":false}")

        }

        eventHandler?.onInitialed(true)
    }

    /**
     * Idempotent: a second MSG_RELEASE, or one arriving before any init, returns at the first
     * check. The event handler is released before the static engine destroy, and rtcEngine is
     * nulled so later senders stop queuing work.
     */
    private fun releaseInHandler(){
        if (rtcEngine == null && engineEventHandler == null) {
            return
        }
        RtcLog.logDebug("release() > start")
        if (isInitialized()) {
            setInitialized(false)
            LiveSocketManager.setRtcChannelStatus(false)
        }
        engineEventHandler?.let {
            engineEventHandler?.release()
            engineEventHandler = null
        }
        if (rtcEngine != null) {
            RtcLog.logDebug("RtcEngine > RtcEngine.destroy()")
            RtcEngine.destroy()
            rtcEngine = null
        }
        RtcLog.logDebug("release() > end")
    }

    /**
     * The flags are cleared immediately on the caller's thread, while the engine is torn down
     * later when the worker handles MSG_RELEASE.
     */
    fun release(){
        RtcLog.logDebug("exit() - exit app thread asynchronously")
        if (isInitialized()) {
            setInitialized(false)
            LiveSocketManager.setRtcChannelStatus(false)
        }
        workerHandler.postMessage(MSG_RELEASE)
    }

    class AgoraWorkerEnginHandler(thiz: AgoraWorkerManager?, flag: Boolean):
            AbstractThreadWeakReferenceHandler<AgoraWorkerManager>(thiz, flag){
        override fun onHandleMessage(msg: Message?, thiz: AgoraWorkerManager?) {
            msg?.let {

                when(it.what){
                    // The channel name travels as element 0 of a String array and the uid in arg1,
                    // which joinChannel() filled with cruid.toInt(); a uid outside the Int range
                    // therefore arrives truncated.
                    MSG_JOIN_CHANNEL -> {
                        val params: Array<String> = msg.obj as Array<String>
                        AgoraWorkerManager.getInstance()?.joinChannelInHandler(params[0], msg.arg1.toLong())
                    }
                    MSG_LEAVE_CHANNEL ->{
                        AgoraWorkerManager.getInstance()?.leaveChannelInHandler(it.obj as? String)
                    }
                    // configEngine() packs the role as a boxed Int, hence the cast from
                    // Array<Any>.
                    MSG_CONFIG_ENGINE ->{
                        val params: Array<Any> = it.obj as Array<Any>
                        AgoraWorkerManager.getInstance()?.configEngineInHandler(params[0] as Int)
                    }
                    // Both preview messages expect exactly [start flag, SurfaceView, Long uid] in
                    // that order; any other layout fails the casts on the worker thread.
                    MSG_PREVIEW_LOCAL_VIDEO ->{
                        val params: Array<Any> = it.obj as Array<Any>
                        AgoraWorkerManager.getInstance()?.previewLocalInHandler(params[0] as Boolean, params[1] as SurfaceView, params[2] as Long)
                    }
                    MSG_PREVIEW_REMOTE_VIDEO ->{
                        val params: Array<Any> = it.obj as Array<Any>

                        AgoraWorkerManager.getInstance()?.previewRemoteInHandler(params[0] as Boolean, params[1] as SurfaceView, params[2] as Long)
                    }
                    MSG_INIT ->{
                        thiz?.let { manager ->
                            try {
                                manager.initInHandler()
                            }catch (e:Exception){
                                LiveCourseGlobalConfig.ENV.disableEnvSupportWebRtc()
                            }
                        }

                    }
                    MSG_RELEASE ->{
                        AgoraWorkerManager.getInstance()?.releaseInHandler()
                    }
                }
            }
        }

    }


    /**
     * Synchronized so concurrent callers do not interleave the listener swap with the queue
     * update. Any MSG_INIT still queued is removed before a new one is posted, so the worker runs
     * at most one pending init, and it uses the newest listener.
     */
    @Synchronized
    fun init(event: RtcAdapterListener?){
        setInitialized(false)
        eventHandler = event
        workerHandler.removeWorkMessages(MSG_INIT)
        workerHandler.postMessage(MSG_INIT)
    }

    private var eventHandler: RtcAdapterListener? = null

    /**
     * Stores the role in engineConfig.statusCode before applying it, which leaveChannelInHandler
     * later logs.
     */
    private fun configEngineInHandler(cRole:Int) {
        RtcLog.logDebug("configEngineInHandler() role:$cRole, ${rtcEngine != null}")
        if (rtcEngine == null) {
            return
        }
        engineConfig?.statusCode = cRole
        rtcEngine?.setClientRole(cRole)
    }

    /**
     * The Message is built before the null check, so with no engine the call just logs and drops
     * the request.
     */
    fun configEngine(cRole:Int) {
        RtcLog.logDebug("configEngine() - worker thread asynchronously $cRole")
        val msg = Message()
        msg.what = MSG_CONFIG_ENGINE
        msg.obj = arrayOf(cRole)
        if (rtcEngine == null) {
            return
        }
        workerHandler.sendMessage(msg)
    }

    /**
     * Starting unmutes the local stream and binds the surface with the given uid. Stopping mutes
     * it and binds a null view with uid 0, which detaches the local preview.
     */
    private fun previewLocalInHandler(start: Boolean, surface: SurfaceView, cruid: Long) {
        if (rtcEngine == null) {
            return
        }
        if (start) {
            rtcEngine?.muteLocalVideoStream(false)
            rtcEngine?.setupLocalVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, cruid.toInt()))

        } else {
            rtcEngine?.muteLocalVideoStream(true)
            rtcEngine?.setupLocalVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, 0))
        }
    }
    /**
     * There is no early return here; with a null engine the safe calls simply do nothing. Stopping
     * keeps the uid so only that remote user's view is detached.
     */
    private fun previewRemoteInHandler(start: Boolean, surface: SurfaceView, cruid: Long) {

        if (start) {
            rtcEngine?.setupRemoteVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, cruid.toInt()))
        } else {
            rtcEngine?.setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, cruid.toInt()))
        }
    }

    private fun joinChannelInHandler(channelName: String, cruid: Long) {
        if (rtcEngine == null) {
            return
        }
        RtcLog.logDebug("joinChannel() - worker thread asynchronously $channelName $cruid")
        try {
            // Same audience condition as the app-id choice in initInHandler: only unselected,
            // off-stage small-class users mirror remote views.
            if (LiveCourseGlobalConfig.isSmallClass() && !LiveCourseGlobalConfig.isSelected() && !LiveCourseGlobalConfig.isOnStage()) {
                rtcEngine?.setParameters("{\"che.video.enableRemoteViewMirror\":true}")
            } else {
                rtcEngine?.setParameters("{\"che.video.enableRemoteViewMirror\":false}")
            }
            // Recorded-audio callbacks are requested at 16000 Hz mono, 160 samples per call, that
            // is 10 ms of audio per callback.
            rtcEngine?.setRecordingAudioFrameParameters(16000, 1, 0, 160)

            // Small classes encode at 240x180 with audio profile (1, 3), others at 320x240 with
            // (1, 5); both use 15 fps and fixed landscape orientation.
            if (LiveCourseGlobalConfig.isSmallClass()) {
                rtcEngine?.setAudioProfile(1, 3)
                rtcEngine?.setVideoEncoderConfiguration(VideoEncoderConfiguration(VideoEncoderConfiguration.VD_240x180,
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                        -1,
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE))
            } else {
                rtcEngine?.setAudioProfile(1, 5)
                rtcEngine?.setVideoEncoderConfiguration(VideoEncoderConfiguration(VideoEncoderConfiguration.VD_320x240,
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                        0,
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE))
            }
            //set video camera configuration
            rtcEngine?.setCameraCapturerConfiguration(CameraCapturerConfiguration( CameraCapturerConfiguration.CAPTURER_OUTPUT_PREFERENCE.CAPTURER_OUTPUT_PREFERENCE_AUTO))

            // No token is passed and the uid is narrowed to Int. The listener's onJoinChannel
            // fires as soon as the call returns, before the engine reports join success through
            // its event handler.
            val res = rtcEngine?.joinChannel(null, channelName, "OpenLive", cruid.toInt())
            RtcLog.logDebug("joinChannel $channelName $cruid $res")
            eventHandler?.onJoinChannel(channelName, cruid.toString())
        }catch (e:Throwable){}

        engineConfig?.errorMessage = channelName
    }

    /**
     * A null name skips leaving entirely; otherwise it leaves whatever channel the engine is in
     * and clears engineConfig's message.
     */
    private fun leaveChannelInHandler(name:String?){
        name?.let {
            rtcEngine?.leaveChannel()
            engineConfig?.let {
                RtcLog.logDebug("leaveChannel " + name  + " " + it.statusCode)
                it.clearErrorMessage()
            }

        }

    }

    fun leaveChannel(name:String?) {
        RtcLog.logDebug("leaveChannel() - worker thread asynchronously $name")
        val msg = Message()
        msg.what = MSG_LEAVE_CHANNEL
        msg.obj = name
        if (rtcEngine == null) {
            return
        }
        workerHandler.sendMessage(msg)
    }

    /**
     * A null uid returns before logging, and a null engine returns after logging; in both cases
     * nothing is queued.
     */
    fun joinChannel(name: String, cruid: Long?) {
        if(cruid == null) return
        RtcLog.logDebug("joinChannel() - worker thread asynchronously $name $cruid")
        val msg = Message()
        msg.what = MSG_JOIN_CHANNEL
        msg.obj = arrayOf(name)
        msg.arg1 = cruid.toInt()
        if (rtcEngine == null) {
            return
        }
        workerHandler.sendMessage(msg)
    }

    /**
     * Runs on the caller's thread, not the worker. It applies the same encoder and audio settings
     * as a real join and then invokes the engine event handler's join-success callback directly
     * with elapsed time 0, without calling joinChannel on the engine.
     */
    fun mockJoinChannelSuccess(name:String, uid:Long){
        RtcLog.logDebug("mockJoinChannelSuccess====");
        rtcEngine?.setCameraCapturerConfiguration(CameraCapturerConfiguration( CameraCapturerConfiguration.CAPTURER_OUTPUT_PREFERENCE.CAPTURER_OUTPUT_PREFERENCE_AUTO))
        if (LiveCourseGlobalConfig.isSmallClass()) {
            rtcEngine?.setAudioProfile(1, 3)
            rtcEngine?.setVideoEncoderConfiguration(VideoEncoderConfiguration(VideoEncoderConfiguration.VD_240x180,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    -1,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE));
        } else {
            rtcEngine?.setAudioProfile(1, 5)
            rtcEngine?.setVideoEncoderConfiguration(VideoEncoderConfiguration(VideoEncoderConfiguration.VD_320x240,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE))
        }

        engineEventHandler?.mRtcEventHandler?.onJoinChannelSuccess(name, uid.toInt(), 0)
    }
}
