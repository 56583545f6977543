/*
 * Builds a stake-reward socket request from a broadcast and the current course data, then sends it
 * through LiveSocketManager.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpRewardAllBroadcast
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager

internal class SendStakeRewardCoroutine(
    private val message: SignUpRewardAllBroadcast,
) {
    fun invoke() {
        val stakeRewardId = message.stake_reward_id ?: ""
        // A missing or non-numeric segmentLessonId falls back to 0, and a null stake_reward_id is
        // sent as an empty string.
        val segmentLessonId = LiveCourseGlobalConfig.COURSE_DATA.segmentLessonId?.toIntOrNull() ?: 0
        LiveSocketManager.signUpStakeRewardReq(stakeRewardId, segmentLessonId)
    }
}
