package com.sybelio.library.liveroom.hx.feature.luckybag.data

import com.squareup.wire.Message

/**
 * <p> 概率奖励消息 </p >
 */
class ProbabilityRewardInfo {
    //概率奖励名称
    var name: String? = null

    //概率奖励图片地址
    var picture: String? = null

    //概率奖励标题
    var title: String? = null

    //概率奖励是否中奖 true:中奖，false:未中奖
    var isSelected = false

    /**
     * Holds the source wire message, which differs in type depending on which factory filled it.
     */
    var message: Message<*, *>? = null // 具体消息
}
