/*
 * Shows a student's quiz results in the left part of an answer panel: an accuracy ring with a
 * right/total count, a horizontal strip of numbered question buttons, and the detail of one
 * answer. A caller assigns data and then calls refreshData. That fills the summary, shows the
 * first answer and rebuilds the strip. Tapping a number stores the new position in data.index and
 * sends that answer through refreshOneAnswer. The answer's show type picks plain right/wrong text,
 * a graded label with a coloured per-word voice result, or hides the detail views. Detaching the
 * view clears data, so the strip then has no items.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardAnswerInfo
import com.sybelio.library.liveroom.hx.three.R

import org.json.JSONException
import org.json.JSONObject

/**
 * The style flags are set in init before initView runs, so the view built by
 * AnswerPanelLeftUIStyle.createView already sees the small-class and pad settings.
 */
class AnswerPanelLeftView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attributeSet, defStyleAttr) {

    private val logTag = AnswerPanelLeftView::class.java.simpleName

    /**
     * Shared by the adapter and the refresh methods; index is the selected strip position and is
     * changed in place by item clicks.
     */
    var data: DashboardState? = null

    private var chooseView: RecyclerView? = null
    private var accuracyGraph: AccuracyRing? = null
    private var accuracyText : TextView?= null
    private var rightCount : TextView?= null
    private var isRightView: TextView? = null
    private var yourAnswerView : TextView?= null
    private var rightAnswerView : TextView?= null
    private var voiceContentView: TextView? = null

    init {
        AnswerPanelLeftUIStyle.smallClass = LiveCourseGlobalConfig.isSmallClass()
        AnswerPanelLeftUIStyle.padLayout = LiveCourseGlobalConfig.isPadLayout()
        initView(context)
    }

