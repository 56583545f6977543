/*
 * Sizes a main and a second course video view inside a RelativeLayout from the session layout data
 * and the current screen layout type. The main view fills its parent in the normal three-screen
 * and full-screen layouts. In any other layout it gets a fixed width and a right margin. The
 * second view is shown at teacher size only in three-screen mode.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview

import android.view.View
import android.widget.RelativeLayout
import com.sybelio.library.liveroom.entity.meta.ScreenLayoutType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.three.feature.preview.widget.CourseVideoView

class DualVideoLayout(var mainView: CourseVideoView?, var secondView: CourseVideoView?) {
    private fun applyLayout(isPlaceholder: Boolean) {
        val teV = secondView
        val data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
        val flE = mainView?.layoutParams as RelativeLayout.LayoutParams
        flE.height = RelativeLayout.LayoutParams.MATCH_PARENT
        if (ScreenLayoutType.THREE_SCREEN_NORMAL == LiveCourseGlobalConfig.currentLayout || ScreenLayoutType.FULL_SCREEN == LiveCourseGlobalConfig.currentLayout) {
            flE.setMargins(0, 0, 0, 0)
            flE.width = RelativeLayout.LayoutParams.MATCH_PARENT
        } else {
            //右侧预留老师和按钮的区域
            flE.setMargins(0, 0, data.landscapeSecondWidth, 0)
            // For example, with landscapeFirstWidth 800 and landscapeSecondWidth 300, the main
            // view is 800 px wide and keeps 300 px free on its right.
            flE.width = data.landscapeFirstWidth
        }
        mainView?.layoutParams = flE
        mainView?.layoutPlaceholder(data, isPlaceholder)
        when {
            LiveCourseGlobalConfig.isThreeScreen() -> {
                teV?.visibility = View.VISIBLE
                val teE = teV?.layoutParams as RelativeLayout.LayoutParams
                teE.height = data.landscapeTeacherHeight
                teE.width = data.landscapeSecondWidth
                teV?.layoutParams = teE
                teV?.hideTexture()
            }
            else -> {
                // INVISIBLE rather than GONE keeps the second view's space in the RelativeLayout.
                teV?.visibility = View.INVISIBLE
            }
        }
    }
}
