/*
 * Dismisses FileChooser's loading dialog as the closing step of path processing.
 */
package com.sybelio.library.liveroom.hx.file

internal class ProcessPathsStepThree {

    fun run() {
        FileChooser.dismessLoadingDialog()
    }

}
