/*
 * Keeps an open-mouth count and a running total duration in the shared key-value store held by
 * LiveCourseGlobalConfig. Live sessions and playback use separate key pairs, and isLiving() picks
 * the pair on every call. recordOpenMouth writes both values, adding to or replacing the stored
 * duration. getOpenMouthStats reads them back as count then duration, and getNextOpenMouthStats
 * previews the next count without writing anything.
 */
package com.sybelio.library.liveroom.hx.common.utils.context

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import kotlin.jvm.JvmStatic

object OpenMouthStats {

    /**
     * 记录开口的次数和时长信息
     *
     * @param count 开口次数
     * @param duration 开口时长
     * @param replace 是否替换原始数据，不为true时，原始数据累加 duration 后被替换。
     */
    @JvmStatic
    fun recordOpenMouth(count: Long, duration: Long, replace: Boolean) {
        // Live and playback use separate keys, so recording in one mode never changes the other
        // mode's totals.
        if (LiveCourseGlobalConfig.isLiving()) {
            if (!replace) {
                // Accumulating mode: a stored 3000 plus a duration of 500 is written back as 3500.
                val openTotalTime = LiveCourseGlobalConfig.SHARED_REFERENCES.getLong("open_mouth_duration")
                LiveCourseGlobalConfig.SHARED_REFERENCES.putLong(
                    "open_mouth_duration",
                    openTotalTime + duration
                )
            } else {
                LiveCourseGlobalConfig.SHARED_REFERENCES.putLong("open_mouth_duration", duration)
            }
            // The count is overwritten with the caller's value in both branches, never incremented
            // here, so the caller must pass the running count itself.
            LiveCourseGlobalConfig.SHARED_REFERENCES.putLong("open_mouth_count", count)
        } else {
            if (!replace) {
                val openTotalTime = LiveCourseGlobalConfig.SHARED_REFERENCES.getLong("playback_open_mouth_duration")
                LiveCourseGlobalConfig.SHARED_REFERENCES.putLong(
                    "playback_open_mouth_duration",
                    openTotalTime + duration
                )
            } else {
                LiveCourseGlobalConfig.SHARED_REFERENCES.putLong("playback_open_mouth_duration", duration)
            }
            LiveCourseGlobalConfig.SHARED_REFERENCES.putLong("playback_open_mouth_count", count)
        }
    }

    /**
     * 获取开口次数和时长信息
     */
    @JvmStatic
    fun getOpenMouthStats(): LongArray {
        val count: Long
        val duration: Long
        if (LiveCourseGlobalConfig.isLiving()) {
            count = LiveCourseGlobalConfig.SHARED_REFERENCES.getLong("open_mouth_count")
            duration = LiveCourseGlobalConfig.SHARED_REFERENCES.getLong("open_mouth_duration")
        } else {
            count = LiveCourseGlobalConfig.SHARED_REFERENCES.getLong("playback_open_mouth_count")
            duration = LiveCourseGlobalConfig.SHARED_REFERENCES.getLong("playback_open_mouth_duration")
        }
        return longArrayOf(count, duration)
    }

    /**
     * 获取下一次开口次数和时长信息
     */
    @JvmStatic
    fun getNextOpenMouthStats(duration: Long): LongArray {
        val count = if (LiveCourseGlobalConfig.isLiving()) {
            LiveCourseGlobalConfig.SHARED_REFERENCES.getLong("open_mouth_count")
        } else {
            LiveCourseGlobalConfig.SHARED_REFERENCES.getLong("playback_open_mouth_count")
        }
        // Only the count is advanced; the given duration passes through unchanged and nothing is
        // stored, so a stored count of 4 with duration 800 yields [5, 800].
        return longArrayOf(count + 1, duration)
    }
}
