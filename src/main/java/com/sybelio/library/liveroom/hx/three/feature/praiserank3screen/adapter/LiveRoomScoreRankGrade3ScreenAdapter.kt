/*
 * Builds and binds the rows of a leaderboard of correct-answer counts for a recycled list.
 * onCreateViewHolder inflates either the pad or the phone row layout and wraps it in
 * RecyclerViewHolder. onBindViewHolder then fills that holder from one MvpPraiseList entry. The
 * current user's row gets bold dark-brown text and a plain count, while other rows get lighter
 * brown text with the count recolored by one shared span. The rank display carries over between
 * calls in mLastIndex and mLastRank, so entries must be bound in list order for tied positions to
 * share one number.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.MvpPraiseList
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.support.image.ImageLoader2
import com.sybelio.library.liveroom.support.widget.SimpleViewHolder
import java.util.Locale

/**
 * 答对数排行榜（三屏）
 */
class LiveRoomScoreRankGrade3ScreenAdapter {

    /**
     * Holds the digit count of right_count for the row bound at position 4; for example, 12 gives
     * 2. It stays zero until that row is bound.
     */
    var mMaxLength = 0


    /**
     * The pad layout is chosen when LiveCourseGlobalConfig.isPadLayout() is true, and both layouts
     * must contain every view id that RecyclerViewHolder looks up.
     */
    fun onCreateViewHolder(parent: ViewGroup): RecyclerViewHolder {
        val view: View
        if (LiveCourseGlobalConfig.isPadLayout()) {
            view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.live_hx_three_rank_3screen_item_pad, parent, false)
        } else {
            view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.live_hx_three_rank_3screen_item, parent, false)
        }
        return RecyclerViewHolder(view)
    }


    /**
     * These hold the entry position seen last and the adapter position of the first row that
     * carried it, and both persist across onBindViewHolder calls.
     */
    private var mLastIndex: Int = 0
    private var mLastRank: Int = 0
    /**
     * One span instance is reused for the count of every row that does not belong to the current
     * user.
     */
    private var mPrefixColorSpan: ForegroundColorSpan? =
        ForegroundColorSpan(Color.parseColor("#333333"))

    fun onBindViewHolder(holder: RecyclerViewHolder, position: Int, info: MvpPraiseList) {
        if (position == 4) {
            mMaxLength = info.right_count.toString().length
        }

        holder.tv_user_name.text = if (TextUtils.isEmpty(info.name)) "" else info.name
        if (info.is_mvp) {
            holder.mvpText.visibility = View.VISIBLE
        } else {
            holder.mvpText.visibility = View.GONE
        }

        val numStr =
            holder.itemView.context.resources.getString(R.string.live_hx_three_space_blank)
        val numCount = info.right_count.toString()
        val len_y = numCount.length
        val tip = String.format(
            Locale.SIMPLIFIED_CHINESE,
            "答对 %s",
            numCount
        )
        if (info.user_id == LiveCourseGlobalConfig.COURSE_DATA.userId) {
            holder.tv_user_name.setTextColor(Color.parseColor("#6D4611"))
            holder.rankText.setTextColor(Color.parseColor("#6D4611"))
            holder.correctNumTv.setTextColor(Color.parseColor("#6D4611"))
            holder.tv_user_name.paint.isFakeBoldText = true
            holder.correctNumTv.paint.isFakeBoldText = true
            // A recycled view may still hold another row's Spannable, so the shared span is
            // detached from it before the plain tip is set.
            if (holder.correctNumTv.text != null && holder.correctNumTv.text is Spannable) {
                (holder.correctNumTv.text as Spannable).removeSpan(mPrefixColorSpan)
            }
            holder.correctNumTv.text = tip
        } else {
            holder.tv_user_name.setTextColor(Color.parseColor("#B2853D"))
            holder.rankText.setTextColor(Color.parseColor("#B2853D"))
            holder.correctNumTv.setTextColor(Color.parseColor("#B2853D"))
            holder.tv_user_name.paint.isFakeBoldText = false
            holder.correctNumTv.paint.isFakeBoldText = false
            if (tip.isNotEmpty()) {
                // The text before the count is three characters long, so the span runs from index
                // 3 to the end; for example, right_count 8 gives a four-character tip in which
                // only the digit is recolored.
                val builder = SpannableStringBuilder(tip)
                builder.setSpan(
                    mPrefixColorSpan,
                    3,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.correctNumTv.text = builder
            } else {
                holder.correctNumTv.text = tip
            }
        }

        // A row whose entry position matches the previous row's keeps the earlier mLastRank, so
        // ties show the same number; for example, adapter positions 4 and 5 that both carry entry
        // position 5 both show 4.
        if (info.position != mLastIndex) {
            mLastIndex = info.position
            mLastRank = position
        }
        // Positions 1 to 3 show a medal image in place of text. Any other position clears a medal
        // left on a recycled view and shows mLastRank.
        when (mLastIndex) {
            1 -> {
                holder.rankText.text = ""
                ImageLoader2.loadBackground(
                    holder.rankImage,
                    R.drawable.live_hx_three_afterclass_ic_top_medal_1
                )
            }
            2 -> {
                holder.rankText.text = ""
                ImageLoader2.loadBackground(
                    holder.rankImage,
                    R.drawable.live_hx_three_afterclass_ic_top_medal_2
                )
            }
            3 -> {
                holder.rankText.text = ""
                ImageLoader2.loadBackground(
                    holder.rankImage,
                    R.drawable.live_hx_three_afterclass_ic_top_medal_3
                )
            }
            else -> {
                holder.rankImage.background = null
                holder.rankText.text = mLastRank.toString()
            }
        }
    }


    inner class RecyclerViewHolder(itemView: View) :
        SimpleViewHolder(itemView) {
        /**
         * Because these fields have non-null types, a layout that lacks any of these ids fails
         * when the holder is built.
         */
        var rankImage: ImageView = itemView.findViewById(R.id.praise_rank_grade_list_item_rank_img)
        var rankText: TextView = itemView.findViewById(R.id.praise_rank_grade_list_item_rank_tv)
        var tv_user_name: TextView = itemView.findViewById(R.id.praise_rank_grade_list_item_nickname)
        var correctNumTv: TextView = itemView.findViewById(R.id.praise_rank_grade_list_item_num_tv)
        var mvpText: TextView = itemView.findViewById(R.id.praise_rank_grade_list_item_mvp)
    }
}
