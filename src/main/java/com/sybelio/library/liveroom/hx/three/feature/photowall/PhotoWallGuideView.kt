/*
 * Shows a full-screen photo wall guide overlay in one of three steps, each a sibling
 * RelativeLayout, and only one step is visible at a time. init inflates the layout into this view,
 * caches the child views, wires clicks and pads the root so the guide avoids the video areas given
 * by the session's course layout data. showType switches the visible step, loads its images,
 * adjusts one child's size or margins and recomputes the padding. onClick either advances from the
 * capture step to the countdown step or ends the guide and detaches it. curType remembers the step
 * so a tap on the root background knows what to do next.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.support.image.ImageLoader2
import com.sybelio.library.liveroom.support.widget.CourseImageView
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout

class PhotoWallGuideView : CourseRelativeLayout, View.OnClickListener {

    private var root: RelativeLayout? = null

    private var photoWallGuide1: RelativeLayout? = null
    private var photoWallGuide1Info: CourseImageView? = null
    private var photoWallGuide1CautureBtn: CourseImageView? = null
    private var photoWallGuide1Btn: TextView? = null

    private var photoWallGuide2: RelativeLayout? = null
    private var photoWallGuide2Info: CourseImageView? = null
    private var photoWallGuide2Btn: TextView? = null

    private var photoWallGuide3: RelativeLayout? = null
    private var photoWallGuide3Img: CourseImageView? = null
    private var photoWallGuide3Info: CourseImageView? = null
    private var photoWallGuide3Btn: TextView? = null

    /**
     * Step currently shown. It starts as CAPTURE, so a root tap before any showType call advances
     * to TIME_DOWN.
     */
    private var curType: GuideType = GuideType.CAPTURE

    constructor(context: Context?) : super(context)

    /**
     * Every view access is null-safe, so a call before init has filled the fields only updates
     * curType.
     */
    fun showType(guideType: GuideType) {
        curType = guideType
        val conf = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
        // Pad layout puts the second video below, so its vertical margins and height are added to
        // the bottom padding. For example, course bottom 10, second top 4, second bottom 6 and
        // height 200 give a bottom padding of 220.
        if (LiveCourseGlobalConfig.isPadLayout()) {
            root?.setPadding(conf.getCourseVideoMarin().left, conf.getCourseVideoMarin().top, conf.getCourseVideoMarin().right,
                conf.getCourseVideoMarin().bottom + conf.getSecondVideoMarin().top + conf.getSecondVideoMarin().bottom + conf.getLandscapeSecondHeight())
        } else {
            // Phone layout puts the second video to the right, so its horizontal margins and width
            // are added to the right padding. Here bottom padding is 0, while updateViewLayout
            // keeps the course video bottom margin.
            root?.setPadding(conf.getCourseVideoMarin().left, conf.getCourseVideoMarin().top,
                conf.getCourseVideoMarin().right + conf.getSecondVideoMarin().left + conf.getSecondVideoMarin().right + conf.getLandscapeSecondWidth(),
                0)
        }
        // Each branch makes exactly one step visible and hides the other two before loading that
        // step's drawables.
        if (GuideType.CAPTURE == guideType) {
            photoWallGuide1?.visibility = View.VISIBLE
            photoWallGuide2?.visibility = View.GONE
            photoWallGuide3?.visibility = View.GONE

            ImageLoader2.loadImage(photoWallGuide1CautureBtn, R.drawable.live_hx_three_open_class_photo_wall_guide_cauture_btn)
            ImageLoader2.loadImage(photoWallGuide1Info, R.drawable.live_hx_three_open_class_photo_wall_guide1_info_img)
            var layoutParams = photoWallGuide1CautureBtn?.layoutParams as? RelativeLayout.LayoutParams
            // Margins and sizes in these branches are given in dp and converted to pixels through
            // ScreenUtils for this view's context.
            layoutParams?.bottomMargin = ScreenUtils.dp2px(context, 14F)
            photoWallGuide1CautureBtn?.layoutParams = layoutParams
        } else if (GuideType.TIME_DOWN == guideType) {
            photoWallGuide1?.visibility = View.GONE
            photoWallGuide2?.visibility = View.VISIBLE
            photoWallGuide3?.visibility = View.GONE

            ImageLoader2.loadImage(photoWallGuide2Info, R.drawable.live_hx_three_open_class_photo_wall_guide2_info_img)
            var layoutParams = photoWallGuide2Info?.layoutParams as? RelativeLayout.LayoutParams
            layoutParams?.bottomMargin = ScreenUtils.dp2px(context, 52F)
            layoutParams?.leftMargin = ScreenUtils.dp2px(context, 4F)
            photoWallGuide2Info?.layoutParams = layoutParams
        } else if (GuideType.PRAISE == guideType) {
            photoWallGuide1?.visibility = View.GONE
            photoWallGuide2?.visibility = View.GONE
            photoWallGuide3?.visibility = View.VISIBLE

            // onClick never selects PRAISE, so this step appears only through an outside showType
            // call.
            ImageLoader2.loadImage(photoWallGuide3Img, R.drawable.live_hx_three_open_class_photo_wall_guide3_img_bg)
            ImageLoader2.loadImage(photoWallGuide3Info, R.drawable.live_hx_three_open_class_photo_wall_guide3_info_img)
            var layoutParams = photoWallGuide3Img?.layoutParams as? RelativeLayout.LayoutParams
            layoutParams?.width = ScreenUtils.dp2px(context,142F)
            layoutParams?.height = ScreenUtils.dp2px(context,110F)
            photoWallGuide3Img?.layoutParams = layoutParams
        }
    }

    /**
     * The fields stay null until this runs, because every view reference is looked up here.
     */
    override fun init(context: Context) {
        super.init(context)
        // attachToRoot is true, so the inflated views become children of this view and
        // findViewById on this view can find them.
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_open_class_photo_wall_guide, this, true)

        root = findViewById(R.id.root)
        root?.setOnClickListener(this)

        photoWallGuide1 = findViewById(R.id.photo_wall_guide1)
        photoWallGuide1CautureBtn = findViewById(R.id.photo_wall_guide1_cauture_btn)
        photoWallGuide1Info = findViewById(R.id.photo_wall_guide1_info)
        photoWallGuide1Btn = findViewById(R.id.photo_wall_guide1_btn)

        photoWallGuide2 = findViewById(R.id.photo_wall_guide2)
        photoWallGuide2Info = findViewById(R.id.photo_wall_guide2_info)
        photoWallGuide2Btn = findViewById(R.id.photo_wall_guide2_btn)

        photoWallGuide3 = findViewById(R.id.photo_wall_guide3)
        photoWallGuide3Img = findViewById(R.id.photo_wall_guide3_img)
        photoWallGuide3Info = findViewById(R.id.photo_wall_guide3_info)
        photoWallGuide3Btn = findViewById(R.id.photo_wall_guide3_btn)
        // The root and all three step buttons share this listener, and onClick tells them apart by
        // view id.
        photoWallGuide1Btn?.setOnClickListener(this)
        photoWallGuide2Btn?.setOnClickListener(this)
        photoWallGuide3Btn?.setOnClickListener(this)

        // Sets the initial padding before any step has been chosen.
        updateViewLayout()
    }

    /**
     * A tap on the root background acts like the visible step's button. CAPTURE advances to
     * TIME_DOWN, while TIME_DOWN and PRAISE end the guide.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.root -> {
                when (curType) {
                    GuideType.CAPTURE -> {
                        showType(GuideType.TIME_DOWN)
                    }
                    GuideType.TIME_DOWN -> {
                        // onDestroy runs before detaching. The removal happens only when the
                        // parent is a ViewGroup, so a view without a parent only gets onDestroy.
                        onDestroy()
                        (parent as? ViewGroup)?.removeView(this)
                    }
                    GuideType.PRAISE -> {
                        onDestroy()
                        (parent as? ViewGroup)?.removeView(this)
                    }
                }
            }

            // Same result as a root tap while CAPTURE is shown.
            R.id.photo_wall_guide1_btn -> {
                showType(GuideType.TIME_DOWN)
            }

            R.id.photo_wall_guide2_btn -> {
                onDestroy()
                (parent as? ViewGroup)?.removeView(this)
            }

            R.id.photo_wall_guide3_btn -> {
                onDestroy()
                (parent as? ViewGroup)?.removeView(this)
            }
        }
    }

    /**
     * 刷新布局位置
     *
     */
    fun updateViewLayout() {
        // Reads the layout data afresh on each call, so calling it again recomputes the padding
        // without changing the visible step or curType.
        val conf = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
        if (LiveCourseGlobalConfig.isPadLayout()) {
            root?.setPadding(conf.getCourseVideoMarin().left, conf.getCourseVideoMarin().top, conf.getCourseVideoMarin().right,
                conf.getCourseVideoMarin().bottom + conf.getSecondVideoMarin().top + conf.getSecondVideoMarin().bottom + conf.getLandscapeSecondHeight())
        } else {
            root?.setPadding(conf.getCourseVideoMarin().left, conf.getCourseVideoMarin().top,
                conf.getCourseVideoMarin().right + conf.getSecondVideoMarin().left + conf.getSecondVideoMarin().right + conf.getLandscapeSecondWidth(),
                conf.getCourseVideoMarin().bottom)
        }
    }

    /**
     * onClick moves only from CAPTURE to TIME_DOWN, and nothing in this view leads to PRAISE.
     */
    enum class GuideType {
        CAPTURE,//拍照
        TIME_DOWN,//倒计时
        PRAISE//被赞
    }

}
