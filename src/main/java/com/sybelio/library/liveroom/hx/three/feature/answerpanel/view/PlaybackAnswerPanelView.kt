/*
 * Displays a student's per-question answer results in a playback panel that pages through the
 * questions and slides sideways to collapse. setData stores the list and calls updatePage(0),
 * which records the page, updates the pager through refreshPage and draws the current answer
 * through refreshAnswer. refreshAnswer picks a branch by show type: a normal question shows a
 * right or wrong verdict with the user's and the correct answers, and a level question shows a
 * rating plus words colored from a speech-score JSON. A tap on the control icon slides panelLayout
 * by its measured width, and isExpand flips only when that animation ends. The arrows go through
 * pageClick, which checks the new index against the list size before repainting.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardAnswerInfo
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.max

/**
 * 答题面板
 */
class PlaybackAnswerPanelView(context: Context) : CourseRelativeLayout(context),
    View.OnClickListener {

    /**
     * Log tag used by every LiveLog call in this class.
     */
    private val tag = PlaybackAnswerPanelView::class.java.simpleName

    //是否展开
    private var isExpand = true

    //动画执行中
    private var isAnimating = false

    //控制按钮
    private var controlIcon: ImageView? = null

    //是否对错
    private var isRight: TextView? = null

    //答案
    private var yourAnswer: TextView? = null
    /**
     * Set by findViewById in init, like the other view fields below; they stay null until then,
     * and the safe calls skip any update to a null view.
     */
    private var rightAnswer: TextView? = null

    //翻页
    private var page = 0
    private var pageText: TextView? = null
    private var leftPage: ImageView? = null
    private var rightPage: ImageView? = null
    /**
     * With two or more answers the pager row is shown; otherwise the placeholder takes its place
     * (see refreshPage).
     */
    private var pageLayout: ViewGroup? = null
    private var panelLayout: ViewGroup? = null
    private var panelLayoutViewHolder: View? = null

    //答题数据
    private var answers: List<StudentDashboardAnswerInfo>? = null

    /**
     * Color of the last colored word, which is reused for words that contain symbols. It is a
     * field and is never reset, so it carries over between calls and between questions.
     */
    private var mLastSpan: ForegroundColorSpan? = null

    /**
     * Runs in a post so the measured heights exist after layout, then gives both answer boxes the
     * larger height. For example, heights 60 and 90 both become 90. A missing view counts as -1,
     * so if both are missing, maxHeight is not positive and nothing changes.
     */
    private fun answerSameHeight() {
        rightAnswer?.post {
            val rightHeight = rightAnswer?.measuredHeight ?: -1
            val youHeight = yourAnswer?.measuredHeight ?: -1
            val maxHeight = max(rightHeight, youHeight)
            if (rightHeight != youHeight && maxHeight > 0) {
                rightAnswer?.layoutParams?.height = maxHeight
                yourAnswer?.layoutParams?.height = maxHeight
            }
        }
    }

    private fun answerSize() = answers?.size ?: 0

    /**
     * Chooses among four icons by pad layout and isExpand, so it must run after isExpand has its
     * final value.
     */
    private fun refreshExpandIcon() {
        if (LiveCourseGlobalConfig.isPadLayout()) {
            if (isExpand) {
                controlIcon?.setImageResource(R.drawable.live_hx_three_playback_answer_panel_control_open_icon_pad)
            } else {
                controlIcon?.setImageResource(R.drawable.live_hx_three_playback_answer_panel_control_close_icon_pad)
            }
        } else {
            if (isExpand) {
                controlIcon?.setImageResource(R.drawable.live_hx_three_playback_answer_panel_control_open_icon)
            } else {
                controlIcon?.setImageResource(R.drawable.live_hx_three_playback_answer_panel_control_close_icon)
            }
        }
    }

    /**
     * When expanded, slides the content from 0 to minus its width, off to the left; when
     * collapsed, it slides back from minus the width to 0. For example, a width of 300 gives 0 to
     * -300. The width is read at tap time, and taps made during an animation are dropped by the
     * isAnimating guard.
     */
    private fun showExpandAnim() {
        if (isAnimating) {
            return
        }
        panelLayout?.let { target ->
            isAnimating = true
            var endValue = 0
            var startValue: Int
            if (isExpand) {
                startValue = 0
                endValue = -target.measuredWidth
            } else {
                startValue = -target.measuredWidth
            }
            val animator = ObjectAnimator.ofFloat(
                target,
                "translationX",
                startValue.toFloat(),
                endValue.toFloat()
            )
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                // The state flips only here, so the icon and the next tap reflect the finished
                // slide. onAnimationCancel leaves isAnimating and isExpand unchanged.
                override fun onAnimationEnd(animation: Animator?) {
                    isAnimating = false
                    isExpand = !isExpand
                    refreshExpandIcon()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
            animator.start()
        }
    }

    /**
     * Pins the content to the bottom and inflates the pad or phone layout into this view. Both
     * layouts are expected to define the ids looked up below, since findViewById returns null for
     * a missing id.
     */
    override fun init(context: Context?) {
        super.init(context)

        //底部
        setGravity(Gravity.BOTTOM)
        if (LiveCourseGlobalConfig.isPadLayout()) {
            LayoutInflater.from(context)
                .inflate(R.layout.live_hx_three_playback_answer_panel_pad_v2, this)
        } else {
            LayoutInflater.from(context)
                .inflate(R.layout.live_hx_three_playback_answer_panel_v2, this)
        }

        controlIcon = findViewById(R.id.answer_panel_control_img)
        isRight = findViewById(R.id.is_right)
        yourAnswer = findViewById(R.id.your_answer)
        rightAnswer = findViewById(R.id.right_answer)
        pageText = findViewById(R.id.answer_panel_page_text)
        leftPage = findViewById(R.id.answer_panel_page_left)
        rightPage = findViewById(R.id.answer_panel_page_right)
        pageLayout = findViewById(R.id.answer_panel_page_layout)
        panelLayout = findViewById(R.id.answer_panel_content)
        panelLayoutViewHolder = findViewById(R.id.answer_panel_page_placeholder)

        controlIcon?.setOnClickListener(this)
        leftPage?.setOnClickListener(this)
        rightPage?.setOnClickListener(this)

        findViewById<View>(R.id.answer_panel_page_left_click)?.setOnClickListener(this)
        findViewById<View>(R.id.answer_panel_page_right_click)?.setOnClickListener(this)

    }

    /**
     * The left arrow moves back one page and the right arrow forward one; the icon toggles the
     * slide.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.answer_panel_control_img -> {
                showExpandAnim()
            }
            R.id.answer_panel_page_left -> {
                pageClick(-1)
            }
            R.id.answer_panel_page_right -> {
                pageClick(1)
            }
        }
    }

    /**
     * 设置数据
     */
    fun setData(data: List<StudentDashboardAnswerInfo>?) {
        LiveLog.d(tag, "setData() data.size:${data?.size}")
        // Every new list restarts at the first page. A null or empty list leaves the visible
        // content as it was, because updatePage returns early.
        answers = data
        updatePage(0)
    }


    //更新答题数据
    private fun updatePage(index: Int) {
        LiveLog.d(tag, "updatePage() page:$index, answers:${answerSize()}")
        // The page is stored before the empty check, so it resets to 0 even when there is no data
        // to show.
        page = index
        if (answers == null || answers?.isEmpty() == true) {
            return
        }
        refreshPage(page)
        val size = answers?.size ?: 0
        // Guards the list access; an index past the end updates only the pager.
        if (size > index) {
            refreshAnswer(answers!![index])
        }
    }


    /**
     * Rejects moves past either end with an error log. For example, page 2 of 3 answers plus 1
     * gives 3, which is not less than 3, so nothing changes.
     */
    private fun pageClick(increase: Int) {
        val newPage = page + increase
        if (newPage < 0) {
            LiveLog.e(tag, "pageClick() error: <0")
            return
        }
        if (newPage >= answerSize()) {
            LiveLog.e(
                tag,
                "pageClick() error: >size: ${answerSize()}, newPage:$newPage"
            )
            return
        }
        updatePage(newPage)
    }

    /**
     * 刷新分页数据
     * @param index 当前页码 0开始
     */
    @SuppressLint("SetTextI18n")
    private fun refreshPage(index: Int) {
        // Hides the pager for a single answer. A list with zero answers never reaches this point,
        // because updatePage returns first.
        if (answerSize() <= 1) {
            pageLayout?.visibility = View.GONE
            panelLayoutViewHolder?.visibility = View.VISIBLE
            return
        }
        pageLayout?.visibility = View.VISIBLE
        panelLayoutViewHolder?.visibility = View.GONE
        // The first page disables the left arrow and the last page disables the right one. With
        // two answers, index 1 takes the second branch.
        if (index == 0) {
            leftPage?.setImageResource(R.drawable.live_hx_three_playback_answer_panel_page_left_disable_icon)
            rightPage?.setImageResource(R.drawable.live_hx_three_playback_answer_panel_page_right_icon)
            leftPage?.isEnabled = false
            rightPage?.isEnabled = true
        }
        else if (index == answerSize() - 1) {
            rightPage?.setImageResource(R.drawable.live_hx_three_playback_answer_panel_page_right_disable_icon)
            leftPage?.setImageResource(R.drawable.live_hx_three_playback_answer_panel_page_left_icon)
            rightPage?.isEnabled = false
            leftPage?.isEnabled = true
        }
        else {
            leftPage?.setImageResource(R.drawable.live_hx_three_playback_answer_panel_page_left_icon)
            rightPage?.setImageResource(R.drawable.live_hx_three_playback_answer_panel_page_right_icon)
            leftPage?.isEnabled = true
            rightPage?.isEnabled = true
        }
        // Shows a one-based position; for example, index 1 of 3 answers reads "2/3".
        pageText?.text = "${(index + 1)}/${answerSize()}"
    }

    private fun refreshAnswer(answer: StudentDashboardAnswerInfo) {
        LiveLog.d(tag, "refreshAnswer() show_type:${answer.show_type}")
        // The verdict is made visible first because the OTHER_TYPE branch hides it and the other
        // branches rely on it being shown.
        isRight?.visibility = View.VISIBLE
        when (answer.show_type) {
            StudentDashboardAnswerInfo.ShowType.NORMAL_TYPE -> {
                refreshAnswerNormalType(answer)
            }
            StudentDashboardAnswerInfo.ShowType.LEVEL_TYPE -> {
                refreshAnswerLevelType(answer)
            }
            StudentDashboardAnswerInfo.ShowType.OTHER_TYPE -> {
                yourAnswer?.visibility = View.GONE
                rightAnswer?.visibility = View.GONE
                isRight?.visibility = View.GONE
            }
            // A null show_type throws, so every answer item needs a show type.
            null -> throw NoWhenBranchMatchedException()
        }
        // Redraws only when paging is possible, since that is the only case where content changes
        // within one list.
        if (answerSize() > 1) {
            invalidate()
        }
    }

    /**
     * 普通类型答题数据
     */
    private fun refreshAnswerNormalType(answer: StudentDashboardAnswerInfo) {
        LiveLog.d(
            tag, "refreshAnswerNormalType() result:${answer.answer_result}" +
                    " yourAnswer:${answer.normal?.user_answers} rightAnswer:${answer.normal?.right_answers}"
        )
        // Any other result leaves the previous question's verdict text and icon in place.
        when (answer.answer_result) {
            StudentDashboardAnswerInfo.AnswerResult.ALL_WRONG -> {
                isRight?.text = "本题错误"
                isRight?.setCompoundDrawablesWithIntrinsicBounds(
                    AnswerPanelLeftUIStyle.getWrongIcon(),
                    0,
                    0,
                    0
                )
            }
            StudentDashboardAnswerInfo.AnswerResult.PARTIAL_RIGHT -> {
                isRight?.text = "本题半对"
                isRight?.setCompoundDrawablesWithIntrinsicBounds(
                    AnswerPanelLeftUIStyle.getRightWrongIcon(),
                    0,
                    0,
                    0
                )
            }
            StudentDashboardAnswerInfo.AnswerResult.ALL_RIGHT -> {
                isRight?.text = "本题正确"
                isRight?.setCompoundDrawablesWithIntrinsicBounds(
                    AnswerPanelLeftUIStyle.getRightIcon(),
                    0,
                    0,
                    0
                )
            }
            else -> {}
        }

        // If normal is null, both answer views keep whatever visibility the previous page left.
        answer.normal?.let { normalData ->
            if (StudentDashboardAnswerInfo.AnswerResult.ALL_RIGHT == answer.answer_result) {
                yourAnswer?.visibility = View.GONE
            }
            else if (normalData.is_show_user_answer) {
                yourAnswer?.visibility = View.VISIBLE
                AnswerPanelLeftUIStyle.setStyledText(
                    yourAnswer,
                    "你的答案\n${answer.normal?.user_answers}"
                )
            }
            else {
                yourAnswer?.visibility = View.GONE
            }
            if (normalData.is_show_right_answer) {
                rightAnswer?.visibility = View.VISIBLE
                AnswerPanelLeftUIStyle.setStyledText(
                    rightAnswer,
                    "正确答案\n${answer.normal?.right_answers}"
                )
            }
            else {
                rightAnswer?.visibility = View.GONE
            }
        }
    }


    /**
     * Expects an object whose "lines" array holds objects with a "words" array; each word object
     * supplies text and a coloring flag. Each non-blank word is appended with a span from start to
     * the current end of the builder.
     */
    private fun formatVoiceScoreResultStr(str: String, answerView: TextView?) {
        val spannableStringBuilder = SpannableStringBuilder()
        // Matches any character other than an ASCII letter or whitespace; words containing one
        // reuse the previous word's color instead of using their own flag.
        val regex = Regex("[^a-zA-Z\\s]")
        try {
            val json = JSONObject(str)
            val lines = json.optJSONArray("lines")
            lines?.let {
                var start = 0
                // The inclusive range reaches one past the last index; optJSONObject returns null
                // there, so the let skips it. The word loop below behaves the same way.
                for (i in 0..it.length()) {
                    val lineA = it.optJSONObject(i)
                    lineA?.let { l ->
                        val words = l.optJSONArray("words")
                        words?.let { w ->
                            for (j in 0..w.length()) {
                                val wordA = w.optJSONObject(j)
                                wordA?.let { a ->
                                    val text = a.optString("text")
                                    val score = a.optDouble("score")
                                    val coloring = a.optBoolean("coloring")

                                    // start marks where the current word begins in the builder.
                                    // For example, after "Hi" the span covers 0 to 2 and start
                                    // becomes 2, so "there" covers 2 to 7.
                                    if (!text.isNullOrEmpty()) {
                                        spannableStringBuilder.append(text)

                                        // Blank words are appended and advance start, but they get
                                        // no span.
                                        if (text.isBlank()) {
                                            //空格单独处理
                                        } else {
                                            //颜色 特殊符号不变色
                                            val foregroundColorSpan =
                                                if (regex.containsMatchIn(text)) {
                                                    // Null before any word has been colored, in which
                                                    // case a symbol word stays uncolored.
                                                    mLastSpan
                                                } else {
                                                    // A coloring flag set to true gives red; otherwise
                                                    // the word is green.
                                                    if (coloring) {
                                                        ForegroundColorSpan(Color.parseColor("#FF3333"))
                                                    } else {
                                                        ForegroundColorSpan(Color.parseColor("#6CC24A"))
                                                    }
                                                }
                                            foregroundColorSpan?.let { s ->
                                                //只针对文本设置样式
                                                spannableStringBuilder.setSpan(
                                                    s,
                                                    start,
                                                    spannableStringBuilder.length,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                                //上一个颜色
                                                mLastSpan = ForegroundColorSpan(s.foregroundColor)
                                            }
                                        }
                                        start += text.length
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        catch (e: JSONException) {

        }

        // Only the JSONObject constructor can throw here, so malformed input leaves the builder
        // empty. In that case the view keeps its old text even though the caller has just made it
        // visible.
        if (spannableStringBuilder.isNotEmpty()) {
            answerView?.text = spannableStringBuilder
        }
    }

    /**
     * 等级类型答题数据
     */
    private fun refreshAnswerLevelType(answer: StudentDashboardAnswerInfo) {
        LiveLog.d(
            tag, "refreshAnswerLevelType() level:${answer.level?.level} score:${answer.level?.original_score}" +
                    " show:${answer.level?.is_show_ai_json_result} \n json:${answer.level?.ai_json_result}"
        )
        // Both answer views are hidden first, so only a non-null ai_json_result brings yourAnswer
        // back.
        yourAnswer?.visibility = View.GONE
        rightAnswer?.visibility = View.GONE
        // A level of 5 or more reads Perfect, 4 reads Great, and anything lower, for example 3,
        // uses the small-class or default text. Every level uses the right icon. A null level
        // leaves the previous verdict text unchanged.
        answer.level?.let { level ->
            val isRightStr = when {
                level.level >= 5 -> {
                    "本题：Perfect"
                }
                level.level >= 4 -> {
                    "本题：Great"
                }
                else -> {
                    if (LiveCourseGlobalConfig.isSmallClass()) {
                        "本题：Try next time"
                    }else{
                        "本题：Come on"
                    }
                }
            }
            isRight?.text = isRightStr
            isRight?.setCompoundDrawablesWithIntrinsicBounds(
                AnswerPanelLeftUIStyle.getRightIcon(),
                0,
                0,
                0
            )

            level.ai_json_result?.let { str ->
                yourAnswer?.visibility = View.VISIBLE
                //解析json 设置字符串样式
                formatVoiceScoreResultStr(str, yourAnswer)
            }
        }
    }
}
