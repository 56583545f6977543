/*
 * Drives a head-wear overlay for a live room. It tracks whether the AI image SDK is ready and
 * whether head wear was requested, registers or unregisters the head-wear model, and picks one
 * animated WebP source to feed it. updateHeadWare records the chosen source in headWareConfigData
 * so an unchanged choice is not reloaded, clears the old overlay and asks Glide to load the WebP.
 * A Glide target pulls the frames out of the decoder by reflection, and a frame handler converts
 * them to RGBA bytes on an executor and passes them to HeadWareManager. startHeadWare may be
 * called before aiImageInitSuccess; the flag it sets lets initialisation finish the start.
 */
package com.sybelio.library.liveroom.hx.face

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDecoder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.meta.ScrollMode
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.utils.AnimatedImageLoader
import com.sybelio.library.liveroom.hx.utils.HxFeatureFlags
import com.sybelio.library.os.sdk.ai.image.AIImageSdk
import com.sybelio.library.os.sdk.ai.image.HeadWareManager
import com.sybelio.library.os.sdk.ai.image.ModelType
import com.sybelio.library.os.sdk.ai.image.model.HeadWareData

/** 头饰辅助类 */
object HeadWareHelper : HeadWareManager.HeadWareCallBack {

    private const val TAG = "HeadWareHelper"

    /** 是否初始化成功 */
    private var isInitSuccess = false

    /** 是否开启头饰 */
    private var isStartHeadWare: Boolean = false

    /** 头饰配置数据 */
    private val headWareConfigData = HeadWareConfigData()

    /** 销毁 */
    fun destroy() {
        // Resetting first makes the next updateHeadWare treat any source as new and load it again.
        // Any Throwable from the SDK clear call is logged, not propagated.
        headWareConfigData.reset()
        try {
            HeadWareManager.clearHeadWare()
        } catch (e: Throwable) {
            Log.e(TAG, "destroy error:${e.message}")
        }
    }

    /** 开始识别合成头饰 */
    fun startHeadWare() {
        if (!HxFeatureFlags.isHeadWareSupported()) {
            LiveLog.d(TAG, "startHeadWare  设备不支持头饰")
            return
        }
        // The flag is set before the init check so that a later aiImageInitSuccess sees the
        // pending request and calls startHeadWare again.
        isStartHeadWare = true
        if (!isInitSuccess) {
            LiveLog.d(TAG, "startHeadWare  ai还未初始化成功")
            return
        }
        LiveLog.d(TAG, "开始头饰识别与合成")
        try {
            // A registration failure is only logged, and updateHeadWare still runs afterwards.
            AIImageSdk.registerModel(
                ModelType.MODEL_HEAD_WEAR,
                1,
                2
            )
        } catch (e: Throwable) {
            Log.e(TAG, "startHeadWare error:${e.message}")
        }
        updateHeadWare()
    }

    /** 停止识别合成头饰 */
    fun stopHeadWare() {
        if (!HxFeatureFlags.isHeadWareSupported()) {
            return
        }
        // The flag is cleared even before init, so a later aiImageInitSuccess will not start head
        // wear.
        isStartHeadWare = false
        if (!isInitSuccess) {
            return
        }
        LiveLog.d(TAG, "关闭头饰识别与合成")
        try {
            AIImageSdk.unRegisterModel(ModelType.MODEL_HEAD_WEAR)
        } catch (e: Throwable) {
            Log.e(TAG, "stopHeadWare error:${e.message}")
        }
    }

