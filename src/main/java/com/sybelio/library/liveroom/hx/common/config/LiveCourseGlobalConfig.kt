/*
 * Keeps the room-wide state of one live or playback session in a singleton and answers questions
 * from whichever state applies; for example videoSourceType reads PAYBACK_INFO during playback and
 * LIVE_INFO otherwise. init binds the page and login data and sizes the layout; setCurrentLayout
 * and setScreenSize then recompute the layout as the room changes, and onExitLiveSdk and onDestroy
 * undo the session. Full-screen, immersive and layout-size changes go out on MessageManager's
 * event channel with ids 204, 203 and 201, and a layout switch goes out as an async notify. The
 * only timer is the delayed return to immersive mode, which is posted on the main looper and
 * cancelled by finish and onDestroy.
 */
package com.sybelio.library.liveroom.hx.common.config

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.sybelio.library.liveroom.common.utils.system.ContextUtil
import com.sybelio.library.liveroom.config.EnvConfig
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.entity.LiveCourseExtendData
import com.sybelio.library.liveroom.entity.LoginCourseData
import com.sybelio.library.liveroom.entity.layout.BaseCourseLayout
import com.sybelio.library.liveroom.entity.meta.ChatTabType
import com.sybelio.library.liveroom.entity.meta.ChatType2
import com.sybelio.library.liveroom.entity.meta.CoursePlayerType
import com.sybelio.library.liveroom.entity.meta.CourseVideoType
import com.sybelio.library.liveroom.entity.meta.FlipDirection
import com.sybelio.library.liveroom.entity.meta.LiveRoomLayoutType
import com.sybelio.library.liveroom.entity.meta.ScreenLayoutType
import com.sybelio.library.liveroom.entity.meta.ScrollMode
import com.sybelio.library.liveroom.hx.common.exitroom.ExitInterruptManager
import com.sybelio.library.liveroom.hx.entity.course.LiveCourseState
import com.sybelio.library.liveroom.hx.entity.course.PlaybackRoomState
import com.sybelio.library.liveroom.hx.entity.layout.normal.CourseNormalLayout
import com.sybelio.library.liveroom.hx.entity.layout.normal.CourseSmallClassLayout
import com.sybelio.library.liveroom.hx.entity.layout.normal.CourseSmallClassPadLayout
import com.sybelio.library.liveroom.hx.kvo.notify.LiveRoomLayoutSwitchNotify
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus
import com.sybelio.library.liveroom.hx.socket.kodec.VideoSourceType
import com.sybelio.library.liveroom.manager.message.MessageManager

/**
 * 直播间的全局状态: 登录数据 (COURSE_DATA)、直播状态 (LIVE_INFO)、回放状态 (PAYBACK_INFO)、
 * 各项配置, 以及由它们得出的判断 (是否回放、小班、三分屏、上课中 ...)。
 * ENV、SUPPORT_CONFIG、SESSION_CONFIG、DNS_CONFIG、SHARED_REFERENCES 与 LiveRoomLibraryConfig 的同名成员是同一对象。
 */
object LiveCourseGlobalConfig {

    /**
     * 安卓客户端的应用类型
     */
    const val APP_TYPE_ANDROID = 1

    /**
     * 沉浸 (隐藏操作栏) 前的等待时间
     */
    private const val IMMERSIVE_DELAY_MS = 5000L

    /** 事件: 布局尺寸刷新 (CourseRefreshLayoutObserver) */
    private const val EVENT_REFRESH_LAYOUT = 201

    /** 事件: 沉浸状态切换 (CourseImmersiveObserver) */
    private const val EVENT_SWITCH_IMMERSIVE = 203

    /** 事件: 全屏状态切换 (CourseFullscreenObserver) */
    private const val EVENT_SWITCH_FULLSCREEN = 204

    /**
     * LIVE_INFO and PAYBACK_INFO are created once and reset in place by onDestroy, so references
     * held elsewhere stay valid.
     */
    @JvmField
    val LIVE_INFO = LiveCourseState()

    @JvmField
    val PAYBACK_INFO = PlaybackRoomState()

