package com.sybelio.library.liveroom.hx.entity.course.playback.info.base

/**
 * The name the playback infos use for a message to send: MsgEntry.
 */
typealias MessageBuilder = MsgEntry
