/*
 * Picks the layouts, sizes, colours, icons and text styles for the left part of the answer panel,
 * based on two flags. The flags, padLayout and smallClass, are read from LiveCourseGlobalConfig
 * once, when the companion object is first initialised. They are not re-read afterwards, so later
 * config changes are not seen unless these vars are reassigned. Every method is a stateless helper
 * that a view calls with its own widgets. Null widget arguments are ignored rather than rejected.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.three.R

class AnswerPanelLeftUIStyle {
    companion object {
        /**
         * Being var, this can be overwritten at runtime, and every later call to the helpers below
         * follows the new value.
         */
        var padLayout = LiveCourseGlobalConfig.isPadLayout();
        var smallClass = LiveCourseGlobalConfig.isSmallClass()
        fun createView(context: Context?): View {
            if (padLayout) {
                // The view is inflated with no parent and attachToRoot false, so the caller must
                // add it to a container itself.
                return LayoutInflater.from(context).inflate(R.layout.live_hx_three_answer_panel_left_three_screen_pad,
                        null,
                        false)
            } else {
                return LayoutInflater.from(context)
                        .inflate(R.layout.live_hx_three_answer_panel_left_three_screen, null, false)

            }
        }


        fun setNavigationBackground(textView: TextView) {
            // This uses the big-class background whatever padLayout and smallClass hold.
            textView.setBackgroundResource(R.drawable.live_hx_three_answer_panel_navigation_bg_big_class)
        }

        /**
         * 准确率圆圈 间距
         */
        fun applyRingWidth(ring: AccuracyRing?) {
            // The width is 4.5dp on pad and 3dp otherwise, converted to pixels with the ring's own
            // context; a null ring does nothing.
            ring?.setRingWidth(
                    if (padLayout) {
                        ScreenUtils.dp2px(ring.context, 4.5f)
                    } else {
                        ScreenUtils.dp2px(ring.context, 3f)
                    }
            )
        }

        /**
         * 准确率圆圈 字体大小
         */
        fun applyTextSize(ring: AccuracyRing?) {
            // This size goes into an AbsoluteSizeSpan with dip set to true, so it is in dp and
            // applies only to the spanned part of the ring text.
            val spSize = if (padLayout) {
                24
            } else {
                16
            }

            if (null != ring) {
                ring.setTextSizeSpan(
                        AbsoluteSizeSpan(spSize, true)
                )
            }


            // This is a separate base text size in sp for the whole view; for example, pad in a
            // small class gives a 24dp span over 18sp text.
            val size = if (padLayout) {
                if (smallClass) {
                    18
                } else {
                    16
                }

            } else {
                if (smallClass) {
                    11
                } else {
                    12
                }
            }
            if (null != ring) {
                (ring as AppCompatTextView).textSize = size.toFloat()
            }

        }

        /**
         * 准确率圆圈 字体颜色
         */
        fun applyTextColor(view: TextView?) {
            view?.setTextColor(if (smallClass) {
                Color.parseColor("#B26B36")
            } else {
                Color.parseColor("#666666")
            })
        }

        /**
         * Setting isSelected as well as the colour lets selector-based drawables on the view
         * switch state together with the text colour.
         */
        fun applySelectedColor(textView: TextView, selected: Boolean) {
            textView.apply {
                setTextColor(
                        if (selected) {
                            Color.parseColor("#0097FF")
                        } else {
                            Color.parseColor("#999999")
                        }
                )
                this.isSelected = selected
            }
        }

        /**
         * 左侧 第一个提示图标
         */
        fun getRightWrongIcon(): Int {
            return if (padLayout) {
                R.drawable.live_hx_common_answer_panel_icon_right_wrong_pad
            } else {
                R.drawable.live_hx_common_answer_panel_icon_right_wrong
            }
        }

        /**
         * 左侧 第一个提示 正确图标
         */
        fun getRightIcon(): Int {
            return if (padLayout) {
                R.drawable.live_hx_common_answer_panel_icon_right_pad
            } else {
                R.drawable.live_hx_common_answer_panel_icon_right
            }
        }

        /**
         * 左侧 第一个提示 错误图标
         */
        fun getWrongIcon(): Int {
            return if (padLayout) {
                R.drawable.live_hx_common_answer_panel_icon_wrong_pad
            } else {
                R.drawable.live_hx_common_answer_panel_icon_wrong
            }
        }

        /**
         * The bold span runs from index 5 to the end, so the first five characters stay normal;
         * for example, in a 9-character string, characters 5 to 8 are bold.
         */
        fun setStyledText(view: TextView?, content: String) {
            view?.apply {
                var builder = SpannableString(content);
                builder.setSpan(StyleSpan(Typeface.BOLD), 5, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setText(builder)
            }
        }
    }
}
