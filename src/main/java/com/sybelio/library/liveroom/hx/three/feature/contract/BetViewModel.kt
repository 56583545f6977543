package com.sybelio.library.liveroom.hx.three.feature.contract

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel

class BetViewModel : FeatureModel() {

    var betAmount: Int = 0
    var isSubmitting: Boolean = false
    var roundCount: Int = 0
    var countdownMillis: Long = 0
    var betId: Int = 0
    /**
     * Sent with the stake upload as the status text.
     */
    var statusMessage: String = ""
    var isEnabled: Boolean = false
    var isFinished: Boolean = false
    var isWaiting: Boolean = false
    var isSelected: Boolean = false

    // Resets all state to defaults
    override fun onShow() {
        betAmount = 0
        isSubmitting = false
        roundCount = 0
        countdownMillis = 0
        betId = 0
        statusMessage = ""
        isEnabled = false
        isFinished = false
        isWaiting = false
        isSelected = false
    }

}
