/*
 * Builds the feedback row of the settings panel, with its tips text picked once at construction by
 * playback versus live mode. It swaps the base row view for a SettingFeedbackView, which its own
 * overrides show, hide and attach.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig

class FeedbackSettingItem : SettingItem("问题反馈", if (LiveCourseGlobalConfig.isPlayback()) {
    "回看观看存在问题，可点击上报信息"
} else {
    "直播观看存在问题，可点击上报信息"
}, false) {

    // The base itemView stays null for this item, so the base setHidden only stores the flag here;
    // showing and hiding the built view goes through setVisibility.
    private var feedbackView: SettingFeedbackView? = null

    init {
        setHidden(false)
    }

    override fun createView(context: Context) {
        feedbackView = SettingFeedbackView(context).apply {
            setTitle(getTitle(), getTips())
            setChecked(isChecked())
            setOnCheckedChangeListener(this@FeedbackSettingItem)
            setVisibility(if (isHidden()) View.GONE else View.VISIBLE)
        }
    }

    override fun updateChecked(checked: Boolean) {
        //不用
    }


    override fun addToParent(parent: ViewGroup?) {
        parent?.addView(feedbackView)
    }

    override fun setVisibility(visibility: Int) {
        feedbackView?.visibility = visibility
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        //不用
    }
}
