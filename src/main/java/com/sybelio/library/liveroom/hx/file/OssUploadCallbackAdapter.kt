/*
 * Bridges the callback-based file upload into a coroutine, so a suspended caller receives the
 * outcome as an UploadResult holding the success flag and URL text.
 */
package com.sybelio.library.liveroom.hx.file

import com.sybelio.library.liveroom.hx.manager.oss.FileOssUpload
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting upload with the callback's outcome.
 */
internal class OssUploadCallbackAdapter(private val continuation: Continuation<FileChooser.UploadResult>) : FileOssUpload.UploadCallback {
    override fun onUploadResult(success: Boolean, urlText: String, result: String?) {
        // Only success and urlText are kept and the third argument is dropped; a Continuation may
        // be resumed only once, so a second callback on the same adapter throws.
        continuation.resume(FileChooser.UploadResult(success, urlText))
    }
}
