/*
 * Builds a floating ad entrance for the live room: a small icon near the bottom-left of the course
 * video area, and a side panel one third of the screen wide that slides in from the left edge to
 * show a recommendation web page. Tapping the icon, reported through FreeAdCurrentMoveView's child
 * click callback, shows the mask and animates the panel open. Tapping the mask, or calling
 * close(), animates the panel shut. The isOpen flag changes only when an animation ends; it guards
 * both open and close and decides whether a resume notification reloads the page.
 */
package com.sybelio.library.liveroom.hx.feature.recommend.newfree

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.system.StringUtil
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.notify.OnResumeFreeWebNotify
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.support.image.ImageLoader2
import com.sybelio.library.liveroom.support.widget.CourseConstraintlayout

class FreeAdvertisingView(context: Context?) : CourseConstraintlayout(context), View.OnClickListener, FreeAdCurrentMoveView.ChildViewClickListener, CourseNotifyObserver {
    private var webView: FreeAdvertisingWebView? = null
    private var view: View? = null

    /**
     * translationX bounds of the panel, set in updateLayoutParams: start (0) leaves it just off
     * the left of the screen, and end (a third of the screen width) brings it fully on screen.
     */
    private var start = 0
    private var end = 0
    private var isFirst = false
    /**
     * Becomes true when an open animation ends and false when a close animation ends or on
     * destroy, so during either 150 ms animation it still holds the previous state.
     */
    private var isOpen = false

    override fun init(context: Context?) {
        super.init(context)
        // Inflating with attachToRoot true puts the layout under this view; every later
        // findViewById depends on this running first.
        view = LayoutInflater.from(context)
            .inflate(R.layout.live_hx_common_free_advertising, this, true)
        updateLayoutParams()
        loadRecommendImage()
        bindClickListeners()
        registerMessages()
    }

    private fun registerMessages() {
        // Subscribes this observer so that handleMessage receives OnResumeFreeWebNotify.
        bindingNotify(OnResumeFreeWebNotify::class.java);
    }

    private fun bindClickListeners() {
        // The mask and the refresh text go to onClick, while taps inside the icon root go to
        // onChildViewClick.
        view?.findViewById<RelativeLayout?>(R.id.liveroom_os_free_ad_move_bg)?.setOnClickListener(this)
        view?.findViewById<FreeAdCurrentMoveView?>(R.id.liveroom_os_free_ad_move_rooot)
            ?.setChildViewClickListener(this)
        view?.findViewById<TextView?>(R.id.liveroom_videopk_coureseview_tv_refresh)
            ?.setOnClickListener(this)
    }

    private fun loadRecommendImage() {
        // With no recommendImg the layout's own icon stays; the same drawable serves as both
        // placeholder and error image.
        if (StringUtil.isNotEmpty(LiveCourseGlobalConfig.COURSE_DATA?.recommendImg)) {
            ImageLoader2.loadImage(
                view?.findViewById(R.id.liveroom_os_free_ad_move_icon_iv),
                LiveCourseGlobalConfig.COURSE_DATA?.recommendImg,
                R.drawable.live_hx_common_free_ad_icon,
                R.drawable.live_hx_common_free_ad_icon
            )
        }
    }

    private fun initWebView() {
        // With an empty recommendUrl nothing is built, webView stays null, and the next open
        // animation tries again.
        if (StringUtil.isNotEmpty(LiveCourseGlobalConfig.COURSE_DATA?.recommendUrl)) {
            webView = FreeAdvertisingWebView(context)
            webView?.LoadWebView()
            view?.findViewById<RelativeLayout>(R.id.liveroom_os_free_ad_move_webview_container)
                ?.addView(webView)
            // Both callbacks reveal the error container over the page.
            webView?.setFreeWebViewLoadListener(object : FreeAdvertisingWebView.FreeWebViewLoadListener {
                override fun onLoadComplete() {
                    this@FreeAdvertisingView.view?.findViewById<RelativeLayout?>(R.id.liveroom_os_free_ad_move_webview_container_error)
                        ?.visibility = VISIBLE
                }

                override fun onClose() {
                    this@FreeAdvertisingView.view?.findViewById<RelativeLayout?>(R.id.liveroom_os_free_ad_move_webview_container_error)
                        ?.visibility = VISIBLE
                }
            })
        }
    }

