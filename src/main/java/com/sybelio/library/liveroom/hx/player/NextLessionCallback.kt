/*
 * Receives the next-lesson lookup result and stores nextClazzRoomId on the helper. A missing key
 * yields an empty id. On the activity's UI thread it then enables the view when an id is present,
 * or disables it and dims it to 0.6 alpha.
 */
package com.sybelio.library.liveroom.hx.player

import android.view.View
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.service.call.LiveRoomServiceCallback
import org.json.JSONObject

class NextLessionCallback(private val helper: CourseNextLessionHelper,
                          private val view: View?) : LiveRoomServiceCallback {
    override fun notify(data: JSONObject) {
        helper.nextClazzRoomId = data.optString("nextClazzRoomId", "")
        // With no activity returned, the view keeps its current state.
        LiveCourseGlobalConfig.getActivcity()?.runOnUiThread {
            view?.apply {
                if (helper.nextClazzRoomId.isNotEmpty()){
                    isEnabled = true
                }else{
                    isEnabled = false
                    alpha = 0.6f
                }
            }
        }
    }
}
