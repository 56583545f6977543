/*
 * Waits a random time of up to the broadcast's max_delay seconds, then sends the stake-reward
 * request on the main dispatcher.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import com.sybelio.library.liveroom.hx.socket.kodec.SignUpRewardAllBroadcast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class StakeRewardCoroutine(
    private val controller: ContractLogicController,
    private val message: SignUpRewardAllBroadcast,
) {
    suspend operator fun invoke() {
        val maxDelayMilliseconds = message.max_delay * 1000
        // The range is inclusive, so a max_delay of 3 gives a wait of 0 to 3000 ms.
        val randomDelay = (0L..maxDelayMilliseconds).random()
        delay(randomDelay)
        withContext(Dispatchers.Main) {
            SendStakeRewardCoroutine(message).invoke()
        }
    }
}
