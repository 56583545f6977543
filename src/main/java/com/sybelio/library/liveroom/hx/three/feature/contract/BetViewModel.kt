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

    // Stake and pool state: from the sign-up start broadcast, the room's sign-up info (live) or the
    // playback status, and from the stake reward response.
    private var stakeReward: Boolean = false
    private var rewardTotal: Int = 0
    private var canSignUp: Boolean = false
    private var starfishRewarded: Boolean = false

    fun initData() = onShow()

    fun setStakeReward(stakeReward: Boolean) {
        this.stakeReward = stakeReward
    }

    /** The student staked and so takes part in the pool's draw. */
    fun isStakeJoined(): Boolean = stakeReward

    fun setRewardTotal(rewardTotal: Int) {
        this.rewardTotal = rewardTotal
    }

    fun rewardTotal(): Int = rewardTotal

    fun setStarfishRewarded(starfishRewarded: Boolean) {
        this.starfishRewarded = starfishRewarded
    }

    /** Staked and not yet given the pool's starfish. */
    fun canDrawReward(): Boolean = stakeReward && !starfishRewarded

    /** A sign-up that offers a stake leaves the bet view waiting to show once the contract is signed. */
    fun setHasStake(hasStake: Boolean) {
        isWaiting = hasStake
    }

    /** The coins a stake costs. */
    fun setStakeNum(stakeNum: Int) {
        betAmount = stakeNum
    }

    fun betCoins(): Int = betAmount

    fun setCanSignUp(canSignUp: Boolean) {
        this.canSignUp = canSignUp
    }

    fun canSignUp(): Boolean = canSignUp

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
