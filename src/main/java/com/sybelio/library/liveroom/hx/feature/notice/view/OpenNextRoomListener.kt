/*
 * Click handler that adds next_clazz_room_id to base_url_after_live and sends the result as event
 * 114. It does nothing when no URL is configured.
 */
package com.sybelio.library.liveroom.hx.feature.notice.view

import android.view.View
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.manager.message.MessageManager

object OpenNextRoomListener : View.OnClickListener {
    override fun onClick(v: View?) {
        var base_url_after_live =
            LiveCourseGlobalConfig.LIVE_INFO.urlConfig.base_url_after_live

        if (base_url_after_live != null) {
            // Uses & when the URL already has a query, so a/b?x=1 gets &next_clazz_room_id=… while
            // a/b gets ?next_clazz_room_id=….
            base_url_after_live = if (base_url_after_live.contains("?")) {
                "$base_url_after_live&next_clazz_room_id=${LiveCourseGlobalConfig.COURSE_DATA.conflict_clazz_room_id}"

            } else {
                "$base_url_after_live?next_clazz_room_id=${LiveCourseGlobalConfig.COURSE_DATA.conflict_clazz_room_id}"
            }
            MessageManager.getEventSubscribe()
                .sendAsyncMessage(114, base_url_after_live)
        }
    }

}
