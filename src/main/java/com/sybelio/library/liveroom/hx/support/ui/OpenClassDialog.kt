/*
 * A modal dialog with an optional title and content, a submit button and an optional cancel
 * button, built through the nested Builder. Constructing it runs init, which inflates the pad or
 * phone layout, looks up the four views, sends both button clicks to onClick and turns off
 * back-key dismissal. create then fills or hides those views. show hides the navigation bar, sets
 * the inflated view as content, sets the window width and only then calls the base show.
 */
package com.sybelio.library.liveroom.hx.support.ui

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

class OpenClassDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle),
    View.OnClickListener {
    var tvDialogTitle: TextView? = null
    var tvDialogContent: TextView? = null
    var btDialogSubmit: Button? = null
    var btDialogCancel: Button? = null
    var cancleListener: OnCancelListener? = null
    var submitListener: OnSubmitListener? = null
    var dialogView: View? = null
    override fun onClick(v: View?) {
        // A cancel click is forwarded only when a cancel listener is set. Neither branch dismisses
        // the dialog itself, so any dismissal has to come from the listener.
        if (v === btDialogCancel && cancleListener != null) {
            cancleListener!!.onClick(v)
            return
        }
        if (v === btDialogSubmit) {
            if (submitListener != null) {
                submitListener!!.onClick(v)
            }
        }
    }

    fun setOnCancleClickListener(listener: OnCancelListener) {
        cancleListener = listener
    }

    fun setOnSubmitClickListener(listener: OnSubmitListener) {
        submitListener = listener
    }

    fun interface OnSubmitListener {
        fun onClick(v: View?)
    }

    fun interface OnCancelListener {
        fun onClick(v: View?)
    }

    /**
     * Only stores text and flags. No view is touched until create builds the dialog.
     */
    class Builder(val context: Context) {
        var title: String? = null
        var content: String? = null
        var confirmText: String? = null
        var cancelText: String? = null
        /**
         * create dereferences this with !!, so it has to stay non-null. It only decides whether
         * the cancel button is shown. Back-key dismissal is always turned off by init.
         */
        var cancelable: Boolean?= true
        fun withTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun withContent(content: String): Builder {
            this.content = content
            return this
        }

        fun withConfirmText(btConfirmText: String): Builder {
            confirmText = btConfirmText
            return this
        }

        fun withCancelText(tvCancelText: String): Builder {
            cancelText = tvCancelText
            return this
        }

        fun withCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun create(): OpenClassDialog {
            // The constructor's init block has already inflated the layout here, so the view
            // fields that create fills are already set.
            val dialog = OpenClassDialog(context, R.style.open_class_dialog)

            // TextUtils.isEmpty treats null and "" alike, so a title that was never set hides the
            // title view instead of showing it empty.
            if (!TextUtils.isEmpty(title)) {
                TextStyleUtils.applyBoldStroke(dialog.tvDialogTitle)
                dialog.tvDialogTitle?.text = title
            } else {
                dialog.tvDialogTitle?.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(content)) {
                dialog.tvDialogContent?.text = content
            } else {
                dialog.tvDialogContent?.visibility = View.GONE
            }

            TextStyleUtils.applyBoldStroke(dialog.btDialogSubmit)
            // The submit button is always shown. Without a confirm text it gets the built-in
            // default label.
            dialog.btDialogSubmit?.text = confirmText ?: "确定"

            // With cancelable false, the cancel button is hidden entirely instead of left without
            // a label.
            if (cancelable!!) {
                TextStyleUtils.applyBoldStroke(dialog.btDialogCancel)
                dialog.btDialogCancel?.text = cancelText ?: "取消"
            } else {
                dialog.btDialogCancel?.visibility = View.GONE
            }
            return dialog
        }

    }

    override fun show() {
        hideNavigationBar(window)
        // This runs on every show and sets the same view that was inflated once in init.
        dialogView?.let { setContentView(it) }
        // The width is 386 dp on pad layouts and 266 dp otherwise. Both are converted to pixels
        // and set before super.show.
        if (LiveCourseGlobalConfig.isPadLayout()) {
            window?.attributes?.width = ScreenUtils.dp2px(context, 386f)
        } else {
            window?.attributes?.width = ScreenUtils.dp2px(context, 266f)
        }
        super.show()

    }

    private fun init(context: Context) {
        val isPad = LiveCourseGlobalConfig.isPadLayout()
        if (isPad) {
            dialogView = View.inflate(context, R.layout.live_hx_common_dialog_pad, null)
        } else {
            dialogView = View.inflate(context, R.layout.live_hx_common_dialog, null)
        }
        tvDialogTitle = dialogView?.findViewById(R.id.tv_dialog_open_class_title)
        tvDialogContent = dialogView?.findViewById(R.id.tv_dialog_open_class_content)
        btDialogSubmit = dialogView?.findViewById(R.id.bt_dialog_open_class_submit)
        btDialogCancel = dialogView?.findViewById(R.id.bt_dialog_open_class_cancle)
        btDialogSubmit?.setOnClickListener(this)
        btDialogCancel?.setOnClickListener(this)
        setCancelable(false)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block sits
     * below the nulled view fields so that the views found in init are not reset to null
     * afterwards.
     */
    init {
        init(context)
    }

    /**
     * Only the hide-navigation flag is set up front. The listener puts back the full flag set
     * every time the system UI visibility changes.
     */
    fun hideNavigationBar(window: Window?) {
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
        // 保证点击后隐藏虚拟键
        window?.decorView?.setOnSystemUiVisibilityChangeListener(DecorVisibilityListener(window))
    }

    private class DecorVisibilityListener(private val window: Window) :
        View.OnSystemUiVisibilityChangeListener {
        override fun onSystemUiVisibilityChange(visibility: Int) {
            // From KitKat on, sticky immersive mode is used, so swiped-in bars show only briefly.
            // Older versions lack that flag and add low profile instead.
            val flags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            } else {
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LOW_PROFILE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
            }
            window.decorView.systemUiVisibility = flags
        }

    }

}
