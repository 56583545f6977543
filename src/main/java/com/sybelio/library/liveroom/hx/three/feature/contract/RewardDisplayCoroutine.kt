/*
 * Switches to the main dispatcher and asks the owner's controller to show the reward board with
 * the starfish count it was built with.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RewardDisplayCoroutine(
    private val owner: SignUpResponseCallback,
    private val starfishCount: Int,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            owner.controller.showRewardBoard(starfishCount)
        }
    }
}
