/*
 * Shows a non-cancelable address confirmation dialog with optional title, name, phone and address
 * lines plus submit and cancel buttons, sized for pad or phone layouts. The Builder collects text
 * values, then build() constructs the dialog and fills or hides each view; the dialog's init block
 * has already inflated the layout and looked up those views. Button clicks pass through onClick to
 * whichever LuckyAddressClickListener was registered. show() hides the navigation bar, sets the
 * content view and width, and only then calls the platform show().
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
import com.sybelio.library.liveroom.hx.feature.loader.BaseDialog2
import com.sybelio.library.liveroom.hx.feature.luckybag.loader.LuckyAddressClickListener
import com.sybelio.library.liveroom.hx.feature.luckybag.loader.LuckyAddressDialog
import com.sybelio.library.liveroom.hx.feature.luckybag.loader.LuckyBagBuilder

/**
 * The context is force-unwrapped, so a null context throws before init runs.
 */
class LuckAddressOpenClassDialog(context: Context?, themeStyle: Int) : Dialog(context!!, themeStyle), LuckyAddressDialog, View.OnClickListener {


    /**
     * Filled by init(); a view stays null if the inflated layout lacks its id, and every later use
     * goes through ?. so a missing view is skipped.
     */
    var tvDialogTitle: TextView? = null
    var tvDialogName: TextView? = null
    var tvDialogTel: TextView? = null
    var tvDialogAdd: TextView? = null
    var btDialogSubmit: Button? = null
    var btDialogCancel: Button? = null

    /**
     * Set through the LuckyAddressDialog setters; onClick ignores a click on a button whose
     * listener is null.
     */
    var cancleListener: LuckyAddressClickListener? = null
    var submitListener: LuckyAddressClickListener? = null

    var dialogView: View? = null

    /**
     * Runs during construction, so the views already exist when Builder.build() fills them.
     */
    init {
        init(context)
    }


    override fun onClick(v: View?) {

        // Cancel is checked first and returns early; neither branch dismisses the dialog, so the
        // listener has to close it.
        if (v == btDialogCancel && cancleListener != null) {
            cancleListener?.onClick(v)
            return
        }

        if (v == btDialogSubmit && submitListener != null) {
            submitListener?.onClick(v)
        }
    }


    override fun setOnCancleClickListener(listener: LuckyAddressClickListener) {
        this.cancleListener = listener
    }

    override fun setOnSubmitClickListener(listener: LuckyAddressClickListener) {
        this.submitListener = listener
    }

    override fun show() {

        hideNavigationBar(window)

        if (dialogView != null) {
            setContentView(dialogView!!)
        }


        // Converts a dp width to pixels for the current density, 386 dp on pad layouts and 266 dp
        // otherwise, and writes it before super.show().
        if (LiveCourseGlobalConfig.isPadLayout()) {
            window?.attributes?.width = ScreenUtils.dp2px(context, 386f)
        } else {
            window?.attributes?.width = ScreenUtils.dp2px(context, 266f)
        }
        super.show()
    }

    private fun init(context: Context?) {

        // The pad flag is read at construction time; both layouts must define every id looked up
        // below.
        dialogView = if (LiveCourseGlobalConfig.isPadLayout()) {
            View.inflate(context, R.layout.live_hx_luck_dialog_open_class_pad, null)

        } else {
            View.inflate(context, R.layout.live_hx_luck_dialog_open_class, null)

        }

        tvDialogTitle = dialogView?.findViewById(R.id.tv_dialog_luck_three_screen_title)
        tvDialogName = dialogView?.findViewById(R.id.tv_dialog_luck_three_screen_name)
        tvDialogTel = dialogView?.findViewById(R.id.tv_dialog_luck_three_screen_tel)
        tvDialogAdd = dialogView?.findViewById(R.id.tv_dialog_luck_three_screen_address)
        btDialogSubmit = dialogView?.findViewById(R.id.bt_dialog_open_class_submit)
        btDialogCancel = dialogView?.findViewById(R.id.bt_dialog_open_class_cancle)


        btDialogSubmit?.setOnClickListener(this)
        btDialogCancel?.setOnClickListener(this)

        // The back key cannot cancel the dialog; the Builder's cancelable value only controls
        // whether the cancel button is shown.
        setCancelable(false)
    }