    /** 更新头饰 */
    fun updateHeadWare() {
        // Nothing loads unless startHeadWare ran more recently than stopHeadWare.
        if (!isStartHeadWare) {
            return
        }
        // Priority is a non-blank remote icon, then the current local label, then the previous
        // one. Labels other than 4, 5 or 6 fall through. If nothing qualifies, the recorded state
        // and the current overlay are left as they are.
        val remoteIcon = LiveCourseGlobalConfig.isHeaddressConfig.isRemoteIcon()
        if (!remoteIcon.isNullOrBlank()) {
            // For example, the same URL returned twice in a row returns here the second time, so
            // the frames are not decoded and uploaded again.
            if (headWareConfigData.source == HeadWareConfigData.Source.REMOTE_ICON && remoteIcon == headWareConfigData.remoteIcon) {
                // 相同的头饰不需要重复加载
                return
            }
            LiveLog.d(TAG, "使用remoteIcon $remoteIcon")
            // The choice is recorded before the asynchronous load finishes. If the load yields no
            // frames, the upload task resets it so the same source can be tried again.
            headWareConfigData.source = HeadWareConfigData.Source.REMOTE_ICON
            headWareConfigData.remoteIcon = remoteIcon
            // The old overlay is cleared now, so it is not shown while the new frames are loading.
            HeadWareManager.clearHeadWare()
            getWebpFromUrl(remoteIcon, RemoteIconFrameHandler)
        } else {
            val curLabelType = LiveCourseGlobalConfig.isHeaddressConfig.isCurrentLocalLable()
            if (curLabelType == 4 || curLabelType == 5 || curLabelType == 6
            ) {
                if (headWareConfigData.source == HeadWareConfigData.Source.CURRENT_LOCAL_LABEL && curLabelType == headWareConfigData.label
                ) {
                    // 相同的头饰不需要重复加载
                    return
                }
                LiveLog.d(TAG, "使用curLabelType $curLabelType")
                headWareConfigData.source = HeadWareConfigData.Source.CURRENT_LOCAL_LABEL
                headWareConfigData.label = curLabelType
                HeadWareManager.clearHeadWare()
                getLabelWebpBitmap(curLabelType, CurrentLabelFrameHandler)
            } else {
                // This is reached only when the current label is not 4, 5 or 6. For example, a
                // current label of 0 and a previous label of 5 load the fmvp asset through
                // PreviousLabelFrameHandler.
                val previousLabelType = LiveCourseGlobalConfig.isHeaddressConfig.isPreviousLocalLable()
                if (previousLabelType == 4 || previousLabelType == 5 || previousLabelType == 6
                ) {
                    if (headWareConfigData.source == HeadWareConfigData.Source.PREVIOUS_LOCAL_LABEL && previousLabelType == headWareConfigData.label
                    ) {
                        // 相同的头饰不需要重复加载
                        return
                    }
                    LiveLog.d(TAG, "使用previousLabelType $previousLabelType")
                    headWareConfigData.source = HeadWareConfigData.Source.PREVIOUS_LOCAL_LABEL
                    headWareConfigData.label = previousLabelType
                    HeadWareManager.clearHeadWare()
                    getLabelWebpBitmap(previousLabelType, PreviousLabelFrameHandler)
                }
            }
        }
    }

    /** 是否合成头饰 */
    override fun isMixHeadWare(): Boolean {
        // The checks run in order and the first one that matches is logged. Mixing is refused
        // while gesture recognition is open, on unsupported devices and in LIMIT stream mode.
        if (LiveCourseGlobalConfig.LIVE_INFO.isGestureRecognitionOpen()) {
            LiveLog.d(TAG, "手势识别开启中,不进行头饰合成")
            return false
        }
        if (!HxFeatureFlags.isHeadWareSupported()) {
            LiveLog.d(TAG, "设备不支持,不进行头饰合成")
            return false
        }
        if (LiveCourseGlobalConfig.streamMode == ScrollMode.LIMIT) {
            LiveLog.d(TAG, "极速模式开启中,不进行头饰合成")
            return false
        }
        return true
    }

    /**
     * Marks the SDK as ready and, if head wear was requested earlier, runs the start that was
     * skipped then.
     */
    fun aiImageInitSuccess() {
        isInitSuccess = true
        LiveLog.d(TAG, "aiImageInitSuccess isStartHeadWare：$isStartHeadWare")
        if (isStartHeadWare) {
            startHeadWare()
        }
    }

    /** 水平翻转后转换为RGBA字节数组 */
    private fun bitmapToRgba(bp: Bitmap): ByteArray {
        // Non-ARGB_4444 bitmaps are copied into a mutable ARGB_4444 bitmap before the flip, and
        // the input is left as it was.
        var temp = bp
        if (bp.config != Bitmap.Config.ARGB_4444) {
            temp = bp.copy(Bitmap.Config.ARGB_4444, true)
        }
        val matrix = Matrix().apply {
            // A horizontal scale of -1 mirrors the image left to right, and createBitmap keeps the
            // same width and height.
            postScale(-1f, 1f)
        }
        val bitmap1 = Bitmap.createBitmap(temp, 0, 0, temp.width, temp.height, matrix, false)
        val pixels = IntArray(bitmap1.width * bitmap1.height)
        // Four bytes per pixel. For example, 100×50 gives 5000 pixels and 20000 bytes.
        val bytes = ByteArray(pixels.size * 4)
        bitmap1.getPixels(pixels, 0, bitmap1.width, 0, 0, bitmap1.width, bitmap1.height)
        for (index in pixels.indices) {
            val pixel = pixels[index]
            // getPixels gives packed ARGB ints, which are written out as R, G, B, A. For example,
            // 0x80FF0000 becomes FF, 00, 00, 80.
            bytes[index * 4] = (pixel shr 16 and 0xff).toByte()
            bytes[index * 4 + 1] = (pixel shr 8 and 0xff).toByte()
            bytes[index * 4 + 2] = (pixel and 0xff).toByte()
            bytes[index * 4 + 3] = (pixel shr 24 and 0xff).toByte()
        }
        return bytes
    }

