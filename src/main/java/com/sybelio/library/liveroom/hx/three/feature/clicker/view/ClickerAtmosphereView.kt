/*
 * Shows a vote card for the current classroom question, lets the student pick one or several
 * options and submit, then shows each option's share of the votes. The student's state for the
 * question is kept in shared preferences so that a rebuilt view can restore it. buildView resets
 * all per-question state and creates one option view per VoteOption through the subclass's
 * getOptionsView. Option taps go to onOptionClick, and the submit image goes to onSubmit, which
 * hands the answer to the SubmitCallBack. Counts passed to updateStatistics become percentages
 * only once the same question has been submitted, and both restore paths run buildView before they
 * reselect the stored picks.
 */
package com.sybelio.library.liveroom.hx.three.feature.clicker.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.meta.CourseVideoType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteAtmosphereRefreshBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteOptionCount
import com.sybelio.library.liveroom.hx.socket.kodec.StudentVoteAtmosphereInfoRes
import com.sybelio.library.liveroom.hx.socket.kodec.VoteOption
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType
import com.sybelio.library.liveroom.hx.support.ui.AddressToast
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.utils.TextStyleUtils
import com.sybelio.library.liveroom.hx.utils.WeakViewDisposer
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver
import com.sybelio.library.liveroom.manager.feature.base.Feature
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout

import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses supply the layout, the margins and the option views. getLayoutId and setMargin are
 * called from this init block, before any subclass property initializers run, so their
 * implementations must not rely on subclass state.
 */
abstract class ClickerAtmosphereView(context: Context, feature: Feature) : CourseRelativeLayout(context, feature), CourseRefreshLayoutObserver {

    /**
     * Holds the animations started here. buildView calls destroyAll on it before starting new
     * ones, and onDestroy calls destroy.
     */
    private val cancelTools: WeakViewDisposer

    /**
     * Keyed by option name, in the order buildView added the views. A later option with the same
     * name replaces the earlier entry, though both views stay in the layout. The restore code and
     * updateStatistics look views up by name here.
     */
    protected val allOptionsViews = mutableMapOf<String, ClickerAtmosphereOptionsView>()
    private val allOptions = mutableListOf<VoteOption>()
    private var curType: SelectionType = SelectionType.SINGLE
    /**
     * Options the student has currently marked, in tap order. In SINGLE mode it never holds more
     * than one view.
     */
    private var selectedOptionView = mutableListOf<ClickerAtmosphereOptionsView>()
    /**
     * Names of the options flagged is_right. They are collected in buildView before the option
     * views are created, so each view can be told whether the question has any right answer.
     */
    private val rightOptions = mutableListOf<String>()
    /**
     * Once true, taps are ignored and updateStatistics may show percentages. buildView clears it,
     * while onSubmit and both restore paths set it.
     */
    protected var hasSubmit = false
    private var mSubmitCallBack: SubmitCallBack? = null
    private var voteSourceFrom: VoteSourceFrom? = null       //vote_source 来源
    private var voteTeacherId: String? = null        //老师ID

    /**
     * Largest vote total shown so far for the current question. updateStatistics drops any update
     * whose total is smaller, and buildView zeroes this value for each new question.
     */
    private var lastVoteSum = 0

    /**
     * Duration in milliseconds shared by the fade and slide animations.
     */
    private val ANIMA_DURATION = 260L

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    private val rLayoutClickerRoot: View
    private val lLayoutClickerOptionsRoot: RelativeLayout
    private val txtClickerTag: TextView
    private val lLayoutClickerOptions: LinearLayout
    protected var imgClickerSubmit: ImageView

