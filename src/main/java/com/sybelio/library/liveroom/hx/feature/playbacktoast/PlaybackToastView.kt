/*
 * Shows the configured playback toast text and schedules its own hiding. init chooses the pad or
 * phone layout, inflates it and adds it to this layout. It then fills the TextView with the toast
 * text and posts a delayed PlaybackToastHideNotify. PlaybackToastLogic handles that notify by
 * dismissing the feature view.
 */
package com.sybelio.library.liveroom.hx.feature.playbacktoast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicRelativeLayout
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.manager.message.MessageManager

class PlaybackToastView : AbstractLogicRelativeLayout<PlaybackToastLogic> {
    var textView: TextView? = null

    constructor(feature: LogicFeature?) : super(feature) {}

    constructor(context: Context?, logicAgent: PlaybackToastLogic) : super(context, logicAgent) {}

    constructor(
        context: Context?,
        messageData: MessageData<*>?,
        logicAgent: PlaybackToastLogic
    ) : super(context, messageData, logicAgent) {
    }

    constructor(feature: LogicFeature?, messageData: MessageData<*>?) : super(feature, messageData) {}

    override fun init(context: Context?) {
        super.init(context)
        val rootView: View
        rootView = if (LiveCourseGlobalConfig.isPadLayout()) {
            // attachToRoot is false, so the returned View is the layout's own root, which addView
            // then attaches explicitly.
            LayoutInflater.from(context).inflate(R.layout.live_hx_common_playback_toast_pad_view, this, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.live_hx_common_playback_toast_view, this, false)
        }
        addView(rootView)
        // Must follow addView, because findViewById searches this layout's children and the
        // inflated root is not one of them until it is added. If the id is absent, the result is
        // null, so no text is set, but the hide message is still scheduled.
        textView = findViewById(R.id.bt_playbacktoast)
        if (textView != null) {
            textView?.setText(LiveCourseGlobalConfig.PAYBACK_INFO.toastText)
        }
        // hide the toast again after three seconds
        MessageManager.getNotifySubscribe()
            .sendEmptyMessageDelayed(PlaybackToastHideNotify::class.java, 3 * 1000.toLong())
    }
}
