/*
 * Runs the upload pipeline for picked URIs, showing the loading dialog before the work and hiding
 * it afterwards on the main thread, with validation and uploads on the IO dispatcher.
 * FileChooser.checkFileInfo fills an UploadResponse. If it returns false, that response is posted
 * unchanged as an OssFileUploadNotify message. Otherwise, each entry marked selected is kept
 * without uploading, and each other entry is uploaded. Only kept entries and entries that uploaded
 * successfully remain in the response before it is posted.
 */
package com.sybelio.library.liveroom.hx.file

import android.app.Activity
import android.net.Uri
import com.sybelio.library.liveroom.common.utils.system.StringUtil
import com.sybelio.library.liveroom.hx.notify.OssFileUploadNotify
import com.sybelio.library.liveroom.manager.message.MessageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class ProcessPathsCoroutine(private val activity: Activity, private val uris: List<Uri>) {
    suspend fun start() {
        // Dialog calls must run on the main thread, so the work switches there before the IO
        // block.
        withContext(Dispatchers.Main) {
            FileChooser.showLoadingDialog()
        }
        withContext(Dispatchers.IO) {
            val uploadResponse = UploadResponse()
            // The URIs are passed as strings, and checkFileInfo writes its findings into
            // uploadResponse.
            if (!FileChooser.checkFileInfo(activity, uris.map { it.toString() }, uploadResponse)) {
                MessageManager.getNotifySubscribe().sendAsyncMessage(
                    OssFileUploadNotify::class.java,
                    uploadResponse
                )
                // This leaves only the IO block, so the dialog is still dismissed at the end.
                return@withContext
            }
            val successList: MutableList<UploadFile> = ArrayList()
            // A null list is treated as empty, which leads to the failure branch below.
            val files = uploadResponse.fileAddressArray ?: emptyList()
            for (uploadFile in files) {
                // Selected entries skip the upload, and their path is cleared before they are
                // kept.
                if (uploadFile.selected) {
                    uploadFile.path = ""
                    if (StringUtil.isEmpty(uploadFile.name)) {
                        val name = File(uploadFile.path).name
                        val type: String
                        val split = name.split(".")
                        type = if (split.isNotEmpty()) split[split.size - 1] else ""
                        var fileName: String
                        fileName = if (StringUtil.isEmpty(name)) {
                            System.currentTimeMillis().toString() + "." + type
                        } else {
                            name
                        }
                        uploadFile.name = fileName
                    }
                    successList.add(uploadFile)
                } else {
                    val filePath = uploadFile.localPath
                    // Uploads run one after another on this IO thread, and the extra info falls
                    // back to an empty string when the request or its value is null.
                    val result = FileChooser.uploadFile(filePath, FileChooser.getUploadFileReq()?.extraInfo?:"")
                    // A failed upload leaves its entry out and processing continues with the next
                    // entry.
                    if (result.isSuccess) {
                        uploadFile.path = result.urlText
                        // A missing name comes from the URL's last segment, so a URL ending in
                        // report.pdf gives report.pdf; an empty segment gives the current millis,
                        // a dot and the last dot-split part.
                        if (StringUtil.isEmpty(uploadFile.name)) {
                            val name = File(uploadFile.path).name
                            val type: String
                            val split = name.split(".")
                            type = if (split.isNotEmpty()) split[split.size - 1] else ""
                            var fileName: String
                            fileName = if (StringUtil.isEmpty(name)) {
                                System.currentTimeMillis().toString() + "." + type
                            } else {
                                name
                            }
                            uploadFile.name = fileName
                        }
                        successList.add(uploadFile)
                    }
                }
            }
            // The list is replaced so subscribers see only kept entries.
            uploadResponse.fileAddressArray = successList
            // If nothing is kept, the response is marked failed with a fixed info message.
            if (successList.isEmpty()) {
                uploadResponse.success = false
                uploadResponse.info = "图片上传失败"
            } else {
                uploadResponse.success = true
            }
            MessageManager.getNotifySubscribe().sendAsyncMessage(
                OssFileUploadNotify::class.java,
                uploadResponse
            )
        }
        withContext(Dispatchers.Main) {
            FileChooser.dismessLoadingDialog()
        }
    }
}
