/*
 * Holds a reward count, a mutable X/Y position, and a flag that defaults to true.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward.data

data class StarFlyAnimData(
    val rewardCount: Int,
    var positionX: Int,
    var positionY: Int,
    var autoQueryRewardCoun: Boolean = true
)