    private fun getWebpFromUrl(
        url: String,
        successCallBack: (List<Bitmap>) -> Unit
    ) {
        // With no activity nothing is loaded and no callback fires, so headWareConfigData keeps
        // the source that was just recorded.
        val activcity = LiveCourseGlobalConfig.getActivcity()
        if (activcity != null) {
            Glide.with(activcity!!)
                .`as`(WebpDrawable::class.java)
                .load(url)
                .into(WebpUrlTarget(successCallBack))
        }
    }

    private fun getLabelWebpBitmap(
        label: Int,
        successCallBack: (List<Bitmap>) -> Unit
    ) {
        // Label 6 maps to the progress asset, 5 to fmvp and 4 to mvp. Any other value loads
        // nothing.
        when (label) {
            6 -> {
                getWebpBitmapByAsset("liveroom_head_adress_progress.webp", successCallBack)
            }
            5 -> {
                getWebpBitmapByAsset("liveroom_head_adress_fmvp.webp", successCallBack)
            }
            4 -> {
                getWebpBitmapByAsset("liveroom_head_adress_mvp.webp", successCallBack)
            }
        }
    }

    private fun getWebpBitmapByAsset(
        assetName: String,
        successCallBack: (List<Bitmap>) -> Unit
    ) {
        val activcity = LiveCourseGlobalConfig.getActivcity()
        if (activcity != null) {
            // The asset is first turned into a cached file by AnimatedImageLoader, and Glide then
            // loads that file.
            val file = AnimatedImageLoader.getCachedAssetFile(activcity, assetName)
            Glide.with(activcity!!)
                .`as`(WebpDrawable::class.java)
                .load(file)
                .into(WebpAssetTarget(successCallBack))
        }
    }

