/*
 * Computes a small-class live-room layout in pixels from the screen size. A nested helper fits a
 * wide content box inside the screen minus a margin. It splits that box into a 16:9 course area
 * and a secondary strip with a thin gap, and it fits a centred 16:9 full-screen area. initLayout
 * builds the helper, runs calculate and copies the results into the overridden fields, so those
 * fields stay zero until initLayout runs. The Rect values hold per-side offsets, not coordinates.
 */
package com.sybelio.library.liveroom.hx.entity.layout.normal

import android.graphics.Rect
import android.util.Log
import com.sybelio.library.liveroom.entity.layout.BaseCourseLayout
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.utils.Utils

class CourseSmallClassLayout(screenWidth: Int, screenHeight: Int) : BaseCourseLayout(screenWidth, screenHeight) {
    /**
     * PPT宽高
     */
    override var courseVideoWidth = 0
    override var courseVideoHeight = 0
    override var secondVideoWidth = 0
    override var secondVideoHeight = 0

    /**
     * 课程宽高
     */
    override var courseWidth = 0
    override var courseHeight = 0

    /**
     * 老师窗口宽高
     */
    override var teacherVideoWidth = 0
    override var teacherVideoHeight = 0
    /**
     * initLayout never assigns the teacher or split sizes, so they stay 0 in this layout.
     */
    override var splitScreenWidth = 0
    override var splitScreenHeight = 0
    override var splitTeacherWidth = 0
    override var splitTeacherHeight = 0
    /**
     * 主屏直播全屏窗口的宽高
     */
    override var masterFullScreenWidth = 0
    override var masterFullScreenHeight = 0

    override var secondVideoMarin = Rect()
    override var courseVideoMarin = Rect()
    override var teacherVideoMarin: Rect? = Rect()
    override var masterFullScreenMarin = Rect()
    /**
     * Each call builds a fresh helper from the current width and height, so earlier results are
     * replaced entirely.
     */
    public override fun initLayout() {
        Log.e("布局更新", "CourseSmallClassLayout")
        val courseSmallClassLayout = CheckLayoutData(width, height)
        courseSmallClassLayout.calculate()
        courseVideoWidth = courseSmallClassLayout.courseVideoWidth
        courseVideoHeight = courseSmallClassLayout.courseVideoHeight
        secondVideoWidth = courseSmallClassLayout.secondVideoWidth
        secondVideoHeight = courseSmallClassLayout.secondVideoHeight
        secondVideoMarin = courseSmallClassLayout.secondVideoMarin
        courseVideoMarin = courseSmallClassLayout.courseVideoMarin
        masterFullScreenWidth = courseSmallClassLayout.masterFullScreenWidth
        masterFullScreenHeight = courseSmallClassLayout.masterFullScreenHeight
        masterFullScreenMarin = courseSmallClassLayout.masterFullScreenMarin
        // The course size is the whole screen, not the fitted box.
        courseWidth = width
        courseHeight = height
        Log.e(
            "CourseSmallClassLayout", "courseVideoWidth:" + courseVideoWidth + " courseVideoHeight:" + courseVideoHeight + " secondVideoWidth:" + secondVideoWidth + " " + "secondVideoHeight:" + secondVideoHeight + " courseWidth:" + courseWidth + " courseHeight" + ":" + courseHeight + " secondVideoMarin:" + secondVideoMarin.left + " " + secondVideoMarin.top + " " + secondVideoMarin.right + " " + secondVideoMarin.bottom + " courseVideoMarin:" + courseVideoMarin.left + " " + courseVideoMarin.top + " " + courseVideoMarin.right + " " + courseVideoMarin.bottom
        )
    }

    /**
     * Holds working and final sizes, and its fields mean nothing until calculate() has run.
     */
    internal class CheckLayoutData constructor(var screenWidth: Int, var screenHeight: Int) {
        var courseVideoWidth = 0
        var courseVideoHeight = 0

        //老师窗口宽高
        var teacherVideoWidth = 0
        var teacherVideoHeight = 0

        //辅屏直播窗口的宽高
        var secondVideoWidth = 0
        var secondVideoHeight = 0
        var masterFullScreenWidth = 0
        var masterFullScreenHeight = 0
        var masterFullScreenMarin = Rect()
        var secondVideoMarin = Rect()
        var courseVideoMarin = Rect()

