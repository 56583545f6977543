/*
 * Shows a confirmation dialog that cannot be cancelled and has cancel and submit buttons. It picks
 * a pad or phone layout, passes each button click to a listener set by the caller, and hides the
 * system navigation bar. The constructor inflates the layout and binds the views, but show() is
 * what attaches the content view, sizes the window and loads the background. Callers can therefore
 * change text and visibility through the Builder or the setters before calling show(). Whenever
 * the system bars reappear, immersive flags are applied again.
 */
package com.sybelio.library.liveroom.hx.support.ui

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.support.image.ImageLoader2

class LiveSmallClassOpenClassDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle), View.OnClickListener {

    var dialogView: View? = null
    var smallclassContet: TextView? = null
    var smallclassCancle: TextView? = null
    var smallclassOk: TextView? = null
    var keyback_bg:RelativeLayout? = null
    var submitListener: OnSubmitListener? = null
    var cancleListener: OnCancelListener? = null

    init {
        // This block must stay below the property declarations: Kotlin runs initializers in order,
        // so placing it earlier would let the null initializers wipe out the bound views.
        init(context)
    }

    private fun initResourece(){
        ImageLoader2.load(keyback_bg, R.drawable.live_hx_small_liveroom_gesture_spot_bg)
    }

    fun hideCancel() {
        smallclassCancle?.visibility = View.GONE
    }

    fun hideSubmit() {
        smallclassOk?.visibility = View.GONE
    }

    private fun init(context: Context) {
        val isPadLayout = LiveCourseGlobalConfig.isPadLayout()
        dialogView = if (isPadLayout){
            View.inflate(context, R.layout.live_hx_small_class_open_class_dialog_pad, null);
        } else {
            View.inflate(context, R.layout.live_hx_small_class_open_class_dialog, null);
        }
        smallclassContet = dialogView?.findViewById(R.id.liveroom_os_small_class_tv_dialog_open_class_content);
        smallclassCancle = dialogView?.findViewById(R.id.liveroom_os_small_class_tv_dialog_open_class_cancle);
        smallclassOk = dialogView?.findViewById(R.id.liveroom_os_small_class_tv_dialog_open_class_submit);
        keyback_bg = dialogView?.findViewById(R.id.liveroom_os_keyback_icon_rl)
        initClick();
        // Back presses and outside touches do not close the dialog, and no code here calls
        // dismiss(), so the listeners have to close it.
        setCancelable(false)
    }

    fun initClick() {
        smallclassCancle?.setOnClickListener(this);
        smallclassOk?.setOnClickListener(this);
    }

    /**
     * Clicks from any other view are ignored, and if a listener is null the click does nothing at
     * all.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.liveroom_os_small_class_tv_dialog_open_class_cancle -> {
                cancleListener?.onClick(v)
            }
            R.id.liveroom_os_small_class_tv_dialog_open_class_submit -> {
                submitListener?.onClick(v)
            }
        }
    }

    override fun show() {
        hideNavigationBar(window)
        // The content view is set on every show(), so showing the dialog again reuses the same
        // inflated view.
        dialogView?.let { setContentView(it) };
        initResourece();
        if (LiveCourseGlobalConfig.isPadLayout()) {
            // The pad layout sets only the width, so the height stays at whatever the window
            // already had.
            window?.attributes?.width = ScreenUtils.dp2px(context, 386F);
        } else {
            window?.attributes?.width = ScreenUtils.dp2px(context, 300F);
            window?.attributes?.height = ScreenUtils.dp2px(context, 148F);
        }
        // The sizes are written into the window attributes before super.show(), so the window
        // opens with them.
        super.show()
    }

    fun setOnCancleClickListener(listener: OnCancelListener) {
        cancleListener = listener
    }

    fun setOnSubmitClickListener(listener: LiveSmallClassOpenClassDialog.OnSubmitListener) {
        submitListener = listener
    }

    interface OnSubmitListener{
        fun onClick(v: View?)
    }

    interface OnCancelListener{
        fun onClick(v: View?)
    }

    class Builder(val context: Context) {
        var text: String? = null

        fun create(): LiveSmallClassOpenClassDialog{
            val localCommonDialog = LiveSmallClassOpenClassDialog(context, R.style.open_class_dialog)
            // TextUtils.isEmpty is true for both null and "", so either one hides the content line
            // instead of showing it blank.
            if (!TextUtils.isEmpty(text)) {
                localCommonDialog.smallclassContet?.text = text
            } else {
                localCommonDialog.smallclassContet?.visibility = View.GONE
            }
            return localCommonDialog
        }
    }

    fun setCancelTxt(txt: String) {
        smallclassCancle?.text = txt
    }

    fun setSubmitTxt(txt: String) {
        smallclassOk?.text = txt
    }

    private fun hideNavigationBar(window: Window?) {
        if (window != null) {
            // This replaces all other UI flags with navigation hiding alone, which the platform
            // clears on the next user interaction. That clearing is what fires the listener
            // registered below.
            window.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        window?.decorView?.setOnSystemUiVisibilityChangeListener(DecorViewVisibilityListener(window))
    }

    private class DecorViewVisibilityListener(private val window: Window?) : View.OnSystemUiVisibilityChangeListener {
        override fun onSystemUiVisibilityChange(visibility: Int) {
            if (window != null) {
                // full screen with the navigation bar hidden
                var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // IMMERSIVE_STICKY only exists from KitKat onward; on older versions the bars are
                // dimmed with LOW_PROFILE instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    flags = flags or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                } else {
                    flags = flags or View.SYSTEM_UI_FLAG_LOW_PROFILE
                }
                window.decorView?.systemUiVisibility = flags
            }
        }
    }

}
