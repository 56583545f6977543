/*
 * Sizes and skins one option cell of the clicker answer strip in the three-screen layout by
 * overriding hooks of ClickerAtmosphereOptionsView. Each dimension, layout and background has a
 * pad and a phone variant, chosen on every call from LiveCourseGlobalConfig.isPadLayout(). The
 * layout params give each cell a fixed width, an outer margin on the first and last cell, and a
 * gap between cells; margins and gaps shrink as the option count grows. updateIcon reads the
 * answer state and optionData to pick the icon and the progress background.
 */
package com.sybelio.library.liveroom.hx.three.feature.clicker.view

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.VoteOption
import com.sybelio.library.liveroom.hx.three.R

class AtmosphereThreeScreenOptionsView(context: Context, optionData: ClickerOptionData) : ClickerAtmosphereOptionsView(context, optionData) {
    override fun getOptionsViewLayoutParams(voteOption: List<VoteOption>, index: Int): LinearLayout.LayoutParams {
        if (LiveCourseGlobalConfig.isPadLayout()) {
            // On pad, 5 options make the strip 2×29 + 4×12 + 5×56 = 386dp wide, and 7 options make
            // it 2×15 + 6×10 + 7×56 = 482dp, so margins shrink as cells are added.
            val margin = ScreenUtils.dp2px(context, if (voteOption.size > 7) 7f else if (voteOption.size == 7) 15f else 29f)
            val space = ScreenUtils.dp2px(context, if (voteOption.size > 6) 10f else 12f)
            val width = ScreenUtils.dp2px(context, 56f)
            val layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A single option is both first and last, so it gets the outer margin on both sides.
            layoutParams.leftMargin = if (index == 0) margin else space
            if (index == voteOption.size - 1) {
                layoutParams.rightMargin = margin
            }
            return layoutParams
        }
        // On phone, 7 options give 2×8 + 6×4 + 7×40 = 320dp; up to 6 options use 20dp margins and
        // 8dp gaps.
        val margin = ScreenUtils.dp2px(context, if (voteOption.size > 6) 8f else 20f)
        val space = ScreenUtils.dp2px(context, if (voteOption.size > 6) 4f else 8f)
        val width = ScreenUtils.dp2px(context, 40f)
        val layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.leftMargin = if (index == 0) margin else space
        if (index == voteOption.size - 1) {
            layoutParams.rightMargin = margin
        }
        return layoutParams

    }

    override fun getMaxProcessHeight(): Int {
        // The bar can grow a fixed amount above its minimum: 46 + 108 = 154dp on pad, and 32 + 65
        // = 97dp on phone.
        return getMinProcessHeight() + ScreenUtils.dp2px(context, if (LiveCourseGlobalConfig.isPadLayout()) 108f else 65f)
    }

    override fun getMinProcessHeight(): Int {
        return ScreenUtils.dp2px(context, if (LiveCourseGlobalConfig.isPadLayout()) 46f else 32f)
    }

    override fun getSvgaName(): String {
        // The animation asset follows isRightBg, so each of the two background states plays its
        // own clip.
        return if (isRightBg) "liveroom_os_clicker_3s_wanzi.svga" else "liveroom_os_clicker_3s_wanzi_x.svga"
    }

    override fun updateIcon() {
        // The right-answer look takes precedence over the selected look, but only once answering
        // is over; an option_name missing from the drawable map falls back to the A drawable.
        if (isAnswerOver() && isRightBg) {
            imgOptions.setImageResource(
                rightDrawables[optionData.option.option_name] ?:
                R.drawable.live_hx_common_clicker_3s_select_a
            )
            val res = if (LiveCourseGlobalConfig.isPadLayout()) {
                R.drawable.live_hx_three_clicker_3s_right_bg_pad
            } else {
                R.drawable.live_hx_three_clicker_3s_right_bg
            }
            viewProcess.setBackgroundResource(res)
        } else if (optionData.isSelected) {
            imgOptions.setImageResource(
                selectDrawables[optionData.option.option_name] ?:
                R.drawable.live_hx_common_clicker_3s_select_a
            )
            val res = if (LiveCourseGlobalConfig.isPadLayout()) {
                R.drawable.live_hx_three_clicker_3s_selected_bg_pad
            } else {
                R.drawable.live_hx_three_clicker_3s_selected_bg
            }
            viewProcess.setBackgroundResource(res)
        } else {
            imgOptions.setImageResource(
                defaultDrawables[optionData.option.option_name] ?:
                R.drawable.live_hx_common_clicker_3s_default_a
            )
            val res = if (LiveCourseGlobalConfig.isPadLayout()) {
                R.drawable.live_hx_three_clicker_3s_default_bg_pad
            } else {
                R.drawable.live_hx_three_clicker_3s_default_bg
            }
            viewProcess.setBackgroundResource(res)
        }
    }

    override fun getLayoutId(): Int {
        return if (LiveCourseGlobalConfig.isPadLayout()) R.layout.live_hx_three_clicker_3s_options_view_pad
        else R.layout.live_hx_three_clicker_3s_options_view
    }
}
