/*
 * Sizes and positions views inside a RelativeLayout for the live course screen. It reads shared
 * measurements from LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA and the current mode
 * flags: full screen, small class, three screen, living, pad layout and new playback.
 * applyVideoLayout sets the video container's size, margins and centering rules, while
 * applyHorizontalMargins sets only the course area's left and right margins. Both read the config
 * at call time, so they must be called again after a flag or measurement changes. Neither does
 * anything unless the view already has RelativeLayout params.
 */
package com.sybelio.library.liveroom.hx.common

import android.view.ViewGroup
import android.widget.RelativeLayout

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig

object CourseLayoutHelper {

    /**
     * Picks one of four size and margin sets from the full-screen and small-class flags, then
     * decides vertical centering, and finally writes the params back.
     */
    fun applyVideoLayout(videoView: ViewGroup?) {

        val courseLayoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
        // A null view, or params of another layout type, ends the call with nothing changed.
        val params = videoView?.layoutParams as? RelativeLayout.LayoutParams ?: return
        // Clears any horizontal centering left by an earlier call; only the small-class
        // new-playback branch adds it back.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, 0)

        if (LiveCourseGlobalConfig.isMasterFullScreen()) {
            if (LiveCourseGlobalConfig.isSmallClass()) {
                // 全屏小班
                params.leftMargin = 0
                params.rightMargin = 0
                params.topMargin = 0
                params.bottomMargin = 0
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT

                // 小班新回放页，水平居中并强制16：9
                if (LiveCourseGlobalConfig.isNewPlayback()) {
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    // Derives the width from the screen height at 16:9, dividing before
                    // multiplying in integers: a height of 1080 gives 1080/9*16 = 1920, while 1000
                    // gives 111*16 = 1776.
                    params.width = courseLayoutData.deviceScreenHeight / 9 * 16
                }
            } else {
                // 大班
                params.leftMargin = courseLayoutData.landscapeSecondWidth / 2
                // Equal and opposite margins shift the video right by half the second view's width
                // without changing its size; a second width of 400 gives left 200 and right -200.
                params.rightMargin = -courseLayoutData.landscapeSecondWidth / 2
                params.topMargin = 0
                params.bottomMargin = 0
                params.width = courseLayoutData.landscapeFirstWidth
                params.height = courseLayoutData.landscapeFirstHeight
            }
        } else {
            if (LiveCourseGlobalConfig.isSmallClass()) {
                // 小班
                val videoMarin = courseLayoutData.courseVideoMarin
                params.leftMargin = videoMarin.left
                params.rightMargin = videoMarin.right
                params.topMargin = videoMarin.top
                params.bottomMargin = videoMarin.bottom
                params.width = courseLayoutData.landscapeFirstWidth
                params.height = courseLayoutData.landscapeFirstHeight

            } else {
                // 大班
                params.leftMargin = 0
                params.rightMargin = 0
                params.topMargin = 0
                params.bottomMargin = 0
                params.width = courseLayoutData.landscapeFirstWidth
                params.height = courseLayoutData.landscapeFirstHeight
            }
        }

        // 小班上课的pad布局不垂直居中
        if (LiveCourseGlobalConfig.isSmallClass() && LiveCourseGlobalConfig.isPadLayout()) {
            // Passing 0 as the anchor removes a vertical-centering rule set by an earlier call.
            params.addRule(RelativeLayout.CENTER_VERTICAL, 0)
        } else {
            params.addRule(RelativeLayout.CENTER_VERTICAL)
        }

        // Reassigning the params makes the view request a layout, so the changes take effect now.
        videoView.layoutParams = params
    }

    /**
     * Only the left and right margins change; width, height, vertical margins and rules stay as
     * they are. Most branches center a 16:9 area derived from the screen height within the screen
     * width, then reserve room for the second view.
     */
    fun applyHorizontalMargins(courseArea: ViewGroup?) {
        val courseLayoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
        val params = courseArea?.layoutParams as? RelativeLayout.LayoutParams ?: return
        // Every branch below assigns both values, so neither needs an initial value.
        var leftMargin: Int
        var rightMargin: Int
        if (LiveCourseGlobalConfig.isMasterFullScreen()) {
            if (LiveCourseGlobalConfig.isThreeScreen()) {
                // 全屏，三分屏
                leftMargin = (courseLayoutData.deviceScreenWidth - courseLayoutData.deviceScreenHeight / 9 * 16) / 2 + courseLayoutData.landscapeSecondWidth / 2
                rightMargin = (courseLayoutData.deviceScreenWidth - courseLayoutData.deviceScreenHeight / 9 * 16) / 2 + courseLayoutData.landscapeSecondWidth / 2

            } else {
                // 全屏，非三分屏
                leftMargin = (courseLayoutData.deviceScreenWidth - courseLayoutData.deviceScreenHeight / 9 * 16) / 2
                rightMargin = (courseLayoutData.deviceScreenWidth - courseLayoutData.deviceScreenHeight / 9 * 16) / 2
            }
        } else {
            if (LiveCourseGlobalConfig.isLiving()) {
                if (LiveCourseGlobalConfig.isSmallClass()) {
                    // 小班直播
                    leftMargin = courseLayoutData.courseVideoMarin.left
                    // Keeps the video's own left margin and reserves on the right the second
                    // view's width plus its horizontal margins, e.g. 10 + 10 + 10 + 400 = 430.
                    rightMargin = courseLayoutData.courseVideoMarin.right + courseLayoutData.secondVideoMarin.left + courseLayoutData.secondVideoMarin.right + courseLayoutData.landscapeSecondWidth


                } else if (LiveCourseGlobalConfig.isThreeScreen()) {
                    // 非全屏，三分屏
                    leftMargin = (courseLayoutData.deviceScreenWidth - courseLayoutData.deviceScreenHeight / 9 * 16) / 2
                    // The second view takes its full width from the right side only; for the
                    // screen above with width 400, the margins are 210 and 610.
                    rightMargin = (courseLayoutData.deviceScreenWidth - courseLayoutData.deviceScreenHeight / 9 * 16) / 2 + courseLayoutData.landscapeSecondWidth

                } else {
                    // 非全屏，非三分屏
                    leftMargin = (courseLayoutData.deviceScreenWidth - courseLayoutData.deviceScreenHeight / 9 * 16) / 2
                    rightMargin = (courseLayoutData.deviceScreenWidth - courseLayoutData.deviceScreenHeight / 9 * 16) / 2
                }
            } else {
                if (LiveCourseGlobalConfig.isThreeScreen()) {
                    // 非全屏，三分屏
                    leftMargin = (courseLayoutData.deviceScreenWidth - courseLayoutData.deviceScreenHeight / 9 * 16) / 2
                    rightMargin = (courseLayoutData.deviceScreenWidth - courseLayoutData.deviceScreenHeight / 9 * 16) / 2 + courseLayoutData.landscapeSecondWidth

                } else {
                    // 非全屏，非三分屏
                    leftMargin = (courseLayoutData.deviceScreenWidth - courseLayoutData.deviceScreenHeight / 9 * 16) / 2
                    rightMargin = (courseLayoutData.deviceScreenWidth - courseLayoutData.deviceScreenHeight / 9 * 16) / 2
                }
            }

        }

        params.leftMargin = leftMargin
        params.rightMargin = rightMargin
        courseArea.layoutParams = params
    }
}
