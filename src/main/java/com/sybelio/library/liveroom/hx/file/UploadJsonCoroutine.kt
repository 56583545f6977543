/*
 * Uploads one file under a courseware id on the IO dispatcher. The loading dialog is shown before
 * the upload and dismissed after it on the main thread, and the outcome is then reported to the
 * callback on that thread.
 */
package com.sybelio.library.liveroom.hx.file

import com.sybelio.library.liveroom.hx.manager.oss.FileOssUpload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadJsonCoroutine(
    private val path: String,
    private val courseWareId: String,
    private val callback: FileOssUpload.UploadCallback
) {
    suspend fun start() {
        withContext(Dispatchers.Main) {
            FileChooser.showLoadingDialog()
        }
        val result = withContext(Dispatchers.IO) {
            FileChooser.uploadFile(path, courseWareId)
        }
        withContext(Dispatchers.Main) {
            FileChooser.dismessLoadingDialog()
            if (result.isSuccess) {
                // The third argument is always empty, and on failure the URL is empty as well.
                callback.onUploadResult(true, result.urlText, "")
            } else {
                callback.onUploadResult(false, "", "")
            }
        }
    }
}
