/*
 * Mutable status record of code, label, message and timestamp, cleared in place by reset.
 */
package com.sybelio.library.liveroom.hx.webrtc

class RtcStatus {
    @JvmField
    var statusCode: Int = 0
    var label: String? = ""
    @JvmField
    var errorMessage: String? = null// 额外的信息

    @JvmField
    var timestamp: Long = 0

    fun reset(message: String?) {
        statusCode = 0
        label = ""
        // Unlike the other fields, reset sets the message to the given value instead of clearing
        // it.
        errorMessage = message
        timestamp = 0
    }

    fun clearErrorMessage() {
        errorMessage = null
    }
}
