/*
 * Closes the contract view and then marks the model finished, both on the main thread; a null
 * model skips only the flag.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContractUnlockTask (private val controller: ContractLogicController) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            controller.dismissContractView()
            controller.model?.isFinished = true
        }
    }
}
