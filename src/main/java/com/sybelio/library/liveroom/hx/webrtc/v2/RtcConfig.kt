/*
 * Holds the settings for one real-time audio/video engine session: room layout, engine
 * environment, user identity, channel ids, engine type, app credentials, the Android context and
 * view options. The lateinit fields (userId, defaultChannelId, appID, context) must be assigned
 * before they are read, or Kotlin throws UninitializedPropertyAccessException. userIntId is not
 * kept from the user; it is re-read from the global course data on every access.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2

import android.content.Context
import com.sybelio.library.liveroom.entity.meta.CourseLayout
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig

class RtcConfig {
    companion object{
        const val ENGINE_TYPE_0 = 0
        const val ENGINE_TYPE_1 = 1
        const val ENGINE_TYPE_2 = 2
        const val ENGINE_TYPE_3 = 3


        const val ENV_0 = 0
        const val ENV_1 = 1
        const val ENV_2 = 2
        const val ENV_3 = 3

    }

    /**
     * 教室布局模式
     */
    var currentLayout = CourseLayout.NONE

    /**
     * 引擎的环境
     */
    var environment = Env.ENV_DEFAULT

    /**
     * 是否默认不拉取远端audio流
     */
    var defaultMuteAllRemoteAudioStreams = false

    /**
     * 用户id
     */
    lateinit var userId: String

    /**
     * 每次读取时从课程数据中的用户id解析，解析失败为0
     */
    var userIntId: Long = 0L
        get() = try {
            // A null id gives 0 through the elvis, and a non-numeric id such as "abc" makes toLong
            // throw, so the catch below also returns 0; "12345" yields 12345L.
            LiveCourseGlobalConfig.COURSE_DATA.userId?.toLong() ?: 0L
        }catch (e: Throwable){
            e.printStackTrace()
            0L
        }

    /**
     * 用户名字
     */
    var userName: String? = null

    /**
     * 默认的roomIDv
     */
    lateinit var defaultChannelId: String

    /**
     * 上麦房间ID
     */
    var otherChannelId: MutableList<String> = mutableListOf()

    /**
     * 引擎类型
     * 1：音视频
     * 2：纯音频
     * 3：视频双流
     */
    var engine: Int = EngineType.ENGINE_TYPE_DEFAULT

    /**
     * 声网的APPID
     */
    lateinit var appID: String

    /**
     * 声网的appCode
     */
    var appCert: String? = null

    /**
     * 你的activity
     */
    lateinit var context: Context

    /**
     * 是否镜像
     */
    var enableRemoteViewMirror: Boolean = false

    /**
     * 是否预览
     */
    var preview: Boolean = false

    /**
     * Supplies the default value 1 for the engine field.
     */
    object EngineType {
        /**
         * 音视频
         */
        const val ENGINE_TYPE_DEFAULT = 1

    }

    /**
     * Values for the environment field, with 0 as the starting value.
     */
    object Env {
        /**
         * 正常环境
         */
        const val ENV_DEFAULT = 0

        /**
         * 一个备用环境
         */
        const val ENV_ALTERNATE = 1

    }
}
