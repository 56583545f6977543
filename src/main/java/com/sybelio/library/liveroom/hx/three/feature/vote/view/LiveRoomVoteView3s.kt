/*
 * Shows a live-room vote as a row of single- or multiple-choice option buttons and sends the
 * user's choices to a VoteFeature. init inflates the layout, wires the collapse arrow and submit
 * button, and sizes the panel from LiveCourseGlobalConfig. A buildItems overload then copies a
 * start broadcast into the view's fields and calls buildView, which adds one TextView per option.
 * Each option view's tag is its LiveVoteOption, so a tap updates both the view and the option, and
 * checkCanSubmit keeps the submit button selected only while some option is selected. Submitting
 * removes this view through the feature and then passes it the full option list, the correct
 * option names and the question identifiers.
 */
package com.sybelio.library.liveroom.hx.three.feature.vote.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData
import com.sybelio.library.liveroom.entity.LiveVoteOption
import com.sybelio.library.liveroom.entity.meta.CourseVideoType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.common.IFVView
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.vote.VoteFeature
import com.sybelio.library.liveroom.hx.three.feature.vote.view.OpenClassVoteView.VoteChooseMode as LiveVoteType
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver
import com.sybelio.utils.Utils

import java.util.ArrayList

/**
 * mFeature is a var, so setMFeature can swap it; submit uses whichever feature is set at tap time.
 */
