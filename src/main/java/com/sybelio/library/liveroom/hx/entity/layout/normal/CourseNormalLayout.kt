/*
 * Computes pixel sizes for a classroom layout from the screen size, using 1280x720 as the
 * courseware design size and 320x240 as the video tile size. initLayout sets up a CheckLayoutData
 * helper, calls calculate, then copies and derives the overridden size fields, logging the result.
 * calculate must run after the design and minimum sizes are set, because it takes its aspect
 * ratios and split divisor from them.
 */
package com.sybelio.library.liveroom.hx.entity.layout.normal

import android.graphics.Rect
import android.util.Log
import com.sybelio.library.liveroom.entity.layout.BaseCourseLayout

class  CourseNormalLayout(
        screenWidth: Int,
        screenHeight: Int
) : BaseCourseLayout(screenWidth, screenHeight) {

    override var splitScreenWidth: Int = 0
    override var splitScreenHeight: Int = 0
    override var splitTeacherHeight: Int = 0
    override var splitTeacherWidth: Int = 0
    override var masterFullScreenWidth: Int = 0
    override var masterFullScreenHeight: Int = 0
    override var masterFullScreenMarin: Rect = Rect()
    // 课件宽度
    override var courseWidth: Int = 0
    // 课件高度
    override var courseHeight: Int = 0
    // 视频组件宽度
    override var courseVideoWidth: Int = 0
    // 视频组件高度
    override var courseVideoHeight: Int = 0
    // 大班宽度
    override var  secondVideoWidth: Int = 0
    //大班高度
    override var  secondVideoHeight: Int = 0
    override var  secondVideoMarin: Rect = Rect()
    //老师视频宽度
    override var  teacherVideoWidth: Int = 0
    //老师视频高度
    override var  teacherVideoHeight: Int = 0
    override var  teacherVideoMarin: Rect? = Rect()
    override var courseVideoMarin: Rect = Rect()



    /**
     * Called to refresh the fields from width and height, which are passed to the helper as its
     * screen size. Example for a 2000x1000 screen: the course area becomes 1777x1000, the second
     * video 444 wide, the teacher video 444x333, and the course video 1333x1000.
     */
    override fun initLayout() {
        Log.e("布局更新","CourseNormalLayout")
        var layout = CheckLayoutData(width  ,height)
        layout.designWidth = 1280
        layout.designHeight = 720
        layout.minWidth = 320
        layout.minHeight = 240
        layout.calculate()

        courseWidth = layout.courseWidth
        courseHeight = layout.courseHeight
        // The course video and second video columns share the full course height rather than a
        // height of their own.
        courseVideoHeight = courseHeight
        secondVideoHeight = courseHeight

        secondVideoWidth = layout.secondVideoWidth
        teacherVideoWidth = secondVideoWidth
        teacherVideoHeight = layout.teacherVideoHeight

        // These use the unscaled design numbers: 960x720 for the split screen and 320x240 for the
        // teacher tile, whatever the screen size.
        splitScreenWidth  = layout.designWidth - layout.minWidth
        splitScreenHeight = layout.designHeight
        splitTeacherWidth = layout.minWidth
        splitTeacherHeight = layout.minHeight

        // The course video takes the course width left over after the teacher column, for example
        // 1777 - 444 = 1333.
        courseVideoWidth = courseWidth - teacherVideoWidth

        val s =  ("courseVideoWidth:" + courseVideoWidth + " courseVideoHeight:" +
                courseVideoHeight + " secondVideoWidth:" + secondVideoWidth + " secondVideoHeight:" +
                secondVideoHeight +
                " courseWidth:" + courseWidth + " courseHeight:" + courseHeight +
                " secondVideoMarin:" + secondVideoMarin.left + " " + secondVideoMarin.top + " " + secondVideoMarin.right + " " + secondVideoMarin.bottom +
                " courseVideoMarin:" + courseVideoMarin.left + " " + courseVideoMarin.top + " " + courseVideoMarin.right + " " + courseVideoMarin.bottom)


        Log.e("CourseNormalLayout",s)

    }

    /**
     * Holds the inputs and outputs of one calculate run in mutable fields, so callers set the
     * design and minimum sizes first and read the results afterwards.
     */
    class CheckLayoutData (var screenWidth:Int, var screenHeight:Int) {

        // 设计宽度
        var designWidth: Int = 0
        // 设计高度
        var designHeight: Int = 0
        // 最小宽度
        var minWidth: Int = 0
        // 最小高度
        var minHeight: Int = 0
        // 课件宽度
        var courseWidth: Int = 0
        // 课件高度
        var courseHeight: Int = 0
        // 大班宽度
        var secondVideoWidth: Int = 0
        // 多分屏宽度
        var splitScreenWidth: Int = 0
        // 分屏老师视频高度
        var teacherVideoHeight: Int = 0
        //最小分屏宽度
        var splitTeacherWidth: Int = 0
        //最小分屏高度
        var splitTeacherHeight: Int = 0

        // 课组件布局大小和位置
        var layoutRect: Rect = Rect()

        // 课件宽高比
        var wideAspect = ASPECT_16_9
        // 分屏视频宽高比
        var standardAspect = ASPECT_4_3
        // 分屏占比
        var splitDivisor = SPLIT_DIVISOR

        fun reset() {
            designWidth = 0
            designHeight = 0
            minWidth = 0
            minHeight = 0
            courseWidth = 0
            courseHeight = 0
            secondVideoWidth = 0
            splitScreenWidth = 0
            teacherVideoHeight = 0
            wideAspect = ASPECT_16_9
            standardAspect = ASPECT_16_9
            splitDivisor = SPLIT_DIVISOR
        }

        /**
         * Fits a box of the design aspect into the screen, then sizes a column as a fraction of
         * that box.
         */
        fun calculate() {
            val screenAspect = screenWidth * 1f / (screenHeight * 1f)

            // The guards keep the default ratios when a size is 0 or 1, so calculate never divides
            // by zero here.
            if (designWidth > 1 && designHeight > 1) {
                wideAspect = designWidth * 1f / (designHeight * 1f)
            }

            if (minWidth > 1 && minHeight > 1) {
                standardAspect = minWidth * 1f / (minHeight * 1f)
            }

            if (designWidth > 1 && minWidth > 1) {
                splitDivisor = designWidth * 1f / (minWidth * 1f)
            }

            // A screen narrower than the design ratio fills the width, otherwise the height. At
            // 2000x1000 the ratio 2.0 exceeds 1.78, so the height is 1000 and the width is 1777. A
            // zero screen height makes screenAspect infinite, so both sizes become 0.
            if (wideAspect > screenAspect) {
                // 占满宽
                courseWidth = screenWidth
                courseHeight = (courseWidth / wideAspect).toInt()
            } else {
                // 占满高
                courseHeight = screenHeight
                courseWidth = (courseHeight * wideAspect).toInt()
            }

            // 分屏使用固定 4:3 比例
            if (ASPECT_4_3 > screenAspect) {
                // 占满宽
                splitTeacherWidth = screenWidth
                splitTeacherHeight = (splitTeacherWidth / ASPECT_4_3).toInt()
            } else {
                // 占满高
                splitTeacherHeight = screenHeight
                splitTeacherWidth = (splitTeacherHeight * ASPECT_4_3).toInt()
            }
            // With a 1280 design width and 320 minimum, the divisor is 4, so 1777 / 4 truncates to
            // 444, and 444 / (4/3) gives 333.
            secondVideoWidth = (courseWidth / splitDivisor).toInt()
            teacherVideoHeight = (secondVideoWidth / standardAspect).toInt()
            splitScreenWidth = secondVideoWidth

            val left = (screenWidth - splitTeacherWidth) / 2
            val top = (screenHeight - splitTeacherHeight) / 2
            // The left and top center the 4:3 box, giving 333, 0 at 2000x1000. The right and
            // bottom repeat left and top, so the Rect records only that offset, with no size.
            layoutRect = Rect(left, top, left, top)
        }

    }

    companion object {

        private const val ASPECT_16_9 = 16f / 9f
        private const val ASPECT_4_3 = 4f / 3f
        private const val SPLIT_DIVISOR = 4f


    }



}
