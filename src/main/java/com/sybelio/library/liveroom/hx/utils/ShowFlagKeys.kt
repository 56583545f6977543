/*
 * Holds string keys for flags recording whether an alert or animation was already shown.
 */
package com.sybelio.library.liveroom.hx.utils

object ShowFlagKeys {
    const val TEAM_LEADER_SVGA_SHOWN_KEY = "has_show_team_leader_svga"
    const val VIDEO_PK_RULER_ALERT_SHOWN_KEY = "has_show_video_pk_ruler_alert"
    const val COURSE_PK_RULER_ALERT_SHOWN_KEY = "has_show_course_pk_ruler_alert"
}
