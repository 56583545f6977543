/*
 * Adapts the small-class answer panel to the three-screen look by overriding the base class hooks.
 * It swaps in its own layout, panel background, like-animation config, title and control sizes,
 * control toggle icons and thumb icons. Unlike AnswerPanelLeftUIStyle, it reads
 * LiveCourseGlobalConfig.isPadLayout() on each call, so a change in that setting shows up the next
 * time the base class calls a hook.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.AnswerPanelFeature
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.data.LikeUIConfig
import com.sybelio.library.liveroom.support.image.ImageLoader2

/**
 * 描述: 三屏答题卡
 */
class ThreeScreenPanelView constructor(feature: AnswerPanelFeature) : SmallClassPanelView(feature) {

    override fun setupView(context: Context) {
        // The base setup runs first, and only then is the panel background loaded into
        // mPanelContent.
        super.setupView(context)
        ImageLoader2.loadDrawable(mPanelContent, R.drawable.live_hx_three_answer_panel_layout_bg)
    }
    override fun initLayout(context: Context) {
        // The layout is inflated with this view as root and attachToRoot true, so its children
        // become children of this panel.
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_answer_panel, this, true)
    }

    override fun createLikeUIConfig(): LikeUIConfig {
        // There are two fixed presets, pad and non-pad. Both set x to 24; the other values differ
        // per layout.
        val likeUiConfig = if (LiveCourseGlobalConfig.isPadLayout()) {
            LikeUIConfig().apply {
                marginLeft = 80f
                height = 42f
                y = 78f
                marginTop = 18f
                x = 24f
                width = 30f
                scale = 25f
                alpha = 20f
            }
        } else {
            LikeUIConfig().apply {
                marginLeft = 47f
                x = 24f
                height = 28f
                y = 48f
                marginTop = 14f
                width = 20.5f
                scale = 14f
                alpha = 16f
            }
        }
        // The label and hint values are assigned after the branch, so both presets share them.
        likeUiConfig.label = "#FF895026"
        likeUiConfig.hint = "#FF895026"
        return likeUiConfig
    }

    override fun refreshTitleSize() {
        if (LiveCourseGlobalConfig.isPadLayout()) {
            // The margins and the 20sp title size are applied only when the title's params are
            // RelativeLayout.LayoutParams; otherwise the title is left untouched.
            mTitle?.layoutParams?.let {
                if (it is RelativeLayout.LayoutParams) {
                    it.topMargin = ScreenUtils.dp2px(context, 24f)
                    it.bottomMargin = ScreenUtils.dp2px(context, 32f)
                    mTitle?.apply { this.textSize = 20f }
                }
            }
            mDanmuView?.layoutParams?.let {
                it.height = ScreenUtils.dp2px(context, 60f)
            }
            // On pad the control panel becomes 50 by 60dp, matching the 60dp danmu height.
            mControlPanel?.layoutParams?.let {
                it.width = ScreenUtils.dp2px(context, 50f)
            }
            mControlPanel?.layoutParams?.let {
                it.height = ScreenUtils.dp2px(context, 60f)
            }

        } else {
            // Outside pad, the top margin stays 24dp while the bottom margin drops to 16dp and the
            // text to 16sp.
            mTitle?.layoutParams?.let {
                if (it is RelativeLayout.LayoutParams) {
                    it.topMargin = ScreenUtils.dp2px(context, 24f)
                    it.bottomMargin = ScreenUtils.dp2px(context, 16f)
                    mTitle?.apply { this.textSize = 16f }
                }
            }
            mDanmuView?.layoutParams?.let {
                it.height = ScreenUtils.dp2px(context, 44f);
            }
            // Outside pad the control panel is 36 by 44dp, the same height as the danmu view.
            mControlPanel?.layoutParams?.let {
                it.width = ScreenUtils.dp2px(context, 36f)
            }
            mControlPanel?.layoutParams?.let {
                it.height = ScreenUtils.dp2px(context, 44f)
            }
        }
    }

    override fun refreshControlImage(openState: Boolean, imageView: ImageView?) {
        // An open panel shows the close drawable and a closed one shows the open drawable. A null
        // imageView is ignored.
        if (openState) {
            imageView?.apply {
                this.setImageResource(R.drawable.live_hx_three_answer_panel_control_close)
            }
        } else {
            imageView?.apply {
                this.setImageResource(R.drawable.live_hx_three_answer_panel_control_open)
            }
        }
    }

    override fun getThumbIcons(isRight: Boolean): ArrayList<Int> {
        // This returns a two-item list: the like and liked drawables for a right answer, otherwise
        // the cheer and cheered drawables, in that order.
        if (isRight) return arrayListOf(R.drawable.live_hx_three_answer_panel_like, R.drawable.live_hx_three_answer_panel_liked)
        return arrayListOf(R.drawable.live_hx_three_answer_panel_cheer, R.drawable.live_hx_three_answer_panel_cheered)
    }
}
