/*
 * Uploads one photo-wall picture and reports through MessageManager's event channel rather than a
 * callback. It sends 70046 with the uploaded path, or 70047 when credentials or the upload fail.
 * The OssRunner base calls execUpload once credentials are there, or execOssError when they are
 * not. Both upload callbacks clear isUploading.
 */
package com.sybelio.library.liveroom.hx.manager.oss

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.oss.base.OssRunner
import com.sybelio.library.liveroom.hx.manager.oss.base.ReportListener
import com.sybelio.library.liveroom.manager.message.MessageManager
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Uploads a photo taken for the photo wall, named liveId_userId_photoWallId_HHmmss.jpg under
 * photo_wall/<environment>/<day>/.
 */
class PhotoWallOssUpload(private val imagePath: String, private val photoWallId: String) : OssRunner("photoWall") {
    companion object {
        const val TAG = "PhotoWallOssUpload"
    }

    override fun execOssError() {
        isUploading = false
        LiveLog.d(TAG, "upload config failed: $imagePath")
        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70047)
    }

    override fun execUpload() {
        val uploader = this.uploader ?: return
        // One Date feeds both the day folder and the time in the name, so the two always agree,
        // even across midnight.
        val date = Date()
        // The dev config flag is checked first, so with it set the folder is develop even in
        // production; otherwise it is production or testing.
        val env = if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportDevConfig) "develop"
            else if (LiveCourseGlobalConfig.isProd()) "production" else "testing"
        val fileDir = "photo_wall/" + env + "/" + SimpleDateFormat("yyyyMMdd").format(date) + "/"
        val fileName = LiveCourseGlobalConfig.COURSE_DATA.liveId.toString() + "_" + LiveCourseGlobalConfig.COURSE_DATA.userId.toString() +
                "_" + photoWallId + "_" + SimpleDateFormat("HHmmss").format(date) + ".jpg"
        uploader.uploadFile(imagePath, fileDir, fileName, object : ReportListener {
            override fun onUploaded(fileName: String?, filePath: String?) {
                isUploading = false
                LiveLog.d(TAG, "uploaded $filePath")
                MessageManager.getEventSubscribe().sendAsyncMessage(70046, filePath)
            }

            override fun onErrorCode(errorCode: Int, errorMsg: String?) {
                isUploading = false
                LiveLog.d(TAG, "upload failed $errorCode $errorMsg")
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70047)
            }
        })
    }
}
