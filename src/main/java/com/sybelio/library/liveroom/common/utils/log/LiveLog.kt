/*
 * Logs through several outputs, prefixing every tag with "LIVE(v" plus the current version and
 * "):: ". For all three methods, nothing is written when enableLog is false or LiveRoomLog reports
 * the tag as disabled. Otherwise, d and i write to YrLogger, but only outside the case where
 * ContextUtil reports production and the support config allows disabling production logs. In that
 * production case, e writes to android Log; in all other cases it writes to YrLogger. Before those
 * checks, e and i also copy the message to LoggerWriter whenever LiveRoomLog's debug log is
 * enabled. The version and enableLog fields are shared by every call.
 */
package com.sybelio.library.liveroom.common.utils.log

import android.util.Log
import com.sybelio.library.liveroom.common.utils.system.ContextUtil
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.log.LiveRoomLog
import com.sybelio.library.liveroom.log.LoggerWriter
import com.sybelio.logger.YrLogger
import kotlin.jvm.JvmStatic

/**
 * 直播日志类，封装日志输出方法
 */
object LiveLog{

    private var enableLog: Boolean = true

    /**
     * Embedded in every tag; stays "1.0.0" until setVersion replaces it.
     */
    private var SDK_VERSION = "1.0.0"

    @JvmStatic
    fun d(tag: String, s: String?) {
        if (enableLog) {
            // The per-tag check runs only after enableLog, and it returns before any output.
            if(LiveRoomLog.isDisable(tag)){
                return
            }
            if(ContextUtil.isProdEnv() && LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportProdDisableLog()){
                // 线上环境关闭日志时不输出
            }else{
                YrLogger.d("LIVE(v$SDK_VERSION)::" + tag, s)
            }
        }
    }

    @JvmStatic
    fun disables(vararg tag: String?) {
        LiveRoomLog.disables(*tag)
    }

    @JvmStatic
    fun e(tag: String, s: String?) {
        // This copy does not depend on enableLog or on the disabled-tag list, so it can appear
        // even when every other output is suppressed.
        if(LiveRoomLog.isEnableDebugLog()){
            LoggerWriter.e("LIVE(v$SDK_VERSION)::" + tag, s)
        }
        if (enableLog) {
            if(LiveRoomLog.isDisable(tag)){
                return
            }
            if(ContextUtil.isProdEnv() && LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportProdDisableLog()){
                // Here a null message is written as the text "null" because of toString.
                Log.e("LIVE(v$SDK_VERSION)::" + tag, s.toString())
            }else{
                YrLogger.e("LIVE(v$SDK_VERSION)::" + tag, s)
            }
        }
    }

    @JvmStatic
    fun i(tag: String, s: String?) {
        if(LiveRoomLog.isEnableDebugLog()){
            LoggerWriter.i("LIVE(v$SDK_VERSION)::" + tag, s)
        }
        if (enableLog) {
            if(LiveRoomLog.isDisable(tag)){
                return
            }
            if(ContextUtil.isProdEnv() && LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportProdDisableLog()){
                // 线上环境关闭日志时不输出
            }else{
                YrLogger.i("LIVE(v$SDK_VERSION)::" + tag, s)
            }
        }
    }

    @JvmStatic
    fun isEnableLog() : Boolean{
        // In the production case with the prod-disable option, this call sets enableLog back to
        // true, replacing an earlier setEnableLog(false).
        if(ContextUtil.isProdEnv() && LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportProdDisableLog()){
            enableLog = true
        }
        return enableLog
    }

    @JvmStatic
    fun reset(){
        LiveRoomLog.reset()
    }

    @JvmStatic
    fun setEnableLog(enableLog : Boolean){
        LiveLog.enableLog = enableLog
    }

    @JvmStatic
    fun setVersion(version : String){
        SDK_VERSION = version
    }
}
