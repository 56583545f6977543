/*
 * Runs a two-phase lucky bag countdown: a first countdown of countdown_duration seconds, then a
 * closing countdown of end_countdown_duration seconds. Each start, tick and finish is reported to
 * a LuckyBagTimerExecutorCallback, and the run ends with onEnd. fire must come first, because it
 * stores the callback, stamps a fresh ticket and, in playback mode, records the player position
 * that seek later measures from. Both phases share the single countDownTimer field, so starting
 * either phase cancels whatever was running.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.CommonCountDownTimer
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.player.CoursePlayer
import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport

/**
 * 抢红包倒计时定时器，可以seek
 *
 */
class LuckyBagTimerExecutor(
    private val countdown_duration: Int,  //  倒数时间 单位秒
    private val end_countdown_duration: Int //  结束倒数时间 单位秒
) {
    companion object {
        const val TAG = "LuckyBagTimer"
    }

    /**
     * The only live timer; each phase cancels and replaces it, so at most one of the two
     * countdowns runs at a time.
     */
    private var countDownTimer: CommonCountDownTimer? = null
    private var callback: LuckyBagTimerExecutorCallback? = null

    /**
     * Set on each fire from the current time and passed with every callback, so a listener can
     * tell one firing's events from another's; seek keeps the same ticket.
     */
    private var ticket = ""
    /**
     * Player position at fire, read only in playback mode; seek subtracts it from the new position
     * and divides by 1000 to get elapsed seconds.
     */
    private var playbackStartTime = -1L // 回放开始时间

    /**
     * 执行待命状态倒计时
     * 定时器开始，前端显示倒计时
     * 倒计时走完后，开始关闭前倒计时
     * 统一向外通知回调
     */
    private fun runCountDown(countdown: Int) {
        countDownTimer?.cancel()
        // 定时器开始，前端显示倒计时
        if (countdown > 0) {
            LiveLog.d(TAG, "开始第倒计时")
            try {
                callback?.onCountdownStart(ticket)
                countDownTimer?.cancel()
                countDownTimer = null
                // The 500 ms padding turns countdown 10 into a 10,500 ms timer, so a tick arriving
                // with 10,480 ms left still truncates to second 10 instead of 9.
                countDownTimer = object : CommonCountDownTimer(countdown * 1000L + 500, 1000L) {

                    var warned: Boolean = false

                    override fun onFinish() {
                        LiveLog.d(TAG, "倒计时结束  ")
                        callback?.onCountdownFinish(ticket)
                        // 如果倒计时结束，执行结束倒计时 ，结束倒计时走完之后，recycler
                        runCloseCountDown(end_countdown_duration)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        super.onTick(millisUntilFinished)
                        val second = (millisUntilFinished / 1000).toInt()
                        LiveLog.d(TAG, "倒计时：$second")
                        callback?.onCountdownTick(second, ticket)
                        // Fires once per timer object, on the first tick at 5 seconds or less;
                        // with countdown 3 that is already the first tick, and a timer rebuilt by
                        // seek can warn again.
                        if (second <= 5 && !warned) {
                            warned = true
                            callback?.onCloseTick(second, ticket)
                        }
                    }
                }
                countDownTimer?.start()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                // 避免中间状态，直接调用结束回调
                callback?.onEnd(ticket)
            }
        } else {
            // 待命状态不存在，直接调用结束倒计时
            callback?.onEnd(ticket)
        }
    }

    /**
     * 结束倒计时
     * 结束倒计时开始，直到倒计时走完
     * 倒计时走完后，直接调用倒计时结束回调
     */
    private fun runCloseCountDown(endCountdownDuration: Int) {
        if (endCountdownDuration > 0) {
            LiveLog.d(TAG, "开始等待倒计时")
            try {
                callback?.onEndCountdownStart(ticket)
                countDownTimer?.cancel()
                countDownTimer = null
                countDownTimer = object : CommonCountDownTimer(endCountdownDuration * 1000L + 500, 1000L) {
                    override fun onFinish() {
                        LiveLog.d(TAG, "等待倒计时结束 countdown:$countdown_duration")
                        callback?.onEndCountdownFinish(ticket)
                        LiveLog.d(TAG, "完全结束")
                        // Clearing the field before onEnd means a timer started from inside onEnd
                        // is not wiped out afterwards.
                        countDownTimer?.cancel()
                        countDownTimer = null
                        callback?.onEnd(ticket)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        super.onTick(millisUntilFinished)
                        val second = (millisUntilFinished / 1000).toInt()
                        callback?.onEndCountdownTick(second,ticket)
                        LiveLog.d(TAG, "等待倒计时：$second")
                    }

                }
                countDownTimer?.start()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                // 避免中间状态，直接调用结束回调
                callback?.onEnd(ticket)
            }
        } else {
            LiveLog.d(TAG, "完全结束")
            countDownTimer?.cancel()
            countDownTimer = null
            // 结束倒计时不存在，直接调用结束倒计时
            callback?.onEnd(ticket)
        }
    }

    /**
     * fire 触发，执行倒计时，均是以秒为单位
     */
    fun fire(callback: LuckyBagTimerExecutorCallback?) {
        // Outside playback mode playbackStartTime keeps its previous value, which is -1 until
        // first set.
        if (LiveCourseGlobalConfig.isPlayback()) {
            playbackStartTime =
                MediaPlayerLogSupport.getPlayer()?.currentPosition ?: -1
        }
        countDownTimer?.cancel()
        countDownTimer = null
        this.callback = callback
        ticket = System.currentTimeMillis().toString()
        callback?.onFired(ticket)
        LiveLog.d(TAG, "fire countdown_duration:$countdown_duration end_countdown_duration:$end_countdown_duration")
        // With no first phase the closing phase starts at once; if both durations are 0,
        // runCloseCountDown(0) reports onEnd immediately.
        if (countdown_duration > 0) {
            runCountDown(countdown_duration)
        } else {
            runCloseCountDown(end_countdown_duration)
        }
    }

    /**
     * seek 触发，执行倒计时
     */
    fun seek(playbackTime: Long) {
        countDownTimer?.cancel()
        countDownTimer = null
        // Positions at or before the fire point report onEnd without restarting anything.
        if (playbackTime > playbackStartTime) {
            // Whole seconds, fraction dropped. Example with countdown 10 and end 5: elapsed 5
            // resumes the first phase with 5 s left; elapsed 13 runs only the closing phase for 15
            // - 13 = 2 s; elapsed 16 reports onEnd.
            val elapsedTime = (playbackTime - playbackStartTime) / 1000
            val nextCountdownDuration = if (elapsedTime < countdown_duration) {
                countdown_duration - elapsedTime.toInt()
            } else {
                if (elapsedTime < countdown_duration + end_countdown_duration) {
                    0
                } else {
                    // 已经结束了
                    callback?.onEnd(ticket)
                    return
                }
            }

            // 剩余的结束倒计时秒数
            val nextCloseCountdownDuration = if (elapsedTime < countdown_duration) {
                end_countdown_duration
            } else {
                countdown_duration + end_countdown_duration - elapsedTime.toInt()
            }

            // 执行部分逻辑
            if (nextCountdownDuration > 0) {
                // A resumed first phase still chains into a full end_countdown_duration closing
                // phase from its onFinish; nextCloseCountdownDuration is used only on the other
                // branch.
                runCountDown(nextCountdownDuration)
            } else {
                runCloseCountDown(nextCloseCountdownDuration)
            }
        } else {
            callback?.onEnd(ticket)
        }

    }

    /**
     * 释放
     */
    fun release() {
        countDownTimer?.cancel()
        countDownTimer = null
        // Dropping the callback means any timer event still pending after release reaches no listener.
        callback = null
    }

    /**
     * Order for a full run: onFired, onCountdownStart, onCountdownTick each second with one
     * onCloseTick among them, onCountdownFinish, onEndCountdownStart, onEndCountdownTick,
     * onEndCountdownFinish, onEnd. A zero-length phase skips its own callbacks.
     */
    interface LuckyBagTimerExecutorCallback {

        fun onFired(ticket: String)

        /*******************************倒计时****************************/
        fun onCountdownStart(ticket: String)

        fun onCountdownTick(second: Int, ticket: String)    // 每秒回调

        /**
         * Raised during the first countdown, not the closing one.
         */
        fun onCloseTick(second: Int, ticket: String)  // 结束倒计时回调

        fun onCountdownFinish(ticket: String)

        /*******************************等待倒计时****************************/
        fun onEndCountdownStart(ticket: String)

        fun onEndCountdownTick(second: Int,ticket: String)

        fun onEndCountdownFinish(ticket: String)

        /*******************************结束回调****************************/
        fun onEnd(ticket: String)
    }


}
