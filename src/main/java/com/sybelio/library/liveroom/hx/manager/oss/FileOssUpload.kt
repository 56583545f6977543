package com.sybelio.library.liveroom.hx.manager.oss

/**
 * How a file upload started from a page reports back.
 */
interface FileOssUpload {

    /**
     * urlText is never null, so a failed upload is told by success and an empty string.
     */
    interface UploadCallback {
        /**
         * @param urlText the uploaded file's URL, empty when the upload failed
         */
        fun onUploadResult(success: Boolean, urlText: String, result: String?)
    }
}