    init {
        bingingObserverHandler(CourseSessionEventDispatcher(this))
        cancelTools = WeakViewDisposer()

        // A blank, clickable, full-width strip 150dp tall is added first, at the bottom and
        // beneath the inflated layout. Touches in that strip that no option view takes are
        // consumed here rather than passed to views behind this one.
        val rightBtn = View(context)
        rightBtn.isClickable = true
        val layoutParams = RelativeLayout.LayoutParams(-1, ScreenUtils.dp2px(context, 150f))
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        addView(rightBtn, layoutParams)
        setMargin()
        // Inflated without a parent and then added with match-parent params, so the layout fills
        // this view. Its root card stays hidden until buildView runs.
        val viewTmp = LayoutInflater.from(context).inflate(getLayoutId(), null)
        addView(viewTmp, RelativeLayout.LayoutParams(-1, -1))
        rLayoutClickerRoot = findViewById<View>(R.id.rLayoutClickerRoot)
        lLayoutClickerOptionsRoot = findViewById<RelativeLayout>(R.id.lLayoutClickerOptionsRoot)
        txtClickerTag = findViewById<TextView>(R.id.txtClickerTag)
        TextStyleUtils.applyBoldStroke(txtClickerTag)
        lLayoutClickerOptions = findViewById<LinearLayout>(R.id.lLayoutClickerOptions)
        imgClickerSubmit = findViewById<ImageView>(R.id.imgClickerSubmit)
        rLayoutClickerRoot.visibility = View.GONE
        // The submit image's selected state mirrors whether any option is chosen. While
        // unselected, a tap only shows a toast; while selected, a tap submits.
        imgClickerSubmit.setOnClickListener {
            if (!it.isSelected) {
                val address = ""
                AddressToast.show(activity?.baseContext, address)
            } else {
                onSubmit()
            }
        }
    }

    /**
     * Maps the question type to a selection rule: the two multi-choice types allow several picks,
     * and every other type, or null, allows one.
     */
    private fun getLiveVoteType(type: VoteType?): SelectionType {
        if (type == null) {
            return SelectionType.SINGLE
        }
        return when (type) {
            VoteType.MULTIPLE_CHOICE,
            VoteType.NO_RIGHT_CHOICE_MULTI -> SelectionType.MULTIPLE
            else -> SelectionType.SINGLE
        }
    }

    /**
     * Called once per option by buildView. The returned view must provide imgOptions and the
     * selection and answer methods used in this class.
     */
    protected abstract fun getOptionsView(context: Context, optionData: ClickerOptionData): ClickerAtmosphereOptionsView

    protected abstract fun setMargin()

    /**
     * Toggles the tapped option, and does nothing after submission. In SINGLE mode, selecting an
     * option first deselects the previous pick, so picking B after A leaves only B; in MULTIPLE
     * mode picks accumulate.
     */
    internal fun onOptionClick(view: ClickerAtmosphereOptionsView) {
        if (hasSubmit) {
            return
        }
        val isSelected = view.isOptionSelected()
        if (isSelected) {
            view.updateSelected(false)
            selectedOptionView.remove(view)
        } else {
            if (curType == SelectionType.SINGLE) {
                selectedOptionView.firstOrNull()?.updateSelected(false)
                selectedOptionView.clear()
            }
            view.updateSelected(true)
            selectedOptionView.add(view)
        }
        imgClickerSubmit.isSelected = selectedOptionView.size > 0
    }

