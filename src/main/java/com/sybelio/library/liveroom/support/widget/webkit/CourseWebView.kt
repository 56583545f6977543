/*
 * Wraps a BaseWebView for course pages and routes its page lifecycle through an optional
 * CourseWebViewLoader, which getWebViewLoader creates and resets and which resetWebView or
 * destroyWebView release. loadUrl, reload, load errors, local resource lookups and load time are
 * passed to that loader when it exists, and the callback installed by setOnWebViewCallBackListener
 * passes page success to it. The running flag is set by loading and cleared by reset or destroy.
 * It can also check whether the rendered view is one color by scanning a snapshot. It picks a
 * software or default layer type from a device list in preferences and caches child view lookups.
 */
package com.sybelio.library.liveroom.support.widget.webkit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.support.widget.webkit.loader.CourseWebViewLoader
import com.sybelio.manager.DeviceInfoManager
import com.sybelio.utils.SharedPreferencesManager
import com.sybelio.utils.Utils
import com.sybelio.webkit.BaseWebView
import com.sybelio.webkit.OnWebViewCallBack
import com.sybelio.webkit.hydra.IWebResourceRequest
import com.sybelio.webkit.hydra.IWebResourceResponse
import java.io.InputStream
import java.util.HashMap

class CourseWebView : BaseWebView {


    /**
     * Null until getWebViewLoader is called and null again after reset or destroy, and while it is
     * null every forwarding call below does nothing.
     */
    private var loader: CourseWebViewLoader? = null

    var running = false

