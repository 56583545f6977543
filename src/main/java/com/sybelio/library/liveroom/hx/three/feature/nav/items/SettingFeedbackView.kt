/*
 * A settings row that lets the user report a problem by uploading logs, and shows how that upload
 * is going. init inflates the layout and binds the views. It makes the whole row open a
 * confirmation dialog, registers this view as the upload callback and picks spinner or icon from
 * whether an upload is already running. Confirming shows the spinner, logs all views and starts
 * the upload. The manager then sends progress text through callback and completion through
 * onFinished, and both update the views on the main thread. The callback is set again on attach
 * and cleared to null on detach.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.support.ui.OpenClassDialog
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.log.callback.ILiveLogCallBackUploacInfoInterface
import com.sybelio.library.liveroom.log.callback.LiveLogCallBackManager
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager
import com.sybelio.library.liveroom.manager.feature.base.Feature
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 设置界面问题反馈选项
 */
class SettingFeedbackView : CourseRelativeLayout, ILiveLogCallBackUploacInfoInterface {

    /**
     * A new dialog is built on every click; either button dismisses it and resets this field to
     * null.
     */
    var openClassDialog: OpenClassDialog? = null
    private var tipsView: TextView? = null
    private var actionIcon: ImageView? = null
    private var loadingBar: ProgressBar? = null
    private var titleView: TextView? = null

    constructor(context: Context?, messageData: MessageData<*>?) : super(context, messageData)

    constructor(context: Context?, feature: Feature?, messageData: MessageData<*>?) : super(context, feature, messageData)

    constructor(context: Context?, feature: Feature?) : super(context, feature)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun init(context: Context?) {
        super.init(context)

        // With this as the root, the layout is attached inside this view and the returned view is
        // this row itself, so the click listener below covers the whole row.
        val view: View = View.inflate(context, R.layout.live_hx_common_setting_feedback_view, this)
        tipsView = view.findViewById(R.id.tv_setting_tips)
        actionIcon = view.findViewById(R.id.tv_setting_action)
        loadingBar = view.findViewById(R.id.live_loading_view)
        titleView = view.findViewById(R.id.tv_setting_title)

        view.setOnClickListener {
            showFeedbackDialog()
        }
        // Registering before checking isUploading means a row created during an upload still gets
        // its progress text and its finish event.
        LiveLogCallBackManager.setCallback(this);
        // Restores the spinner state for an upload already in progress, since a new instance
        // starts with no knowledge of earlier clicks.
        if (LiveLogCallBackManager.isUploading()) {
            loadingBar?.visibility = View.VISIBLE
            actionIcon?.visibility = View.GONE
        } else {
            loadingBar?.visibility = View.GONE
            actionIcon?.visibility = View.VISIBLE
        }
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {

    }

    fun setChecked(check: Boolean) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching sets the callback to null, so a row attached again must register once more to
        // receive updates.
        LiveLogCallBackManager.setCallback(this);
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LiveLogCallBackManager.setCallback(null);
    }

    /**
     * A null tips value clears the tip text; callback and onFinished later overwrite the same
     * TextView.
     */
    fun setTitle(value: String, tips: String? = null) {
        titleView?.text = value
        tipsView?.text = tips
    }

    private fun showFeedbackDialog() {
        val builder = OpenClassDialog.Builder(context)
        builder.withTitle("确定上报问题吗？")
        builder.withCancelText("取消")
        builder.withConfirmText("上报")
        LiveLog.d("LiveFragmentActivity", "smallClass shoe exit dialog")
        openClassDialog = builder.create()
        // The confirm ("上报") listener is where the upload starts: the spinner replaces the icon,
        // all views are logged, then the upload is requested with its reason text.
        openClassDialog?.setOnSubmitClickListener(object : OpenClassDialog.OnSubmitListener { override fun onClick(v: View?) {
            // The isShowing check skips dismissing a dialog that is no longer on screen.
            if (openClassDialog != null && openClassDialog!!.isShowing) {
                openClassDialog!!.dismiss()
                openClassDialog = null
            }
            // The spinner stays visible until onFinished swaps it back for the icon.
            loadingBar?.visibility = View.VISIBLE
            actionIcon?.visibility = View.GONE
            CourseFeatureManager.getGlobalInstance().logAllViews()
            LiveLogCallBackManager.uploadCallback("问题反馈");
        } })
        openClassDialog?.setOnCancleClickListener(object : OpenClassDialog.OnCancelListener { override fun onClick(v: View?) {
            if (openClassDialog != null && openClassDialog!!.isShowing) {
                openClassDialog!!.dismiss()
                openClassDialog = null
            }
        } })
        openClassDialog?.show()
    }

    override fun callback(msg: String) {
        // 日志上传的回调信息，显示在提示文本中
        GlobalScope.launch(Dispatchers.Main) {
            try {
                tipsView?.text = msg
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onFinished(success: Boolean, message: String?) {
        // 日志提交完成后的回调
        GlobalScope.launch(Dispatchers.Main) {
            // The spinner stays up for one more second after the upload reports completion.
            // Neither success nor message is shown; the tip resets to a prompt chosen by playback
            // mode, and isPlayback() returning true selects the first text.
            delay(1000)
            loadingBar?.visibility = View.GONE
            actionIcon?.visibility = View.VISIBLE
            if (LiveCourseGlobalConfig.isPlayback()) {
                tipsView?.text = "回看观看存在问题，可点击上报信息"

            } else {
                tipsView?.text = "直播观看存在问题，可点击上报信息"
            }
        }
    }
}
