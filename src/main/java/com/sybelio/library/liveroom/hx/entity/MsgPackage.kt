package com.sybelio.library.liveroom.hx.entity

/**
 * 一次长连接请求的信封, 与 MessageEnvelope 为同一类型
 */
typealias MsgPackage = MessageEnvelope
