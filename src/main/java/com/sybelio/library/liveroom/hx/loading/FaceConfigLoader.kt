/*
 * Posts one face-recognition config query that FaceConfigCallback then applies. The query is built
 * from global course state, the device's OS release and model, and the join-room token sent as the
 * message-token header.
 */
package com.sybelio.library.liveroom.hx.loading

import android.os.Build
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.http.HttpRequests

/**
 * 人脸检测配置加载器
 */
object FaceConfigLoader {
    fun loadFaceConfig(healthReportUrl: String?) {
        var url = healthReportUrl
        url += "/i/logical/face-recognition/config/query"
        val headers = HashMap<String, String>().apply {
            put("message-token", LiveCourseGlobalConfig.LIVE_INFO.joinroom_token)
        }
        val params = HashMap<String, Any>().apply {
            // Missing live or user ids are sent as empty strings rather than left out, so these
            // parameter keys are always present.
            put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: "")
            put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId ?: "")
            put("os_version", Build.VERSION.RELEASE)
            put("os_name", Build.MODEL)
            put("device_type", "2")
            put("sdk_version", LiveCourseGlobalConfig.ENV.SDK_VERSION)
        }
        HttpRequests.post(url, params, headers, FaceConfigCallback())
    }
}
