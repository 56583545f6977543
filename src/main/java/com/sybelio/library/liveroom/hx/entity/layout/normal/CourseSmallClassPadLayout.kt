/*
 * Computes pixel sizes and margins for a pad small-class screen from the device width and height.
 * initLayout builds a CheckLayoutData from the inherited width and height, then runs
 * calculateLayout, then copies its results into the overridden fields. Inside that pass, the
 * usable area is fitted to a fixed aspect box. The box is split into a courseware video on top and
 * the remaining strip below. A separate 16:9 rectangle is also centred on the whole screen for the
 * master full-screen mode.
 */
package com.sybelio.library.liveroom.hx.entity.layout.normal

import android.graphics.Rect
import android.util.Log
import com.sybelio.library.liveroom.entity.layout.BaseCourseLayout
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.utils.Utils

class CourseSmallClassPadLayout(screenWidth: Int, screenHeight: Int) :
    BaseCourseLayout(screenWidth, screenHeight) {
    /**
     * Ratios are width divided by height; RATIO_SMALL_CLASS_VIDEO is the aspect of the box that
     * holds both video areas.
     */
    companion object {
        const val DEFAULT_SIZE_DP = 84f
        private const val RATIO_16_9 = 16f / 9f
        private const val RATIO_SMALL_CLASS_VIDEO = 1.3913044f

        /**
         * 9:16比例
         */
        private const val RATIO_9_16 = 9f / 16f

        /**
         * Multiplied by the box height to get the gap between the courseware video and the strip
         * below it.
         */
        private const val MARGIN_RATIO = 5f / 345f
    }

    /**
     * 课件区域视频宽度
     */
    override var courseVideoWidth: Int = 0

    /**
     * 课件区域视频高度
     */
    override var courseVideoHeight: Int = 0

    /**
     * 讲台区域宽度
     */
    override var secondVideoWidth: Int = 0

    /**
     * 讲台区域高度
     */
    override var secondVideoHeight: Int = 0

    /**
     * 课件容器的宽度
     */
    override var courseWidth: Int = 0

    /**
     * 课件容器的高度
     */
    override var courseHeight: Int = 0

    /**
     * 老师教室窗口宽度
     */
    override var teacherVideoWidth: Int = 0

    /**
     * 老师教室窗口高度
     */
    override var teacherVideoHeight: Int = 0

    /**
     * 分屏学生列表窗口宽度
     */
    override var splitScreenWidth: Int = 0

    /**
     * 分屏学生窗口高度
     */
    override var splitScreenHeight: Int = 0

    /**
     * 分屏老师窗口宽度
     */
    override var splitTeacherWidth: Int = 0

    /**
     * 分屏老师窗口高度
     */
    override var splitTeacherHeight: Int = 0

    /**
     * 当老师主屏幕的宽度(false)或高度(true)放大时,计算对应的宽度
     */
    override var masterFullScreenWidth: Int = 0

    /**
     * 当老师主屏幕的宽度(false)或高度(true)放大时,计算对应的高度
     */
    override var masterFullScreenHeight: Int = 0

    /**
     * 讲台区域Marin
     */
    override var secondVideoMarin = Rect()

    /**
     * 课件区域Marin margin
     */
    override var courseVideoMarin = Rect()

    /**
     * 老师教室窗口Marin
     */
    override var teacherVideoMarin: Rect? = Rect()

    /**
     * 当老师主屏幕的宽度(false)或高度(true)放大时,对应宽度的marin margin
     */
    override var masterFullScreenMarin = Rect()

    /**
     * Plain holder: the two inputs are set at construction, and the out and margin fields only
     * hold results after calculateLayout has run.
     */
    class CheckLayoutData(inDeviceScreenWidth: Int, inDeviceScreenHeight: Int) {

        var outVideoWidth = 0
        var outVideoHeight = 0
        var outScreenWidth = 0
        var outScreenHeight = 0
        var secondVideoWidth = 0
        var secondVideoHeight = 0
        var masterFullScreenWidth = 0
        var masterFullScreenHeight = 0

        var masterFullScreenMarin = Rect()
        var secondVideoMarin = Rect()
        var courseVideoMarin = Rect()

        /*
    inDeviceScreenWidth和inDeviceScreenHeight表示的是整个屏幕的宽高，包括黑边，
    其他值由calculateLayout自动计算
     */

        var inDeviceScreenWidth = inDeviceScreenWidth
        var inDeviceScreenHeight = inDeviceScreenHeight

        fun calculateLayout() {
            // A 16dp margin is converted to pixels through the activity returned by
            // LiveCourseGlobalConfig, so that activity must be available before this runs.
            val margins = Utils.dip2px(
                LiveCourseGlobalConfig.getActivcity(),
                16f
            )
            Log.e(
                "CourseSmallClassLayout",
                "inDeviceScreenWidth:$inDeviceScreenWidth inDeviceSreenHeight:$inDeviceScreenHeight"
            )
            val width = inDeviceScreenWidth - margins * 2
            val height = inDeviceScreenHeight - margins * 2
            // The aspect is taken after removing the margins, so the box fits inside the margined
            // area rather than the full screen.
            val currentRatio = width * 1f / (height * 1f)
            Log.e("CourseSmallClassLayout", "width:$width height:$height")
            Log.e(
                "CourseSmallClassLayout",
                "size:$currentRatio $RATIO_SMALL_CLASS_VIDEO"
            )
            // A narrower area keeps the full width and shortens the height; otherwise the full
            // height is kept. For example, 2000x1200 with a 32px margin gives 1936x1136, ratio
            // about 1.70, so width becomes 1580 and height 1136.
            if (currentRatio < RATIO_SMALL_CLASS_VIDEO) {
                outScreenWidth = width
                outScreenHeight = (width * 1f / RATIO_SMALL_CLASS_VIDEO).toInt()
            } else {
                outScreenWidth = (height * 1f * RATIO_SMALL_CLASS_VIDEO).toInt()
                outScreenHeight = height
            }
            Log.e(
                "CourseSmallClassLayout",
                "outScreenWidth:$outScreenWidth outScreenHeight:$outScreenHeight"
            )
            // Margins are measured against the full device size, so they include the 16dp edge and
            // centre the box. The example gives a horizontal margin of 210 and a top margin of 32.
            val courseHorizontalMargin =
                (inDeviceScreenWidth - outScreenWidth) / 2
            val courseTopMargin =
                (inDeviceScreenHeight - outScreenHeight) / 2
            // In the example this is 5/345 of 1136, which truncates to 16.
            val courseBottomMargin = (MARGIN_RATIO * outScreenHeight).toInt()
            // The courseware video has no bottom margin; the strip below supplies the gap through
            // its own top margin.
            courseVideoMarin =
                Rect(
                    courseHorizontalMargin,
                    courseTopMargin,
                    courseHorizontalMargin,
                    0
                )

            secondVideoMarin =
                Rect(
                    courseHorizontalMargin,
                    courseBottomMargin,
                    courseHorizontalMargin,
                    courseTopMargin
                )
            //课件区域视频
            outVideoWidth = outScreenWidth
            // The video height is 9/16 of the box width; 1580 gives 888. It must be computed
            // before secondVideoHeight, which subtracts it.
            outVideoHeight = (RATIO_9_16 * outVideoWidth.toFloat()).toInt()
            Log.e(
                "CourseSmallClassLayout",
                "outVideoWidth:$outVideoWidth outVideoHeight:$outVideoHeight"
            )

            //讲坛区域视频
            secondVideoWidth = outScreenWidth

            // The strip takes what is left of the box, so the example gives 1136 - 888 - 16 = 232.
            secondVideoHeight =
                outScreenHeight - outVideoHeight - courseBottomMargin

            val size = inDeviceScreenWidth * 1f / inDeviceScreenHeight
            // The full-screen rectangle is fitted to the whole screen, not the margined box. For
            // 2000x1200 (ratio 1.67) the width is kept and the height is 1125, which leaves a
            // vertical margin of 37 on each side.
            if (RATIO_16_9 > size) {
                masterFullScreenWidth = inDeviceScreenWidth
                masterFullScreenHeight = (inDeviceScreenWidth * 1f / RATIO_16_9).toInt()
            } else {
                masterFullScreenHeight = inDeviceScreenHeight
                masterFullScreenWidth = (inDeviceScreenHeight * 1f * RATIO_16_9).toInt()
            }
            val horizontalMargin = (inDeviceScreenWidth - masterFullScreenWidth) / 2
            val verticalMargin = (inDeviceScreenHeight - masterFullScreenHeight) / 2
            masterFullScreenMarin = Rect(
                horizontalMargin,
                verticalMargin,
                horizontalMargin,
                verticalMargin
            )
        }

        // Zeroes only the box and strip sizes. The video sizes and margin rects keep their last
        // values, and calculateLayout overwrites all of them anyway.
        fun resetSizes() {
            outScreenWidth = 0
            outScreenHeight = 0
            secondVideoWidth = 0
            secondVideoHeight = 0
        }

    }

    /**
     * The courseware, platform and masterFullScreen values computed by CheckLayoutData are copied
     * across.
     */
    override fun initLayout() {
        Log.e("布局更新", "CourseSmallClassPadLayout")
        // A fresh calculator is built on each call, so the results always reflect the current
        // inherited width and height.
        val layoutCalculator = CheckLayoutData(
            width,
            height
        )

        layoutCalculator.calculateLayout()
        courseVideoWidth = layoutCalculator.outVideoWidth
        courseVideoHeight = layoutCalculator.outVideoHeight
        secondVideoWidth = layoutCalculator.secondVideoWidth
        secondVideoHeight = layoutCalculator.secondVideoHeight
        secondVideoMarin = layoutCalculator.secondVideoMarin
        courseVideoMarin = layoutCalculator.courseVideoMarin
        masterFullScreenWidth = layoutCalculator.masterFullScreenWidth
        masterFullScreenHeight = layoutCalculator.masterFullScreenHeight
        masterFullScreenMarin = layoutCalculator.masterFullScreenMarin

        // The courseware container spans the whole screen; the video margins position the content
        // within it.
        courseWidth = width
        courseHeight = height
        Log.e(
            "SmallClassPadLayout",
            "courseVideoWidth:$courseVideoWidth " +
                    "courseVideoHeight:$courseVideoHeight " +
                    "secondVideoWidth:$secondVideoWidth " +
                    "secondVideoHeight:$secondVideoHeight " +
                    "courseWidth:$courseWidth " +
                    "courseHeight:$courseHeight " +
                    "secondVideoMarin:${secondVideoMarin.left} ${secondVideoMarin.top} ${secondVideoMarin.right} ${secondVideoMarin.bottom} " +
                    "courseVideoMarin:${courseVideoMarin.left} ${courseVideoMarin.top} ${courseVideoMarin.right} ${courseVideoMarin.bottom}"
        )
    }


}
