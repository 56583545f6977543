/*
 * Uploads a recorded speak-together audio file through the OssRunner uploader, into a dated folder
 * chosen by environment. execUpload builds the remote folder and file name, then reads and uploads
 * the bytes on the uploader's handler. On success the local file is deleted and a statistics event
 * records the returned url. Each error code goes to execOssError, which re-enqueues the task until
 * five retries are used. After that it deletes the file, reports with an empty url, removes the
 * task and stops the runner.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.oss.base.OssRunner
import com.sybelio.library.liveroom.hx.manager.oss.base.ReportListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class OssSpeakTogetherAudioUpload(private val speakTogetherId: String, private val audioFilePath: String) : OssRunner(
    "speakTogether",
) {
    /**
     * Counts re-enqueues after failures; being private and never reset here, it allows at most
     * five retries over this instance's life.
     */
    private var curRetryCount = 0

    override fun execOssError() {
        running = false
        // retry the upload up to five times before giving up
        if (curRetryCount < 5) {
            curRetryCount++
            LiveLog.d("OssSpeakTogetherAudioUpload", "录音文件上传失败:重试:$curRetryCount")
            uploader.enqueue(taskId)
        } else {
            // Retries exhausted: the local recording is dropped and the event is reported with an
            // empty url field.
            val file = File(audioFilePath)
            file.delete()

            LiveRoomSdkStatisticsManager.onEventAnyInfo(
                "submit_speaktogether_audio",
                speakTogetherId,
                LiveCourseGlobalConfig.COURSE_DATA.liveId,
                "",
            )

            uploader.removeTask(taskId)
            stop()
            LiveLog.d("OssSpeakTogetherAudioUpload", "录音文件上传失败")
        }
    }

    /**
     * A null uploader clears running and returns without uploading.
     */
    override fun execUpload() {
        if (uploader == null) {
            running = false
            return
        }
        val date = Date(System.currentTimeMillis())
        val subject = "speaktogether"
        // Defaults to the testing folder, and the dev-config flag wins over the production check,
        // so speaktogether/develop/ is used when both hold.
        var uploadDefineDir: String = subject + "/" + "testing" + "/"
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportDevConfig) {
            uploadDefineDir = subject + "/" + "develop" + "/"
        } else if (LiveCourseGlobalConfig.isProd()) {
            uploadDefineDir = subject + "/" + "production" + "/"
        }
        val liveId = LiveCourseGlobalConfig.COURSE_DATA.liveId
        val userId = LiveCourseGlobalConfig.COURSE_DATA.userId
        val sdf = SimpleDateFormat("HHmmss")
        val time = sdf.format(date)
        val roomIndex = LiveCourseGlobalConfig.COURSE_DATA.roomIndex //课程index
        // For example, liveId 12, id ab, roomIndex 3 and userId 7 at 14:05:09 give
        // 12_ab_3_7_140509.aac.
        val uploadFileName = "$liveId" + "_" + "$speakTogetherId" + "_" + roomIndex + "_" + userId + "_" + time + ".aac"
        val df = SimpleDateFormat("yyyyMMdd")
        val day = df.format(date)
        // The final folder is subject/environment/yyyyMMdd/, and the day and the time both come
        // from the same captured instant.
        uploadDefineDir += day + "/"
        LiveLog.d(
            "OssSpeakTogetherAudioUpload",
            "uploadAudioFile 开始上传录音文件:filePath:" + audioFilePath + " uploadDefineDir:" + uploadDefineDir + "  uploadFileName:" + uploadFileName,
        )
        // The read and the upload run on the uploader's handler. An exception here, such as an
        // unreadable file, is only printed, so no retry or event follows.
        uploader.handler.post {
            try {
                val data = File(audioFilePath).readBytes()
                uploader.uploadBytes(
                    data,
                    uploadDefineDir,
                    uploadFileName,
                    object : ReportListener {
                        override fun onUploaded(msg: String?, url: String?) {
                            LiveLog.d(
                                "OssSpeakTogetherAudioUpload",
                                "录音文件上传成功:msg:" + msg + " url:" + url + " path:" + audioFilePath + "  threadName:" + Thread.currentThread().name,
                            )
                            // The local file is removed only here or after retries run out.
                            File(audioFilePath).delete()
                            LiveRoomSdkStatisticsManager.onEventAnyInfo(
                                "submit_speaktogether_audio",
                                speakTogetherId,
                                LiveCourseGlobalConfig.COURSE_DATA.liveId,
                                url ?: "",
                            )
                        }

                        override fun onErrorCode(
                            code: Int,
                            message: String?,
                        ) {
                            LiveLog.d(
                                "OssSpeakTogetherAudioUpload",
                                "录音文件上传requestError:code:" + code + " msg:" + message + "  threadName:" + Thread.currentThread().name,
                            )
                            // Every reported error code counts toward the retry limit.
                            execOssError()
                        }
                    },
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
