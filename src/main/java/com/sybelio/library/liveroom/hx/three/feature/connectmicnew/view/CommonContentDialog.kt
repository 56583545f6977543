/*
 * A low-priority immersive dialog with a title, a content text and submit and cancel buttons. Its
 * view is inflated in the constructor from a pad or phone layout, chosen by
 * LiveCourseGlobalConfig.isPadLayout(). The nested Builder creates the dialog and fills or hides
 * those views before it is shown. Later, onCreate sets the inflated view as content, sizes the
 * window and wires both buttons to onClick, which forwards each press to the listener set for that
 * button.
 */
package com.sybelio.library.liveroom.hx.three.feature.connectmicnew.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.utils.TextStyleUtils
import com.sybelio.library.liveroom.support.widget.dialog.ImmersiveDialog
import com.sybelio.logger.YrLogger
import com.sybelio.view.dialogs.DialogPriority

/**
 * 公共弹窗
 */
class CommonContentDialog(context: Context?) :
    ImmersiveDialog(context,
        R.style.live_hx_dialog, DialogPriority.LOW), View.OnClickListener {
    /**
     * The views are looked up once in init, so Builder can set their text before onCreate runs; an
     * id absent from the chosen layout leaves its field null, and the safe calls then skip it.
     */
    var dialogView: View?
    var tvDialogTitle: TextView?
    var tvDialogContent: TextView?
    var btDialogSubmit: Button?
    var btDialogCancel: Button?
    var submitListener: OnSubmitListener? = null
    /**
     * While this is null, a press on the cancel button does nothing.
     */
    var cancleListener: OnCancelListener? = null

    /**
     * Both layouts must define the four ids looked up below.
     */
    init {
        if (LiveCourseGlobalConfig.isPadLayout()) {
            dialogView = View.inflate(context, R.layout.live_hx_open_class_dialog_pad, null)
        } else {
            dialogView = View.inflate(context, R.layout.live_hx_open_class_dialog, null)
        }
        tvDialogTitle = dialogView?.findViewById(R.id.tv_dialog_open_class_title)
        tvDialogContent = dialogView?.findViewById(R.id.tv_dialog_open_class_content)
        btDialogSubmit = dialogView?.findViewById(R.id.bt_dialog_open_class_submit)
        btDialogCancel = dialogView?.findViewById(R.id.bt_dialog_open_class_cancle)
    }


    /**
     * Buttons are matched by identity. A cancel press with no cancel listener does nothing,
     * because the second branch also requires v to be the submit button. Nothing here dismisses
     * the dialog; that is left to the listeners.
     */
    override fun onClick(v: View?) {
        if (v == btDialogCancel && cancleListener != null) {
            cancleListener?.onClick(v)
        } else if (v == btDialogSubmit && submitListener != null) {
            submitListener?.onClick(v)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion relies on init having inflated dialogView.
        setContentView(dialogView!!)
        if (LiveCourseGlobalConfig.isPadLayout()) {
            // The width is set after setContentView: 386 dp on pad layouts and 266 dp otherwise,
            // each converted to pixels.
            window?.attributes?.width = ScreenUtils.dp2px(context, 386f)
        } else {
            window?.attributes?.width = ScreenUtils.dp2px(context, 266f)
        }
        btDialogSubmit?.setOnClickListener(this)
        btDialogCancel?.setOnClickListener(this)
        // The back key cannot cancel this dialog, so it closes only through code.
        setCancelable(false)

        YrLogger.i("DIALOG FACTORY PROGRESS DIALOG", "BEFORE DISMISS THREAD START")
    }

    /**
     * This is the same as assigning submitListener; the last call wins.
     */
    fun setOnSubmitClickListener(listener: OnSubmitListener) {
        submitListener = listener
    }

    fun setOnCancleClickListener(listener: OnCancelListener) {
        cancleListener = listener
    }

    /**
     * 提交按钮点击事件
     */
    interface OnSubmitListener {
        fun onClick(view: View?)
    }

    /**
     * 取消按钮点击事件
     */
    interface OnCancelListener {
        fun onClick(view: View?)
    }

    /**
     * Collects texts and a cancel-button flag; nothing is applied until build(), which creates a
     * new dialog on every call.
     */
    class Builder(private val context: Context) {
        var title // 标题
                : String? = null
        var content // 内容
                : String? = null
        var confirmText // 确认按钮文案
                : String? = null
        var cancelText // 取消按钮文案
                : String? = null
        /**
         * build() reads this with !!, so it must be non-null at that point; withShowCancelButton
         * only stores non-null values.
         */
        var showCancelButton // 是否展示取消按钮
                : Boolean? = true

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

        fun withShowCancelButton(showCancelButton: Boolean): Builder {
            this.showCancelButton = showCancelButton
            return this
        }

        fun build(): CommonContentDialog {
            val commonContentDialog = CommonContentDialog(context)
            // A null or empty title hides the title view; a set title also gets the bold stroke
            // style.
            if (!TextUtils.isEmpty(title)) {
                TextStyleUtils.applyBoldStroke(commonContentDialog.tvDialogTitle)
                commonContentDialog.tvDialogTitle?.text = title
            } else {
                commonContentDialog.tvDialogTitle?.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(content)) {
                commonContentDialog.tvDialogContent?.text = content
            } else {
                commonContentDialog.tvDialogContent?.visibility = View.GONE
            }

            // The submit button is always shown, falling back to the default label when
            // confirmText is null.
            TextStyleUtils.applyBoldStroke(commonContentDialog.btDialogSubmit)
            commonContentDialog.btDialogSubmit?.text = confirmText ?: "确定"

            // When this is false, the cancel button is hidden, so cancelText and the cancel
            // listener have no effect.
            if (showCancelButton!!) {
                TextStyleUtils.applyBoldStroke(commonContentDialog.btDialogCancel)
                commonContentDialog.btDialogCancel?.text = cancelText ?: "取消"
            } else {
                commonContentDialog.btDialogCancel?.visibility = View.GONE
            }
            return commonContentDialog
        }

        fun getContext(): Context {
            return context
        }

    }
}
