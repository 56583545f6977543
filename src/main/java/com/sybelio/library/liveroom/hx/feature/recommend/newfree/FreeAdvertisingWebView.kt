/*
 * Shows a recommendation page in a web view that is created lazily and placed inside this layout,
 * and reports whether that page loaded. `init` inflates the layout and wires the refresh button.
 * `LoadWebView` builds the web view once, attaches it, and adds the live room id to the recommend
 * URL. It then registers load callbacks that log show statistics and notify the listener, and
 * either reloads the same URL or loads a new one. Page scripts call back into this object through
 * the bridge registered as "external". `onDestroy` detaches and destroys the web view and clears
 * the field, so a later `LoadWebView` builds a new one.
 */
package com.sybelio.library.liveroom.hx.feature.recommend.newfree

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.sybelio.library.liveroom.common.utils.system.CourseUrlUtils
import com.sybelio.library.liveroom.common.utils.system.StringUtil
import com.sybelio.library.liveroom.common.utils.system.SystemUtil
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.webkit.DownloadUtil
import com.sybelio.library.liveroom.kvo.session.CourseLocalStatusChangeObserver
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout
import com.sybelio.library.liveroom.support.widget.webkit.CourseWebView
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.ExaminationBridgeInterface
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.ExternalJsCallNativeBridge
import com.sybelio.library.liveroom.support.widget.webkit.loader.CourseWebViewCallback
import com.sybelio.manager.DeviceInfoManager
import com.sybelio.utils.DeviceInfo
import org.json.JSONObject

class FreeAdvertisingWebView(context: Context?) : CourseRelativeLayout(context), CourseLocalStatusChangeObserver, ExaminationBridgeInterface, View.OnClickListener {
    private var mContext: Context? = null
    /**
     * Holds the last URL passed to `loadUrl`; `LoadWebView` compares the newly built URL with it
     * to choose between a reload and a fresh load.
     */
    private var webviewURL: String? = null
    private var view: View? = null
    private var freeWebViewListener: FreeWebViewLoadListener? = null
    /**
     * 是否加载本地
     */
    private var loadLocal: Boolean = false
    private var logURL: String? = null
    private var webView: CourseWebView? = null
    /**
     * Set at the start of each `LoadWebView`; the callbacks report whole seconds since then, for
     * example 2500 ms gives 2 through integer division.
     */
    private var startLoadTime: Long = 0
    private var initTime: Long = 0
    private var initToken = ""

    override fun init(context: Context?) {
        super.init(context)
        // Inflated with attachToRoot true, so the layout's views become children of this view and
        // `findViewById` on this view can find the refresh button.
        view = LayoutInflater.from(context).inflate(R.layout.live_hx_common_free_advertising_webview, this, true)
        this.mContext = context
        bingingObserverHandler(CourseSessionEventDispatcher(this))
        var refresh:ImageView = findViewById(R.id.liveroom_os_free_webview_parent_tv_refresh)

        refresh.setOnClickListener(this)
    }

    override fun onCourseLocalStatusChange() {

    }

