/*
 * Turns launch arguments into LoginCourseData for the live room. Each public entry point reads a
 * JSON string and a log flag from an Activity intent or from Fragment arguments, then calls
 * loginWithData. That method prepares the network check, version, logging, image loader, resources
 * and network observers. It flattens the JSON, records the socket host and port, and validates the
 * data in enterLiveRoom. The result is the data on success, or null after a toast on any failure.
 */
package com.sybelio.library.liveroom.support

import android.app.Activity
import android.util.Log
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.common.utils.system.ContextUtil
import com.sybelio.library.liveroom.common.utils.system.StringUtil
import com.sybelio.library.liveroom.common.utils.system.SystemUtil
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.entity.LiveCourseExtendData
import com.sybelio.library.liveroom.entity.LoginCourseData
import com.sybelio.library.liveroom.entity.meta.CourseVideoType
import com.sybelio.library.liveroom.http.CourseNetworkManager
import com.sybelio.library.liveroom.log.LiveRoomLog
import com.sybelio.library.liveroom.service.LiveRoomService
import com.sybelio.library.liveroom.support.image.ImageLoader2
import com.sybelio.library.liveroom.theme.CourseResources
import com.sybelio.view.toast.YQZYToast
import org.json.JSONObject

object LiveRoomLoginHelper {

    private var TAG = "LoginCourseData"

    private const val EXTRA_JSON_KEY = "JSON_DATA"

    private const val EXTRA_DATA_KEY = "DATA"

    private const val EXTRA_LOG_DEBUG_KEY = "LOG_DEBUG"

    /**
     * Loads the class named by sek by reflection and reads its public static VERSION_NAME field. A
     * null sek, a missing class or field, a non-String value or any other throw all give "".
     */
    private fun readVersionName(sek: String?): String {
        val ret: String = try {
            val cls = if (sek != null) Class.forName(sek) else null
            val objField = cls?.getField("VERSION_NAME")
            val versionName = objField?.get(null)
            if (versionName is String) versionName else ""
        } catch (e: Throwable) {
            ""
        }
        return ret
    }

    @JvmStatic
    fun <T : LiveCourseExtendData<T>> loginFromFragment(
        fragment: androidx.fragment.app.Fragment?,
        version: String,
        extendedFields: T
    ): LoginCourseData<T>? {
        val jsonData: String? = fragment?.arguments?.getString(EXTRA_JSON_KEY)
        // With no fragment or arguments, the flag falls back to false and the JSON to null.
        var isLogDebug: Boolean = fragment?.arguments?.getBoolean(EXTRA_LOG_DEBUG_KEY, false) ?: false

        return loginWithData(jsonData, isLogDebug, version, null, extendedFields)
    }

    /**
     * Same as loginFromFragment, except that sek names a class whose VERSION_NAME takes precedence
     * over version.
     */
    fun <T : LiveCourseExtendData<T>> loginFromFragmentWithSek(
        fragment: androidx.fragment.app.Fragment?,
        version: String,
        sek: String?,
        extendedFields: T
    ): LoginCourseData<T>? {
        val jsonData: String? = fragment?.arguments?.getString(EXTRA_JSON_KEY)
        var isLogDebug: Boolean = fragment?.arguments?.getBoolean(EXTRA_LOG_DEBUG_KEY, false) ?: false

        return loginWithData(jsonData, isLogDebug, version, sek, extendedFields)
    }

    fun <T : LiveCourseExtendData<T>> login(
        activity: Activity?,
        version: String,
        extendedFields: T
    ): LoginCourseData<T>? {
        val jsonData: String? = activity?.intent?.getStringExtra(EXTRA_JSON_KEY)
        var isLogDebug: Boolean = activity?.intent?.getBooleanExtra(EXTRA_LOG_DEBUG_KEY, false) ?: false
        return loginWithData(jsonData, isLogDebug, version, null, extendedFields)
    }

    fun <T : LiveCourseExtendData<T>> loginWithSek(
        activity: Activity?,
        version: String,
        sek: String?,
        extendedFields: T
    ): LoginCourseData<T>? {
        val jsonData: String? = activity?.intent?.getStringExtra(EXTRA_JSON_KEY)
        var isLogDebug: Boolean = activity?.intent?.getBooleanExtra(EXTRA_LOG_DEBUG_KEY, false) ?: false
        return loginWithData(jsonData, isLogDebug, version, sek, extendedFields)
    }

