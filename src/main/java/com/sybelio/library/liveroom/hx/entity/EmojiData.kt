package com.sybelio.library.liveroom.hx.entity

/**
 * 表情数据, 与 Evaluation 为同一类型
 */
typealias EmojiData = Evaluation
