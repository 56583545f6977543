/*
 * Shows a one-time star reward over the course layout. showStarView inflates the pad or phone
 * layout into this view, pads it to the course video area and writes the star count. After 1.75
 * seconds it fades the stars out and passes the total to StarredAwardAnimation. A non-null
 * viewGroup makes later calls return without doing anything.
 */
package com.sybelio.library.liveroom.hx.three.feature.clicker.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.TextView
import com.sybelio.library.liveroom.common.utils.system.ContextUtil
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.utils.TextStyleUtils
import com.sybelio.library.liveroom.manager.feature.base.Feature
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout

/**
 * 开课星星整个动画
 */
class ClickerStarOpenClassView(context: Context?, feature: Feature?) : CourseRelativeLayout(context, feature) {

    //根布局
    private var viewGroup: ViewGroup? = null
    //星星布局
    private var starLayout: LinearLayout? = null
    //总星星数
    private var starNumView: TextView? = null

    /**
     * Top padding is always 0; left and bottom come from the course video margin, and right comes
     * from landscapeSecondWidth.
     */
    fun setMargin() {
        val mCourseLayoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
        setPadding(mCourseLayoutData.courseVideoMarin.left, 0,
                LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA.landscapeSecondWidth, mCourseLayoutData.courseVideoMarin.bottom)
    }
    /**
     * 显示星星view
     */
    fun showStarView(num: Int, bonuspet: Int){
        // When the activity is missing or destroyed nothing is inflated, so a later call can still
        // show the stars.
        if(LiveCourseGlobalConfig.getActivcity() == null)return
        if(ContextUtil.isActivityDestroyed(getActivity()))return
        //view 不为null 说明之前已经走过一次了 说明不在继续走
        if(viewGroup != null) return
        if (LiveCourseGlobalConfig.isPadLayout()) {
            viewGroup = LayoutInflater.from(getActivity()).inflate(R.layout.live_hx_three_clicker_star_open_class_view_pad, this) as ViewGroup
        }else{
            viewGroup = LayoutInflater.from(getActivity()).inflate(R.layout.live_hx_three_clicker_star_open_class_view, this) as ViewGroup
        }
        setMargin()
        //星星布局
        starLayout = viewGroup?.findViewById(R.id.ll_clicker_star)
        //星星总数
        starNumView = viewGroup?.findViewById(R.id.tv_clicker_star_num)
        TextStyleUtils.applyBoldStroke(starNumView)
        starLayout?.visibility = View.VISIBLE
        // For example, num 3 with bonuspet 2 shows "3+2", while num 3 with bonuspet 0 shows "+3".
        if(bonuspet > 0){
            starNumView?.text = "$num+$bonuspet"
        }else{
            starNumView?.text = "+$num"
        }
        //1.75秒后淡出星星奖励显示
        viewGroup?.postDelayed(object : Runnable{
            override fun run() {
                // The 250 ms fade uses fillAfter to stay transparent, and the combined count (5 in
                // the example above) goes to the award animation.
                val alphaAnimation = AlphaAnimation(1f, 0f)
                alphaAnimation.duration = 250
                alphaAnimation.fillAfter = true
                starLayout?.startAnimation(alphaAnimation)
                starLayout?.visibility = View.GONE
                StarredAwardAnimation.showStarredAward(LiveCourseGlobalConfig.getActivcity(), this@ClickerStarOpenClassView, num+bonuspet)
            }
        }, 1750L)
    }

}
