/*
 * Callback interface with a single method for starting a lottery.
 */
package com.sybelio.library.liveroom.hx.three.feature.lottery

interface OpenClassLotteryListener {

    /**
     * 开始抽奖
     */
    fun startLottery()


}
