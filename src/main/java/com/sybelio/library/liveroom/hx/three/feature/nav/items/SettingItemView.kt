/*
 * Row view for one setting: it inflates a layout holding a title, tips and a switch into itself,
 * and its setters forward to those children. Each setter does nothing while its child is null.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView

import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.manager.feature.base.Feature

class SettingItemView : CourseRelativeLayout {
    constructor(context: Context?, messageData: MessageData<*>?) : super(context, messageData)

    constructor(context: Context?, feature: Feature?, messageData: MessageData<*>?) : super(context, feature, messageData)

    constructor(context: Context?, feature: Feature?) : super(context, feature)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private var tipsView: TextView? = null
    private var switchView: Switch? = null
    private var titleView: TextView? = null

    fun setChecked(checked: Boolean) {
        switchView?.isChecked = checked
    }

    /**
     * Inflates with this view as root, so the children are attached here and looked up through the
     * returned view.
     */
    override fun init(context: Context?) {
        super.init(context)
        val view = View.inflate(context, R.layout.live_hx_three_course_setting_item_view, this)
        tipsView = view.findViewById(R.id.tv_setting_tips)
        switchView = view.findViewById(R.id.tv_setting_switch)
        titleView = view.findViewById(R.id.tv_setting_title)
    }

    /**
     * The listener goes straight to the Switch, so it receives the Switch as buttonView; passing
     * null removes it.
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        switchView?.setOnCheckedChangeListener(listener)
    }

    /**
     * Null or empty tips leave the tips view as the layout set it, and a later call without tips
     * does not hide tips shown earlier.
     */
    fun setTitle(value: String, tips: String? = null) {
        titleView?.text = value
        if (!tips.isNullOrEmpty()) {
            tipsView?.text = tips
            tipsView?.visibility = View.VISIBLE
        }
    }

}