    /**
     * Starts as the library's login data. When init receives data it replaces this and
     * LiveRoomLibraryConfig.COURSE_DATA together, so both point at the same object. The record
     * keys at the end of this object read userId and liveId from it.
     */
    @JvmField
    var COURSE_DATA: LoginCourseData<*> = LiveRoomLibraryConfig.COURSE_DATA

    /**
     * Null until init receives data; after that it holds the extended fields of that data.
     */
    @JvmField
    var COURSE_EXTENDED_FIELDS: LiveCourseExtendData<*>? = null

    @JvmField
    val ENV: EnvConfig = LiveRoomLibraryConfig.ENV

    @JvmField
    val SUPPORT_CONFIG = LiveRoomLibraryConfig.SUPPORT_CONFIG

    @JvmField
    val SESSION_CONFIG = LiveRoomLibraryConfig.SESSION_CONFIG

    @JvmField
    val DNS_CONFIG = LiveRoomLibraryConfig.DNS_CONFIG

    @JvmField
    val SHARED_REFERENCES = LiveRoomLibraryConfig.SHARED_REFERENCES

    /**
     * Unlike the mirrored fields above, the HTTP, grading, setting, exit and gray configs are
     * owned here. init loads HTTP_CONFIG and onDestroy tears it down, and onDestroy also clears
     * EXIT_ROOM_CONFIG.
     */
    @JvmField
    val HTTP_CONFIG = CourseHttpConfig()

    @JvmField
    val GRADING_CONFIG = GradingConfig()

    @JvmField
    val SETTING_CONFIG = SettingConfig()

    @JvmField
    val EXIT_ROOM_CONFIG = ExitInterruptManager()

    /**
     * Read by isSupportRtcReport, isShowDashBoard, isUseNewVoiceScore and isLowMobilePhone;
     * onDestroy leaves it, GRADING_CONFIG, SETTING_CONFIG and isHeaddressConfig unchanged.
     */
    @JvmField
    val grayConfig = GrayConfig()

    @JvmField
    val isHeaddressConfig = HeaddressConfig()

    /**
     * 当前的画面布局, 由直播/回放状态按视频源与布局类型设置
     */
    @JvmField
    var currentLayout: ScreenLayoutType = ScreenLayoutType.NONE

    /**
     * 连麦视频的流模式: 正常、限制、流畅
     */
    @JvmField
    var streamMode: ScrollMode = ScrollMode.NORMAL

    /**
     * Session flags that onDestroy sets back to the initial values given here.
     */
    private var chatType: ChatType2 = ChatType2.GROUP_CHAT
    private var masterFullScreen = false
    private var voiceGameUsingRtc = false
    private var firstLoadingSucceeded = false
    private var speakTogetherUsingRtcTime = 0L

    /**
     * Bound to the main looper, so immersiveRunnable runs on the UI thread whichever thread
     * schedules it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A single instance so that removeCallbacks can cancel the pending re-entry into immersive
     * mode.
     */
    private val immersiveRunnable = Runnable { switchImmersive(true) }

    // region 初始化与退出

    /**
     * 进入直播间或回放: 记下页面与登录数据, 加载接口地址, 按屏幕设定各区域大小
     */
    @JvmStatic
    fun init(activity: Activity?, data: LoginCourseData<*>?) {
        LiveRoomLibraryConfig.attach(activity)
        // 上一个回放的 Fragment 不再是 owner; 回放随后注入自己的
        LiveRoomLibraryConfig.attachFragment(null)
        // With null data, the previous login data and video type stay as they were; only the page
        // is rebound and the HTTP config reloaded.
        if (data != null) {
            COURSE_DATA = data
            LiveRoomLibraryConfig.COURSE_DATA = data
            COURSE_EXTENDED_FIELDS = data.extendedFields
            // Takes the first CourseVideoType whose type equals playMode, or NONE when none
            // matches. isPlayback, and every check built on it, follows this value.
            LiveRoomLibraryConfig.courseVideoType = CourseVideoType.values().firstOrNull { it.type == data.playMode }
                ?: CourseVideoType.NONE
        }
        // Runs before sizing, whether or not data was given.
        HTTP_CONFIG.loadConfig()
        // The boards are sized from the screen's long and short side here as on a turn, since a room opened landscape gets none.
        val size = ContextUtil.getScreenSize(activity ?: return)
        // Sizes are passed long side first, so a 1080 x 2340 portrait screen gives
        // setScreenSize(2340, 1080). Without an activity, the return on the line above skips this
        // step.
        setScreenSize(Math.max(size.x, size.y), Math.min(size.x, size.y))
    }

