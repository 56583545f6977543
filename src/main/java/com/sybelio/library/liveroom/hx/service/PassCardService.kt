/*
 * Talks to a remote card service through HTTP GET. syncSessionId trades the live token for a
 * session id, which is stored in a companion-level field. The count and use requests then send
 * that id in the message-session-id header, together with a message type. getUrl builds every URL
 * from the live config. Each request has its own callback class that parses the JSON reply and
 * reports to a listener the caller supplies. The id is read when a request is built, so a request
 * made before the auth reply arrives carries whatever id was stored at that moment.
 */
package com.sybelio.library.liveroom.hx.service

import android.text.TextUtils
import androidx.collection.ArrayMap
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.http.RequestTools
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import org.json.JSONObject

class PassCardService {

    /**
     * Receives the parsed card count, or -1 when the server code is not OK, the reply cannot be
     * parsed, or the request fails.
     */
    interface OnPassCardCount {
        fun onCount(count: Int)
    }

    /**
     * Receives true only when the reply parses and its code equals OK, and false in every other
     * case.
     */
    interface OnPassCardUse {
        fun onResult(success: Boolean)
    }

    companion object {

        /**
         * Status code every callback compares against the parsed "code" field.
         */
        const val OK = 0

        /**
         * Shared by all requests; it starts empty and only a successful auth reply replaces it.
         */
        private var SESSION_ID: String = ""

        val TAG: String = "passcard"

        // Returns true while no session id is stored
        fun hasSessionId(): Boolean {
            return SESSION_ID.isEmpty()
        }

        @JvmStatic
        fun syncSessionId() {
            // The token goes as a query parameter, and no header map is passed, so no session
            // header is sent.
            var url = getUrl("/i/auth")
            LiveLog.d(TAG, "syncSessionId url = $url")
            val paramsMap: MutableMap<String?, Any?> = ArrayMap()
            paramsMap["token"] = LiveCourseGlobalConfig.LIVE_INFO.token
            RequestTools.get(url, paramsMap, null, SessionIdCallback())
        }

        private fun getUrl(path: String): String {
            val data = LiveCourseGlobalConfig.LIVE_INFO.liveConfig
            // The first entry of micro_domains becomes the host.
            var url = data?.micro_domains?.get(0)
            return "https://$url/micro-proxy-gemini-http${data?.area_name_tag}${path}"
        }

        @JvmStatic
        fun queryStudentCards(onPassCardCount: OnPassCardCount) {
            var url = getUrl("/i/micro")
            LiveLog.d(TAG, "queryStudentCards url = $url")
            val headerMap: MutableMap<String?, String?> = ArrayMap()
            // The id is copied at call time, so it is empty until syncSessionId has succeeded.
            headerMap["message-session-id"] = SESSION_ID
            headerMap["message-msg-type"] = "get_card_count"

            val paramsMap: MutableMap<String?, Any?> = ArrayMap()
            // Both card requests send card type "1".
            paramsMap["card_type"] = "1"

            RequestTools.get(url, paramsMap, headerMap, PassCardCountCallback(onPassCardCount))
        }

        @JvmStatic
        fun useStudentCard(count: Int, onPassCardUse: OnPassCardUse) {
            var url = getUrl("/i/micro")
            LiveLog.d(TAG, "useStudentCard url = $url")
            val headerMap: MutableMap<String?, String?> = ArrayMap()
            headerMap["message-session-id"] = SESSION_ID
            headerMap["message-msg-type"] = "use_card"

            val paramsMap: MutableMap<String?, Any?> = ArrayMap()
            paramsMap["card_type"] = "1"
            // The count is sent as its decimal string, so 3 becomes "3".
            paramsMap["count"] = count.toString()
            RequestTools.get(url, paramsMap, headerMap, PassCardUseCallback(onPassCardUse))
        }

        // SessionIdCallback
        class SessionIdCallback : HttpCallback<String?> {
            override fun onSuccess(response: String?) {
                try {
                    LiveLog.d(
                        TAG,
                        "getSessionId onSuccess: $response"
                    )
                    val jsonObject = JSONObject(response)
                    val code = jsonObject.optInt("code")
                    val result = jsonObject.optJSONObject("data")
                    val sessionId = result.optString("session_id")

                    // An error code or a blank id leaves the previously stored id in place.
                    if (code == OK && !TextUtils.isEmpty(sessionId)) {
                        SESSION_ID = sessionId
                    }

                } catch (e: Throwable) {
                    // Any parse error is only printed, so the stored id does not change and no
                    // listener is told.
                    e.printStackTrace()

                }
            }

            override fun onFailure(e: Exception?) {
                LiveLog.d(TAG, "getSessionId onFailure: $e")

            }
        }


        // PassCardCountCallback
        class PassCardCountCallback(private val onPassCardCount: OnPassCardCount) :
            HttpCallback<String?> {
            override fun onSuccess(response: String?) {
                try {
                    LiveLog.d(
                        TAG,
                        "queryStudentCards onSuccess: $response"
                    )
                    val jsonObject = JSONObject(response)
                    val code = jsonObject.optInt("code")
                    val msg = jsonObject.optString("msg")
                    val result = jsonObject.optJSONObject("data")

                    // optInt yields 0 when count is absent, so an OK reply without a count reports
                    // 0, not -1.
                    val count = result.optInt("count")

                    if (code == OK) {
                        onPassCardCount.onCount(count)
                    } else {
                        onPassCardCount.onCount(-1)
                    }

                } catch (e: Exception) {
                    // Parse failures report -1, so the listener hears back exactly once on every
                    // path.
                    e.printStackTrace()
                    onPassCardCount.onCount(-1)
                }
            }

            override fun onFailure(e: Exception?) {
                LiveLog.d(
                    TAG,
                    "queryStudentCards onFailure: ${e?.message}"
                )
                onPassCardCount.onCount(-1)
            }
        }

        // PassCardUseCallback
        class PassCardUseCallback(private val onPassCardUse: OnPassCardUse) :
            HttpCallback<String?> {
            override fun onSuccess(response: String?) {
                try {
                    LiveLog.d(
                        TAG,
                        "useStudentCard onSuccess: $response"
                    )
                    val jsonObject = JSONObject(response)
                    val code = jsonObject.optInt("code")
                    val msg = jsonObject.optString("msg")


                    // The reply's data is not read; only the code decides the result.
                    if (code == OK) {
                        onPassCardUse.onResult(true)
                    } else {
                        onPassCardUse.onResult(false)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    onPassCardUse.onResult(false)
                }
            }

            override fun onFailure(e: Exception?) {
                LiveLog.d(
                    TAG,
                    "useStudentCard onFailure: ${e?.message}"
                )
                // A network failure is reported the same way as a rejected use.
                onPassCardUse.onResult(false)
            }
        }


    }
}