    /**
     * The strip lists one numbered button per answer; its item count comes from data at bind time,
     * so it follows whatever data holds when notified.
     */
    private fun initChooseView() {
        chooseView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // 30 is a raw pixel offset placed before every item except the first.
        chooseView?.addItemDecoration(LinearSpaceItemDecoration(30))
        chooseView?.adapter = object : RecyclerView.Adapter<Holder>() {

            override fun onBindViewHolder(holder: Holder, position: Int) {
               AnswerPanelLeftUIStyle.setNavigationBackground(holder.navigationItem)
               // The highlight is decided on each bind by comparing the position with data.index,
               // so rebinding an item always restores the right colour.
               AnswerPanelLeftUIStyle.applySelectedColor(holder.navigationItem, position == data?.index)
                holder.navigationItem.text = (position + 1).toString()
                holder.navigationItem.setOnClickListener {
                    LiveLog.d(logTag, "onClickItem: $position")
                    data?.also {
                        val oldIndex = it.index
                        it.index = position
                        // Rebinds the previously selected item so it loses its highlight; the
                        // tapped item is recoloured directly on the next line instead of being
                        // rebound.
                        notifyItemChanged(oldIndex)
                        AnswerPanelLeftUIStyle.applySelectedColor(holder.navigationItem,
                            position == it.index)
                        // The tapped position is already range-checked in switchAnswer before any
                        // answer is read.
                        switchAnswer(position)
                    }
                }
            }

            override fun getItemCount(): Int {
                return (data?.dashboard?.answers?.size ?: 0)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
                // The pad and phone item layouts must both contain a TextView with id
                // navigation_item, which Holder looks up.
                val inflate = if (LiveCourseGlobalConfig.isPadLayout()) {
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.live_hx_three_answer_panel_navigation_item_pad, parent,
                            false)
                } else {
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.live_hx_three_answer_panel_navigation_item_phone, parent,
                            false)
                }
                return Holder(inflate)
            }
        }
    }

    /**
     * Once data is null the adapter reports zero items, and refreshData, switchAnswer and clicks
     * do nothing until data is set again.
     */
    private fun release() {
        // 清空数据
        data = null
    }

    @SuppressLint("SetTextI18n")
    fun refreshData() {
        data?.dashboard?.also { dashboard ->
            val accuracyRate = if (dashboard.total_question == 0) 0f else (dashboard.right_question * 1.0f) / dashboard.total_question
            AnswerPanelLeftUIStyle.applyTextSize(accuracyGraph)
            accuracyGraph?.progress = Math.round(accuracyRate * 100)
            accuracyGraph?.refreshProgress()
            rightCount?.text = "共测验 ${dashboard.total_question} 题，答对 ${dashboard.right_question} 题"
            dashboard.answers?.also {
                if (it.isNotEmpty()) {
                    // The first answer is always shown here, whatever data.index holds at the
                    // time.
                    refreshOneAnswer(it[0])
                }
            }
            // With a single answer the strip is hidden, because there is nothing to switch
            // between.
            if ((data?.dashboard?.answers?.size ?: 0) > 1) {
                chooseView?.visibility = VISIBLE
            } else {
                chooseView?.visibility = GONE
            }
            chooseView?.adapter?.notifyDataSetChanged()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    private fun initView(context: Context) {
        addView(AnswerPanelLeftUIStyle.createView(context))
        gravity = Gravity.CENTER_HORIZONTAL
        chooseView = findViewById(R.id.recycler_view)
        accuracyGraph = findViewById(R.id.right_rate_graph)
        accuracyText = findViewById(R.id.right_rate_text)
        rightCount = findViewById(R.id.right_count)
        chooseView = findViewById(R.id.recycler_view)
        isRightView = findViewById(R.id.is_right)
        yourAnswerView = findViewById(R.id.your_answer)
        rightAnswerView = findViewById(R.id.right_answer)
        // The accuracy text view stays invisible; the percentage is shown only by the ring.
        accuracyText?.visibility = View.INVISIBLE
        AnswerPanelLeftUIStyle.applyTextColor(accuracyGraph)
        AnswerPanelLeftUIStyle.applyRingWidth(accuracyGraph)
        voiceContentView = findViewById(R.id.liveroom_answer_panel_left_voice_tv)
        initChooseView()
    }


    /**
     * Reads the answer at index only when the list is long enough, so a stale position shows
     * nothing new instead of throwing.
     */
    private fun switchAnswer(index: Int) {
        LiveLog.d(logTag, "switchAnswer: $index")
        data?.dashboard?.also {
            val answers = it.answers
            if (answers != null && answers.size > index) {
                val answer = answers[index]
                refreshOneAnswer(answer)
            }
        }
    }

    /**
     * A show type that matches none of the branches leaves every detail view exactly as the
     * previous answer left it.
     */
    private fun refreshOneAnswer(answer: StudentDashboardAnswerInfo) {
        when(answer.show_type) {
            StudentDashboardAnswerInfo.ShowType.NORMAL_TYPE -> refreshAnswerNormalType(answer)
            StudentDashboardAnswerInfo.ShowType.LEVEL_TYPE -> refreshAnswerLevelType(answer)
            StudentDashboardAnswerInfo.ShowType.OTHER_TYPE -> {
                yourAnswerView?.visibility = GONE
                rightAnswerView?.visibility = GONE
                isRightView?.visibility = GONE
                voiceContentView?.visibility = GONE
            }
            else -> {}
        }
    }

    /**
     * Each result sets both the label text and its left icon; a result outside the three branches
     * keeps the previous text and icon.
     */
    private fun refreshAnswerNormalType(answer : StudentDashboardAnswerInfo) {
        voiceContentView?.visibility = GONE
        isRightView?.visibility = VISIBLE
        when(answer.answer_result) {
            StudentDashboardAnswerInfo.AnswerResult.ALL_WRONG -> {
                isRightView?.text = "本题错误"
                isRightView?.setCompoundDrawablesWithIntrinsicBounds(
                    AnswerPanelLeftUIStyle.getWrongIcon(),
                    0,
                    0,
                    0
                )
            }

            StudentDashboardAnswerInfo.AnswerResult.PARTIAL_RIGHT -> {
                isRightView?.text = "本题半对"
                isRightView?.setCompoundDrawablesWithIntrinsicBounds(
                    AnswerPanelLeftUIStyle.getRightWrongIcon(),
                    0,
                    0,
                    0
                )
            }

            StudentDashboardAnswerInfo.AnswerResult.ALL_RIGHT -> {
                isRightView?.text = "本题正确"
                isRightView?.setCompoundDrawablesWithIntrinsicBounds(
                    AnswerPanelLeftUIStyle.getRightIcon(),
                    0,
                    0,
                    0
                )
            }

            else -> {}
        }
        // With no normal part, the answer views keep the visibility they already had.
        answer.normal?.also { normal  ->
            if (normal.is_show_user_answer) {
                yourAnswerView?.visibility = VISIBLE
                AnswerPanelLeftUIStyle.setStyledText(yourAnswerView, "你的答案\n${answer.normal?.user_answers}")
            } else {
                yourAnswerView?.visibility = GONE
            }
            if (normal.is_show_right_answer) {
                rightAnswerView?.visibility = VISIBLE
                AnswerPanelLeftUIStyle.setStyledText(rightAnswerView, "正确答案\n${answer.normal?.right_answers}")
            } else {
                rightAnswerView?.visibility = GONE
            }
        }
    }

    /**
     * Graded answers never show the your-answer or right-answer rows; the voice view takes their
     * place.
     */
    private fun refreshAnswerLevelType(answer : StudentDashboardAnswerInfo) {
        yourAnswerView?.visibility = GONE
        rightAnswerView?.visibility = GONE
        voiceContentView?.visibility = VISIBLE
        isRightView?.visibility = VISIBLE
        answer.level?.also { level  ->
            val grade = level.level
            isRightView?.setCompoundDrawablesWithIntrinsicBounds(AnswerPanelLeftUIStyle.getRightIcon(),
                0,
                0,
                0)
            // Example: grade 4 gives Great, grade 5 or more gives Perfect, and 3 or less gives a
            // wording picked by the small-class flag.
            val begText = when {
                grade >= 5 -> {
                    "本题：Perfect"
                }
                grade >= 4 -> {
                    "本题：Great"
                }
                else -> {
                    if (LiveCourseGlobalConfig.isSmallClass()) {
                        "本题：Try next time"
                    } else {
                        "本题：Come on"
                    }
                }
            }
            isRightView?.text = begText
        }

        answer.level?.also { level ->
            level.ai_json_result?.also { aiJsonResult ->
                formatVoiceScoreResultStr(aiJsonResult)
            }
            if (level.is_show_ai_json_result) {

            } else {

            }
        }

    }

    /**
     * Holds a copy of the last colour applied to a word. Words containing any character other than
     * letters and whitespace reuse it, so punctuation takes the colour of the word before it. It
     * is a field, so it carries over between calls, and it stays null until the first coloured
     * word.
     */
    private var cachedSpan : ForegroundColorSpan?= null

    /**
     * Builds one styled string from lines[].words[].text, colouring each letter-only word by its
     * coloring flag, and shows it in the voice view.
     */
    private fun formatVoiceScoreResultStr(scoreResultStr: String) {
        val scoreResultSpanStr = SpannableStringBuilder()
        // A match means the word holds something other than letters and whitespace, such as
        // punctuation or digits.
        val pattern = "[^a-zA-Z\\s]"
        val regex = Regex(pattern)
        try {
           val jsonObject = JSONObject(scoreResultStr)
            val linesArray = jsonObject.optJSONArray("lines")
            linesArray?.also { lines ->
                // start offset of the current word in the built text
                var spanStart = 0
                // The range includes length(); optJSONObject returns null for that index, so the
                // last pass does nothing, and the same holds for the words loop.
                for (j in 0 .. lines.length()) {
                    lines.optJSONObject(j)?.also { line ->
                        line.optJSONArray("words")?.also { words ->
                            for (k in 0 .. words.length()) {
                                words.optJSONObject(k)?.also { wordJson ->
                                    val text = wordJson.optString("text")
                                    val score = wordJson.optDouble("score")
                                    val coloring = wordJson.optBoolean("coloring")
                                    // Empty words are skipped before anything is appended, so
                                    // spanStart stays in step with the builder.
                                    if (text.isNullOrEmpty()) {
                                        return@also
                                    }
                                    scoreResultSpanStr.append(text)
                                    var foregroundColorSpan : ForegroundColorSpan? = null
                                    // Blank words such as spaces are appended but get no colour.
                                    if (text.isNotBlank()) {
                                        foregroundColorSpan = if (!regex.containsMatchIn(text)) {
                                            if (coloring) {
                                                ForegroundColorSpan(Color.parseColor("#FF3333"))
                                            } else {
                                                ForegroundColorSpan(Color.parseColor("#6CC24A"))
                                            }
                                        } else {
                                            cachedSpan
                                        }

                                    }
                                    if (foregroundColorSpan != null) {
                                        // The span covers exactly the word just appended, from
                                        // spanStart to the builder's end; for example, Hi then a
                                        // space then there gives ranges 0 to 2, none, then 3 to 8.
                                        scoreResultSpanStr.setSpan(foregroundColorSpan,
                                            spanStart,
                                            scoreResultSpanStr.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                        // A fresh span is cached because setting an already
                                        // attached span object on the same builder moves it
                                        // instead of adding a second copy.
                                        cachedSpan = ForegroundColorSpan(foregroundColorSpan.foregroundColor)
                                    }
                                    spanStart += text.length
                                }
                            }
                        }
                    }
                }
            }

        } catch (e : JSONException) {

        }
        // An unparsable JSON string makes the JSONObject constructor throw before anything is
        // appended, so the empty result leaves the voice view's previous text and size in place.
        if (scoreResultSpanStr.isNotEmpty()) {
            val fitTextSize = fitTextSize(scoreResultSpanStr.length)
            voiceContentView?.textSize = fitTextSize
            voiceContentView?.text = scoreResultSpanStr
        }

    }

    /**
     * The size is in sp, because the TextView textSize setter uses that unit. Pad layout is always
     * 20. Otherwise 60 characters or fewer give 16 and anything longer gives 12; for example, 75
     * characters on a phone give 12.
     */
    fun fitTextSize(textLength : Int): Float {
        LiveCourseGlobalConfig.isThreeScreen()
        // 初始的文本大小
        var initialTextSize = 12F
        // Pad模式
        if (LiveCourseGlobalConfig.isPadLayout()) {
            initialTextSize = 20F
        } else if (textLength <= 60) {
            initialTextSize = 16F
        }
        return initialTextSize
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var navigationItem : TextView

        init {
            navigationItem = itemView.findViewById(R.id.navigation_item)
        }
    }

    /**
     * Gives every item but the first a gap of space before it: on the left for a horizontal
     * LinearLayoutManager, on the top for a vertical one; any other layout manager gets no gap.
     */
    class LinearSpaceItemDecoration(var space: Int) : RecyclerView.ItemDecoration() {
        /**
         * 设置空间大小
         * @param outRect 边界
         * @param view recyclerView ItemView
         * @param parent recyclerView
         * @param state recycler 内部数据管理
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (parent.getChildLayoutPosition(view) == 0) {
                return
            }

            val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
            if (layoutManager is LinearLayoutManager) {
                if (layoutManager.orientation == RecyclerView.HORIZONTAL)
                    outRect.set(space, 0, 0, 0)
                else outRect.set(0, space, 0, 0)
            }
        }
    }


}
