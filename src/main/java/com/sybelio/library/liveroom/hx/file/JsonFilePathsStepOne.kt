/*
 * Shows FileChooser's loading dialog as JsonFilePathsCoroutine's first Main-thread step.
 */
package com.sybelio.library.liveroom.hx.file

internal class JsonFilePathsStepOne {

    fun run() {
        FileChooser.showLoadingDialog()
    }

}
