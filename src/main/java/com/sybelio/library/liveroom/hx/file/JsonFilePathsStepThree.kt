/*
 * Dismisses FileChooser's loading dialog as JsonFilePathsCoroutine's last Main-thread step.
 */
package com.sybelio.library.liveroom.hx.file

internal class JsonFilePathsStepThree {

    fun run() {
        FileChooser.dismessLoadingDialog()
    }

}