    private fun <T : LiveCourseExtendData<T>> loginWithData(
        jsonData: String?,
        isLogDebug: Boolean,
        version: String,
        sek: String?,
        extendedFields: T
    ): LoginCourseData<T>? {
        // Network check failures are swallowed so that login still proceeds.
        try {
            LiveRoomService.initNetworkCheck()
            LiveRoomService.checkNetwork()
        } catch (t: Throwable) {
        }
        // A readable VERSION_NAME from sek is preferred; otherwise the caller's version string is
        // used.
        val sekVersion: String = this.readVersionName(sek)
        if (StringUtil.isNotEmpty(sekVersion)) {
            LiveRoomLibraryConfig.ENV.setSekVersion(sekVersion)
        } else {
            LiveRoomLibraryConfig.ENV.setSekVersion(version)
        }
        LiveLog.setVersion(LiveRoomLibraryConfig.ENV.SDK_VERSION)
        var isLogEnabled = isLogDebug
        // Outside production, logging is always on; in production it follows the launch flag.
        if (!ContextUtil.isProdEnv()) {
            isLogEnabled = true
        }
        LiveLog.setEnableLog(isLogEnabled)
        if (ContextUtil.isProdEnv() && isLogEnabled) {
            LiveRoomLibraryConfig.SUPPORT_CONFIG.disableSupportProdDisablLog()
        }
        try {
            LiveRoomLibraryConfig.ENV.setSekVersion(LiveRoomLibraryConfig.ENV.SDK_VERSION)
            LiveRoomLog.setEnableLog(isLogEnabled)
        } catch (t: Throwable) {
        }
        ImageLoader2.init()
        CourseResources.Default.load()
        // All network observers are cleared before the new session's data is parsed.
        CourseNetworkManager.unregisterAllObserver()
        try {
            var loginCourseData: LoginCourseData<T>? = null
            // If jsonData is null, loginCourseData stays null, enterLiveRoom throws
            // NullPointerException, and the catch below shows a toast and returns null.
            if (jsonData != null) {
                // The full launch JSON is logged only outside production; the SDK version line is
                // logged in every environment.
                if (!ContextUtil.isProdEnv()) {
                    Log.e(TAG, jsonData)
                }
                Log.e(TAG, "LIVE ROOM SDK: v" + LiveRoomLibraryConfig.ENV.SDK_VERSION)
                // The JSON is flattened first, so fields under "data" are read as if they were
                // top-level keys. If mergeJsonData returns null, the host becomes "" and the port
                // becomes 8114.
                val jsonObject: JSONObject? = this.mergeJsonData(JSONObject(jsonData))
                loginCourseData = LoginCourseData.fromJSON(jsonObject, extendedFields)
                LiveRoomLibraryConfig.DNS_CONFIG.CUSTOM_SOCKET_HOST = jsonObject?.optString("socket_ip") ?: ""
                LiveRoomLibraryConfig.DNS_CONFIG.PORT = jsonObject?.optInt("socket_port", 8114) ?: 8114
            }
            // Validation runs against the activity held in LiveRoomLibraryConfig, not the one
            // passed to login.
            var dataLogin = LiveRoomLibraryConfig.getActivity()
            if (this.enterLiveRoom(dataLogin, loginCourseData)) {
                return loginCourseData
            }
            return null
        } catch (e: Throwable) {
            e.printStackTrace()
            YQZYToast.getCustomToast(("未知的课程数据" + e.message)).show()
            return null
        }
    }

    /**
     * Copies every top-level key except "data", then copies the keys of the "data" object; put
     * replaces earlier values, so the inner ones win. Example:
     * {"a":1,"liveId":2,"data":{"liveId":5,"b":3}} gives {"a":1,"liveId":5,"b":3}. A non-object
     * "data" is dropped, and any throw yields null.
     */
    internal fun mergeJsonData(jsonObject: JSONObject): JSONObject? {
        val newJson = JSONObject()
        return try {
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if ("data" != key) {
                    newJson.put(key, jsonObject.get(key))
                }
            }
            val subJson = jsonObject.optJSONObject("data")
            if (subJson != null) {
                val subKeys = subJson.keys()
                while (subKeys.hasNext()) {
                    val key = subKeys.next()
                    newJson.put(key, subJson.get(key))
                }
            }
            newJson
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * SystemUtil.enterLiveroom runs before any check. Null data throws NullPointerException, and
     * play mode NONE throws Exception; both are caught by loginWithData. Playback mode validates
     * playback data, and every other mode validates live data. A validation error shows "code :
     * message", for example "1001 : msg", and returns false.
     */
    private fun <T : LiveCourseExtendData<T>> enterLiveRoom(activity: Activity?, data: LoginCourseData<T>?): Boolean {
        if (data != null) {
            SystemUtil.enterLiveroom(activity, data.userId, data.liveId)

            if (CourseVideoType.NONE.type == data.playMode) {
                throw Exception("无法判断是回看还是播放")
            }

            if (CourseVideoType.OPEN_CLASS_PLAYBACK.type == data.playMode) {
                val error = data.validatePlaybackData()
                if (error != null) {
                    val errorMsg = error?.errorCode.toString() + " : " + error?.errorMsg
                    YQZYToast.getCustomToast(errorMsg).show()
                    return false
                }

            } else {
                val error = data.validateLiveData()
                if (error != null) {
                    val errorMsg = error?.errorCode.toString() + " : " + error?.errorMsg
                    YQZYToast.getCustomToast(errorMsg).show()
                    return false
                }
            }
            return true
        } else {
            throw NullPointerException()
        }
    }
}
