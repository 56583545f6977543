package com.sybelio.library.liveroom.hx.three.feature.courseware.base

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.courseware.CoursewareExercise
import com.sybelio.library.liveroom.support.widget.webkit.CourseWebView
import com.sybelio.library.liveroom.support.widget.webkit.jscallnative.JsCallNativeInterface
import com.sybelio.webkit.NativeCallJsFunctionName
import com.sybelio.webkit.NativeCallJsUtils

/**
 * The courseware page of the voice game: a web view that loads the exercise's course url, takes
 * the page's messages through the native bridge and calls the page's functions; a refresh button
 * reloads the page and tells the listener.
 */
class CourseWareWebView(context: Context) : RelativeLayout(context) {

    private var webView: CourseWebView? = null
    private val refreshView = TextView(context)
    private var refreshListener: (() -> Unit)? = null
    private var courseUrl: String? = null

    init {
        refreshView.text = "刷新"
        refreshView.setTextColor(0xFFFFFFFF.toInt())
        refreshView.gravity = Gravity.CENTER
        refreshView.setBackgroundResource(R.drawable.live_hx_three_bg_button_yellow_common)
        val padding = ScreenUtils.dp2px(context, 8f)
        refreshView.setPadding(padding, padding / 2, padding, padding / 2)
        // Hidden until the page reports its init through onLoadJSPageFinished.
        refreshView.visibility = GONE
        refreshView.setOnClickListener { refresh() }
    }

    fun setRefreshListener(listener: () -> Unit) {
        refreshListener = listener
    }

    /** Creates the web view; the page is loaded by loadCourseWare. */
    @SuppressLint("SetJavaScriptEnabled")
    fun prepare() {
        // A second call does nothing, so loadCourseWare can call it every time without adding
        // another web view.
        if (webView != null) {
            return
        }
        webView = CourseWebView(context, null).also {
            it.settings.javaScriptEnabled = true
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.addRule(ALIGN_PARENT_RIGHT)
        params.addRule(ALIGN_PARENT_BOTTOM)
        params.setMargins(0, 0, ScreenUtils.dp2px(context, 12f), ScreenUtils.dp2px(context, 12f))
        // Added after the web view so it draws on top, at the bottom right with 12dp margins.
        addView(refreshView, params)
    }

    @SuppressLint("JavascriptInterface")
    fun loadCourseWare(data: CoursewareExercise, bridge: JsCallNativeInterface) {
        prepare()
        courseUrl = data.courseUrl
        // Added before loadUrl, because an injected object only appears in the page after a load.
        webView?.addJavascriptInterface(bridge, JS_NAMESPACE)
        // With an empty url nothing is loaded.
        if (!TextUtils.isEmpty(courseUrl)) {
            webView?.loadUrl(courseUrl!!)
        }
    }

    /** The page has run its init: from now on it may be refreshed. */
    fun onLoadJSPageFinished() {
        setRefreshEnable(true)
    }

    fun setRefreshEnable(enable: Boolean) {
        refreshView.visibility = if (enable) VISIBLE else GONE
    }

    /** Calls the page's function with one string argument. */
    fun callJs(function: String, data: String) {
        webView?.let {
            NativeCallJsUtils.invokeJsFunction(it, NativeCallJsFunctionName(function, JS_NAMESPACE), arrayOf<Any>(data))
        }
    }

    private fun refresh() {
        // Hidden again until the reloaded page reports its init.
        setRefreshEnable(false)
        if (!TextUtils.isEmpty(courseUrl)) {
            webView?.loadUrl(courseUrl!!)
        }
        // The listener runs even when there is no url to reload.
        refreshListener?.invoke()
    }

    fun release() {
        webView?.let {
            removeView(it)
            it.destroyWebView()
        }
        removeView(refreshView)
        // Once released, callJs does nothing, and prepare would build a new web view.
        webView = null
    }

    companion object {
        /** The page object the courseware page talks through, as in the courseware controller. */
        private const val JS_NAMESPACE = "webCourseware"
    }
}
