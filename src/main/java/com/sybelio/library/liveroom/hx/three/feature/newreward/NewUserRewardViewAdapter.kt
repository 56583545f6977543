/*
 * Binds reward answer rows into a RecyclerView, one row per RewardAnswerItem kept in an internal
 * list. setList replaces that list and triggers a full rebind. setType and setLineLength only
 * store values that onBindViewHolder reads, so they take effect on the next bind, which in
 * practice means calling them before setList. Binding colours each correct answer green or red,
 * using membership in the user's answers in compare mode and the item's completion level in detail
 * mode.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareCompleteLevel
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.support.widget.RecyclerViewAdapter
import com.sybelio.library.liveroom.support.widget.SimpleViewHolder

class NewUserRewardViewAdapter : RecyclerViewAdapter<NewUserRewardViewAdapter.RecyclerViewHolder>() {
    /**
     * Display modes stored in type; any value other than MODE_COMPARE and MODE_NONE is bound as
     * the detail mode.
     */
    companion object {
        const val MODE_COMPARE = 0
        const val MODE_NONE = 1
        const val MODE_DETAIL = 2
    }

    private val dataList: ArrayList<RewardAnswerItem> = ArrayList()


    /**
     * Only the value 2 changes binding: it hides the title view, and every other value shows it.
     */
    private var lineLength: Int = 0
    internal var type: Int = MODE_COMPARE
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.live_hx_three_rv_new_reward_item,parent,false)
        return RecyclerViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        if (dataList.size <= 0) return
        val data = dataList[position]
        if (lineLength == 2) {
            holder.titleNumber.visibility = View.GONE
        } else {
            holder.titleNumber.visibility = View.VISIBLE
            holder.titleNumber.text = data.title
        }
        if (type == MODE_COMPARE) {
            // List.toString yields "[a, b]", so cutting off the first and last character leaves
            // "a, b"; in this mode a null myAnswers or rightAnswers throws.
            holder.rightAnswer.text = data.myAnswers!!.toString().subSequence(1, data.myAnswers!!.toString().length - 1)
            holder.myAnswer.text = data.rightAnswers!!.toString().subSequence(1, data.rightAnswers!!.toString().length - 1)
            val stringBuilder = SpannableStringBuilder("")
            // Each right answer is green if it appears anywhere in myAnswers, in any order, and
            // red otherwise; e.g. right [A, B] with mine [B] gives a red "A," and a green "B".
            // Fragments are joined by a bare comma, and the last one gets none.
            for (i in 0 until data.rightAnswers!!.size) {
                var text = data.rightAnswers!![i]
                if (i != data.rightAnswers!!.size - 1) {
                    text += ","
                }
                val spannableStringBuilder = SpannableStringBuilder(text)
                if (data.myAnswers!!.contains(data.rightAnswers!![i])) {
                    spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#63AE1B")),0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                } else {
                    spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#DE4B4B")),0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
                stringBuilder.append(spannableStringBuilder)
            }
            holder.myAnswer.text = stringBuilder
        } else if (type == MODE_NONE) {

        } else {
            // Detail mode; MODE_NONE, handled just above, sets no answer text, so its views keep
            // whatever text they already hold.
            if (data.myAnswers != null) {
                holder.rightAnswer.text = data.myAnswers!!.toString().subSequence(1, data.myAnswers!!.toString().length - 1)
            } else {
                holder.rightAnswer.text = ""
            }
            val stringBuilder = SpannableStringBuilder("")
            for (i in 0 until data.rightAnswers!!.size) {
                var text = data.rightAnswers!![i]
                if (i != data.rightAnswers!!.size - 1) {
                    text += ","
                }
                val spannableStringBuilder = SpannableStringBuilder(text)
                // With partial credit the check is by position, and getOrNull makes a shorter or
                // null myAnswers count as a miss: right [A, B] with mine [B, A] colours both red,
                // and mine [A] gives a green "A," and a red "B".
                if (data.completeLevel == CoursewareCompleteLevel.COURSEWARE_COMPLETE_PARTIAL_RIGHT) {
                    // 部分正确
                    if (data.myAnswers?.getOrNull(i) == data.rightAnswers!![i]) {
                        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#63AE1B")),0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    } else {
                        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#DE4B4B")),0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                } else if (data.completeLevel == CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT) {
                    spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#63AE1B")),0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                } else {
                    // Reached for every other level, including a null completeLevel, so all
                    // answers show red.
                    spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#DE4B4B")),0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
                stringBuilder.append(spannableStringBuilder)

            }
            holder.myAnswer.text = stringBuilder
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setLineLength(length: Int) {
        lineLength = length
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not shown until setList is called again.
     */
    fun setList(list: List<RewardAnswerItem>) {
        if (dataList.size > 0) {
            dataList.clear()
        }
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setType(type: Int) {
        this.type = type
    }

    /**
     * Holds the three text views of one row, looked up once when the row is inflated.
     */
    inner class RecyclerViewHolder(itemView: View) : SimpleViewHolder(itemView) {
        var titleNumber: TextView = itemView.findViewById(R.id.tv_title_number)
        var rightAnswer: TextView = itemView.findViewById(R.id.tv_right_answer)
        var myAnswer: TextView = itemView.findViewById(R.id.tv_my_answer)
    }

}
