/*
 * Stores per-user, per-room boolean view flags in LiveCourseGlobalConfig.SHARED_REFERENCES, each
 * keyed by the current COURSE_DATA userId and liveId. openSmoothMode and closeSmoothMode write the
 * same close flag that getIsCloseStreamMode reads back.
 */
package com.sybelio.library.liveroom.hx.common.config

import kotlin.jvm.JvmStatic

object ModeSteamUtilSP {

    /**
     * 课中包串流播放-UI开关
     */
    @JvmStatic
    fun openSmoothMode() {
        // For userId 7 and liveId 42 this gives 7_42_isCloseSmoothView, so each user and room
        // keeps its own setting.
        val key =
            LiveCourseGlobalConfig.COURSE_DATA.userId.toString() + "_" + LiveCourseGlobalConfig.COURSE_DATA.liveId + "_isCloseSmoothView"
        LiveCourseGlobalConfig.SHARED_REFERENCES.putBoolean(key, false)
    }

    @JvmStatic
    fun closeSmoothMode() {
        val key =
            LiveCourseGlobalConfig.COURSE_DATA.userId.toString() + "_" + LiveCourseGlobalConfig.COURSE_DATA.liveId + "_isCloseSmoothView"
        LiveCourseGlobalConfig.SHARED_REFERENCES.putBoolean(key, true)
    }

    @JvmStatic
    fun getIsCloseStreamMode(): Boolean {
        val key =
            LiveCourseGlobalConfig.COURSE_DATA.userId.toString() + "_" + LiveCourseGlobalConfig.COURSE_DATA.liveId + "_isCloseSmoothView"
        // Defaults to false when nothing is stored, so the view counts as open until
        // closeSmoothMode runs.
        return LiveCourseGlobalConfig.SHARED_REFERENCES.getBoolean(key, false)
    }

    /**
     *改变课程加清流畅开关 UI提示
     */
    @JvmStatic
    fun getSmoothChangModeView(): Boolean {
        val key =
            LiveCourseGlobalConfig.COURSE_DATA.userId.toString() + "_" + LiveCourseGlobalConfig.COURSE_DATA.liveId + "_isSmoothChangModeView"
        return LiveCourseGlobalConfig.SHARED_REFERENCES.getBoolean(key, false)
    }
}
