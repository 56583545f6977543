/*
 * Top-level factory functions that each construct one reward builder from the data package,
 * passing it the given Context. The function names do not match the builder types they return.
 * Every call creates a fresh instance, and nothing is cached or shared between calls.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward

import android.content.Context
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.CoursewareRewardBuilder
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.ExaminationRewardBuilder
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.VoiceGameRewardBuilder
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.VoiceScoreRewardBuilder
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.VoteRewardBuilder

/**
 * Returns a CoursewareRewardBuilder. The other four functions follow the same pattern for their
 * own builder types.
 */
fun buildRewardRepository(context: Context): CoursewareRewardBuilder = CoursewareRewardBuilder(context)

fun buildRewardCache(context: Context): ExaminationRewardBuilder = ExaminationRewardBuilder(context)

fun buildRewardConfig(context: Context): VoiceGameRewardBuilder = VoiceGameRewardBuilder(context)

fun buildRewardStats(context: Context): VoiceScoreRewardBuilder = VoiceScoreRewardBuilder(context)

fun buildRewardTracker(context: Context): VoteRewardBuilder = VoteRewardBuilder(context)