    /**
     * Runs only from a submit tap while at least one option is selected. It locks further taps,
     * fades the submit image out and hides it when the fade ends, and collects the selected names.
     * It then marks the options as answered, saves the submitted state, reports to the callback
     * and replays any counts that arrived before submission.
     */
    private fun onSubmit() {
        hasSubmit = true
        imgClickerSubmit.isEnabled = false
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = ANIMA_DURATION
        alphaAnimation.fillAfter = true
        cancelTools.register(alphaAnimation)
        imgClickerSubmit.startAnimation(alphaAnimation)
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                imgClickerSubmit.visibility = View.GONE
            }
        })


        // Names come from each view's optionData.isSelected, in the insertion order of
        // allOptionsViews, which follows the option order given to buildView.
        val selectList = mutableListOf<String>()
        val clickerVoteList = allOptionsViews.map {
            it.value.optionData
        }
        clickerVoteList.forEach {
            if (it.isSelected) {
                selectList.add(it.option.option_name ?: "")
            }
        }

        // In playback the options are not switched to their answered look here. updateStatistics
        // below still does this for the options it has counts for.
        if (CourseVideoType.OPEN_CLASS_PLAYBACK != LiveCourseGlobalConfig.getCourseVideoType()) {
            allOptionsViews.forEach { entry ->
                entry.value.answerOver()
            }
        }

        // Overwrites the cached entry with the final picks and the submitted flag; in playback
        // writeCache returns at once.
        writeCache(voteQuestionId, voteTeacherId, voteType, voteLabel, allOptions, selectList, true, voteSourceFrom
                ?: VoteSourceFrom.VOTE_FROM_TEACH)
        mSubmitCallBack?.onSubmit(voteQuestionId, voteTeacherId, voteType, allOptions, selectList, rightOptions, voteSourceFrom
                ?: VoteSourceFrom.VOTE_FROM_TEACH)
        // A copy is passed because updateStatistics clears saveStudentDashboardVoteOptionCounts
        // before refilling it from its argument, which would empty the list if the field itself
        // were passed. Since hasSubmit is now true, the saved counts turn into percentages.
        if (!saveStudentDashboardVoteOptionCounts.isEmpty()) {
            val list = mutableListOf<StudentDashboardVoteOptionCount>()
            list.addAll(saveStudentDashboardVoteOptionCounts)
            updateStatistics(voteQuestionId, list)
        }
    }

    private var voteQuestionId: String = ""
    private var voteLabel: String = ""
    private var voteType: VoteType? = VoteType.SIGNLE_RIGHT_FOUR_CHOICE

    /**
     * Starts a new question on this view and discards all state of the previous one. The restore
     * paths pass false for isSaveCache: resumeViewFromRefreshBroadcast writes the entry itself
     * once the user's answers are known, and buildFromCache leaves the entry it read untouched.
     */
    fun buildView(voteQuestionId: String,
                  voteTeacherId: String?,
                  options: List<VoteOption>,
                  voteType: VoteType?,
                  voteLabel: String,
                  voteSourceFrom: VoteSourceFrom,
                  callBack: SubmitCallBack,
                  isSaveCache: Boolean = true) {
        LiveLog.d("ClickerAtmosphereView", "buildView-->voteQuestionId:" + voteQuestionId + "  options:" + options.joinToString { it.toString() })
        if (isSaveCache) {
            writeCache(voteQuestionId, voteTeacherId, voteType, voteLabel, options, emptyList(), false, voteSourceFrom)
        }
        // Reports the shown question under a playback event name or a live event name.
        if (CourseVideoType.OPEN_CLASS_PLAYBACK == LiveCourseGlobalConfig.getCourseVideoType()) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("playback_ques_show", voteQuestionId, voteSourceFrom.value, VoteSceneType.VOTE_SCENE_ATMOSPHERE.value)
        } else {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("choice_ques_show", voteQuestionId, voteSourceFrom.value, VoteSceneType.VOTE_SCENE_ATMOSPHERE.value)
        }
        mSubmitCallBack = callBack
        this.voteQuestionId = voteQuestionId
        this.voteTeacherId = voteTeacherId
        this.voteType = voteType
        this.voteLabel = voteLabel
        this.voteSourceFrom = voteSourceFrom
        this.curType = getLiveVoteType(voteType)
        // Old animations are disposed, and every per-question list and flag is cleared, before the
        // new options are added. lastVoteSum is zeroed so that the first count update for this
        // question is accepted.
        cancelTools.destroyAll()
        allOptionsViews.clear()
        selectedOptionView.clear()
        allOptions.clear()
        allOptions.addAll(options)
        rightOptions.clear()
        hasSubmit = false
        imgClickerSubmit.clearAnimation()
        imgClickerSubmit.isEnabled = true
        imgClickerSubmit.isSelected = false
        imgClickerSubmit.visibility = View.VISIBLE

        lastVoteSum = 0

        rLayoutClickerRoot.visibility = View.VISIBLE

        lLayoutClickerOptions.removeAllViews()
        txtClickerTag.text = voteLabel

        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = ANIMA_DURATION
        alphaAnimation.fillAfter = true
        cancelTools.register(alphaAnimation)
        rLayoutClickerRoot.startAnimation(alphaAnimation)

        // Right answers are gathered in a first pass, so hasRightOption is already known when each
        // view is created in the second pass.
        options.forEach {
            if (it.is_right) {
                rightOptions.add(it.option_name ?: "")
            }
        }
        options.forEachIndexed { index, it ->
            val optionsView = getOptionsView(context, ClickerOptionData(it))
            allOptionsViews[it.option_name ?: ""] = optionsView
            optionsView.imgOptions.setOnClickListener {
                onOptionClick(optionsView)
            }
            optionsView.hasRightOption = rightOptions.isNotEmpty()
            lLayoutClickerOptions.addView(optionsView, optionsView.getOptionsViewLayoutParams(options, index))
        }

        // The options block slides up from 70dp below while fading in, with both animators run
        // together in one registered set.
        val animatorTranY = ObjectAnimator.ofFloat(lLayoutClickerOptionsRoot, "translationY", ScreenUtils.dp2px(context, 70f).toFloat(), 0f)
        animatorTranY.setDuration(ANIMA_DURATION)
        val animatorAlpha = ObjectAnimator.ofFloat(lLayoutClickerOptionsRoot, "alpha", 0f, 1f)
        animatorAlpha.setDuration(ANIMA_DURATION)

        val animatorSet = AnimatorSet()
        cancelTools.register(animatorSet)
        animatorSet.playTogether(animatorTranY, animatorAlpha)
        animatorSet.start()
    }

    /**
     * After the parent's cleanup, disposes any animations still registered with cancelTools.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTools.destroy()
    }

    /**
     * Rebuilds the card from a refresh broadcast and the server's answer info. Options come from
     * the broadcast's count entries in their given order, with is_right set when the name is in
     * resp.right_answers. The teacher id is null and the source is VOTE_FROM_TEACH. If the user
     * already answered, their picks are reselected and the card is locked as submitted, and the
     * result is then written to the cache.
     */
    fun resumeViewFromRefreshBroadcast(resp: StudentVoteAtmosphereInfoRes,
                                       broadcast: StudentDashboardVoteAtmosphereRefreshBroadcast,
                                       callBack: SubmitCallBack) {
        //还原数据
        val options = mutableListOf<VoteOption>()
        broadcast.vote_option_counts?.forEach {
            val option = VoteOption.Builder()
                    .option_name(it.option_name)
                    .is_right(resp.right_answers?.contains(it.option_name) ?: false)
                    .build()
            options.add(option)
        }
        val questionId = broadcast.question_id ?: ""
        //开始恢复
        buildView(
                questionId,
                null,
                options,
                resp.vote_type,
                resp.vote_label ?: "",
                VoteSourceFrom.VOTE_FROM_TEACH,
                callBack,
                false
        )
        // buildView has just cleared hasSubmit, so this call stores the counts (and adjusts them
        // in playback) without showing percentages.
        updateStatistics(questionId, broadcast.vote_option_counts ?: emptyList())
        //恢复我的选择状态
        (resp.user_answers ?: emptyList()).apply {
            // Any non-empty answer list counts as submitted. Names are reselected by lookup in
            // allOptionsViews, names with no view are skipped, and every option is switched to its
            // answered look.
            if (this.isNotEmpty()) {
                forEach { options ->
                    allOptionsViews[options]?.updateSelected(true)
                }
                hasSubmit = true
                imgClickerSubmit.visibility = View.GONE
                allOptionsViews.forEach {
                    it.value.answerOver()
                }
            }
        }
        // Uses the teacher id, type and label fields that buildView just set, so the cached
        // teacher id is null.
        writeCache(questionId, voteTeacherId, voteType, voteLabel, options, resp.user_answers ?: emptyList(),
                hasSubmit, VoteSourceFrom.VOTE_FROM_TEACH)
    }

    /**
     * Latest counts received for any question. onSubmit replays a copy of them once the student
     * submits.
     */
    private val saveStudentDashboardVoteOptionCounts = mutableListOf<StudentDashboardVoteOptionCount>()

    //其他人的选择情况
    fun updateStatistics(voteQuestionId: String,
                         studentDashboardVoteOptionCounts: List<StudentDashboardVoteOptionCount>) {
        // Stores the counts and then, only when they belong to the shown question and the student
        // has submitted, shows each option's share as a whole percentage. An empty list is ignored
        // and does not replace the saved counts.
        LiveLog.d("ClickerAtmosphereView", "updateStatistics-->voteQuestionId:" + voteQuestionId + "  studentDashboardVoteOptionCounts:" + studentDashboardVoteOptionCounts.joinToString { it.toString() })
        if (studentDashboardVoteOptionCounts.isEmpty()) {
            return
        }
        // In playback, one vote is added to each option the student currently has selected. This
        // changes the passed count objects themselves, not copies.
        if (CourseVideoType.OPEN_CLASS_PLAYBACK == LiveCourseGlobalConfig.getCourseVideoType()) {
            studentDashboardVoteOptionCounts.forEach {
                if (allOptionsViews[it.option_name]?.isOptionSelected() == true) {
                    it.option_count++
                }
            }
        }
        saveStudentDashboardVoteOptionCounts.clear()
        saveStudentDashboardVoteOptionCounts.addAll(studentDashboardVoteOptionCounts)
        if (this.voteQuestionId == voteQuestionId && hasSubmit) {
            // reduce needs a non-empty list, which the early return above guarantees.
            val sum = studentDashboardVoteOptionCounts.map { it.option_count }.reduce { acc, l -> acc + l }.toInt()
            // A zero total would divide by zero below, and a total below the last one shown is
            // skipped.
            if (lastVoteSum > sum || sum == 0) {
                return
            }
            lastVoteSum = sum
            var perSum = 0
            // Shares use integer division, and the last entry in list order takes what remains so
            // that the shares add up to 100. For example, counts 1, 1 and 1 give 33, 33 and 100 -
            // 66 = 34. An entry with no matching view adds nothing to perSum, so its share ends up
            // in the last entry's.
            studentDashboardVoteOptionCounts.forEachIndexed { index, studentDashboardVoteOptionCount ->
                if (index != studentDashboardVoteOptionCounts.size - 1) {//不为最后一个
                    allOptionsViews[studentDashboardVoteOptionCount.option_name]?.apply {
                        val n = studentDashboardVoteOptionCount.option_count * 100 / sum
                        perSum += n
                        updateVoteNum(n)
                    }
                } else {
                    allOptionsViews[studentDashboardVoteOptionCount.option_name]?.updateVoteNum(100 - perSum)
                }
                // Every option reached by the counts gets its answered look if it does not have it
                // yet.
                allOptionsViews[studentDashboardVoteOptionCount.option_name]?.apply {
                    if (!this.isAnswerOver()) {
                        this.answerOver()
                    }
                }
            }
        }
    }

    /**
     * Receives each submission with the full option list, the picked names, the right names and
     * the source, which falls back to VOTE_FROM_TEACH if none was set.
     */
    interface SubmitCallBack {
        fun onSubmit(voteQuestionId: String,
                     voteTeacherId: String?,
                     voteType: VoteType?,
                     allOptions: List<VoteOption>,
                     selectedOptions: List<String>,
                     rightOptions: List<String>,
                     voteSourceFrom: VoteSourceFrom)
    }

    /**
     * SINGLE keeps at most one pick and MULTIPLE any number; buildView chooses the mode from the
     * vote type.
     */
    private enum class SelectionType {
        SINGLE,
        MULTIPLE
    }

    companion object {
        /**
         * Keys of the cached JSON object; writeCache and buildFromCache must use the same names.
         */
        private const val KEY_VOTE_QUESTION_ID = "KEY_VOTE_QUESTION_ID"
        private const val KEY_VOTE_TEACHER_ID = "KEY_VOTE_TEACHER_ID"
        private const val KEY_VOTE_TYPE = "KEY_VOTE_TYPE"
        private const val KEY_VOTE_LABEL = "KEY_VOTE_LABEL"
        private const val KEY_IS_SUBMIT_OVER = "KEY_IS_SUBMIT_OVER"
        private const val KEY_SELECTED_OPTIONS = "KEY_SELECTED_OPTIONS"
        private const val KEY_ALL_OPTIONS = "KEY_ALL_OPTIONS"
        private const val KEY_SOURCE_FROM = "KEY_SOURCE_FROM"

        /**
         * Rebuilds the card from the cache for the broadcast's question, or returns null. The cast
         * holds because buildFromCache only ever creates an AtmosphereThreeScreenView.
         */
        fun loadFromCache(context: Context, feature: Feature, broadcast: StudentDashboardVoteAtmosphereRefreshBroadcast, callBack: SubmitCallBack): AtmosphereThreeScreenView? {
            return buildFromCache(context, feature, broadcast, callBack, false) as AtmosphereThreeScreenView?
        }

        /**
         * One entry per live id and user id, read from COURSE_DATA at call time, so each new
         * question overwrites the previous question's entry.
         */
        private fun getCacheKey(): String {
            return "SAVE_CLICKER_ATMOSPHERE_" + LiveCourseGlobalConfig.COURSE_DATA.liveId + "_" + LiveCourseGlobalConfig.COURSE_DATA.userId
        }

        /**
         * Returns null when nothing is cached, when the cached question id differs from the
         * broadcast's, when no options were cached, or when parsing throws. Otherwise it builds a
         * new view without rewriting the cache and applies the broadcast's counts. If the entry
         * was submitted or has picks, it restores them and locks the card.
         */
        private fun buildFromCache(context: Context,
                                   feature: Feature,
                                   broadcast: StudentDashboardVoteAtmosphereRefreshBroadcast,
                                   back: SubmitCallBack,
                                   isCached: Boolean): ClickerAtmosphereView? {
            LiveLog.d("ClickerAtmosphereView", "buildFromCache-->" + broadcast.question_id)
            val cacheInfoStr = LiveCourseGlobalConfig.SHARED_REFERENCES.getString(getCacheKey(), null)
            if (cacheInfoStr != null) {
                try {
                    val cacheJson = JSONObject(cacheInfoStr)
                    val voteQuestionId = cacheJson.optString(KEY_VOTE_QUESTION_ID)
                    if (voteQuestionId != broadcast.question_id) {
                        return null
                    }
                    val voteTeacherId = cacheJson.optString(KEY_VOTE_TEACHER_ID)
                    // A null vote type was written with a null value, which leaves the key out of
                    // the JSON, so optInt returns its default 0 here.
                    val voteType = VoteType.fromValue(cacheJson.optInt(KEY_VOTE_TYPE))
                    val voteLabel = cacheJson.optString(KEY_VOTE_LABEL)
                    val isSubmitOver = cacheJson.optBoolean(KEY_IS_SUBMIT_OVER)
                    val selectOptions = mutableListOf<String>()
                    cacheJson.optJSONArray(KEY_SELECTED_OPTIONS).apply {
                        (0 until this.length()).forEach {
                            this.optString(it).apply {
                                selectOptions.add(this)
                            }
                        }
                    }
                    val voteSourceFrom = VoteSourceFrom.fromValue(cacheJson.optInt(KEY_SOURCE_FROM))
                    val options = mutableListOf<VoteOption>()
                    cacheJson.optJSONArray(KEY_ALL_OPTIONS).apply {
                        (0 until this.length()).forEach {
                            this.optJSONObject(it).apply {
                                val option = VoteOption.Builder()
                                        .description(this.optString("description"))
                                        .is_right(this.optBoolean("is_right"))
                                        .option_name(this.optString("option_name"))
                                        .build()
                                options.add(option)
                            }
                        }
                    }
                    if (options.isEmpty()) {
                        return null
                    }
                    val view = AtmosphereThreeScreenView(context, feature)
                    view.buildView(voteQuestionId,
                            voteTeacherId,
                            options,
                            voteType,
                            voteLabel,
                            voteSourceFrom,
                            back, false)
                    // As in resumeViewFromRefreshBroadcast, hasSubmit is still false here, so this
                    // call only stores the counts.
                    view.updateStatistics(voteQuestionId, broadcast.vote_option_counts ?: emptyList())
                    // Cached picks alone are enough to treat the question as submitted.
                    if (isSubmitOver || selectOptions.size > 0) {
                        selectOptions.forEach { selectOption ->
                            view.allOptionsViews[selectOption]?.updateSelected(true)
                        }
                        view.hasSubmit = true
                        view.imgClickerSubmit.visibility = View.GONE
                        view.allOptionsViews.forEach {
                            it.value.answerOver()
                        }
                    }
                    LiveLog.d("ClickerAtmosphereView", "buildFromCache--有缓存，从缓存读取 " + broadcast.question_id)
                    return view
                } catch (e: Exception) {
                    e.printStackTrace()
                    LiveLog.d("ClickerAtmosphereView", "buildFromCache--无缓存 " + broadcast.question_id)
                    return null
                }
            }
            return null
        }

        /**
         * Removes the entry for the current live id and user id.
         */
        fun clearCache() {
            LiveCourseGlobalConfig.SHARED_REFERENCES.remove(getCacheKey())
        }

        /**
         * Serializes one question's state as a JSON string under getCacheKey(), including each
         * option's name, is_right and description, and replaces any earlier entry. Nothing is
         * written in open class playback.
         */
        private fun writeCache(voteQuestionId: String,
                               voteTeacherId: String?,
                               voteType: VoteType?,
                               voteLabel: String,
                               allOptions: List<VoteOption>,
                               selectList: List<String>,
                               isSubmitOver: Boolean,
                               voteSourceFrom: VoteSourceFrom) {
            if (CourseVideoType.OPEN_CLASS_PLAYBACK == LiveCourseGlobalConfig.getCourseVideoType()) {
                return
            }
            val cacheJson = JSONObject()
            cacheJson.put(KEY_VOTE_QUESTION_ID, voteQuestionId)
            cacheJson.put(KEY_VOTE_TEACHER_ID, voteTeacherId)
            cacheJson.put(KEY_VOTE_TYPE, voteType?.value)
            cacheJson.put(KEY_IS_SUBMIT_OVER, isSubmitOver)
            cacheJson.put(KEY_VOTE_LABEL, voteLabel)
            cacheJson.put(KEY_SOURCE_FROM, voteSourceFrom.value)
            JSONArray().apply {
                selectList.forEach {
                    this.put(it)
                }
                cacheJson.put(KEY_SELECTED_OPTIONS, this)
            }
            JSONArray().apply {
                allOptions.forEach {
                    this.put(JSONObject()
                            .put("option_name", it.option_name)
                            .put("is_right", it.is_right)
                            .put("description", it.description))
                }
                cacheJson.put(KEY_ALL_OPTIONS, this)
            }
            LiveCourseGlobalConfig.SHARED_REFERENCES.putString(getCacheKey(), cacheJson.toString())
        }
    }
}