    /**
     * Example: deviceScreenWidth 1920 gives a 640-wide, full-height panel with leftMargin -640, so
     * translationX 0 hides it and 640 shows it.
     */
    private fun updateLayoutParams() {
        val data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
        //设置icon 位置
        var layoutParams = (view?.findViewById<RelativeLayout?>(R.id.liveroom_os_free_ad_move_icon)
            ?.layoutParams ?: null) as? RelativeLayout.LayoutParams
        if (layoutParams != null) {
            // Example for the second branch: video margin left 20 and top 30, landscapeFirstHeight
            // 600, and a current height of 48 give leftMargin 30 and topMargin 30 + 600 - 48 - 10
            // = 572. Margins are computed from the width and height the params hold before the
            // resize below.
            if (LiveCourseGlobalConfig.isPlayback() && LiveCourseGlobalConfig.isSmallClass() && LiveCourseGlobalConfig.isPadLayout()) {
                layoutParams.leftMargin = 10
                layoutParams.topMargin = data?.landscapeFirstHeight!! - layoutParams.width - 10
            } else {
                layoutParams.leftMargin = data?.courseVideoMarin!!.left + 10
                layoutParams.topMargin = data?.courseVideoMarin!!.top + data.landscapeFirstHeight - layoutParams.height - 10
            }
            // Resizing happens after the margins, so the new 60 dp or 48 dp size does not affect
            // them.
            if (LiveCourseGlobalConfig.isPadLayout()) {
                layoutParams.width = ScreenUtils.dp2px(context, 60.0F)
                layoutParams.height = ScreenUtils.dp2px(context, 60.0F)
            } else {
                layoutParams.width = ScreenUtils.dp2px(context, 48.0F)
                layoutParams.height = ScreenUtils.dp2px(context, 48.0F)
            }
            view?.findViewById<RelativeLayout?>(R.id.liveroom_os_free_ad_move_icon)
                ?.layoutParams = layoutParams
        }

        // Returns early if the container has no RelativeLayout params; start and end then keep
        // their current values.
        layoutParams = (view?.findViewById<RelativeLayout?>(R.id.liveroom_os_free_ad_move_webview_container)
            ?.layoutParams ?: null)
            ?.let { it as? RelativeLayout.LayoutParams }
            ?: return

        layoutParams.leftMargin = -(data.deviceScreenWidth / 3)
        layoutParams.width = data.deviceScreenWidth / 3
        layoutParams.height = data.deviceScreenHeight

        start = 0
        end = data.deviceScreenWidth / 3
        view?.findViewById<RelativeLayout?>(R.id.liveroom_os_free_ad_move_webview_container)
            ?.layoutParams = layoutParams
    }

    override fun handleMessage(what: Class<out MessageNotify>?, data: Any?, messageData: MessageData<Class<out MessageNotify>>?) {
        when (what) {
            OnResumeFreeWebNotify::class.java -> {
                // A resume while the panel is closed does nothing.
                if (isOpen) {
                    webView?.reLoadWebView()
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.liveroom_os_free_ad_move_bg -> {//遮罩
                // Taps on the mask are ignored unless the panel is fully open.
                if (!isOpen) {
                    return
                }
                // The mask is made non-clickable for the length of the close animation, and
                // clickability is restored in animateClose's end callback.
                this.view?.findViewById<RelativeLayout?>(R.id.liveroom_os_free_ad_move_bg)
                    ?.isClickable = false
                animateClose(end, start)
            }
            R.id.liveroom_videopk_coureseview_tv_refresh -> {
                // Does nothing while webView is still null.
                webView?.reLoadWebView()
            }
        }
    }

    override fun onChildViewClick(view: View?) {
        // Ignored once fully open; the mask handles closing instead.
        if (isOpen) {
            return
        }
        // The mask becomes visible before the slide so that it can receive the closing tap.
        this.view?.findViewById<RelativeLayout?>(R.id.liveroom_os_free_ad_move_bg)
            ?.visibility = VISIBLE
        LiveRoomSdkStatisticsManager.onEventAnyInfo(
            "advertisingentrance_click"
        )
        animateOpen(start, end)
    }

    private fun animateOpen(x: Int, xEnd: Int) {
        // The container must be visible before its translationX is animated, or the slide cannot
        // be seen.
        view?.findViewById<RelativeLayout?>(R.id.liveroom_os_free_ad_move_webview_container)
            ?.visibility = VISIBLE
        val animator = ObjectAnimator.ofFloat(
            view?.findViewById<RelativeLayout?>(R.id.liveroom_os_free_ad_move_webview_container),
            "translationX", x.toFloat(), xEnd.toFloat()
        )
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Builds and adds the FreeAdvertisingWebView to the container on the first open
                // only. Nothing is added when recommendUrl is empty.
                if (webView == null) {
                    initWebView()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // Only now do the mask tap and resume reload take effect.
                isOpen = true
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        // The panel moves one third of the screen width in 150 ms.
        animator.duration = 150L
        animator.start()
    }

    private fun animateClose(x: Int, xEnd: Int) {
        // Only translationX changes: the container stays VISIBLE off screen, and just the mask is
        // hidden at the end.
        val animator = ObjectAnimator.ofFloat(
            view?.findViewById<RelativeLayout>(R.id.liveroom_os_free_ad_move_webview_container),
            "translationX", x.toFloat(), xEnd.toFloat()
        )
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Restores the clickability removed in onClick, so the mask works on the next
                // open.
                view?.findViewById<RelativeLayout?>(R.id.liveroom_os_free_ad_move_bg)
                    ?.isClickable = true
                view?.findViewById<RelativeLayout?>(R.id.liveroom_os_free_ad_move_bg)
                    ?.visibility = GONE
                isOpen = false
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animator.duration = 150
        animator.start()
    }

    fun close() {
        // Unlike the mask tap, this runs the close animation without checking isOpen.
        animateClose(end, start)
    }

    override fun onDestroy() {
        // Clears the flags; the web view stays in its container.
        super.onDestroy()
        isOpen = false
        isFirst = false
    }
}