    /**
     * Media may autoplay without a user gesture on API 17 and up.
     */
    @RequiresApi(Build.VERSION_CODES.HONEYCOMB)
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.mediaPlaybackRequiresUserGesture = false
        }
        running = true
        if(isCloseHardwareAccelerator()){
            setLayerType(View.LAYER_TYPE_SOFTWARE,null)
        }else{
            setLayerType(View.LAYER_TYPE_NONE,null)
        }

    }

    /**
     * 生成截屏
     */
    private fun drawToBitmap(): Bitmap?  {
        // Both dimensions must be positive for createBitmap, and a throw here is caught in
        // isBlankWhiteScreen.
        val bitmap =  Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // Shifting by the negative scroll offset puts the visible part of the content at the
        // bitmap's origin.
        canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
        draw(canvas);
        return bitmap
    }


    /**
     * 生成截屏
     */
    private fun buildDrawingCacheBitmap(): Bitmap?  {
        setDrawingCacheEnabled(true)
        buildDrawingCache()
        // The copy is cut to the measured size minus bottom padding, and it is taken before the
        // cache is disabled and destroyed.
        val bitmap =  Bitmap.createBitmap(getDrawingCache(), 0, 0, measuredWidth, measuredHeight - paddingBottom)
        setDrawingCacheEnabled(false)
        destroyDrawingCache();
        return bitmap
    }

    /**
     * The preference holds a comma-separated list, and an entry matches when it contains the
     * device name or equals the Android version exactly, so "Pixel 3,9" matches the device "Pixel
     * 3" or version "9". Empty entries are skipped, and missing device info gives false.
     */
    fun isCloseHardwareAccelerator():Boolean{
        var deviceInfo = DeviceInfoManager.getDeviceInfo();
        deviceInfo?.let {
            val deviceName = it.deviceName
            val androidVersion = it.androidVersion
            val closeListStr = SharedPreferencesManager.getString(
                "shared_preferences_set",
                "liveRoomCloseAccelerationList",
                ""
            )
            if (!TextUtils.isEmpty(closeListStr)) {
                closeListStr.split(",").forEach{
                    if(!TextUtils.isEmpty(it)){
                        if(it.contains(deviceName)||it == androidVersion){
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * Same teardown as resetWebView, but it also removes the callback through super so no wrapper
     * is installed, and then destroys the view. Calling super.loadUrl skips the override, so
     * running stays false and the released loader is not touched.
     */
    fun destroyWebView() {
        running = false
        super.setOnWebViewCallBackListener(null)
        loader?.setCourseWebViewCallback(null)
        loader?.onDestory()
        loader = null
        stopLoading()
        super.loadUrl(BLANK_URL)
        clearHistory()

        this.destroy()
    }

    /**
     * Leaves the view usable on a blank page, and any installed callback wrapper now sees a null
     * loader and does nothing.
     */
    fun resetWebView() {
        running = false
        loader?.setCourseWebViewCallback(null)
        loader?.onDestory()
        loader = null
        stopLoading()
        super.loadUrl(BLANK_URL)
        clearHistory()
    }

    fun getLoadTime(): Long {
        // Returns 0 when no loader exists.
        return loader?.getLoadTime() ?: 0
    }


    override fun getLocalInputStream(uri: Uri?): InputStream? {
        return loader?.getLocalInputStream(uri)
    }

    /**
     * Every call resets the loader, even a reused one. Passing null here goes through the override
     * below, which installs the wrapper that reports page success to this loader.
     */
    fun getWebViewLoader(): CourseWebViewLoader {
        if (loader == null) {
            loader = CourseWebViewLoader()
        }
        loader?.reset()
        LiveLog.d("CourseWebViewLoader setCacheDirKey", loader?.isOpenLoadLocalRes.toString())
        setOnWebViewCallBackListener(null)
        return loader!!
    }

    override fun isOpenLoadLocalRes(): Boolean {
        return loader?.isOpenLoadLocalRes ?: false
    }

    /**
     * The loader is told about the URL before the page starts loading.
     */
    override fun loadUrl(url: String) {
        running = true
        loader?.loadUrl(url)
        super.loadUrl(url)
    }

    override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(errorCode, description, failingUrl)
        loader?.onPageLoadError(errorCode, description, failingUrl)
    }

    override fun onReceivedHttpError(request: IWebResourceRequest, errorResponse: IWebResourceResponse) {
        super.onReceivedHttpError(request, errorResponse)
        // HTTP errors are reported with the status code as the error code and an empty
        // description.
        loader?.onPageLoadError(errorResponse.statusCode, "", request.url.toString())
    }

    override fun reload() {
        running = true
        loader?.reload()
        super.reload()
    }


    /**
     * The argument is ignored. The wrapper reads loader at callback time, so it follows whichever
     * loader is current, and page errors are dropped.
     */
    override fun setOnWebViewCallBackListener(back: OnWebViewCallBack?) {
        super.setOnWebViewCallBackListener(object : OnWebViewCallBack {
            override fun onPageLoadSuccess(url: String) {
                loader?.onPageLoadSuccess(url)
            }

            override fun onPageLoadError(url: String) {
            }
        })
    }

    /**
     * Appends space-separated tokens to the existing agent in a fixed order: app key, "liveroom",
     * "android", app version name, then appendUserAgent's result.
     */
    override fun syncUserAgent() {
        val userAgent = settings.userAgentString
        val commonUA = appendUserAgent()
        val buffer = StringBuffer(userAgent)
        buffer.append(" ")
        buffer.append(BaseAppInfoConfig.getAppKey())
        buffer.append(" ")
        buffer.append("liveroom")
        buffer.append(" ")
        buffer.append("android")
        buffer.append(" ")
        buffer.append(Utils.getVersionName(context))
        buffer.append(" ")
        buffer.append(commonUA)
        LiveLog.d("syncUserAgent", buffer.toString())
        settings.userAgentString = buffer.toString()
    }

    fun reloadIfNotBlank(webviewURL: String) {
        // A current url that is not BLANK_URL, including null, takes the reload path, and only a
        // blank page loads webviewURL.
        if (BLANK_URL != url) {
            reload()
        } else {
            loadUrl(webviewURL)
        }
    }

    fun isBlankWhiteScreen(fullCheck:Boolean):ScreenColor{
      // Checks a band of 10 rows around the middle.
      return isBlankWhiteScreen(fullCheck,10)
    }
    /**
     * 使用view截图
     * 逐行比较像素点
     */
    fun isBlankWhiteScreen(fullCheck:Boolean,checkLineSize:Int):ScreenColor {
        var bit: Bitmap? = null
        try {
            bit =  buildDrawingCacheBitmap()
            if(bit ==null){
                bit = drawToBitmap()
            }
            bit?.let {
                val width = it.getWidth()
                val height = it.getHeight()
                val center = height/2
                var topLine = center - checkLineSize/2
                topLine = if(topLine>0) topLine else 0
                var bottomLine = center + checkLineSize/2
                bottomLine = if(bottomLine<height) bottomLine else height
                if(fullCheck){
                  topLine = 1
                  bottomLine = height
                }
                var color = ScreenColor.UNSET_COLOR
                var sampled = false
                var notSame = false
                for (i in topLine until bottomLine - 1) { //逐行循环像素，对比颜色是否一致
                    for (j in 1 until width - 1) {
                        val pixel = it.getPixel(j, i)
                        if (!sampled) {
                            color = pixel
                            sampled = true
                        }
                        if (color != pixel) {
                            notSame = true
                            break
                        }
                    }
                    if(notSame){
                        break
                    }
                }

                // The bitmap is recycled before returning, since the result keeps only the int
                // color.
                if (!it.isRecycled()) {
                    it.recycle()
                }
                if (notSame) {
                    return ScreenColor(ScreenColor.UNSET_COLOR,false)
                } else {
                    // A uniform screen reports its color with onlyOnce true. If no pixel was
                    // sampled, the result is UNSET_COLOR with false.
                    return  if(!sampled){ScreenColor(ScreenColor.UNSET_COLOR,false)} else {ScreenColor(color,true)}
                }

            }

        } catch (e: Throwable) {
            // Recycling is in finally so the snapshot is freed even if printing the trace throws.
            try {
                e.printStackTrace()
            } finally {
                val failed = bit
                if (failed != null && !failed.isRecycled()) {
                    failed.recycle()
                }
            }
        }
        // Reached when no bitmap was made or any step threw.
        return ScreenColor(ScreenColor.UNSET_COLOR,false)
    }


    /**
     * Null lookups are stored too, but a null entry is looked up again on the next call.
     */
    private var viewCache:HashMap<Int,View?>?  =null

    /**
     * Views stay cached until clearViewCache, so a removed child is still returned until then.
     */
    fun findCachedView(id:Int):View?{
        if(viewCache ==null){
            viewCache = HashMap()
        }

        var cachedView = viewCache!![id]
        if(cachedView==null){
            cachedView = findViewById<View>(id)
            viewCache!![id]=cachedView


        }
        return cachedView
    }

    fun clearViewCache(){
        viewCache?.clear()
    }

    /**
     * Holds the result of a uniform-color check, where onlyOnce is true only when every scanned
     * pixel matched.
     */
    class ScreenColor {

        var color:Int = UNSET_COLOR
        var onlyOnce:Boolean = false
        constructor(color:Int,onlyOnce: Boolean){
            this.color = color
            this.onlyOnce = onlyOnce

        }

        companion object {
            const val UNSET_COLOR = -1
            const val MIN_COLOR = 0x0
            const val MAX_COLOR = 0xFFFFFFF
        }

        /**
         * The color is read as an unsigned hex value, so opaque green, whose Int is negative,
         * becomes "0xFF00FF00".
         */
        fun colorToHexString():String{
            return when(color){
                UNSET_COLOR -> ""
                else -> "0x"+Integer.toHexString(color).toUpperCase()
            }
            
        }
    }


    companion object {
        const val NATIVE_BRIDGE_NAME = "__zyLiveNative"
        const val NATIVE_BRIDGE_NAME_2 = "__zyLiveNative2"
        const val COURSEWARE_NATIVE_NAME = "__zyLiveCoursewareNative"
        const val COURSEWARE_NAME = "webCourseware"

        const val EXTERNAL = "external"
        /**
         * Loaded on reset and destroy, and compared against the current url in reloadIfNotBlank.
         */
        const val BLANK_URL = "about:blank"
    }
}
