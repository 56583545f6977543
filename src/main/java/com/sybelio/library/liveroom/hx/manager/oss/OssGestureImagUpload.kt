/*
 * Uploads a gesture image byte array through the inherited uploader to a dated folder, naming the
 * file from course data, question id and capture time. Only setTime sets the date, and both path
 * builders format it, so setTime must run before execUpload. UploadCallback only logs the outcome.
 */
package com.sybelio.library.liveroom.hx.manager.oss

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.oss.base.OssRunner
import com.sybelio.library.liveroom.hx.manager.oss.base.ReportListener
import java.text.SimpleDateFormat
import java.util.Date

class OssGestureImagUpload(type: String,  private var data: ByteArray?, private var questionId: String?) : OssRunner(type) {
    companion object{
        const val TAG = "OssGestureImagUpload"
    }

    private var time = System.currentTimeMillis()
    var date:Date? = null


    override fun execOssError() {
        LiveLog.d(TAG,"加载失败")
    }

    override fun execUpload() {
        // Null or empty data, a missing uploader or a missing ossConfig each end the upload
        // silently.
        var  uploadBytes:ByteArray = data ?: return
        if (uploadBytes.isNotEmpty()){
            val uploader=this.uploader ?: return
            uploader.ossConfig ?: return
            var thread = Thread.currentThread()
            LiveLog.d(TAG,"OssGestureImagUpload----"+thread.name)

            val fileName = getFileName(date)
            val fileDir = getFileDir(date)
            uploader.uploadBytes(uploadBytes
                , fileDir, fileName, UploadCallback())
        }
    }

    fun getFileName(date: Date?): String {
        val format = SimpleDateFormat("HHmmss").format(date)
        // Example: liveId 12, userId 34, roomIndex 2, questionId q7 and a time of 14:05:09 give
        // 12_34_2_q7_140509.jpg.
        return LiveCourseGlobalConfig.COURSE_DATA.liveId.toString() +
                "_" + LiveCourseGlobalConfig.COURSE_DATA.userId.toString() +
                "_" +
                "" + LiveCourseGlobalConfig.COURSE_DATA.roomIndex.toString() +
                "_" +
                questionId + "_"+
                format + ".jpg"
    }

    fun getFileDir(date: Date?): String {
        // The dev config flag takes precedence over the prod check, and non-prod builds otherwise
        // go to testing; a prod build gets gesture_images/production/ followed by the yyyyMMdd
        // folder.
        val fileDir =
            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportDevConfig) "gesture_images/develop/"
            else if (LiveCourseGlobalConfig.isProd()) "gesture_images/production/" else "gesture_images/testing/"
        return (fileDir
                + SimpleDateFormat("yyyyMMdd").format(date) + "/")
    }

    /**
     * Keeps the raw millis and the Date used for naming in step.
     */
    fun setTime(time: Long) {
        this.time = time
        this.date = Date(time)
    }


    /*** 图片上传结果*/
    class UploadCallback : ReportListener {
        override fun onErrorCode(i: Int, s: String?) {
            LiveLog.d(TAG, "请求失败$i---$s")
        }

        override fun onUploaded(s: String?, imgUrl: String?) {
            LiveLog.d(TAG, "上传成功$s---$imgUrl")
        }
    }


}
