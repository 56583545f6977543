/*
 * Starts and stops gesture recognition on the image SDK and filters its results. markInitialized
 * is called from the SDK's successful initResult and must come before startGesture, which
 * otherwise returns false. startGesture configures the accepted gestures, registers the model and
 * stores the content that is later attached to uploaded gesture images. onGestureResult forwards a
 * detected gesture as a GestureDetectSuccessNotify message only while recognizing is true.
 */
package com.sybelio.library.liveroom.hx.face

import android.util.Log
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.os.sdk.ai.image.AIImageSdk
import com.sybelio.library.os.sdk.ai.image.ModelType
import com.sybelio.library.os.sdk.ai.image.model.AIModelParam
import com.sybelio.library.os.sdk.ai.image.model.GestureDetectResult

/**
 * 控制手势识别
 */
object GestureHelper {
    /**
     * This flag gates onGestureResult. stopGesture and unInit clear it, so results that arrive
     * after a stop are not sent.
     */
    private var recognizing = false

    //手势内容
    private var gestureContent = ""

    private const val TAG = "GestureHelper"
    private var initSuccess = false

    fun setRecognizing(recognizing: Boolean) {
        this.recognizing = recognizing
    }

    fun unInit() {
        LiveLog.d(TAG, "unInit")
        recognizing = false
        //内容清理
        gestureContent = ""
    }

    fun getGestureContent(): String {
        return gestureContent
    }

    fun isRecognizing(): Boolean {
        return recognizing
    }

    /**
     * 停止手势识别
     */
    fun stopGesture() {
        try {
            recognizing = false
            AIImageSdk.unRegisterModel(ModelType.MODEL_GESTURE)
            LiveLog.d(TAG, "停止手势识别")
        } catch (e: Throwable) {
            Log.e(TAG, "stopGesture error:" + e.message)
        }
    }

    fun setGestureContent(gestureContent: String) {
        this.gestureContent = gestureContent
    }

    /**
     * 标记初始化
     */
    fun markInitialized(){
        initSuccess = true
    }

    /**
     * 开始手势识别
     * 不同的类型 检测的手势不一样
     * @param gestureType Int
     */
    fun startGesture(gestureType: Int, gestureContent: String?): Boolean {
        try {
            if (initSuccess) {
                val info = "开始手势识别"
                LiveLog.d(TAG, info)
                val param: AIModelParam = AIModelParam()
                param.type = AIModelParam.AIModelParamType.effectiveGesture
                // Types 1 and 2 each accept a two-code subset, and any other value accepts all
                // three codes. The chosen set is applied through setModelParam before the model is
                // registered.
                when (gestureType) {
                    1 -> {
                        param.effectiveGesture = intArrayOf(9, 11)
                    }
                    2 -> {
                        param.effectiveGesture = intArrayOf(10, 11)
                    }
                    else -> {
                        param.effectiveGesture = intArrayOf(9, 10, 11)
                    }
                }
                AIImageSdk.setModelParam(param)
                //开始识别
                AIImageSdk.registerModel(ModelType.MODEL_GESTURE, 1, 5)
                recognizing = true
                // Null content is stored as an empty string, which EventUploadTask then passes to
                // each gesture image upload.
                this.gestureContent = gestureContent ?: ""
                return true
            } else {
                LiveLog.d(TAG, "开始手势识别失败，未初始化成功")
            }
        } catch (e: Throwable) {
            Log.e(TAG, "startGesture error:" + e.message)
        }
        return false
    }

    /**
     * 手势识别结果，识别成功时发送通知
     */
    fun onGestureResult(attentionResult: GestureDetectResult?, errorCode: Int) {
        // A result is sent only when the SDK reports no error, the result is marked successful and
        // recognition is still active. Everything else is ignored without logging.
        if (errorCode == 0 && attentionResult?.isSuccess == true && recognizing) {
            LiveLog.d(TAG, "手势识别成功:" + attentionResult?.bestGesture)
            MessageManager.getNotifySubscribe().sendMessage(GestureDetectSuccessNotify::class.java , attentionResult?.bestGesture)
        }
    }
}
