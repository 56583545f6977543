/*
 * Holds the playback endpoints and the HTTP user agent for the live course SDK. loadConfig picks
 * production or test playback hosts, and a dev or test proxy host, from LiveCourseGlobalConfig. It
 * then builds each endpoint URL by appending a fixed path to the playback host. Finally it builds
 * the user agent and hands it to RequestHelper. The nullable URL fields stay null until loadConfig
 * runs, and calling it again rebuilds them all from the current flags.
 */
package com.sybelio.library.liveroom.hx.common.config

import android.os.Build

import com.sybelio.config.YrConfig
import com.sybelio.library.liveroom.common.config.IConfigLoading
import com.sybelio.library.liveroom.common.utils.system.SystemUtil
import com.sybelio.library.liveroom.http.RequestHelper
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.Utils

class CourseHttpConfig : IConfigLoading {
    companion object {
        /**
         * These paths are joined to the playback host by plain concatenation in loadConfig, so
         * each one supplies its own leading slash.
         */
        private const val ADD_STUDENT_TAG_URL = "/v5/addStudentTag"
        private const val GET_MP4_URL = "/v4/get-mp4"
        private const val GET_M3U8_URL = "/v4/get-m3u8"
        private const val GET_INFO_URL = "/v4/get-extend-info"
        private const val SET_PLAY_SITE_URL = "/v5/setPlaySite"
        /**
         * 回放地址
         */
        private const val PLAYBACK_HOST_DOMAIN_URL =
            "https://playback-api.example"
        private const val PLAYBACK_HOST_DOMAIN_TEST_URL =
            "https://playback-api.test.example"

        /**
         * 回放代理地址
         */
        private const val PLAYBACK_PROXY_DOMAIN_DEV_HOST_URL = "https://playback-proxy.dev.example"
        private const val PLAYBACK_PROXY_DOMAIN_HOST_URL =
            "https://playback-proxy.example"
        private const val PLAYBACK_PROXY_DOMAIN_TEST_HOST_URL =
            "https://playback-proxy.test.example"
    }


    /**
     * 回放地址
     */
    @JvmField
    var PLAYBACK_DOMAIN_URL: String? = null

    /**
     * 回放代理地址
     */
    @JvmField
    var PLAYBACK_PROXY_DOMAIN_URL: String? = null

    //上传地址
    var DOMAIN_UPLOAD_URL = "/i/logical/common-file/upload"

    //ua
    var USER_AGENT: String? = null


    //rtmp配置
    @JvmField
    var ALI_URL_PRIFIX = "rtmp://live-play.example/live/"


    /**
     * Full endpoint URLs, null until loadConfig fills them.
     */
    @JvmField
    var sAddStudentTagUrl: String? = null
    @JvmField
    var sGetExtendInfoUrl: String? = null
    @JvmField
    var sSetPlaySiteUrl: String? = null
    @JvmField
    var sGetMp4Url: String? = null
    @JvmField
    var sGetM3u8Url: String? = null

    override fun loadConfig() {
        if (LiveCourseGlobalConfig.isProd()) {
            PLAYBACK_DOMAIN_URL = PLAYBACK_HOST_DOMAIN_URL
            PLAYBACK_PROXY_DOMAIN_URL = PLAYBACK_PROXY_DOMAIN_HOST_URL
        } else {
            PLAYBACK_DOMAIN_URL = PLAYBACK_HOST_DOMAIN_TEST_URL
            // Outside production, the proxy host also depends on dev-config support; the playback
            // host does not.
            PLAYBACK_PROXY_DOMAIN_URL = if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportDevConfig()) {
                PLAYBACK_PROXY_DOMAIN_DEV_HOST_URL
            } else {
                PLAYBACK_PROXY_DOMAIN_TEST_HOST_URL
            }
        }
        sGetExtendInfoUrl = PLAYBACK_DOMAIN_URL + GET_INFO_URL
        sSetPlaySiteUrl = PLAYBACK_DOMAIN_URL + SET_PLAY_SITE_URL
        sGetM3u8Url = PLAYBACK_DOMAIN_URL + GET_M3U8_URL
        sGetMp4Url = PLAYBACK_DOMAIN_URL + GET_MP4_URL
        sAddStudentTagUrl = PLAYBACK_DOMAIN_URL + ADD_STUDENT_TAG_URL

        // Runs after the URLs are set, and catches its own exceptions, so loadConfig always
        // finishes.
        loadUserAgent()
    }

    fun onDestroy() {}

    /**
     * 加载UA配置
     */
    private fun loadUserAgent() {
        // Builds the agent as "<system agent> <app>/<version> (LIVE SDK/<version>)" in two guarded
        // stages, so a failure in one keeps what the other appended.
        val sb = StringBuffer()
        try {
            // If the property is missing, reading its length throws and is caught, which leaves
            // the buffer empty for the fallback below.
            val property = System.getProperty("http.agent")
            for (i in 0 until property.length) {
                val c = property[i]
                if (c.toInt() > 31 && c.toInt() < 127) {
                    sb.append(c)
                } else {
                    sb.append(String.format("\\u%04x", c.toInt()))
                }
            }
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }

        try {
            if (sb.isEmpty()) {
                sb.append(
                    "Linux (Android " + Build.VERSION.RELEASE + ";" + Build.BRAND + " " + Build.MODEL + ")"
                )
            }

            // A non-empty YrConfig.sUserAngent is used as the app part; otherwise the package name
            // and SystemUtil's version name are used.
            if (!Utils.isStringEmpty(YrConfig.sUserAngent)) {
                sb.append(
                    " " + if (!Utils.isStringEmpty(YrConfig.sUserAngent)) YrConfig.sUserAngent else "ExampleApp/1.1 Android"
                )
            } else {
                val context = ContextProvider.getApplicationContext()
                sb.append(" " + context.packageName + "/" + SystemUtil.getVersionName())
            }

            sb.append(" (LIVE SDK/" + LiveCourseGlobalConfig.ENV.SDK_VERSION + ")")
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }

        // Stored and passed to RequestHelper even if the second stage failed partway, in which
        // case the agent lacks its later parts.
        USER_AGENT = sb.toString()
        RequestHelper.setUserAgent(USER_AGENT)
    }
}