    /**
     * A Glide target that turns a loaded WebpDrawable into a list of frame bitmaps for the
     * callback. Load or parse failures are reported as an empty list.
     */
    class WebpAssetTarget(
        val callback: (List<Bitmap>) -> Unit
    ) : SimpleTarget<WebpDrawable>() {
        override fun onResourceReady(
            resource: WebpDrawable,
            transition: Transition<in WebpDrawable>?
        ) {
            try {
                // Reflection reads the private frameLoader field of the drawable's constant state,
                // then its webpDecoder field. A missing field throws and ends in the catch with an
                // empty list. A null along the chain skips the callback entirely.
                resource.constantState?.javaClass?.getDeclaredField("frameLoader")?.apply {
                    isAccessible = true
                    val frameLoader = get(resource.constantState)
                    frameLoader?.javaClass?.getDeclaredField("webpDecoder")?.apply {
                        isAccessible = true
                        val webpDecoder = get(frameLoader) as WebpDecoder?
                        if (webpDecoder != null) {
                            val bitmaps = mutableListOf<Bitmap>()
                            // The decoder advances once per reported frame and keeps each non-null
                            // nextFrame, so the list can be shorter than the frame count.
                            for (i in 0 until webpDecoder.getFrameCount()) {
                                webpDecoder.advance()
                                val nextFrame = webpDecoder.nextFrame
                                if (nextFrame != null) {
                                    bitmaps.add(nextFrame)
                                }
                            }
                            callback.invoke(bitmaps)
                            return
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LiveLog.d(TAG, "getWebpBitMapByAsset onResourceReady 解析失败")
                callback.invoke(emptyList())
            }
        }

        /**
         * A failed load reports an empty list, which makes the upload task reset the recorded
         * source.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            callback.invoke(emptyList())
            LiveLog.d(TAG, "getWebpBitMapByAsset onLoadFailed 解析失败")
        }
    }

    /**
     * Works the same way as WebpAssetTarget for URL loads, but a load failure passes an empty list
     * without logging.
     */
    class WebpUrlTarget(
        val callback: (List<Bitmap>) -> Unit
    ) : SimpleTarget<WebpDrawable>() {
        override fun onResourceReady(
            resource: WebpDrawable,
            transition: Transition<in WebpDrawable>?
        ) {
            try {
                LiveLog.d(TAG, "getWebpBitMap 解析中")
                resource.constantState?.javaClass?.getDeclaredField("frameLoader")?.apply {
                    isAccessible = true
                    val frameLoader = get(resource.constantState)
                    frameLoader?.javaClass?.getDeclaredField("webpDecoder")?.apply {
                        isAccessible = true
                        val webpDecoder = get(frameLoader) as WebpDecoder?
                        if (webpDecoder != null) {
                            val bitmaps = mutableListOf<Bitmap>()
                            for (i in 0 until webpDecoder.getFrameCount()) {
                                webpDecoder.advance()
                                val nextFrame = webpDecoder.nextFrame
                                if (nextFrame != null) {
                                    bitmaps.add(nextFrame)
                                }
                            }
                            callback.invoke(bitmaps)
                            return
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.invoke(emptyList())
                LiveLog.d(TAG, "webp 解析失败")
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            callback.invoke(emptyList())
        }
    }

    /**
     * A function object used as the Glide callback for the remote icon. It moves the per-pixel
     * conversion off the Glide callback thread onto AIImageSdkHelper's executor.
     */
    internal object RemoteIconFrameHandler : (List<Bitmap>) -> Unit {
        override fun invoke(frames: List<Bitmap>) {
            uploadFrames(frames)
        }

        fun uploadFrames(frames: List<Bitmap>) {
            AIImageSdkHelper.getExecutor().execute(RemoteIconUploadTask(frames))
        }

        class RemoteIconUploadTask(private val frames: List<Bitmap>) : Runnable {
            override fun run() {
                // Each frame keeps its own width and height, which the flip in bitmapToRgba does
                // not change.
                val headWareDatas = frames.map { bitmap ->
                    HeadWareData().apply {
                        rgbaData = bitmapToRgba(bitmap)
                        width = bitmap.width
                        height = bitmap.height
                    }
                }.toTypedArray()
                if (headWareDatas.isNotEmpty()) {
                    LiveLog.d(TAG, "remoteIcon bitmap解析成功")
                    HeadWareManager.setHeadWareData(HeadWareManager.FrameFormat.YUV_420p_YU12, *headWareDatas)
                } else {
                    // No frames means the load failed, so the recorded source is cleared and the
                    // next updateHeadWare loads it again.
                    headWareConfigData.reset()
                }
            }
        }
    }

    /**
     * Does the same work as RemoteIconFrameHandler for frames loaded from the current local
     * label's asset.
     */
    internal object CurrentLabelFrameHandler : (List<Bitmap>) -> Unit {
        override fun invoke(frames: List<Bitmap>) {
            uploadFrames(frames)
        }

        fun uploadFrames(frames: List<Bitmap>) {
            AIImageSdkHelper.getExecutor().execute(CurrentLabelUploadTask(frames))
        }

        class CurrentLabelUploadTask(private val frames: List<Bitmap>) : Runnable {
            override fun run() {
                val headWareDatas = frames.map { bitmap ->
                    HeadWareData().apply {
                        rgbaData = bitmapToRgba(bitmap)
                        width = bitmap.width
                        height = bitmap.height
                    }
                }.toTypedArray()
                if (headWareDatas.isNotEmpty()) {
                    LiveLog.d(TAG, "curLabelType  bitmap解析成功")
                    HeadWareManager.setHeadWareData(HeadWareManager.FrameFormat.YUV_420p_YU12, *headWareDatas)
                } else {
                    // Clears the recorded label so the same current label is not skipped as
                    // already loaded next time.
                    headWareConfigData.reset()
                }
            }
        }
    }

    /**
     * Does the same work as RemoteIconFrameHandler for frames loaded from the previous local
     * label's asset.
     */
    internal object PreviousLabelFrameHandler : (List<Bitmap>) -> Unit {
        override fun invoke(frames: List<Bitmap>) {
            uploadFrames(frames)
        }

        fun uploadFrames(frames: List<Bitmap>) {
            AIImageSdkHelper.getExecutor().execute(PreviousLabelUploadTask(frames))
        }

        class PreviousLabelUploadTask(private val frames: List<Bitmap>) : Runnable {
            override fun run() {
                val headWareDatas = frames.map { bitmap ->
                    HeadWareData().apply {
                        rgbaData = bitmapToRgba(bitmap)
                        width = bitmap.width
                        height = bitmap.height
                    }
                }.toTypedArray()
                if (headWareDatas.isNotEmpty()) {
                    LiveLog.d(TAG, "previousLabelType  bitmap解析成功")
                    HeadWareManager.setHeadWareData(HeadWareManager.FrameFormat.YUV_420p_YU12, *headWareDatas)
                } else {
                    // Clears the recorded label so the same previous label is not skipped as
                    // already loaded next time.
                    headWareConfigData.reset()
                }
            }
        }
    }
}
