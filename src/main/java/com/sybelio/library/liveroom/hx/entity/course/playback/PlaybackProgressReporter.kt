package com.sybelio.library.liveroom.hx.entity.course.playback

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport

/**
 * Reports the playback's position to the play site now, once per position reached: a report at
 * the second already reported is not sent again until clear().
 */
class PlaybackProgressReporter {
    private var reportedSecond = -1L

    fun clear() {
        reportedSecond = -1L
    }

    fun report() {
        // With no player there is nothing to report, and the last reported second is kept.
        val position = MediaPlayerLogSupport.getPlayer()?.currentPosition ?: return
        // Compares whole seconds. For example, positions 12000 and 12999 both give 12, so only the
        // first of them is sent.
        if (position / 1000 == reportedSecond) {
            return
        }
        reportedSecond = position / 1000
        LiveCourseGlobalConfig.PAYBACK_INFO.reportPosition(position, false, true)
    }
}
