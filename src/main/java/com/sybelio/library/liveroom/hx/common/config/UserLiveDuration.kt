/*
 * Accumulates how long the current user spends in a started, online live room, saving the running
 * total under a liveId_userId key in SHARED_REFERENCES. startCountLiveDuration keeps a start time
 * in memory, and stopCountLiveDuration adds the elapsed milliseconds to the stored total and
 * clears that start. resetLiveDuration zeroes both the start and the stored total. One lazily
 * created instance is shared by all callers, so they all see the same start time.
 */
package com.sybelio.library.liveroom.hx.common.config

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.meta.LiveOnlineState
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus

class UserLiveDuration private constructor() {

    companion object {
        @JvmField
        val INSTANCE: UserLiveDuration = SingletonHolder.INSTANCE

        fun getLiveDuration(): Long? = INSTANCE.getLiveDuration()

        fun stopCountLiveDuration() = INSTANCE.stopCountLiveDuration()

        fun resetLiveDuration() = INSTANCE.resetLiveDuration()
    }

    private object SingletonHolder {
        val INSTANCE = UserLiveDuration()
    }

    /**
     * Start time in epoch milliseconds. A value of 0 means no interval is running, and both start
     * and stop test for it.
     */
    private var mCurrentStartCount: Long = 0;

    private fun getUserDurationKey(): String {
        return "${LiveCourseGlobalConfig.COURSE_DATA.liveId}_${LiveCourseGlobalConfig.COURSE_DATA.userId}"
    }

    fun getLiveDuration(): Long? {
        val liveDurationKey = getUserDurationKey();
        return LiveCourseGlobalConfig.SHARED_REFERENCES.getLong(liveDurationKey).apply {
            LiveLog.d("passcard", "getLiveDuration : ${this}")
        }
    }

    //重置时间
    fun resetLiveDuration() {
        mCurrentStartCount = 0;
        LiveLog.d("passcard", "resetLiveDuration");
        val liveDurationKey = getUserDurationKey();
        LiveCourseGlobalConfig.SHARED_REFERENCES.put(
            liveDurationKey, 0L
        )
    }

    //开始计算时间
    fun startCountLiveDuration() {
        LiveLog.d("passcard", "startCountLiveDuration")

        // A second start while counting is ignored, so the first start time is kept.
        if (mCurrentStartCount != 0L) {
            LiveLog.d("passcard", "startCountLiveDuration 已经有开始直播时间了")
            return
        }
        val isStarted: Boolean = LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LiveStatus.LIVE_STATUS_START
        val isOnline: Boolean = LiveOnlineState.ONLINE == LiveCourseGlobalConfig.LIVE_INFO.onlineState
        // Counting begins only when the room is both started and online; otherwise the start stays
        // 0 and the next stop adds nothing.
        if (isStarted && isOnline) {
            LiveLog.d("passcard", "startCountLiveDuration start count")
            mCurrentStartCount = System.currentTimeMillis();
        }
    }

    //结束计算时间，累计时间到用户数据中
    fun stopCountLiveDuration() {
        LiveLog.d("passcard", "stopCountLiveDuration")

        if (0L == mCurrentStartCount) {
            return;
        }
        val mCurrentEndCount = System.currentTimeMillis();
        // If the start is 1000, the stop is 6000 and 3000 is already stored, then 5000 is added
        // and 8000 is saved.
        val offsetTime = mCurrentEndCount - mCurrentStartCount;
        val liveDurationKey = getUserDurationKey();
        val oldDuration: Long =
            LiveCourseGlobalConfig.SHARED_REFERENCES.getLong(liveDurationKey)
        LiveLog.d("passcard", "stopCountLiveDuration oldDuration: ${oldDuration}")
        val duration = offsetTime + oldDuration;
        LiveLog.d("passcard", "stopCountLiveDuration duration: ${duration}")

        // The start is cleared before saving, so a repeated stop cannot add the same interval
        // twice.
        mCurrentStartCount = 0
        LiveCourseGlobalConfig.SHARED_REFERENCES.put(
            liveDurationKey, duration
        )
    }
}
