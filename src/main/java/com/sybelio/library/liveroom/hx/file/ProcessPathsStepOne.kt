/*
 * Shows FileChooser's loading dialog as the opening step of path processing.
 */
package com.sybelio.library.liveroom.hx.file

internal class ProcessPathsStepOne {

    fun run() {
        FileChooser.showLoadingDialog()
    }

}
