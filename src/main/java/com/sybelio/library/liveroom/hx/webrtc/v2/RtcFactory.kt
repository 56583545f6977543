/*
 * Keeps one process-wide RTC adapter, along with the dispatchers and helpers that pass its events
 * to registered listeners. initEngine builds the event and data dispatchers and the session
 * objects. startRtc collects course and live settings into an RtcConfig and hands it to initRtc,
 * which builds a new adapter only when the config differs or no adapter exists. createAdapter
 * registers the video model helper, the session report listener and a layout-specific state
 * handler with the event dispatcher. Most other methods forward to the adapter and do nothing
 * while it is null.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2

import android.util.Log
import com.sybelio.library.liveroom.entity.StringBundle
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.CourseStudentInfo
import com.sybelio.library.liveroom.hx.webrtc.RtcLog
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.AbstractWebRtcAdapter
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.impl.agora.AgoraDataObserver
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.impl.agora.AgoraRtcEventHandler
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.impl.agora.AgoraRtcImpl
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.impl.agora.state.SmallClassAgoraState
import com.sybelio.library.liveroom.hx.webrtc.v2.adapter.impl.agora.state.ThreeScreenAgoraState
import com.sybelio.library.liveroom.hx.webrtc.v2.model.RtcVideoModel
import com.sybelio.library.liveroom.hx.webrtc.v2.model.RtcVideoModelHelper
import com.sybelio.library.liveroom.hx.webrtc.v2.session.RtcConnectFactory
import com.sybelio.library.liveroom.hx.webrtc.v2.session.RtcReportListener
import io.agora.rtc.internal.RtcEngineImpl

object RtcFactory {
    private val TAG = "RtcFactory"
    /**
     * Only initRtc, release and releaseAdapter synchronize on this lock; the other methods read
     * and write the same fields without it.
     */
    private val lock = Any()

    private var adapter: AbstractWebRtcAdapter? = null
    /**
     * Holds the config the current adapter was built from, which isSameConfig compares against;
     * release and releaseAdapter clear it.
     */
    private var config: RtcConfig? = null

    var rtcModel: RtcVideoModelHelper? = null

    // 分发器
    var eventDispatcher: DispatchingRtcHandler? = null

    var sessionHelper: RtcReportListener? = null

    var dataObserver: RtcEventDispatcher? = null

    var agoraDataObserver: AgoraDataObserver? = null

    /**
     * Created lazily by addStatusListener and dropped by removeStatusListener once its
     * removeHandler returns 0.
     */
    var statusHub: SpeakerDispatcher? = null

    private var sessionManager: RtcConnectFactory? = null

    @JvmStatic
    fun getSessionManager(): RtcConnectFactory? = sessionManager

    // 小班课和三分屏各自的状态机，无论怎么切换都是只有一个实例
    var agoraStateListener: AgoraRtcEventHandler? = null

    /**
     * Releases the models but keeps the helper instance, whereas release also sets it to null.
     */
    @JvmStatic
    fun cleanupModel() {
        rtcModel?.releaseAllModels()
    }

    /**
     * Lazily creates the helper, so the getModelFrom and updateLiveInfo methods work even before
     * createAdapter has run.
     */
    @JvmStatic
    fun getModel(): RtcVideoModelHelper? {
        if (rtcModel == null)
            rtcModel = RtcVideoModelHelper()
        return rtcModel
    }

    @JvmStatic
    fun initEngine() {
        // A failure to load the native libraries is swallowed, and setup continues anyway.
        try {
            RtcEngineImpl.initializeNativeLibs()
        } catch (throwable: Throwable) {
        }

        // Each call builds new dispatchers, so handlers added earlier through addEventListener or
        // addDataListener are not carried over.
        eventDispatcher = DispatchingRtcHandler()
        // Creates the session manager and helper only if they do not already exist, so repeated
        // initEngine calls keep the same session.
        ensureSession()

        dataObserver = RtcEventDispatcher()

        // The previous Agora observer is released before it is replaced, so at most one stays
        // active.
        agoraDataObserver?.release()
        agoraDataObserver = AgoraDataObserver()

        dataObserver?.addHandler(agoraDataObserver as RtcDataObserver)
    }

    @JvmStatic
    fun release() {
        // Clears listeners and models first, then destroys the session and adapter, and finally
        // clears savedChannelId so that a later optimize can park a channel again.
        synchronized(lock) {
            eventDispatcher = null
            agoraStateListener = null
            dataObserver = null
            agoraDataObserver?.release()
            agoraDataObserver = null

            rtcModel?.releaseAllModels()
            rtcModel = null
            statusHub?.reset()
            statusHub = null
            sessionManager?.onDestroy()
            sessionManager = null
            // Uses the same broadcaster, leave-all and release sequence as releaseAdapter and
            // releaseAdapterOnly.
            adapter?.setBroadCaster()
            adapter?.leaveAllChannel()
            adapter?.release()
            adapter = null
            config = null
            sessionHelper?.clearListener()
            sessionHelper = null
            savedChannelId = ""
        }
    }

    /**
     * Clears config together with the adapter, so the next initRtc always goes through
     * createAdapter; the dispatchers and session are kept.
     */
    @JvmStatic
    fun releaseAdapter() {
        synchronized(lock) {
            adapter?.setBroadCaster()
            adapter?.leaveAllChannel()
            adapter?.release()
            adapter = null
            config = null
        }
    }

    /**
     * Non-empty only while optimize has parked the live channel id and reopen has not yet restored
     * it.
     */
    private var savedChannelId: String = ""

    @JvmStatic
    fun optimize() {
        if(adapter != null){
            // Returns early if a channel is already parked or the channel id is empty. A null
            // channel id passes this check and is saved as "", so a later reopen finds nothing to
            // restore.
            if (savedChannelId.length > 0 || LiveCourseGlobalConfig.LIVE_INFO.channelId?.isEmpty() == true) return
            RtcLog.logDebug("optimizeRtc====")
            savedChannelId = LiveCourseGlobalConfig.LIVE_INFO.channelId ?: ""
            // The global channel id stays empty until reopen puts the saved value back.
            LiveCourseGlobalConfig.LIVE_INFO.channelId = ""
            adapter?.setBroadCaster()
            sessionManager?.userLeave()
            adapter?.leaveAllChannel()
            adapter?.joinDefaultChannel()
        }
    }

    @JvmStatic
    fun reopen(){
        if(adapter != null){
            // Restores only when a channel is parked and the global id is still null or empty; if
            // another caller has set a channel id meanwhile, the saved value is kept.
            if (savedChannelId.length <= 0 || !LiveCourseGlobalConfig.LIVE_INFO.channelId.isNullOrEmpty()) return
            RtcLog.logDebug("reOpenRtc====")
            LiveCourseGlobalConfig.LIVE_INFO.channelId = savedChannelId
            savedChannelId = ""
            adapter?.joinDefaultChannel()
        }
    }

    /**
     * Unlike releaseAdapter, this takes no lock and keeps config. An initRtc with an equal config
     * then skips the teardown branch and creates a fresh adapter.
     */
    @JvmStatic
    fun releaseAdapterOnly() {
        if (adapter != null) {
            adapter?.setBroadCaster()
            adapter?.leaveAllChannel()
            adapter?.release()
            adapter = null
        }
    }

    @JvmStatic
    fun removeStatusListener(handler: SpeakerListener) {
        if (statusHub == null)
            return
        val exist = statusHub?.removeHandler(handler)
        // When removeHandler returns 0 the hub is reset and dropped, and the next
        // addStatusListener builds a new one.
        if (exist != null && exist == 0) {
            statusHub?.reset()
            statusHub = null
        }
    }

    @JvmStatic
    fun initRtc(config: RtcConfig) {
        synchronized(lock) {
            // A different config destroys the old adapter with leaveAllChannelEx and onDestroy
            // rather than release. An equal config reuses the live adapter and only calls initRtc
            // again.
            if (!isSameConfig(config)) {
                if (adapter != null) {
                    adapter?.setBroadCaster()
                    adapter?.leaveAllChannelEx()
                    adapter?.onDestroy()
                    adapter = null
                }
                // For an unsupported engine createAdapter leaves adapter null, so the initRtc call
                // below does nothing.
                createAdapter(config)
            } else if (adapter == null) {
                createAdapter(config)
            }
            RtcLog.logDebug("initRtc====")
            adapter?.initRtc()
        }
    }

    @JvmStatic
    fun addStatusListener(handler: SpeakerListener) {
        if (statusHub == null) {
            statusHub = SpeakerDispatcher()
        }
        statusHub?.addHandler(handler)
    }

    @JvmStatic
    fun removeDataListener(handler: RtcDataObserver) {
        dataObserver?.removeHandler(handler)
    }

    @JvmStatic
    fun addDataListener(handler: RtcDataObserver) {
        dataObserver?.addHandler(handler)
    }

    @JvmStatic
    fun removeEventListener(handler: RtcAdapterListener) {
        eventDispatcher?.removeHandler(handler)
    }

    @JvmStatic
    fun addEventListener(handler: RtcAdapterListener) {
        eventDispatcher?.addHandler(handler)
    }

    @JvmStatic
    fun getModelFromCourse(course: CourseStudentInfo?): RtcVideoModel? {
        return getModel()?.getVideoModelForCourse(course)
    }

    @JvmStatic
    fun getModelFromLiveInfo(liveInfo: StringBundle?): RtcVideoModel? {
        return getModel()?.getVideoModel(liveInfo)
    }

    @JvmStatic
    fun getModelFromJson(json: String?): RtcVideoModel? {
        return getModel()?.getVideoModel(StringBundle.ofId(json))
    }

    @JvmStatic
    fun updateLiveInfo(liveInfo: StringBundle?) {
        getModel()?.removeVideoModel(liveInfo)
    }

    /**
     * An explicit channelId wins. Otherwise small classes use LIVE_INFO.channelId, or "" when that
     * is null, and other layouts use the live id with "-communication" appended: liveId "123"
     * gives "123-communication".
     */
    @JvmStatic
    fun startRtc(channelId: String? = null, flag: Boolean = false) {
        RtcLog.logDebug("startRtc====")
        val rtcConfig = RtcConfig()
        // Throws if no activity is available.
        rtcConfig.context = LiveCourseGlobalConfig.getActivcity()!!
        rtcConfig.userId = LiveCourseGlobalConfig.COURSE_DATA.userId ?: ""
        rtcConfig.userName = LiveCourseGlobalConfig.COURSE_DATA.nickname ?: ""
        // Production maps to environment 0, and every other environment maps to 1.
        rtcConfig.environment =
            if (LiveCourseGlobalConfig.isProd()) 0 else 1
        rtcConfig.defaultMuteAllRemoteAudioStreams = LiveCourseGlobalConfig.LIVE_INFO.shouldMuteRemoteAudio()

        val defaultChannelId = LiveCourseGlobalConfig.COURSE_DATA.liveId + "-communication"
        val smallClassChannel: String? = LiveCourseGlobalConfig.LIVE_INFO.channelId
        rtcConfig.defaultChannelId = channelId ?: if (LiveCourseGlobalConfig.isSmallClass()) smallClassChannel
            ?: ""
        else
            defaultChannelId

        // Otherwise the engine keeps RtcConfig's default, and createAdapter builds an adapter only
        // for engine 1.
        if (2 == LiveCourseGlobalConfig.LIVE_INFO.mediaChannelStatus) {
            rtcConfig.engine = 1
        }
        rtcConfig.currentLayout = LiveCourseGlobalConfig.currentLayout
        initRtc(rtcConfig)
    }

    fun prepare() {
        adapter?.initRtc()//预初始化Rtc
    }

    /**
     * The report listener wraps the manager, and both are created together only while the manager
     * is null.
     */
    fun ensureSession() {
        if (sessionManager == null) {
            sessionManager = RtcConnectFactory()
            sessionHelper = RtcReportListener(sessionManager!!)
        }
    }

    fun resume() {
        adapter?.joinDefaultChannel()
    }

    fun pause() {
        adapter?.leaveAllChannel()
    }

    /**
     * Leaves only the default channel, whereas pause leaves all channels.
     */
    fun finish(){
        adapter?.leaveDefaultChannel()
    }

    fun releaseEngine() {
        adapter?.release()
    }

    fun stop() {
        adapter?.setBroadCaster()
    }

    fun leave() {
        adapter?.setAudience()
    }

    /**
     * Returns false when there is no adapter.
     */
    fun startPreview(): Boolean {
        return adapter?.startPreview() ?: false
    }

    fun stopPreview(): Boolean {
        return adapter?.stopPreview() ?: false
    }


    fun createAdapter(config: RtcConfig) {
        // Any engine other than 1 is logged and ignored, leaving adapter, config and handler
        // registrations untouched.
        when (config.engine) {
            1 -> {
                adapter = AgoraRtcImpl(config)
                this.config = config
            }
            else -> {
                Log.e(TAG, "not supported...")
                return
            }
        }

        // Removing rtcModel before adding it again keeps it registered only once across repeated
        // createAdapter calls.
        if (rtcModel != null) {
            eventDispatcher?.removeHandler(rtcModel as RtcAdapterListener)
        } else {
            rtcModel = RtcVideoModelHelper()
        }

        eventDispatcher?.addHandler(rtcModel as RtcAdapterListener)

        // The previous state handler and session helper are removed first, so each rebuild
        // registers fresh ones without duplicates.
        if (agoraStateListener != null) {
            eventDispatcher?.removeHandler(agoraStateListener as RtcAdapterListener)
        }

        if (sessionHelper != null) {
            eventDispatcher?.removeHandler(sessionHelper as RtcAdapterListener)
        }

        if (LiveCourseGlobalConfig.isSmallClass()) {
            agoraStateListener = SmallClassAgoraState(adapter)
            // The session report listener is re-registered only for small classes, and
            // three-screen layouts run without it.
            eventDispatcher?.addHandler(sessionHelper as RtcAdapterListener)
        } else {
            agoraStateListener = ThreeScreenAgoraState(adapter)
        }

        eventDispatcher?.addHandler(agoraStateListener as RtcAdapterListener)
        // Hands the event dispatcher to the adapter through its localCanvas property.
        adapter?.localCanvas = eventDispatcher
    }

    /**
     * Compares only the mute flag, engine, layout and default channel. A change in context, user
     * id, user name or environment alone therefore reuses the current adapter.
     */
    fun isSameConfig(config: RtcConfig): Boolean {
        return config.defaultMuteAllRemoteAudioStreams == this.config?.defaultMuteAllRemoteAudioStreams &&
                config.engine == this.config?.engine && config.currentLayout == this.config?.currentLayout &&
                config.defaultChannelId == (this.config?.defaultChannelId ?: null)
    }

    @JvmStatic
    fun getAdapter(): AbstractWebRtcAdapter? = adapter

    /******* 暴露出来的对外接口，方便使用 */
    fun leaveChannel(channelId: String) {
        adapter?.leaveOtherChannel(channelId)
    }

    fun joinChannel(channelId: String) {
        adapter?.joinOtherChannel(channelId)
    }

    /**
     * Sets the remote video canvas, returning false when there is no adapter.
     */
    fun publish(canvas: RtcCanvas?): Boolean {
        return adapter?.setRemoteVideoCanvas(canvas) ?: false
    }

    fun muteRemote(channelId: String, uid: String, mute: Boolean) {
        adapter?.muteVideoStream(channelId, uid, mute)
    }

    fun setRemoteAudio(channelId: String, uid: String, mute: Boolean) {
        adapter?.muteAudioStream(channelId, uid, mute)
    }

    fun setupRemoteVideo(channelType: Int, uid: String, audioStreamCallBack: AudioDataCallback?) {
        adapter?.takeSnapshot(channelType, uid, audioStreamCallBack)
    }

    fun setVideoProfile(videoProfile: RtcVideoAudioProfile){
        adapter?.setLocalVideoAudioProfile(videoProfile)
    }

    /**
     * Sets the local video canvas, returning false when there is no adapter.
     */
    fun submitTask(canvas: RtcCanvas?): Boolean {
        return adapter?.setLocalVideoCanvas(canvas) ?: false
    }

    fun getTask(talkingConfig: RtcViewConfig): RtcCanvas? {
        return adapter?.createRtcCanvas(talkingConfig)
    }

    /**
     * Takes effect only when the current adapter is an AgoraRtcImpl; otherwise it does nothing.
     */
    fun adjustPlaybackSignalVolume(role: Int) {
        if (adapter is AgoraRtcImpl) {
            (adapter as AgoraRtcImpl).adjustPlaybackSignalVolume(role)
        }
    }
}
