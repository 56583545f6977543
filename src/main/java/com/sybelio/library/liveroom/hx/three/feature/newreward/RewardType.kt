package com.sybelio.library.liveroom.hx.three.feature.newreward

/**
 *@Description 奖励类型
 */

enum class RewardType {

    /**
     * 默认
     */
    NONE,

    /**错误通道展示*/
    WRONG,

    /**正确通道展示*/
    RIGHT,

    /**派对正确通道展示*/
    PARTY_RIGHT
}
