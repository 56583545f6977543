package com.sybelio.library.liveroom.hx.entity

/**
 * The envelope of one socket message as the session keeps it: a pending request under its
 * msg_no, completed with its response when that arrives, or a message the server pushed.
 */
open class MsgPackage : MessageEnvelope()