        fun calculate() {
            // The margin is one tenth of DEFAULT_SIZE in dp, turned into pixels with the
            // activity's density.
            val margin = Utils.dip2px(LiveCourseGlobalConfig.getActivcity(), DEFAULT_SIZE / 10)

            //老师窗口实际大小区域
            val realWidth = screenWidth - margin * 2
            val realHeight = screenHeight - margin * 2
            val wh = (realWidth * 1.0f / (realHeight * 1.0f))

            Log.e("CourseSmallClassLayout", "width:" + realWidth + " height:" + realHeight)
            Log.e("CourseSmallClassLayout", "size:$wh $LAYOUT_ASPECT_RATIO_COURSE")
            // If the usable area is narrower than the ratio, width limits the box and height is
            // derived; otherwise height limits it. For example, a 2400x1080 screen with a 24px
            // margin leaves 2352x1032, ratio 2.28, so the box is 1032 high and 2116 wide after
            // truncation.
            if (wh < LAYOUT_ASPECT_RATIO_COURSE) {
                teacherVideoWidth = realWidth
                teacherVideoHeight = (realWidth / LAYOUT_ASPECT_RATIO_COURSE).toInt()
            } else {
                teacherVideoHeight = realHeight
                teacherVideoWidth = (realHeight * LAYOUT_ASPECT_RATIO_COURSE).toInt()
            }
            // These offsets centre the box; in the example sx is 142 and sy is 24. Integer
            // division drops an odd pixel.
            val sx = (screenWidth - teacherVideoWidth) / 2
            val sy = (screenHeight - teacherVideoHeight) / 2
            val border =
                (teacherVideoWidth * LAYOUT_BROADCAST_SPACING_SCALE).toInt()
            // The course area starts after the left offset with no right margin. The secondary
            // area starts border pixels after it and keeps sx on its right, so course width,
            // border and secondary width add up to teacherVideoWidth.
            courseVideoMarin = Rect(sx, sy, 0, sy)
            secondVideoMarin = Rect(border, sy, sx, sy)
            courseVideoHeight = teacherVideoHeight
            // In the example, 1032 times 16/9 truncates to 1834 and the border is 19, leaving 263
            // for the secondary strip.
            courseVideoWidth = (teacherVideoHeight * LAYOUT_SPLIT_SCREEN_COURSE).toInt()

            //最后计算辅屏布局
            secondVideoHeight = teacherVideoHeight
            secondVideoWidth = teacherVideoWidth - courseVideoWidth - border

            // The full-screen area is fitted to the whole screen with no margin. A 2400x1080
            // screen is wider than 16:9, so the area is 1920x1080 with px 240 and py 0.
            var wh2 = (screenWidth * 1.0f / (screenHeight * 1.0f))
            if (LAYOUT_SPLIT_SCREEN_COURSE > wh2) {
                masterFullScreenWidth = screenWidth
                masterFullScreenHeight = (screenWidth / LAYOUT_SPLIT_SCREEN_COURSE).toInt()
            } else {
                masterFullScreenHeight = screenHeight
                masterFullScreenWidth = (screenHeight * LAYOUT_SPLIT_SCREEN_COURSE).toInt()
            }
            val px = (screenWidth - masterFullScreenWidth) / 2
            val py = (screenHeight - masterFullScreenHeight) / 2
            masterFullScreenMarin = Rect(px, py, px, py)
        }

        /**
         * Zeroes only the teacher and secondary sizes; the course and full-screen sizes and all
         * margins keep their values.
         */
        fun clearDimensions() {
            teacherVideoWidth = 0
            teacherVideoHeight = 0
            secondVideoWidth = 0
            secondVideoHeight = 0
        }
    }

    /**
     * DEFAULT_SIZE is in dp, and calculate uses only its tenth. The spacing scale is a fraction of
     * the fitted box width.
     */
    companion object {
        /**
         * 默认的边距值
         */
        const val DEFAULT_SIZE = 80f

        //屏占比
        private const val LAYOUT_ASPECT_RATIO_16_9: Float = 16 / 9f

        //教师课件共享屏占比
        private const val LAYOUT_SPLIT_SCREEN_COURSE: Float = 16 / 9f
        //拉伸占比
        private const val LAYOUT_ASPECT_RATIO_COURSE: Float = 2.0507936f

        //辅屏间距比例
        private const val LAYOUT_BROADCAST_SPACING_SCALE: Float = 0.009287925f
    }
}
