/*
 * Parses the face-recognition config reply and passes the enabled flag and report interval to
 * AttentionDetectionHelper. A null or malformed response throws inside the try and is swallowed,
 * and request failures are ignored.
 */
package com.sybelio.library.liveroom.hx.loading

import com.sybelio.library.liveroom.hx.face.AttentionDetectionHelper
import com.sybelio.library.liveroom.http.HttpCallback

import org.json.JSONObject

class FaceConfigCallback : HttpCallback<String> {
    override fun onSuccess(response: String?) {
        try {
            val json = JSONObject(response!!)
            val data = json.optJSONObject("data")
            // If the data object is missing, this gives disabled with an interval of 0.
            val enabled = data?.optBoolean("is_face_recognition_enabled") ?: false
            val interval = data?.optInt("report_duration") ?: 0
            AttentionDetectionHelper.setFaceRecognitionConfig(enabled, interval)
        } catch (e: Throwable) {
        }
    }

    override fun onFailure(e: Exception?) {
    }
}
