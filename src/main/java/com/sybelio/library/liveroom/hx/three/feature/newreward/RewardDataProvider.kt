package com.sybelio.library.liveroom.hx.three.feature.newreward

import android.content.Context
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.CoursewareRewardBuilder
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.ExaminationRewardBuilder
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.VoiceGameRewardBuilder
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.VoiceScoreRewardBuilder
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.VoteRewardBuilder

object RewardDataProvider {

    @JvmStatic
    fun buildRewardRepository(context: Context): CoursewareRewardBuilder = CoursewareRewardBuilder(context)

    @JvmStatic
    fun buildRewardCache(context: Context): ExaminationRewardBuilder = ExaminationRewardBuilder(context)

    @JvmStatic
    fun buildRewardConfig(context: Context): VoiceGameRewardBuilder = VoiceGameRewardBuilder(context)

    @JvmStatic
    fun buildRewardStats(context: Context): VoiceScoreRewardBuilder = VoiceScoreRewardBuilder(context)

    @JvmStatic
    fun buildRewardTracker(context: Context): VoteRewardBuilder = VoteRewardBuilder(context)
}
