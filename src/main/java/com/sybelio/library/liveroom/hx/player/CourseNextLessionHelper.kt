/*
 * Checks whether a next lesson exists and lets a view trigger the switch to it. register sends the
 * current segment lesson and user to the CHECK_NEXT_LESSION_INFO service call, with a
 * NextLessionCallback that later fills nextClazzRoomId. The click listener sends
 * TransformNextLessionNotify, keyed by its class, only when that id is non-empty.
 */
package com.sybelio.library.liveroom.hx.player

import android.view.View
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.notify.TransformNextLessionNotify
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.service.LiveRoomService
import com.sybelio.library.liveroom.service.call.LiveServiceCallKey
import org.json.JSONObject

class CourseNextLessionHelper {

    companion object {
        private const val TAG = "CourseNextLessionPlayHelper"

        /**
         * The single shared instance, created on the first getDefault call.
         */
        private val lazyDefault: Lazy<CourseNextLessionHelper> = lazy { CourseNextLessionHelper() }

        @JvmStatic
        fun getDefault(): CourseNextLessionHelper {
            return lazyDefault.value
        }
    }

    @JvmField
    var nextClazzRoomId: String = ""

    fun register(view: View?) {
        // Cleared first, so a click made before the new reply arrives sends nothing.
        nextClazzRoomId = ""
        val data = JSONObject()
        try {
            data.put("segmentLessonId", LiveCourseGlobalConfig.COURSE_DATA.segmentLessonId)
            data.put("userId", LiveCourseGlobalConfig.COURSE_DATA.userId)
            data.put("playMode", 2)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        LiveRoomService.call(LiveServiceCallKey.CHECK_NEXT_LESSION_INFO.name,
            data, NextLessionCallback(this, view))
        view?.setOnClickListener{
            if (nextClazzRoomId.isNotEmpty()) {
                MessageManager.getNotifySubscribe().sendEmptyMessage(TransformNextLessionNotify::class.java)
            }
        }
    }
}