class LiveRoomVoteView3s(context: Context?, private var mFeature: VoteFeature) : BaseObserverView(context), IFVView,
        CourseRefreshLayoutObserver {

    private var mRootView: View? = null
    private var mVoteView: View? = null
    private var mBackLayout: View? = null
    private var mLabelTv: TextView? = null
    private var mItemsLayout: LinearLayout? = null
    private var mSubmitTv: TextView? = null
    private var mCollapseLayout: LinearLayout? = null

    private var voteSceneType: VoteSceneType? = null
    private var voteQuestionId: String? = null
    private var voteTeacherId: String? = null
    private var voteSourceFrom: VoteSourceFrom? = null
    /**
     * Raw type number; getLiveVoteType maps it to single or multiple mode, and submit turns it
     * back into a VoteType.
     */
    private var voteType: Int? = null
    /**
     * Filled only by buildItems, which appends and never clears, so a second buildItems call on
     * the same view keeps the earlier options too.
     */
    private val optionList = ArrayList<LiveVoteOption>() // 选项列表
    /**
     * Names of options flagged is_right, kept in broadcast order.
     */
    private val rightOptions = ArrayList<String>() // 正确选项s
    /**
     * Set by buildItems; isSingleChoose reads it for the label, the option drawable and the tap
     * behavior.
     */
    private var liveVoteType: LiveVoteType? = null

    /**
     * 展示数据
     */
    private fun buildView() {
        // Playback courses log a different event name; both events carry the question id, source
        // and scene values.
        if (CourseVideoType.OPEN_CLASS_PLAYBACK == LiveCourseGlobalConfig.getCourseVideoType()) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("playback_ques_show", voteQuestionId, voteSourceFrom?.value, voteSceneType?.value)
        } else {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("choice_ques_show", voteQuestionId, voteSourceFrom?.value, voteSceneType?.value)
        }
        // 选项展示
        val itemSize = if (LiveCourseGlobalConfig.isPadLayout()) {
            Utils.dip2px(getContext(), 36f)
        } else {
            Utils.dip2px(getContext(), 30f)
        }
        if (optionList.size > 0) {
            for (option in optionList) {
                val tv = TextView(getContext())
                tv.textSize = if (LiveCourseGlobalConfig.isPadLayout()) 16f else 14f
                tv.setTextColor(context.resources.getColorStateList(R.color.live_hx_three_vote_view_item_tx_color_3s))
                // The drawable depends on single or multiple mode, so liveVoteType must be set
                // before this loop, which buildItems does.
                tv.background = getSelectDrawable()
                tv.gravity = Gravity.CENTER
                // The tag links the view to its option; itemClick and resetChoice update the
                // option through it.
                tv.tag = option
                tv.text = option.text ?: ""
                // itemClick must run first so the option's isSelected is current when
                // checkCanSubmit scans optionList.
                tv.setOnClickListener { view ->
                    itemClick(view)
                    checkCanSubmit()
                }
                tv.setPadding(0, 0, 0, Utils.dip2px(getContext(), 2f))
                val layoutParams = LinearLayout.LayoutParams(itemSize, itemSize)
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                // With eight or more options the gap shrinks from 16dp to 8dp; for example, eight
                // pad options take 8 × (36 + 8) = 352dp.
                layoutParams.rightMargin = Utils.dip2px(getContext(), if (optionList.size >= 8) 8f else 16f)
                mItemsLayout?.addView(tv, layoutParams)
            }
        }
    }

    /**
     * A null type, or any type other than the two multi-choice values, maps to SINGLE; for
     * example, NO_RIGHT_CHOICE_MULTI's value gives MULTIPLE.
     */
    private fun getLiveVoteType(type: Int?): LiveVoteType {
        return if (type == null) LiveVoteType.SINGLE else when (type) {
            VoteType.MULTIPLE_CHOICE.value, VoteType.NO_RIGHT_CHOICE_MULTI.value -> LiveVoteType.MULTIPLE
            else -> LiveVoteType.SINGLE
        }
    }

    /**
     * 选中状态
     */
    private fun getSelectDrawable(): Drawable {
        // Single mode uses the item_bg resource and multiple mode uses the multice_bg one.
        return if (isSingleChoose()) {
            context.resources.getDrawable(R.drawable.live_hx_three_vote_view_item_bg_3s)
        } else {
            context.resources.getDrawable(R.drawable.live_hx_three_vote_view_item_multice_bg_3s)
        }
    }

    /**
     * 是否单选
     */
    private fun isSingleChoose(): Boolean {
        return LiveVoteType.SINGLE == liveVoteType
    }

    /**
     * 条目点击
     */
    private fun itemClick(view: View) {
        // Single mode clears every option first, so at most the tapped one ends up selected;
        // tapping an already selected option clears it, then flips it back to selected, so it
        // stays chosen.
        if (isSingleChoose()) {
            resetChoice(view)
        }
        view.isSelected = !view.isSelected
        // Views without a LiveVoteOption tag only change their own view state.
        if (view.tag is LiveVoteOption) {
            (view.tag as LiveVoteOption).isSelected = view.isSelected
        }
    }

    /**
     * 重置选择
     */
    private fun resetChoice(view: View?) {
        // Clears the view state and the option flag of every child; does nothing if the items
        // layout was not found.
        if (mItemsLayout != null) {
            val size = mItemsLayout!!.childCount
            for (i in 0 until size) {
                mItemsLayout!!.getChildAt(i).isSelected = false
                if (mItemsLayout!!.getChildAt(i)?.tag is LiveVoteOption) {
                    (mItemsLayout!!.getChildAt(i)?.tag as LiveVoteOption).isSelected = false
                }
            }
        }
    }

    /**
     * 提交选择
     */
    private fun submit() {
        // The full optionList is sent, and isSelected on each option marks the user's picks.
        mFeature.removeSpecificView(this)
        var voteType1: VoteType? = null
        // A null voteType results in a null VoteType being passed to onVoteSubmit.
        if (voteType != null) {
            voteType1 = VoteType.fromValue(voteType!!)
        }
        mFeature.onVoteSubmit(optionList, voteType1, rightOptions, voteTeacherId, voteQuestionId, voteSceneType)
    }

    /**
     * 检查是否能够提交
     */
    private fun checkCanSubmit() {
        // The submit button's selected state serves as its enable flag, because its click handler
        // returns unless the button is selected.
        for (option in optionList) {
            if (option.isSelected) {
                mSubmitTv?.isSelected = true
                return
            }
        }
        // Reached when no option is selected, for example after the only pick in multiple mode is
        // tapped again.
        mSubmitTv?.isSelected = false
    }

    /**
     * 适应 pad
     */
    private fun fitPadSize() {
        // Label and submit text are 16sp on pad and 13sp otherwise; only the VoteStartBroadcast
        // overload calls this.
        if (LiveCourseGlobalConfig.isPadLayout()) {
            mLabelTv?.textSize = 16f
            mSubmitTv?.textSize = 16f
        } else {
            mLabelTv?.textSize = 13f
            mSubmitTv?.textSize = 13f
        }
    }

    /**
     * 构造数据
     */
    fun buildItems(voteStartNewBroadcast: ResponseMessage.VoteStartNewBroadcast) {
        // Fills state from the newer broadcast, whose type is an enum, so .value gives the same
        // Int form that the other overload stores.
        voteSceneType = voteStartNewBroadcast.vote_scene_type
        voteQuestionId = voteStartNewBroadcast.question_id
        voteTeacherId = voteStartNewBroadcast.teacher_id
        voteType = voteStartNewBroadcast.type?.value
        liveVoteType = getLiveVoteType(voteType)
        voteSourceFrom = voteStartNewBroadcast.vote_source_from
        val optionList = voteStartNewBroadcast.options_array ?: emptyList()
        for (option in optionList) {
            if (option.is_right) {
                // option_name!! throws if a correct option has no name, whereas the other overload
                // skips such names.
                this.rightOptions.add(option.option_name!!)
            }
            // Every option starts unselected, including one with a null name, which buildView
            // shows as empty text.
            this.optionList.add(LiveVoteOption(option.option_name, false))
        }
        // The label is set here rather than in init because the mode is known only after the
        // broadcast is read.
        mLabelTv?.text = if (isSingleChoose()) "单选" else "多选"
        buildView()
    }

    /**
     * 构造数据
     */
    fun buildItems(voteStartBroadcast: ResponseMessage.VoteStartBroadcast) {
        voteSceneType = voteStartBroadcast.vote_scene_type
        voteQuestionId = voteStartBroadcast.question_id
        voteTeacherId = voteStartBroadcast.teacher_id
        voteType = voteStartBroadcast.type
        liveVoteType = getLiveVoteType(voteType)
        voteSourceFrom = voteStartBroadcast.vote_source_from
        val optionList = voteStartBroadcast.options_array ?: emptyList()
        for (option in optionList) {
            if (option.is_right) {
                option.option_name?.let { this.rightOptions.add(it) }
            }
            this.optionList.add(LiveVoteOption(option.option_name, false))
        }
        mLabelTv?.text = if (isSingleChoose()) "单选" else "多选"
        fitPadSize()
        buildView()
    }

    override fun init(context: Context?) {
        super.init(context)
        // Inflated with attachToRoot false and added by addView only at the end, after sizing is
        // done.
        mRootView = LayoutInflater.from(context).inflate(R.layout.live_hx_three_vote_view_3s, this, false)
        // 拦截根布局点击，不向下层传递
        mRootView?.findViewById<FrameLayout>(R.id.liveroom_voice_read_root_layout)?.setOnClickListener(EmptyClickListener.instance)
        mVoteView = mRootView?.findViewById(R.id.liveroom_vote_view_root_layout_3s)
        mBackLayout = mVoteView?.findViewById(R.id.liveroom_vote_view_back_layout_3s)
        mLabelTv = mVoteView?.findViewById(R.id.liveroom_vote_view_label_tv_3s)
        mItemsLayout = mVoteView?.findViewById(R.id.liveroom_vote_view_item_layout_3s)
        mSubmitTv = mVoteView?.findViewById(R.id.liveroom_vote_view_submit_tv_3s)
        mCollapseLayout = mVoteView?.findViewById(R.id.liveroom_vote_view_collapse_layout)
        mBackLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Toggles only between VISIBLE and INVISIBLE, so the space stays reserved; a GONE
                // collapse layout stays GONE while the arrow still rotates.
                if (mCollapseLayout?.visibility == View.VISIBLE) {
                    mCollapseLayout?.visibility = View.INVISIBLE
                } else if (mCollapseLayout?.visibility == View.INVISIBLE) {
                    mCollapseLayout?.visibility = View.VISIBLE
                }
                // Rotation accumulates as 0, 180, 360 and so on, so the arrow's facing alternates
                // on each tap.
                mBackLayout?.rotation = (mBackLayout?.rotation ?: 0f) + 180f
            }
        })
        mSubmitTv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Ignores taps until checkCanSubmit has selected the button.
                if (v?.isSelected != true) {
                    return
                }
                submit()
            }
        })
        // The panel width comes from the session's landscapeFirstWidth, and its height is 69dp on
        // pad and 53dp otherwise.
        val dimenData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
        // Requires the vote view to exist with FrameLayout params, or the non-null cast throws.
        var voteLayoutParams = mVoteView?.layoutParams as FrameLayout.LayoutParams
        voteLayoutParams.width = dimenData.landscapeFirstWidth
        voteLayoutParams.height = if (LiveCourseGlobalConfig.isPadLayout()) Utils.dip2px(context, 69f) else Utils.dip2px(context, 53f)
        mVoteView?.layoutParams = voteLayoutParams
        // Applies the gravity rule once at creation; onRefreshLayout applies it again later.
        updateViewLayout()
        val backLayoutPrams = mBackLayout?.layoutParams
        backLayoutPrams?.width = if (LiveCourseGlobalConfig.isPadLayout()) Utils.dip2px(context, 48f) else Utils.dip2px(context, 36f)
        // The back image is resized to 24dp only on pad; phones keep the size from the layout
        // file.
        var backImageLayoutParams = mVoteView?.findViewById<ImageView >(R.id.liveroom_voice_view_back_img)?.layoutParams
        if (LiveCourseGlobalConfig.isPadLayout()) {
            backImageLayoutParams?.width = Utils.dip2px(context, 24f)
            backImageLayoutParams?.height = Utils.dip2px(context, 24f)
            mVoteView?.findViewById<ImageView>(R.id.liveroom_voice_view_back_img)?.layoutParams = backImageLayoutParams
        }
        // Reassigning the mutated params makes the view request a new layout with the new width.
        mBackLayout?.layoutParams = backLayoutPrams
        addView(mRootView)
    }

    /**
     * Ignores the layout data and the visibility flag and only reapplies the gravity rule.
     */
    override fun onRefreshLayout(courseActivityLayoutData: CourseActivityLayoutData?, visible: Boolean) {
        updateViewLayout()
    }

    override fun release() {

    }

    override fun releaseView() {

    }

    /**
     * Replaces the feature that later submits report to.
     */
    fun setMFeature(mFeature: VoteFeature) {
        this.mFeature = mFeature
    }

    fun getMFeature(): VoteFeature {
        return mFeature
    }

    /**
     * When the master view is full screen, the panel is centered horizontally; otherwise it sits
     * at the left. This has the same FrameLayout cast precondition as init.
     */
    override fun updateViewLayout() {
        var layoutParams = mVoteView?.layoutParams as FrameLayout.LayoutParams
        if (LiveCourseGlobalConfig.isMasterFullScreen()) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            layoutParams.gravity = Gravity.LEFT
        }
        mVoteView?.layoutParams = layoutParams
    }
}