    /**
     * 回放运行在 Fragment 中, 以它为消息与功能的 owner; 传 null 清除
     */
    @JvmStatic
    fun injectFragment(fragment: Fragment?) {
        LiveRoomLibraryConfig.attachFragment(fragment)
    }

    /**
     * 页面结束: 停止定时的沉浸切换
     */
    @JvmStatic
    fun finish() {
        mainHandler.removeCallbacks(immersiveRunnable)
    }

    /**
     * 退出直播间 SDK: 清除本次进入的状态. finish 在此之后仍按 owner 注销本房间的监听并停止其消息,
     * 所以 owner 到页面销毁时才清除
     */
    @JvmStatic
    fun onExitLiveSdk(activity: Activity?) {
        // Clears the page only when it is the one attached, or when no activity is given, so an
        // earlier room's exit cannot detach a newer room's page. A page that is a LifecycleOwner
        // defers the clearing to its ON_DESTROY; any other page, or null, clears at once.
        val detach = {
            if (activity == null || activity === LiveRoomLibraryConfig.activity) {
                LiveRoomLibraryConfig.attach(null)
                LiveRoomLibraryConfig.attachFragment(null)
            }
        }
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) detach()
        }) ?: detach()
    }

    /**
     * 页面销毁: 重置直播与回放状态和界面状态
     */
    @JvmStatic
    fun onDestroy() {
        // Cancels the pending immersive re-entry first, so it cannot fire on a destroyed room.
        mainHandler.removeCallbacks(immersiveRunnable)
        LIVE_INFO.resetState()
        LIVE_INFO.clearCourseState()
        PAYBACK_INFO.resetAll()
        PAYBACK_INFO.reset()
        SESSION_CONFIG.reset()
        EXIT_ROOM_CONFIG.clearAll()
        HTTP_CONFIG.onDestroy()
        // The layout, stream mode, chat type and session flags return to their initial values.
        currentLayout = ScreenLayoutType.NONE
        streamMode = ScrollMode.NORMAL
        chatType = ChatType2.GROUP_CHAT
        masterFullScreen = false
        voiceGameUsingRtc = false
        firstLoadingSucceeded = false
        speakTogetherUsingRtcTime = 0L
    }

    // endregion

    // region 页面

    @JvmStatic
    fun getActivcity(): Activity? = LiveRoomLibraryConfig.activity

    val activcity: Activity?
        @JvmName("activcityValue") get() = getActivcity()

    // endregion

    // region 课程类型与环境

    @JvmStatic
    fun getCourseVideoType(): CourseVideoType = LiveRoomLibraryConfig.courseVideoType

    /**
     * True only for OPEN_CLASS_PLAYBACK; every other type, NONE included, counts as live.
     */
    @JvmStatic
    fun isPlayback(): Boolean = CourseVideoType.OPEN_CLASS_PLAYBACK == getCourseVideoType()

    val isPlayback: Boolean
        @JvmName("isPlaybackValue") get() = isPlayback()

    /**
     * 回放使用新接口: 回放的数据与互动都由回放 http 接口 (PlaybackHttpManager) 下发
     */
    @JvmStatic
    fun isPlaybackNewApi(): Boolean = isPlayback()

    @JvmStatic
    fun isNewPlayback(): Boolean = isPlaybackNewApi()

    @JvmStatic
    fun isOldPlayback(): Boolean = isPlayback() && !isPlaybackNewApi()

    @JvmStatic
    fun isProd(): Boolean = ContextUtil.isProdEnv()

    val isProd: Boolean
        @JvmName("isProdValue") get() = isProd()

    @JvmStatic
    fun isTest(): Boolean = LiveRoomLibraryConfig.isTest()

    @JvmStatic
    fun getDeviceType(): Int = ENV.getDeviceType()

    @JvmStatic
    fun getAppType(): Int = APP_TYPE_ANDROID

    @JvmStatic
    fun getDnsUserId(): String? = COURSE_DATA.userId

    /**
     * The getter and setter can share a JVM name because one takes no argument and the other takes
     * one.
     */
    var coursePlayerType: CoursePlayerType
        @JvmName("coursePlayerTypeValue") get() = getCoursePlayerType()
        @JvmName("coursePlayerTypeValue") set(value) = setCoursePlayerType(value)

    /**
     * Falls back to YQ_VIDEO while LiveRoomLibraryConfig holds null, so passing null to
     * setCoursePlayerType restores that default.
     */
    @JvmStatic
    fun getCoursePlayerType(): CoursePlayerType = LiveRoomLibraryConfig.coursePlayerType ?: CoursePlayerType.YQ_VIDEO

    @JvmStatic
    fun setCoursePlayerType(type: CoursePlayerType?) {
        LiveRoomLibraryConfig.coursePlayerType = type
    }

    /**
     * 回放使用的播放器
     */
    @JvmStatic
    fun playerType(): CoursePlayerType = getCoursePlayerType()

    // endregion

    // region 直播状态

    @JvmStatic
    fun isLiving(): Boolean = !isPlayback() && LiveStatus.LIVE_STATUS_START == LIVE_INFO.liveStatus

    /**
     * Like isLiving(), false in playback whatever LIVE_INFO.liveStatus holds, because isPlayback
     * is checked first.
     */
    val isLiving: Boolean
        @JvmName("isLivingValue") get() = isLiving()

    /**
     * The source checks below use this, so they work in both rooms; a null source makes each of
     * them false.
     */
    private fun videoSourceType(): VideoSourceType? =
        if (isPlayback()) PAYBACK_INFO.videoSourceType else LIVE_INFO.videoSourceType

    @JvmStatic
    fun isGreenScreen(): Boolean = VideoSourceType.VIDEO_SOURCE_GREEN_SCREEN == videoSourceType()

    val isGreenScreen: Boolean
        @JvmName("isGreenScreenValue") get() = isGreenScreen()

    @JvmStatic
    fun isSmallClassVideoSource(): Boolean = VideoSourceType.VIDEO_SOURCE_HALF_LIVE_SMALL_CLASS == videoSourceType()

    @JvmStatic
    fun isSmallStoveVideoSource(): Boolean = VideoSourceType.VIDEO_SOURCE_SMALL_STOVE_CLASS == videoSourceType()

    val isSmallStoveVideoSource: Boolean
        @JvmName("isSmallStoveVideoSourceValue") get() = isSmallStoveVideoSource()

    @JvmStatic
    fun isAccompanyLive(): Boolean = VideoSourceType.VIDEO_SOURCE_ACCOMPANY_LIVE == videoSourceType()

    /**
     * 学员自己在台上 (连麦中)
     */
    @JvmStatic
    fun isOnStage(): Boolean = LIVE_INFO.isConnecting

    val isOnStage: Boolean
        @JvmName("isOnStageValue") get() = isOnStage()

    /**
     * 学员在连麦中被老师选中 (已上台)
     */
    @JvmStatic
    fun isSelected(): Boolean = isConnectingMic() && LIVE_INFO.isConnecting

    /**
     * Holds when isOnStage holds and LIVE_INFO.N0 is also set.
     */
    val isSelected: Boolean
        @JvmName("isSelectedValue") get() = isSelected()

    /**
     * 连麦进行中 (已收到连麦开始, 尚未结束)
     */
    @JvmStatic
    fun isConnectingMic(): Boolean = LIVE_INFO.N0 != null

    /**
     * 连麦老师的 ID
     */
    @JvmStatic
    fun getConnectMicTeacherId(): String? = LIVE_INFO.N0

    /**
     * 小班课使用 RTC 的连麦控制 (订阅与取消订阅远端流)
     */
    val isSupportRtcCtrl: Boolean
        get() = isSmallClass()

    /**
     * 上报 RTC 的频道事件, 灰度开关 rtc_channel_in_and_out_limit 打开时不上报
     */
    @JvmStatic
    fun isSupportRtcReport(): Boolean = !grayConfig.rtc_channel_in_and_out_limit

    /**
     * False when liveConfig is null or carries no pk_status.
     */
    @JvmStatic
    fun isNewPk(): Boolean = LIVE_INFO.liveConfig?.pk_status != null

    @JvmStatic
    fun isShowDashBoard(): Boolean = grayConfig.student_question_dashboard

    @JvmStatic
    fun isUseNewVoiceScore(): Boolean = grayConfig.new_voice_test

    @JvmStatic
    fun isLowMobilePhone(): Boolean = grayConfig.low_performance

    /**
     * 首次加载完成: 第一次加载成功已送出 (事件302)
     */
    @JvmStatic
    fun isFirstLoadingFinished(): Boolean = firstLoadingSucceeded

    /**
     * Only sets the flag to true; onDestroy sets it back to false.
     */
    @JvmStatic
    fun onFirstLoadingSucceeded() {
        firstLoadingSucceeded = true
    }

    @JvmStatic
    fun isVoiceGameUsingRtc(): Boolean = voiceGameUsingRtc

    @JvmStatic
    fun setVoiceGameUsingRtc(using: Boolean) {
        voiceGameUsingRtc = using
    }

    /**
     * 齐说正在使用 RTC (记录开始使用的时间, 0 为未使用)
     */
    @JvmStatic
    fun isSpeakTogetherUsingRtc(): Boolean = speakTogetherUsingRtcTime > 0

    @JvmStatic
    fun getSpeakTogetherUsingRtcTime(): Long = speakTogetherUsingRtcTime

    @JvmStatic
    fun confirmActiveUserBack(): Boolean = SESSION_CONFIG.confirmUserBack()

    // endregion

    // region 聊天

    @JvmStatic
    fun getChatType(): ChatType2 = chatType

    @JvmStatic
    fun setChatType(type: ChatType2) {
        chatType = type
    }

    @JvmStatic
    fun isGroupChatType(): Boolean = ChatType2.GROUP_CHAT == chatType

    @JvmStatic
    fun isPrivateChatType(): Boolean = ChatType2.PRIVATE_CHAT == chatType

    // endregion

    // region 布局

    @JvmStatic
    fun setCurrentLayout(layout: ScreenLayoutType) {
        // currentLayout is written first because isSmallClass and isThreeScreen read it on the
        // next lines. For example, SMALL_CLASS sets largeClassMode to false and the layout type to
        // ANY, while THREE_SCREEN_REAL gives THREE_SCREEN.
        currentLayout = layout
        LIVE_INFO.largeClassMode = !isSmallClass()
        LiveRoomLibraryConfig.liveRoomLayoutType =
            if (isThreeScreen()) LiveRoomLayoutType.THREE_SCREEN else LiveRoomLayoutType.ANY
        // Subscribers hear of the switch asynchronously, after these values are already in place.
        MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(LiveRoomLayoutSwitchNotify::class.java)
    }

    @JvmStatic
    fun getLayoutType(): LiveRoomLayoutType = LiveRoomLibraryConfig.liveRoomLayoutType

    @JvmStatic
    fun isSmallClass(): Boolean =
        ScreenLayoutType.SMALL_CLASS == currentLayout || ScreenLayoutType.SMALL_CLASS_FULL_SCREEN == currentLayout

    val isSmallClass: Boolean
        @JvmName("isSmallClassValue") get() = isSmallClass()

    @JvmStatic
    fun isThreeScreen(): Boolean = ScreenLayoutType.THREE_SCREEN_NORMAL == currentLayout ||
            ScreenLayoutType.THREE_SCREEN_REAL == currentLayout ||
            ScreenLayoutType.THREE_SCREEN_FULL_SCREEN == currentLayout

    val isThreeScreen: Boolean
        @JvmName("isThreeScreenValue") get() = isThreeScreen()

    @JvmStatic
    fun isPadLayout(): Boolean = EnvConfig.DEVICE_TYPE_PAD == ENV.getDeviceType()

    val isPadLayout: Boolean
        @JvmName("isPadLayoutValue") get() = isPadLayout()

    @JvmStatic
    fun isPhoneLayout(): Boolean = !isPadLayout()

    @JvmStatic
    fun isFullScreen(): Boolean = SESSION_CONFIG.COURSE_LAYOUT_DATA.fullscrean

    @JvmStatic
    fun getIsFullScreen(): Boolean = isFullScreen()

    /**
     * 切换全屏, 通知全屏观察者
     */
    @JvmStatic
    fun switchFullscrean(fullScreen: Boolean) {
        // The flag is stored before the event is sent, so observers that read isFullScreen see the
        // new value.
        SESSION_CONFIG.COURSE_LAYOUT_DATA.fullscrean = fullScreen
        MessageManager.getEventSubscribe().sendMessage(EVENT_SWITCH_FULLSCREEN, fullScreen)
    }

    /**
     * 主画面全屏 (隐藏老师视频与聊天区)
     */
    @JvmStatic
    fun isMasterFullScreen(): Boolean = masterFullScreen

    @JvmStatic
    fun switchMasterFullScreen(fullScreen: Boolean) {
        // Also sets plain full screen, so both flags and the full-screen event change together.
        masterFullScreen = fullScreen
        switchFullscrean(fullScreen)
    }

    /**
     * 左滑收起侧边栏 (主画面全屏), 右滑展开
     */
    @JvmStatic
    fun scheduleSwitchFlip(tab: ChatTabType, direction: FlipDirection) {
        // LEFT collapses into master full screen; any other direction turns both master and plain
        // full screen off.
        switchMasterFullScreen(FlipDirection.LEFT == direction)
    }

    /**
     * 切换沉浸 (隐藏操作栏), 通知沉浸观察者
     */
    @JvmStatic
    fun switchImmersive(immersive: Boolean) {
        // Cancels any pending re-entry, so a direct switch is not overridden five seconds later.
        mainHandler.removeCallbacks(immersiveRunnable)
        SESSION_CONFIG.COURSE_LAYOUT_DATA.immersive = immersive
        MessageManager.getEventSubscribe().sendMessage(EVENT_SWITCH_IMMERSIVE, immersive)
    }

    /**
     * 点击画面: 沉浸时退出沉浸并稍后重新进入, 否则立即进入沉浸
     */
    @JvmStatic
    fun scheduleSwitchTouch(activity: Activity?) {
        // A tap on an immersive screen shows the bars and schedules hiding them again; a tap
        // otherwise hides them at once with no timer.
        if (SESSION_CONFIG.COURSE_LAYOUT_DATA.immersive) {
            scheduleUnImmersiveTouch(activity)
        } else {
            scheduleImmersiveTouch(activity)
        }
    }

    @JvmStatic
    fun scheduleImmersiveTouch(activity: Activity?) {
        switchImmersive(true)
    }

    @JvmStatic
    fun scheduleUnImmersiveTouch(activity: Activity?) {
        switchImmersive(false)
        scheduleDelayedTouch()
    }

    /**
     * 一段时间没有操作后进入沉浸
     */
    @JvmStatic
    fun scheduleDelayedTouch() {
        // Removing first restarts the countdown instead of queuing a second one: taps at 0 s and 3
        // s give immersion at 8 s, not at 5 s.
        mainHandler.removeCallbacks(immersiveRunnable)
        mainHandler.postDelayed(immersiveRunnable, IMMERSIVE_DELAY_MS)
    }

    @JvmStatic
    fun unschedulerDelayedTouch() {
        mainHandler.removeCallbacks(immersiveRunnable)
    }

    @JvmStatic
    fun switchStreamMode(mode: ScrollMode) {
        streamMode = mode
    }

    /**
     * 按直播间区域的大小 (横屏, 宽为长边) 计算当前布局, 通知布局刷新
     */
    @JvmStatic
    fun setScreenSize(width: Int, height: Int) {
        // Small class on a pad takes the pad layout, small class elsewhere the phone one, and
        // every other layout the normal one. The choice reads currentLayout at the time of the
        // call.
        val layout: BaseCourseLayout = when {
            isSmallClass() && isPadLayout() -> CourseSmallClassPadLayout(width, height)
            isSmallClass() -> CourseSmallClassLayout(width, height)
            else -> CourseNormalLayout(width, height)
        }
        layout.initLayout()
        val activity = getActivcity()
        // The layout is built from the given area, but the stored device size comes from the
        // attached page's screen, long side first. Without a page it falls back to the given area.
        var deviceWidth = width
        var deviceHeight = height
        if (activity != null) {
            val size = ContextUtil.getScreenSize(activity)
            deviceWidth = Math.max(size.x, size.y)
            deviceHeight = Math.min(size.x, size.y)
        }
        SESSION_CONFIG.COURSE_LAYOUT_DATA.update(deviceWidth, deviceHeight, layout)
        // Sent after update, so refresh observers read the new sizes.
        MessageManager.getEventSubscribe().sendMessage(EVENT_REFRESH_LAYOUT, true)
    }

    /**
     * 设计尺寸 designWidth x designHeight 等比放入 width x height 的缩放与居中偏移
     */
    @JvmStatic
    fun fitBound(width: Int, height: Int, designWidth: Float, designHeight: Float): BoundValue {
        // A zero or negative design size would give an infinite or negative scale, so it maps to
        // scale 1 with no offset.
        if (designWidth <= 0f || designHeight <= 0f) {
            return BoundValue(1f, 0f, 0f)
        }
        // The smaller ratio keeps the whole design inside: 2340 x 1080 with a 1920 x 1080 design
        // gives scale min(1.219, 1.0) = 1.0, x = (2340 - 1920) / 2 = 210 and y = 0.
        val scale = Math.min(width / designWidth, height / designHeight)
        return BoundValue(scale, (width - designWidth * scale) / 2f, (height - designHeight * scale) / 2f)
    }

    // endregion

    // region 播放设置

    private fun m3u8Key(): String = "${COURSE_DATA.userId}_use_m3u8"

    /**
     * 直播配置是否提供了 m3u8 (流式播放) 地址
     */
    @JvmStatic
    fun isUseM3u8Config(): Boolean = !HTTP_CONFIG.sGetM3u8Url.isNullOrEmpty()

    /**
     * 学员是否使用流式播放 (设置项, 默认开启)
     */
    @JvmStatic
    fun isUseM3u8(): Boolean = SHARED_REFERENCES.getBoolean(m3u8Key(), true)

    /**
     * Writes under the same per-user key that isUseM3u8 reads, where a missing entry counts as
     * true. A null userId becomes the text null in the key.
     */
    @JvmStatic
    fun saveUserM3u8(use: Boolean) {
        SHARED_REFERENCES.putBoolean(m3u8Key(), use)
    }

    // endregion

    // region 本地记录的键 (按学员与课程)

    @JvmStatic
    fun userCourseToken(): String = "${COURSE_DATA.userId}_${COURSE_DATA.liveId}_course"

    /**
     * Each key joins userId, liveId and a suffix with underscores; for example user u1 in live 42
     * gives u1_42_mvp, so records stay apart per student and per course.
     */
    @JvmStatic
    fun userMVPCourseToken(): String = "${COURSE_DATA.userId}_${COURSE_DATA.liveId}_mvp"

    @JvmStatic
    fun userPetWelcomeViewToken(): String = "${COURSE_DATA.userId}_${COURSE_DATA.liveId}_pet_welcome"

    @JvmStatic
    fun userShowPKStartToken(): String = "${COURSE_DATA.userId}_${COURSE_DATA.liveId}_pk_start"

    @JvmStatic
    fun playBackCourseToken(): String = "${COURSE_DATA.userId}_${COURSE_DATA.liveId}_playback"

    // endregion
}
