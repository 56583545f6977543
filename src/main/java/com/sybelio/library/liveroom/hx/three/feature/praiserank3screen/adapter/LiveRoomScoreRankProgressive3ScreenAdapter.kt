/*
 * Builds and binds the rows of a leaderboard of rank improvements for a recycled list.
 * onCreateViewHolder inflates either the pad or the phone row layout, and onBindViewHolder fills
 * it from one UpPraiseList entry. The current user's row gets bold blue text and a plain tip,
 * while other rows get grey tones with the number recolored by a shared span. The rank state in
 * mLastIndex and mLastRank carries over between bind calls, so rows have to be bound in list order
 * for ties to share a number.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.UpPraiseList
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.support.widget.SimpleViewHolder
import java.util.Locale

class LiveRoomScoreRankProgressive3ScreenAdapter {

    internal var type: Int = 0
    /**
     * Holds the digit count of up_count for the row bound at position 4; for example, 105 gives 3.
     * It stays zero until that row is bound.
     */
    var mMaxLength = 0

    /**
     * The pad layout is chosen when LiveCourseGlobalConfig.isPadLayout() is true, and both layouts
     * need every id that the holder looks up.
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
     * carried it, and they persist between bind calls.
     */
    private var mLastIndex: Int = 0
    private var mLastRank: Int = 0
    /**
     * One span instance recolors the number in every row that does not belong to the current user.
     */
    private var mPrefixColorSpan: ForegroundColorSpan? =
        ForegroundColorSpan(Color.parseColor("#333333"))

    fun onBindViewHolder(holder: RecyclerViewHolder, position: Int, info: UpPraiseList) {
        if (position == 4) {
            mMaxLength = info.up_count.toString().length
        }
        holder.tv_user_name.text = info.name


        val numStr =
            holder.itemView.context.resources.getString(R.string.live_hx_three_space_blank)
        val numCount = info.up_count.toString()
        val len_y = numCount.length
        val tip = String.format(
            Locale.CHINA,
            "进步 %s 名", numCount
        )
        if (info.user_id == LiveCourseGlobalConfig.COURSE_DATA.userId) {
            holder.tv_user_name.setTextColor(Color.parseColor("#0097FF"))
            holder.rankText.setTextColor(Color.parseColor("#0097FF"))
            holder.correctNumTv.setTextColor(Color.parseColor("#0097FF"))
            holder.tv_user_name.paint.isFakeBoldText = true
            holder.correctNumTv.paint.isFakeBoldText = true
            // A recycled view may still hold another row's Spannable, so the shared span is
            // detached before the plain tip replaces it.
            if (holder.correctNumTv.text != null && holder.correctNumTv.text is Spannable) {
                (holder.correctNumTv.text as Spannable).removeSpan(mPrefixColorSpan)
            }
            holder.correctNumTv.text = tip
        } else {
            holder.tv_user_name.setTextColor(Color.parseColor("#333333"))
            holder.rankText.setTextColor(Color.parseColor("#333333"))
            holder.correctNumTv.setTextColor(Color.parseColor("#999999"))
            holder.tv_user_name.paint.isFakeBoldText = false
            holder.correctNumTv.paint.isFakeBoldText = false
            if (tip.isNotEmpty()) {
                val builder = SpannableStringBuilder(tip)
                // The tip has a three-character prefix and a two-character suffix, so the span
                // runs from 3 to length - 2; for example, up_count 12 gives a seven-character tip,
                // and the span [3, 5) covers only "12".
                builder.setSpan(
                    mPrefixColorSpan,
                    3,
                    builder.length - 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.correctNumTv.text = builder
            } else {
                holder.correctNumTv.text = tip
            }
        }

        // Rows that repeat the previous entry position keep the earlier mLastRank, so tied entries
        // display the same number.
        if (info.position != mLastIndex) {
            mLastIndex = info.position
            mLastRank = position
        }
        // Positions 1 to 3 get a medal background and empty text. Any other position clears a
        // medal left by recycling and shows mLastRank.
        when (mLastIndex) {
            1 -> {
                holder.rankText.text = ""
                holder.rankImage.setBackgroundResource(R.drawable.live_hx_three_afterclass_ic_top_medal_1)
            }
            2 -> {
                holder.rankText.text = ""
                holder.rankImage.setBackgroundResource(R.drawable.live_hx_three_afterclass_ic_top_medal_2)
            }
            3 -> {
                holder.rankText.text = ""
                holder.rankImage.setBackgroundResource(R.drawable.live_hx_three_afterclass_ic_top_medal_3)
            }
            else -> {
                holder.rankImage.background = null
                holder.rankText.text = mLastRank.toString()
            }
        }
    }


    inner class RecyclerViewHolder(itemView: View) :
        SimpleViewHolder(itemView) {
        var rankImage: ImageView = itemView.findViewById(R.id.praise_rank_grade_list_item_rank_img)
        var rankText: TextView = itemView.findViewById(R.id.praise_rank_grade_list_item_rank_tv)
        var tv_user_name: TextView = itemView.findViewById(R.id.praise_rank_grade_list_item_nickname)
        var correctNumTv: TextView = itemView.findViewById(R.id.praise_rank_grade_list_item_num_tv)
        /**
         * This field is looked up like the others but is never changed by onBindViewHolder, so it
         * keeps the visibility that the layout gives it.
         */
        var mvpText: TextView = itemView.findViewById(R.id.praise_rank_grade_list_item_mvp)
    }
}
