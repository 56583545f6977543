/*
 * Builds and shows a non-cancelable two-button confirmation dialog whose layout and width depend
 * on whether the pad layout is active. Construction inflates the view and caches its title,
 * content and button views. The nested Builder then fills in texts or hides empty parts. show()
 * hides the navigation bar, installs the inflated view and sets the window width just before the
 * dialog appears. Click handling goes through this class, which forwards button taps to the
 * listener objects set through the two setters.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag.view

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.utils.TextStyleUtils

/**
 * 福袋退出直播间弹窗
 */
class LuckyExitRoomDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle), View.OnClickListener {
    /**
     * Filled in by init() during construction from the inflated layout, so Builder.create() can
     * style them immediately; each stays null if its id is absent.
     */
    var tvDialogTitle: TextView? = null
    var tvDialogContent: TextView? = null
    var btDialogSubmit: Button? = null
    var btDialogCancel: Button? = null
    var cancleListener: OnCancelListener? = null
    var submitListener: OnSubmitListener? = null
    /**
     * Inflated once in init(), but only attached as the content view inside show().
     */
    var dialogView: View? = null

    init {
        init(context)
    }

    override fun onClick(v: View?) {
        if (v == btDialogCancel && submitListener != null) {
            submitListener!!.onClick(v)
        }
        if (v == btDialogSubmit && cancleListener != null) {
            cancleListener!!.onClick(v)
        }
    }

    interface OnCancelListener {
        fun onClick(v: View?)
    }

    interface OnSubmitListener {
        fun onClick(v: View?)
    }

    override fun show() {
        //全面屏隐藏虚拟按键
        hideNavigationBar(window)
        dialogView?.let { setContentView(it) }
        // The width is written into the window attributes before super.show(), so it applies on
        // first display: 386dp for the pad layout, 266dp otherwise.
        if (LiveCourseGlobalConfig.isPadLayout()) window?.attributes?.width =
            ScreenUtils.dp2px(context, 386f) else window?.attributes?.width = ScreenUtils.dp2px(context, 266f)
        super.show()
    }

    fun setOnSubmitClickListener(listener: OnSubmitListener) {
        submitListener = listener
    }

    fun setOnCancleClickListener(listener: OnCancelListener) {
        cancleListener = listener
    }

    /**
     * Uses the same isPadLayout() check as show(), so the pad layout is paired with the 386dp
     * width. setCancelable(false) means the back key and outside touches do not dismiss the
     * dialog.
     */
    private fun init(context: Context) {
        val isPadLayout = LiveCourseGlobalConfig.isPadLayout()
        dialogView = if (isPadLayout) View.inflate(
            context,
            R.layout.live_hx_common_open_class_content_dialog_pad,
            null
        ) else View.inflate(context, R.layout.live_hx_common_open_class_content_dialog, null)
        tvDialogTitle = dialogView?.findViewById(R.id.tv_dialog_open_class_title)
        tvDialogContent = dialogView?.findViewById(R.id.tv_dialog_open_class_content)
        btDialogSubmit = dialogView?.findViewById(R.id.bt_dialog_open_class_submit)
        btDialogCancel = dialogView?.findViewById(R.id.bt_dialog_open_class_cancle)
        btDialogSubmit?.setOnClickListener(this)
        btDialogCancel?.setOnClickListener(this)
        setCancelable(false)
    }

    /**
     * Collects optional texts and flags; nothing touches the dialog until create() constructs it
     * and applies them in one pass.
     */
    class Builder(val context: Context) {
        var title: String? = null
        var content: String? = null
        var confirmText: String? = null
        var cancelText: String? = null
        /**
         * Starts as true and is only changed through withShowCancel with a non-null Boolean, so
         * the !! in create() always finds a value.
         */
        var showCancel: Boolean? = true

        fun withTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun withContent(content: String): Builder {
            this.content = content
            return this
        }

        fun withConfirmText(btConfirmText: String): Builder {
            this.confirmText = btConfirmText
            return this
        }

        fun withCancelText(tvCancelText: String): Builder {
            this.cancelText = tvCancelText
            return this
        }

        fun withShowCancel(showCancel: Boolean): Builder {
            this.showCancel = showCancel
            return this
        }

        fun create(): LuckyExitRoomDialog {
            val dialog: LuckyExitRoomDialog = LuckyExitRoomDialog(context, R.style.open_class_dialog)
            // A null or empty title hides the view rather than leaving a blank line; the same rule
            // applies to content below.
            if (TextUtils.isEmpty(title)) {
                dialog.tvDialogTitle?.visibility = View.GONE
            } else {
                TextStyleUtils.applyBoldStroke(dialog.tvDialogTitle)
                dialog.tvDialogTitle?.text = title
            }
            if (TextUtils.isEmpty(content)) {
                dialog.tvDialogContent?.visibility = View.GONE
            } else {
                dialog.tvDialogContent?.text = content
            }
            TextStyleUtils.applyBoldStroke(dialog.btDialogSubmit)
            // Only null falls back to the built-in label; an empty string set through
            // withConfirmText is kept and shows an empty button.
            dialog.btDialogSubmit?.text = confirmText ?: "再等等"
            // When false, the cancel button is hidden and any cancelText is ignored.
            if (showCancel!!) {
                TextStyleUtils.applyBoldStroke(dialog.btDialogCancel)
                dialog.btDialogCancel?.text = cancelText ?: "放弃福袋"
            } else {
                dialog.btDialogCancel?.visibility = View.GONE
            }
            return dialog
        }
    }

    /**
     * At first only the navigation bar is hidden. The listener then rewrites the flags on every
     * visibility change, such as the bar reappearing after a touch. It adds fullscreen,
     * layout-behind-bars and an immersive mode.
     */
    fun hideNavigationBar(window: Window?) {
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Re-apply the immersive flags whenever the system UI visibility changes
        window?.decorView?.setOnSystemUiVisibilityChangeListener(object : View.OnSystemUiVisibilityChangeListener {
            override fun onSystemUiVisibilityChange(visibility: Int) {
                val mInvasionStatusBar = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                val mInvasionNavigationBar = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                // Sticky immersive mode exists only from KitKat (API 19) on; older versions fall
                // back to low-profile mode.
                val mStatusMode = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY else View.SYSTEM_UI_FLAG_LOW_PROFILE)
                val mHideFlag = mInvasionStatusBar or mInvasionNavigationBar or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or mStatusMode or View.SYSTEM_UI_FLAG_FULLSCREEN
                window.decorView.systemUiVisibility = mHideFlag
            }
        })
    }
}
