/*
 * Turns live-room log events into JSON payloads tagged with course context and hands them to the
 * writers of LiveRoomStatisticsManager. The *Event methods pair a key array with positional values
 * through buildJson, then pass the result to a matching log method. Those methods read the SDK
 * version and client IP from LiveCourseGlobalConfig before writing. logActivity takes the live id,
 * user id and product line from the activity's launch intent instead of the global config.
 * logSyncEvent and logModuleContent wrap the content in an envelope with a millisecond timestamp.
 * The course name is chosen by course video type and passed through normalizeUtf8.
 */
package com.sybelio.library.liveroom.hx.log.v2

import android.app.Activity

import com.sybelio.library.liveroom.entity.meta.CourseVideoType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager
import com.sybelio.library.liveroom.manager.LogConfig
import com.sybelio.library.liveroom.router.LiveRoomRouter
import com.sybelio.library.liveroom.service.LiveRoomService
import com.sybelio.utils.Utils

import org.json.JSONObject

import java.nio.charset.Charset

object LiveLogger {
    /**
     * log event
     */
    @JvmStatic
    fun logEvent(parameter: LiveLogParameter, vararg objs:Any){
        // Keys come from the parameter's option, so the values in objs must follow the order of
        // its paramsKey array; a null array gives a null payload.
        val jsonObject=buildJson(parameter.option,parameter.paramsKey(),*objs)
        logLive(parameter.option,jsonObject)
    }

    @JvmStatic
    fun logLiveEvent(option: String?,paramsKey: Array<String>?, vararg objs:Any?){
        logLive(option,buildJson(option,paramsKey,*objs))
    }


    @JvmStatic
    fun logLive(
        option: String?,
        obj: JSONObject?
    ) {
        // Identity fields are read from LiveCourseGlobalConfig at call time, so an event logged
        // before course data is set carries whatever values the config holds then.
        val sdkVersion  = LiveCourseGlobalConfig.ENV.SDK_VERSION
        val userId = LiveCourseGlobalConfig.COURSE_DATA.userId
        val liveId = LiveCourseGlobalConfig.COURSE_DATA.liveId
        val clientIp = LiveCourseGlobalConfig.DNS_CONFIG.USER_IP
        // Open-class lives take the name from LIVE_INFO's course info and all other types from
        // COURSE_DATA; a missing name, or a normalization that returns null, becomes an empty
        // string.
        val liveName =
        if(CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType())){
            (normalizeUtf8(LiveCourseGlobalConfig.LIVE_INFO.courseInfo?.courseName?:"") ?: "")
        }else{
            (normalizeUtf8(LiveCourseGlobalConfig.COURSE_DATA.courseName ?:"") ?: "")
        }

