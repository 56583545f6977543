/*
 * Receives every callback from the image SDK and routes it. initResult flags AIImageSdkHelper and,
 * on success, enables the head-wear, attention and gesture helpers. Attention and gesture results
 * go to their helpers, while face and head-wear position results are ignored. onEvent hands each
 * non-blank event to a task on AIImageSdkHelper's executor. For gesture events, that task first
 * queues the local images for upload and writes their remote paths into the event JSON, then
 * reports the event to the statistics manager.
 */
package com.sybelio.library.liveroom.hx.face

import android.util.Log
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.oss.OssGestureImagUpload
import com.sybelio.library.liveroom.hx.manager.oss.OssUploadHelper
import com.sybelio.library.os.sdk.ai.image.AIImageSdkCallBack
import com.sybelio.library.os.sdk.ai.image.model.AttentionResult
import com.sybelio.library.os.sdk.ai.image.model.FaceDetResult
import com.sybelio.library.os.sdk.ai.image.model.GestureDetectResult
import com.sybelio.library.os.sdk.ai.image.model.HeadWearResult
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

object CustomAiImageSdkCallBack : AIImageSdkCallBack {
    override fun initResult(code: Int) {
        //0 代表初始化成功
        if (code == 0) {
            //初始化成功，具备了检测以及记录的条件
            LiveLog.d(AIImageSdkHelper.TAG, "init success")
            //标记模型初始化成功
            AIImageSdkHelper.setInitSuccess(true)
            //头饰初始化成功
            HeadWareHelper.aiImageInitSuccess()
            //专注度检测初始化成功
            AttentionDetectionHelper.aiImageInitSuccess()
            //手势初始化成功
            GestureHelper.markInitialized()
        } else {
            Log.e(AIImageSdkHelper.TAG, "init error:$code")
            //标记模型初始化失败
            AIImageSdkHelper.setInitSuccess(false)
        }
    }

    override fun onDetectFace(result: FaceDetResult?, errorCode: Int) {

    }

    override fun onDetectHeadWearPos(result: HeadWearResult?, errorCode: Int) {

    }

    /**
     * 上传专注度结果
     * @param result AttentionResult?
     */
    override fun onDetectAttention(result: AttentionResult?, errorCode: Int) {
        AttentionDetectionHelper.onDetectAttention(result, errorCode)
    }

    /**
     * 检测手势的回调
     * 检测到手势的结果
     * @param result GestureDetectResult?
     * @param errorCode Int
     */
    override fun onDetectGesture(result: GestureDetectResult?, errorCode: Int) {
        GestureHelper.onGestureResult(result, errorCode)
    }

    override fun onEvent(
        category: String?,
        content: String?,
        uploadImages: Array<out String>?
    ) {
        LiveLog.d(
            AIImageSdkHelper.TAG,
            "onEvent category:$category content:$content uploadImages:${uploadImages?.joinToString { it }}"
        )
        //事件上行 category 类别。 content 内容，json字符串，或者字符串 uploadImages 图片本地地址
        if (category.isNullOrBlank() || content.isNullOrBlank()) {
            return
        }
        //耗时操作 放在线程池中执行
        AIImageSdkHelper.getExecutor().execute(EventUploadTask(content, category,uploadImages))
    }

    /**
     * 事件上传任务
     * @property content String?
     * @property category String?
     * @property uploadImages Array<out String>?
     * @constructor
     */
    private class EventUploadTask(val content:String?, val category:String?, val uploadImages:Array<out String>?): Runnable{
        override fun run() {
            try {
                // This throws if content is plain text or not a JSON object. The catch below then
                // logs the error, and the event is not reported at all.
                val jsonObject = JSONObject(content)
                //图片上传 手势
                if (category?.contains("gesture_recognition") == true) {
                    //如果有图片 那么上传
                    if (uploadImages != null) {
                        val ossImageUrls =
                            ArrayList<String>(uploadImages.size)
                        for (imageUri in uploadImages) {
                            // Each image file is read fully into memory here. A missing or
                            // unreadable path throws, and the catch drops the whole event,
                            // including images already queued.
                            val gestureUpload =
                                OssGestureImagUpload("", File(imageUri).readBytes(),GestureHelper.getGestureContent())
                            gestureUpload.setTime(System.currentTimeMillis() + 1000)
                            //任务
                            OssUploadHelper.getInstance().addTask(gestureUpload)
                            //手势识别的上传路径都是 getFileDir
                            val folder = gestureUpload.getFileDir(gestureUpload.date)
                            //文件名
                            val name = gestureUpload.getFileName(gestureUpload.date)
                            LiveLog.d(AIImageSdkHelper.TAG, "onEvent 上传图片地址 url:$name")
                            ossImageUrls.add("$folder$name")
                        }
                        val gestureImageArray = JSONArray()
                        for (url in ossImageUrls) {
                            gestureImageArray.put(url)
                        }
                        //覆盖到json中
                        jsonObject.put("ai_images_array", gestureImageArray)
                    }
                }
                // Every event that parses reaches this call, whether or not it carried images.
                LiveRoomSdkStatisticsManager.onEventJSONObject(category, jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(AIImageSdkHelper.TAG,
                    "onEvent error:${e.message}" +
                            "  category:$category content:${content} uploadImages:${uploadImages?.joinToString { it }}"
                )
            }
        }
    }

}
