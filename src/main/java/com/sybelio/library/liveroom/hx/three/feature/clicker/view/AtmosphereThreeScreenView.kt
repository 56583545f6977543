/*
 * Hosts the three-screen clicker overlay: it picks the pad or phone layout, creates an
 * AtmosphereThreeScreenOptionsView for each option, and pads itself to line up with the course
 * video area. The padding is recomputed from LiveCourseGlobalConfig on every layout refresh.
 */
package com.sybelio.library.liveroom.hx.three.feature.clicker.view

import android.content.Context
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData
import com.sybelio.library.liveroom.entity.meta.CourseVideoType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.manager.feature.base.Feature

class AtmosphereThreeScreenView(context: Context, feature: Feature) : ClickerAtmosphereView(context, feature) {
    override fun getLayoutId(): Int {
        return if (LiveCourseGlobalConfig.isPadLayout()) R.layout.live_hx_three_clicker_3s_view_pad
        else R.layout.live_hx_three_clicker_3s_view
    }

    override fun getOptionsView(context: Context, optionData: ClickerOptionData): ClickerAtmosphereOptionsView {
        return AtmosphereThreeScreenOptionsView(context, optionData)
    }

    /**
     * Both arguments are ignored, so the padding always comes from the current global session
     * config.
     */
    override fun onRefreshLayout(data: CourseActivityLayoutData?, isChanged: Boolean) {
        setMargin()
    }

    /**
     * 公开课回放且非三分屏，或主讲全屏时，内边距都设置为0；
     * 否则左、下边距同视频边距，右边距为第二屏宽度
     */
    override fun setMargin() {
        if (CourseVideoType.OPEN_CLASS_PLAYBACK == LiveCourseGlobalConfig.getCourseVideoType()
            && !LiveCourseGlobalConfig.isThreeScreen()
        ) {
            setPadding(0, 0, 0, 0)
        } else if (LiveCourseGlobalConfig.isMasterFullScreen()) {
            setPadding(0, 0, 0, 0)
        } else {
            // Top padding stays 0, and the right inset equals the landscape second-screen width,
            // which keeps the overlay content out of that strip.
            val data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
            setPadding(
                data.getCourseVideoMarin().left,
                0,
                LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA.getLandscapeSecondWidth(),
                data.getCourseVideoMarin().bottom
            )
        }
    }

}
