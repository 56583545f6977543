/*
 * Uploads one courseware file through the OssRunner flow. Once credentials arrive, execUpload
 * names the file and hands it to the uploader. Each outcome clears isUploading and calls back
 * once, with the URL or with an empty string. execOssError serves both a credential failure and a
 * missing uploader.
 */
package com.sybelio.library.liveroom.hx.manager.oss

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.oss.base.OssRunner
import com.sybelio.library.liveroom.hx.manager.oss.base.ReportListener
import java.io.File

/**
 * Uploads a file chosen for a courseware page under courseware/<courseWareId>/, named
 * userId_millis_<file name>. The callback gets the file's URL, or an empty one when the upload
 * failed.
 */
class OssFileUpload(private val path: String, private val courseWareId: String, private val callback: Callback?) : OssRunner("courseware_file") {

    /**
     * oos is passed as null by every call in this class, so only url carries the result.
     */
    interface Callback {
        fun onUploadFinish(oos: OSSAsyncTask<*>?, url: String?)
    }

    override fun execOssError() {
        isUploading = false
        LiveLog.d("OssFileUpload", "upload config failed: $path")
        callback?.onUploadFinish(null, "")
    }

    override fun execUpload() {
        val uploader = this.uploader ?: return execOssError()
        // The userId and current millis before the file's own name keep repeat uploads of one file
        // apart, e.g. userId 42 and notes.pdf give 42_1234567_notes.pdf.
        val fileName = LiveCourseGlobalConfig.COURSE_DATA.userId.toString() + "_" + System.currentTimeMillis() + "_" + File(path).name
        uploader.uploadFile(path, "courseware/$courseWareId/", fileName, object : ReportListener {
            override fun onUploaded(fileName: String?, filePath: String?) {
                isUploading = false
                // A null path is reported as an empty URL, the same as a failed upload.
                callback?.onUploadFinish(null, filePath ?: "")
            }

            override fun onErrorCode(errorCode: Int, errorMsg: String?) {
                isUploading = false
                LiveLog.d("OssFileUpload", "upload failed $errorCode $errorMsg")
                callback?.onUploadFinish(null, "")
            }
        })
    }
}
