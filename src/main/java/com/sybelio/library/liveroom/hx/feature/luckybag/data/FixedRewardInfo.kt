package com.sybelio.library.liveroom.hx.feature.luckybag.data

import com.squareup.wire.Message

/**
 * <p> 固定奖励消息 </p >
 */
class FixedRewardInfo {
    /// 固定奖励数值
    var value: String? = null
    //固定奖励名称
    var name: String? = null
    //固定奖励图片地址
    var picture: String? = null
    // 固定奖励标题
    var title: String? = ""

    /**
     * Holds the source wire message that the values above were taken from.
     */
    var message: Message<*, *>? = null// 具体消息
}
