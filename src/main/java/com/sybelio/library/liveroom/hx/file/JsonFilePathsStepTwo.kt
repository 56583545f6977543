/*
 * Builds an UploadResponse as JsonFilePathsCoroutine's middle step, on IO.
 */
package com.sybelio.library.liveroom.hx.file

internal class JsonFilePathsStepTwo {

    fun run() {

        val uploadResponse = UploadResponse()
    }

}