    fun LoadWebView() {
        initTime = System.currentTimeMillis()
        initToken = LiveCourseGlobalConfig.COURSE_DATA.userId + "_" + System.currentTimeMillis()
        startLoadTime = System.currentTimeMillis()
        // If creating the web view throws, the load is abandoned after printing the trace, and
        // nothing is added or loaded.
        try {
            initWebView()
        } catch (e: Throwable) {
            e.printStackTrace()
            return
        }
        val webView = this.webView ?: return

        val webViewParent: RelativeLayout? = findViewById(R.id.liveroom_os_free_webview_parent)
        webViewParent?.addView(this.webView)

        val url = LiveCourseGlobalConfig.COURSE_DATA.getRecommendUrl() ?: ""
        // Appends the room id with the right separator: "page" with live id 7 becomes
        // "page?roomId=7", and "page?x=1" becomes "page?x=1&roomId=7"; a missing recommend URL
        // becomes "?roomId=7".
        val realUrl =  if (url.contains("?")){
            "$url&roomId=${LiveCourseGlobalConfig.COURSE_DATA.liveId}"
        }else{
            "$url?roomId=${LiveCourseGlobalConfig.COURSE_DATA.liveId}"
        }


        // Sets the callback again on every call, so only the most recent registration receives
        // events.
        this.webView?.getWebViewLoader()?.setCourseWebViewCallback(object : CourseWebViewCallback {
            override fun onPageLoadSuccess(url: String?) {
                // Status "1" marks a successful show; success does not call the listener's
                // `onLoadComplete`.
                LiveRoomSdkStatisticsManager.onEventAnyInfo("advertisingpage_show","1", (System.currentTimeMillis() - startLoadTime) / 1000)
            }

            override fun onPageLoadError(code: Int, description: String?, failingUrl: String?) {
                // Only a failure of a URL ending in "index.html" counts as the page failing with
                // status "2"; errors on other URLs are not reported.
                if (failingUrl!!.endsWith("index.html")) {
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("advertisingpage_show","2", (System.currentTimeMillis() - startLoadTime) / 1000)
                    freeWebViewListener?.onLoadComplete()
                }
            }

            override fun onLocalResourceMatched(url: String?, localPath: String?, matched: Boolean) {

            }

            // A timeout also ends the wait, so the listener gets `onLoadComplete` on either
            // timeout or main-page error.
            override fun onLoadTimeout(url: String?) {
                freeWebViewListener?.onLoadComplete()
            }

        })
        // An unchanged, non-empty URL is reloaded rather than loaded again, and `webviewURL` keeps
        // its value.
        if (!StringUtil.isEmpty(webviewURL) && realUrl == webviewURL) {
            this.webView?.reloadIfNotBlank(webviewURL ?: "")
        } else {
            webviewURL = realUrl
            this.webView?.loadUrl(realUrl)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "AddJavascriptInterface", "SetJavaScriptEnabled")
    private fun initWebView() {
        // Builds the web view only while the field is null, so repeated loads reuse the same
        // instance and its settings.
        if (this.webView == null) {
            this.webView = CourseWebView(mContext, null)
            this.webView?.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // When the finger is lifted, immersive mode is scheduled; returning false lets
                    // the web view still handle the touch itself.
                    if (event!!.action == MotionEvent.ACTION_UP) {
                        LiveCourseGlobalConfig.scheduleImmersiveTouch(getActivity())
                    }
                    return false
                }

            })
            val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT)
            webView?.layoutParams = layoutParams
            webView?.settings?.javaScriptEnabled = true
            // Registers this object through the bridge under the name "external", so page scripts
            // reach the `ExaminationBridgeInterface` methods below.
            webView?.addJavascriptInterface(ExternalJsCallNativeBridge(this), "external")

        }
    }

    fun reLoadWebView() {
        // Reloads the last loaded URL; if nothing was loaded yet, it passes an empty string.
        webView?.reloadIfNotBlank(webviewURL ?: "")
    }


    override fun isEnableKeyBoard(): Boolean {
        return false
    }

    override fun isEnableInput(): Boolean {
        return false
    }

    override fun sendMessage(message: String?) {

    }

    /**
     * Returns JSON such as {"uuid": deviceId} for the page; any exception while building it gives
     * an empty string.
     */
    override fun getInitParams(): String {
        try {
            val jsonObject = JSONObject()
            var deviceInfo: DeviceInfo
            deviceInfo = DeviceInfoManager.getDeviceInfo()
            jsonObject.put("uuid", deviceInfo.deviceId)
            return jsonObject.toString()
        } catch (e: Exception) {
        }
        return "";
    }

    override fun exportFileToDocument(json: String?) {
        // Saving is requested only on API 21 and above; on older devices the request is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DownloadUtil.requestSaveFromJson(LiveCourseGlobalConfig.getActivcity(), json)
        }
    }

    override fun openSecondWebview(json: String?) {
        try {
            // Expects JSON with a "url" field; `optString` gives an empty string when the field is
            // absent, and malformed JSON is caught and printed.
            var jsonObject = JSONObject(json)
            var newUrl = jsonObject.optString("url")
            val url = CourseUrlUtils.addPortrait(newUrl)
            val txt1 = LiveCourseGlobalConfig.COURSE_DATA.getRecommendText()
            SystemUtil.openWebView(getActivity(), url, txt1)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun liveroomDisMissView(message: String?) {
    }

    fun setFreeWebViewLoadListener(freeWebViewLoadListener: FreeWebViewLoadListener?) {
        freeWebViewListener = freeWebViewLoadListener;
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.liveroom_os_free_webview_parent_tv_refresh -> {
                LiveRoomSdkStatisticsManager.onEventInfo("courseware_refresh_click", webviewURL);
                // Makes the refresh button unclickable before refreshing, so more taps are ignored
                // while it stays that way.
                findViewById<ImageView>(R.id.liveroom_os_free_webview_parent_tv_refresh).isClickable = false
                refreshWebView()
            }
        }

    }

    fun refreshWebView() {

    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the web view from its container before destroying it, and clears the field
        // afterwards so `LoadWebView` will create a new instance.
        val removeParent = webView?.parent as? ViewGroup
        removeParent?.removeView(webView)

        webView?.destroyWebView()
        webView = null

    }

    /**
     * Callback for the page's load state; this class calls `onLoadComplete` on main-page error or
     * timeout and never calls `onClose`.
     */
    interface FreeWebViewLoadListener {
        fun onLoadComplete();

        fun onClose();

    }
}
