/*
 * A top-left overlay that shows player log text and a refresh control. init inflates the layout,
 * adds it at wrap-content size and wires the refresh control to send an empty async message
 * through the event subscriber. showLog parses a JSON string and shows its "log" field, so
 * '{"log":"buffering"}' displays "buffering".
 */
package com.sybelio.library.liveroom.hx.three.feature.previewlog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout
import org.json.JSONObject

@SuppressLint("SetTextI18n")
class OpenClassPreviewLogView(context: Context?) : CourseRelativeLayout(context) {

    /**
     * One stateless object serves as the click listener for every instance.
     */
    private object RefreshClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // 请求重新加载播放器
            MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(70061)
        }
    }

    override fun init(context: Context?) {
        super.init(context)
        // Inflated without a root so that the RelativeLayout params built below apply when it is
        // added.
        val view = View.inflate(context, R.layout.live_hx_three_open_class_preview_log_view, null)
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        addView(view, layoutParams)
        view.findViewById<View?>(R.id.tv_playerlog_resresh)?.setOnClickListener(RefreshClickListener)
    }

    @SuppressLint("SetTextI18n")
    fun showLog(log: String) {
        // Malformed JSON is swallowed and the old text stays, while a missing "log" key sets
        // optString's default.
        try {
            val jsonObj = JSONObject(log)
            findViewById<TextView?>(R.id.tv_playerlog_content)?.text = jsonObj.optString("log")
        } catch (e: Throwable) {

        }
    }
}
