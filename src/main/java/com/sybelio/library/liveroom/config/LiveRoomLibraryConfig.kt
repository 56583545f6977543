/*
 * A process-wide singleton that groups the live room's config objects. Those objects are held in
 * fixed references and changed in place, while the login data and the player, video and layout
 * types can be replaced. The current Activity and Fragment are held weakly and set through the
 * internal attach calls, and getOwner prefers the fragment over the activity. Questions about pad
 * layout and live versus playback are passed on to LiveCourseGlobalConfig.
 */
package com.sybelio.library.liveroom.config

import android.app.Activity
import androidx.fragment.app.Fragment
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.library.liveroom.entity.CommonExtendData
import com.sybelio.library.liveroom.entity.LoginCourseData
import com.sybelio.library.liveroom.entity.meta.CoursePlayerType
import com.sybelio.library.liveroom.entity.meta.CourseVideoType
import com.sybelio.library.liveroom.entity.meta.LiveRoomLayoutType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import java.lang.ref.WeakReference

/**
 * 直播间库的配置: 当前的直播间页面 (owner)、登录数据、环境与开关。
 * LiveCourseGlobalConfig 的同名成员与这里是同一份数据。
 */
object LiveRoomLibraryConfig {

    @JvmField
    val ENV = EnvConfig()

    @JvmField
    val SUPPORT_CONFIG = SupportConfig()

    @JvmField
    val SESSION_CONFIG = SessionConfig()

    @JvmField
    val DNS_CONFIG = DnsConfig()

    @JvmField
    val SHARED_REFERENCES = SharedReferences()

    /**
     * 登录数据, 进入直播间时由 LiveCourseGlobalConfig.init 设置
     */
    @JvmField
    var COURSE_DATA: LoginCourseData<*> = LoginCourseData<CommonExtendData>()

    @JvmField
    var coursePlayerType: CoursePlayerType? = CoursePlayerType.YQ_VIDEO

    @JvmField
    var courseVideoType: CourseVideoType = CourseVideoType.NONE

    @JvmField
    var liveRoomLayoutType: LiveRoomLayoutType = LiveRoomLayoutType.ANY

    private var activityRef: WeakReference<Activity>? = null
    private var fragmentRef: WeakReference<Fragment>? = null

    @JvmStatic
    fun getActivity(): Activity? = activityRef?.get()

    /**
     * A Kotlin property over the same weak reference. Its getter is renamed so that it does not
     * clash with getActivity() on the JVM.
     */
    val activity: Activity?
        @JvmName("activityValue") get() = getActivity()

    internal fun attach(activity: Activity?) {
        // Passing null clears the reference instead of wrapping null.
        activityRef = activity?.let { WeakReference(it) }
    }

    internal fun attachFragment(fragment: Fragment?) {
        fragmentRef = fragment?.let { WeakReference(it) }
    }

    /**
     * 消息与功能按 owner 区分: 回放的 Fragment, 否则为直播间 Activity
     */
    @JvmStatic
    fun getOwner(): Any? = fragmentRef?.get() ?: activityRef?.get()

    /**
     * 宿主的服务环境为 "test"
     */
    @JvmStatic
    fun isTest(): Boolean = "test" == BaseAppInfoConfig.getAppServerType()

    @JvmStatic
    fun isPadLayout(): Boolean = LiveCourseGlobalConfig.isPadLayout()

    @JvmStatic
    fun isLiving(): Boolean = !LiveCourseGlobalConfig.isPlayback()
}
