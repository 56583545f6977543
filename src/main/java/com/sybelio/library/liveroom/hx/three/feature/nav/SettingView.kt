/*
 * Builds a settings panel by inflating its layout, letting SettingItemManager create its items and
 * attach them to the list container, and showing the SDK version. A counting click listener on the
 * blank area calls setAllVisibility(View.VISIBLE) on the items. That listener is shared with
 * attachViewToParent, which resets it.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.nav.items.SettingItemManager
import com.sybelio.library.liveroom.hx.widget.MultiClickListener as ViewCountClickListener
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout

class SettingView : CourseRelativeLayout {

    private lateinit var itemHelper: SettingItemManager

    private var tv_liveroom_version: TextView? = null
    private var tv_setting_blank: View? = null
    private var countClickListener: ViewCountClickListener? = null

    constructor(context: Context?) : super(context)

    /**
     * The safe call matters because countClickListener stays null until init has assigned it.
     */
    override fun attachViewToParent(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.attachViewToParent(child, index, params)
        countClickListener?.reset()
    }

    override fun init(context: Context?) {
        val view = View.inflate(context, R.layout.live_hx_three_course_setting_view, this)
        // itemHelper is lateinit, so it must be assigned before attachAll and the click callback
        // use it, or access throws.
        itemHelper = SettingItemManager()
        itemHelper.createItems()
        itemHelper.attachAll(findViewById<LinearLayout>(R.id.rl_setting_list))

        // consume clicks on the settings panel
        view.findViewById<View>(R.id.rl_setting).setOnClickListener { }

        tv_liveroom_version = view.findViewById(R.id.tv_liveroom_version)
        tv_setting_blank = view.findViewById(R.id.tv_setting_blank)
        // The "V" prefix turns an SDK_VERSION of 3.2.0 into "V3.2.0".
        tv_liveroom_version?.text = "V${LiveCourseGlobalConfig.ENV.SDK_VERSION}"

        // The listener is built with a count of 5 and a callback that reveals the items.
        countClickListener = ViewCountClickListener(5) {
            itemHelper.setAllVisibility(View.VISIBLE)
        }
        tv_setting_blank?.setOnClickListener(countClickListener)
        performClick()
    }
}
