package com.sybelio.library.liveroom.hx.trans

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig

import org.json.JSONObject

/**
 * With enabled false, updatePending can never make the answer pending.
 */
class PaybackAnswer @JvmOverloads constructor(
    var messageType: String,
    var questionId: String,
    var jsonObject: JSONObject,
    private var enabled: Boolean = true
) {
    private var pending = false

    var index: Int = 0

    var errorMessage: String? = null

    var rewardCount: Int? = null

    // Marks this answer pending when no segment is recorded yet for the question at this index
    fun updatePending() {
        if (!LiveCourseGlobalConfig.PAYBACK_INFO.hasSegmentAt(questionId, index)) {
            pending = enabled
        } else {
            pending = false
        }
    }

    fun isPending() = pending

    fun isEnabled() = enabled
}
