/*
 * Shows the loading dialog on Main, runs JsonFilePathsStepTwo on IO, then dismisses the dialog on
 * Main; each step waits for the one before it.
 */
package com.sybelio.library.liveroom.hx.file

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class JsonFilePathsCoroutine {

    suspend fun run() {
        withContext(Dispatchers.Main) {
            JsonFilePathsStepOne().run()
        }
        withContext(Dispatchers.IO) {
            JsonFilePathsStepTwo().run()
        }
        withContext(Dispatchers.Main) {
            JsonFilePathsStepThree().run()
        }
    }

}
