/*
 * Sets up and tears down the shared image SDK. init registers CustomAiImageSdkCallBack, prepares
 * an emptied cache folder and starts the SDK; the SDK's initResult callback later sets initSuccess
 * through setInitSuccess. unInit resets the head-wear, attention and gesture helpers before it
 * shuts the SDK down, and the executor runs event uploads away from the callback thread.
 */
package com.sybelio.library.liveroom.hx.face

import android.content.Context
import android.util.Log
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil
import com.sybelio.library.liveroom.hx.utils.HxFeatureFlags
import com.sybelio.library.os.sdk.ai.image.AIImageSdk
import com.sybelio.library.os.sdk.ai.image.HeadWareManager
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AIImageSdkHelper {

    const val TAG = "AIImageSdkHelper"
    /**
     * A cached pool creates threads on demand for each queued event upload and reuses them when
     * they are idle.
     */
    private val executor = Executors.newCachedThreadPool()

    fun getExecutor(): ExecutorService {
        return executor
    }

    private var initSuccess: Boolean = false

    /**
     * ai图像sdk 是否初始化成功
     */
    fun isInitSuccess(): Boolean {
        return initSuccess
    }

    /**
     * 清除缓存
     */
    fun unInit() {
        // This is cleared first, so isInitSuccess reports false even if the SDK's own unInit below
        // throws.
        initSuccess = false
        //清除缓存
        HeadWareHelper.destroy()
        // 注意销毁专注度检测结果缓存
        AttentionDetectionHelper.destroy()
        //注意销毁手势缓存
        GestureHelper.unInit()
        try {
            AIImageSdk.unInit()
        } catch (e: Throwable) {
            Log.e(TAG, "unInit error" + e.message)
        }
    }

    fun setInitSuccess(initSuccess: Boolean) {
        this.initSuccess = initSuccess
    }

    /**
     * 参数初始化
     * @param context Context
     */
    fun init(context: Context) {
        try {
            // The callback is set before AIImageSdk.init, so the SDK's initResult reaches
            // CustomAiImageSdkCallBack.
            AIImageSdk.setCallBack(CustomAiImageSdkCallBack)
            val folder = File(LiveRoomCacheUtil.getFileStorageDir(), "ai_image_sdk")
            if (!folder.exists() || !folder.isDirectory) {
                folder.mkdirs()
            }
            //文件夹清理
            folder.listFiles()?.let {
                for (file in it) {
                    file.delete()
                }
            }
            //最后一次判断缓存文件夹是否生成成功
            if (folder.exists() && folder.isDirectory) {
                //sdk的数据来源 声网
                AIImageSdk.setInputVideoFrameIsAgora(true, "apm-plugin-raw-data")
                //sdk 图片存储绝对路径
                AIImageSdk.init(context, folder.absolutePath, 2, true)
                //设置帧率
                AIImageSdk.setFrameRate(15)
                if (HxFeatureFlags.isHeadWearEnabled()) {
                    HeadWareManager.setCallBack(HeadWareHelper)
                }
                LiveLog.d(TAG, "init over")
            } else {
                Log.e(TAG, "init error 图片存储路径创建失败")
            }
        } catch (e: Throwable) {
            Log.e(TAG, "init error " + e.message)
        }
    }

}