        LiveRoomStatisticsManager.writeLiveLog(option, userId, liveId, clientIp, sdkVersion,liveName, obj)
    }



    @JvmStatic
    fun logSyncEvent(
        option: String?,
        category: String?,
        paramsKey: Array<String>?,vararg  objs:Any?
    ) {
        // The payload is built with category, not option, as buildJson's first argument; option
        // only goes to writeSyncLog.
        val obj = buildJson(category,paramsKey, *objs)
        val sdkVersion  = LiveCourseGlobalConfig.ENV.SDK_VERSION
        val userId = LiveCourseGlobalConfig.COURSE_DATA.userId
        val liveId = LiveCourseGlobalConfig.COURSE_DATA.liveId
        val clientIp = LiveCourseGlobalConfig.DNS_CONFIG.USER_IP
        val liveName =
        if(CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType())){
            (normalizeUtf8(LiveCourseGlobalConfig.LIVE_INFO.courseInfo?.courseName?:"") ?: "")
        }else{
            (normalizeUtf8(LiveCourseGlobalConfig.COURSE_DATA.courseName ?:"") ?: "")
        }
        try {
            val content = JSONObject()
            content.put("category", category)
            // If obj is null, org.json removes the content key instead of storing a null value.
            content.put("content", obj)
            content.put("log_time", System.currentTimeMillis())
            content.put("live_id", liveId)
            content.put("user_id", userId)
            content.put("live_name", liveName)
            LiveRoomStatisticsManager.writeSyncLog(option, clientIp, sdkVersion, userId, content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logActivityEvent(activity: Activity,option: String?, paramsKey: Array<String>?,vararg  objs:Any?){
        logActivity(activity,option,buildJson(option,paramsKey,*objs))
    }

    @JvmStatic
    fun logActivity(activity: Activity, option: String?, obj:JSONObject?){
        val sdkVersion  = LiveCourseGlobalConfig.ENV.SDK_VERSION
        val clientIp = LiveCourseGlobalConfig.DNS_CONFIG.USER_IP
        // The intent extra is the source of the live id, user id and product line here, unlike the
        // other methods, which use global config.
        var jsonData = activity.intent?.getStringExtra("JSON_DATA")
        // A missing or malformed JSON_DATA extra is logged with empty parameters.
        var parameters:JSONObject ?= try { JSONObject(jsonData) } catch (e: Exception) { e.printStackTrace(); JSONObject() }
        // A nested enterParams string replaces the outer object, e.g.
        // {"enterParams":"{\"product_line\":\"a\"}"} yields product_line "a"; an unparsable nested
        // string keeps the outer object.
        if (parameters?.has("enterParams") == true) {
            jsonData = parameters.optString("enterParams")
            parameters = try { JSONObject(jsonData) } catch (e: Exception) { e.printStackTrace(); parameters }
        }
        parameters = LiveRoomRouter.fixJSON(parameters)
        var liveId = LiveRoomService.optLiveId(parameters)
        var userId = LiveRoomService.optUserId(parameters)
        // optString gives an empty string for a missing key; a null parameters object gives null.
        var productLine: String? = parameters?.optString("product_line")
        var liveName =
        if(CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType())){
            (normalizeUtf8(LiveCourseGlobalConfig.LIVE_INFO.courseInfo?.courseName?:"") ?: "")
        }else{
            (normalizeUtf8(LiveCourseGlobalConfig.COURSE_DATA.courseName ?:"") ?: "")
        }
        val defaultLogConfig = LogConfig()
        defaultLogConfig.sdkVersion=sdkVersion
        defaultLogConfig.option=option
        defaultLogConfig.module="livelog"
        defaultLogConfig.liveId=liveId
        defaultLogConfig.userId=userId
        defaultLogConfig.liveName=liveName
        defaultLogConfig.clientIp=clientIp
        defaultLogConfig.productLine=productLine
        LiveRoomStatisticsManager.writeLog(defaultLogConfig,obj)
    }

    @JvmStatic
    fun logRecordEvent(option: String?, category: String?, paramsKey: Array<String>?, vararg args: Any?){

        val obj = buildJson(category,paramsKey,*args)
        val sdkVersion  = LiveCourseGlobalConfig.ENV.SDK_VERSION
        val userId = LiveCourseGlobalConfig.COURSE_DATA.userId
        val liveId = LiveCourseGlobalConfig.COURSE_DATA.liveId
        val clientIp = LiveCourseGlobalConfig.DNS_CONFIG.USER_IP
        val liveName =
        if(CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType())){
            (normalizeUtf8(LiveCourseGlobalConfig.LIVE_INFO.courseInfo?.courseName?:"") ?: "")
        }else{
            (normalizeUtf8(LiveCourseGlobalConfig.COURSE_DATA.courseName ?:"") ?: "")
        }
        // Option and category are passed separately, with the payload keyed by category.
        LiveRoomStatisticsManager.writeLog(option,category, userId, liveId, clientIp, sdkVersion,liveName, obj);

    }
    /**
     * Round-trips the string through UTF-8 bytes, so characters that cannot be encoded, such as
     * lone surrogates, come back as replacement characters; returns null only if an exception is
     * thrown.
     */
    fun normalizeUtf8(str: String): String? {
        var result: String? = null
        try {
            // 先获取UTF-8编码的字节
            val bs = str.toByteArray(Charset.forName("UTF-8"))
            // 再对字节进行UTF-8的解码
            result = String(bs, Charset.forName("UTF-8"))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return result
    }

     fun buildJson(option: String?,paramsKey:Array<String>?,vararg  objs:Any?): JSONObject? {
         try{
             val json = JSONObject();
             var length:Int;
             // No keys means no payload, whatever values are passed.
             if(paramsKey == null || paramsKey.isEmpty()) {
                 return null;
             } else {
                 // only as many entries as both keys and values provide
                 length=objs.size;
                 // Surplus values or keys are dropped: keys ["a","b"] with values ("x") give
                 // {"a":"x"}, and keys ["a"] with values ("x","y") give {"a":"x"}.
                 if (length > paramsKey.size){
                     length=paramsKey.size
                 }
                 for(i in 0 until length){
                     if(objs[i] is String){
                         // A string that Utils.isStringEmpty flags is stored as "" rather than as
                         // the original value.
                         if(!Utils.isStringEmpty(objs[i] as String)){
                             json.put(paramsKey[i],objs[i])
                         }else{
                             json.put(paramsKey[i],"")
                         }
                     }else{
                         // A null value removes the key in org.json, so null arguments leave no
                         // entry.
                         json.put(paramsKey[i],objs[i])
                     }
                 }
             }
             return json;
         }catch (e:Throwable){
             // A failing put, such as a NaN or infinite double, makes the whole payload null.
             e.printStackTrace();
         }
         return null;
    }


    @JvmStatic
    fun logModuleContent(module: String, option: String?, content: JSONObject) {
        try {
            val obj = JSONObject()
            val sdkVersion = LiveCourseGlobalConfig.ENV.SDK_VERSION
            val userId = LiveCourseGlobalConfig.COURSE_DATA.userId
            val liveId = LiveCourseGlobalConfig.COURSE_DATA.liveId
            val clientIp = LiveCourseGlobalConfig.DNS_CONFIG.USER_IP
            // The envelope matches logSyncEvent's but has no live_name, and module is passed to
            // writeLog as its first argument.
            obj.put("category", option)
            obj.put("content", content)
            obj.put("log_time", System.currentTimeMillis())
            obj.put("live_id", liveId)
            obj.put("user_id", userId)
            LiveRoomStatisticsManager.writeLog(module, clientIp, sdkVersion, userId, obj)
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
    }
}
