/*
 * Holds one gift session's state for GiftLogicAgent, and onShow resets all of it.
 */
package com.sybelio.library.liveroom.hx.feature.gift

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.socket.kodec.GiftDetail

class GiftModel : FeatureModel() {
    var presentGiftId: String? = null
    var frequency: Int = 0
    var gifts: MutableList<GiftDetail>? = null
    var giftCounts = mutableMapOf<String, Int>()
    var receivedIds = mutableSetOf<String>()
    /**
     * For example, counts 2 and 3 with frequency 5 give true, and empty counts with frequency 0
     * are already true.
     */
    val isThresholdReached: Boolean get() {
        val sumOf = giftCounts.values.sum()
        return sumOf>=frequency
    }

    override fun onShow() {
        super.onShow()
        receivedIds.clear()
        giftCounts.clear()
        gifts?.clear()
        frequency = 0
        presentGiftId = null
    }
}
