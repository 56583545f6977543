package com.sybelio.library.liveroom.entity

/**
 * 连麦视频的用户标识 (key 为用户 ID, idText 为流 ID) 与 StringBundle 为同一模型
 */
typealias RtcItemInfo = StringBundle