    /**
     * Hides the navigation bar at once, then installs a listener that reapplies the full immersive
     * flags whenever the bars' visibility changes; a null window skips both steps.
     */
    fun hideNavigationBar(window: Window?) {
        if (window != null) {
            val decorView = window.decorView
            if (decorView != null)
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        if (window != null) {
            val decorView = window.decorView
            decorView?.setOnSystemUiVisibilityChangeListener(HideNavigationBarListener(window))
        }

    }


    // Hides the system bars again whenever their visibility changes.
    private class HideNavigationBarListener(private val window: Window) : View.OnSystemUiVisibilityChangeListener {

        override fun onSystemUiVisibilityChange(visibility: Int) {
            // Combines stable layout, layout behind the bars, and hiding both the navigation and
            // status bars; KitKat and later add sticky immersive mode, older versions add low
            // profile instead.
            var uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uiOptions = uiOptions or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            } else {
                uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LOW_PROFILE
            }
            window.decorView.systemUiVisibility = uiOptions
        }

    }


    /**
     * Each setter stores into the field named by its parameter, not by the method name:
     * setNegativeText fills title, setPositiveText name, setContent tel, setSubtitle address,
     * setHint confirmText and setTitle cancelText.
     */
    class Builder(val context: Context?)
        : LuckyBagBuilder {


        var title: String? = null
        var name: String? = null
        var tel: String? = null
        var address: String? = null
        var confirmText: String? = null
        var cancelText: String? = null
        /**
         * Defaults to true, so the cancel button is shown unless setCancelable2(false) is called.
         */
        var cancelable: Boolean? = java.lang.Boolean.TRUE


        override fun setNegativeText(title: String): Builder {
            this.title = title
            return this
        }

        override fun setPositiveText(name: String?): Builder {
            this.name = name
            return this
        }

        override fun setContent(tel: String?): Builder {
            this.tel = tel
            return this
        }

        override fun setSubtitle(address: String?): Builder {
            this.address = address
            return this
        }

        override fun setHint(btConfirmText: String): Builder {
            this.confirmText = btConfirmText
            return this
        }

        override fun setTitle(tvCancelText: String): Builder {
            this.cancelText = tvCancelText
            return this
        }

        override fun setCancelable2(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        /**
         * Returns the same dialog as build(), typed as BaseDialog2.
         */
        fun create(): BaseDialog2 {
            return build()
        }


        override fun build(): LuckAddressOpenClassDialog {


            val dialog = LuckAddressOpenClassDialog(context!!, R.style.open_class_dialog)


            // Null or empty values set the view to GONE so the layout collapses. For example, name
            // = null hides the name line, while name = "A" shows a fixed label prefix followed by
            // A.
            if (!TextUtils.isEmpty(title)) {
                dialog.tvDialogTitle?.text = title
            } else {
                dialog.tvDialogTitle?.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(name)) {
                dialog.tvDialogName?.text = "姓名: $name"
            } else {
                dialog.tvDialogName?.visibility = View.GONE
            }


            if (!TextUtils.isEmpty(tel)) {
                dialog.tvDialogTel?.text = "电话: $tel"
            } else {
                dialog.tvDialogTel?.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(address)) {
                dialog.tvDialogAdd?.text = address
            } else {
                dialog.tvDialogAdd?.visibility = View.GONE
            }


            // Only null falls back to the default label; an empty string is kept and gives a blank
            // button.
            dialog.btDialogSubmit?.text = if (confirmText == null) "确定" else confirmText

            // When cancelable is false the cancel button is hidden entirely, leaving only submit.
            if (cancelable!!) {
                dialog.btDialogCancel?.text = if (cancelText == null) "取消" else cancelText
            } else
                dialog.btDialogCancel?.visibility = View.GONE

            return dialog
        }

    }


}
