/*
 * Shows a ranking panel with two lists (the MVP list and the "up" list), a like button with a
 * floating-praise animation, and a short timed tip. showPraiseRankView drives the flow: it sizes
 * the panel through updateLayout and copies and sorts each list by position. It then runs the
 * trackSort methods, which fill the top-three lists, set inRank and isMvp, and move the current
 * user's entry into the first ten. Next it binds the lists and shows the tip, which reads those
 * flags. Like taps are counted locally and sent to RankLikeApi by a handler message that re-posts
 * itself about once per second. The same handler times the tip's slide in and out, so onReleaseAll
 * clears it to stop both.
 */
package com.sybelio.library.liveroom.feature.praiserank3screen

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.http.RankLikeApi
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.socket.kodec.InspireWords
import com.sybelio.library.liveroom.hx.socket.kodec.MvpPraiseList
import com.sybelio.library.liveroom.hx.socket.kodec.UpPraiseList
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.PraiseRank3ScreenFeature
import com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.adapter.LiveRoomScoreRankProgressive3ScreenAdapter
import com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.adapter.LiveRoomScoreRankGrade3ScreenAdapter
import com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.view.LiveRoomAfterClassRankTop3View
import com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.view.LiveRoomFloatPraiseHelper
import com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.view.LiveRoomFloatingPraiseView
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.image.ImageLoader2
import com.sybelio.utils.Utils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.random.Random

/**
 * As a CourseRefreshLayoutObserver, the view gets onRefreshLayout on course layout changes and
 * re-runs updateLayout to resize itself.
 */
class LiveRoomScoreRank3ScreenView(context: Context) :
    BaseObserverView(context),
    CourseRefreshLayoutObserver {

    companion object {
        /**
         * The only message `what` this view sends to mHandler; it marks one tick of the
         * like-upload loop.
         */
        private const val MSG_WHAT_UPLOAD_PRAISE_COUNT = 1001
    }

    /**
     * Its width is recomputed by updateLayout from the course layout height.
     */
    private var mListParentLayout: LinearLayout? = null

    /**
     * Each list parent keeps its child at index 0 across binds and rebuilds every later child,
     * unless the no-data layout replaces all children.
     */
    private var mGradeListParent: LinearLayout? = null
    private var mProgressiveParent: LinearLayout? = null
    private var mGradeAdapter: LiveRoomScoreRankGrade3ScreenAdapter? = null
    private var mProgressiveAdapter: LiveRoomScoreRankProgressive3ScreenAdapter? = null

    /**
     * Holds the three LiveRoomAfterClassRankTop3View slots looked up by the top1, top2 and top3
     * ids when the MVP top entries are bound.
     */
    private var mMVPTop3View: View? = null

    private var mUpTop3View: View? = null

    /**
     * Tapping it queues one like and starts the upload loop; it is hidden in playback.
     */
    private var mPraiseLL: FrameLayout? = null

    private var mLikeCountLayout: LinearLayout? = null

    private var mLikeCountTv: TextView? = null

    private var mTipsLayout: FrameLayout? = null

    private var mTipsTv: TextView? = null

    private var mTipsImg: ImageView? = null

    private var mFeature: PraiseRank3ScreenFeature? = null

    /**
     * Time of the last like upload, used by uploadPraiseCount to skip sends that come within 900
     * ms of each other.
     */
    private var mLastTimemill: Long = 0

    /**
     * 本地点赞数
     */
    private var mUploadPraiseCount: Int = 0

    /**
     * 开始循环上传数据
     */
    private var mStartLoop: Boolean = false

    /**
     * 首次更新点赞数时调整点赞数布局位置
     */
    private var needUpdatePosition = true

    /**
     * Bound to mFloatPraiseHelper in init; the helper's total count is what updateLikeCount
     * compares new counts against.
     */
    private var mFloatingPraiseView: LiveRoomFloatingPraiseView? = null

    private var mFloatPraiseHelper: LiveRoomFloatPraiseHelper? = null

    /**
     * 是否点赞
     */
    private var isPraiseUser: Boolean = false

    /**
     * 是否在top10中
     */
    var inRank = false

    /**
     * 是否是mvp
     */
    var isMvp = false

    /**
     * Each upload message sends pending likes if there are any and then posts the next message, so
     * the loop keeps running about once per second until onReleaseAll removes all messages.
     * Returning true marks the message handled.
     */
    private var mHandler: Handler = Handler(
        Handler.Callback { msg ->
            if (msg.what == MSG_WHAT_UPLOAD_PRAISE_COUNT) {
                // An idle tick sends nothing but still re-arms the loop below.
                if (mUploadPraiseCount > 0) {
                    uploadPraiseCount()
                }
                loopUploadPraise()
            }
            true
        }
    )

    /**
     * Inflates the pad or phone layout into this view, looks up the child views, and wires the
     * close and like clicks.
     */
    override fun init(context: Context?) {
        super.init(context)

        if (LiveCourseGlobalConfig.isPadLayout()) {
            LayoutInflater.from(context)
                .inflate(
                    R.layout.live_hx_three_score_rank_3screen_view_pad,
                    this,
                    true
                )
        } else {
            LayoutInflater.from(context)
                .inflate(
                    R.layout.live_hx_three_score_rank_3screen_view,
                    this,
                    true
                )
        }
        // The helper must exist before bindPraiseView and the like click use it.
        mFloatPraiseHelper = LiveRoomFloatPraiseHelper();

        mListParentLayout =
            findViewById(R.id.liveroom_score_rank_list_parent_ll)

        mProgressiveParent =
            findViewById(R.id.liveroom_score_rank_progressive_list_ll)

        mGradeListParent = findViewById(R.id.liveroom_score_rank_grade_list_ll)

        mMVPTop3View =
            findViewById(R.id.liveroom_scorerank_3s_grade_top3_view)

        mUpTop3View =
            findViewById(R.id.liveroom_scorerank_3s_up_top3_view)

        mPraiseLL =
            findViewById(R.id.liveroom_score_rank_praise_btn_layout)
        // In playback the like button and the floating praise view are both hidden, so no likes
        // can be queued or uploaded.
        mPraiseLL?.visibility =
            if (LiveCourseGlobalConfig.isPlayback()) View.GONE else View.VISIBLE

        mFloatingPraiseView =
            findViewById(R.id.liveroom_score_rank_praise_floating_view)
        mFloatingPraiseView?.visibility =
            if (LiveCourseGlobalConfig.isPlayback()) View.GONE else View.VISIBLE

        mLikeCountLayout =
            findViewById(R.id.liveroom_score_rank_praise_nums_layout)
        mLikeCountTv =
            findViewById(R.id.liveroom_score_rank_praise_nums_tv)

        mTipsLayout =
            findViewById(R.id.liveroom_score_rank_self_tips_layout)
        mTipsTv = findViewById(R.id.liveroom_score_rank_self_tips_tv)
        mTipsImg = findViewById(R.id.liveroom_score_rank_self_tips_img)
        mGradeAdapter = LiveRoomScoreRankGrade3ScreenAdapter()
        mProgressiveAdapter = LiveRoomScoreRankProgressive3ScreenAdapter()
        mFloatPraiseHelper?.bindPraiseView(mFloatingPraiseView);
        var closeBtn = findViewById<ImageView>(R.id.liveroom_score_rank_panel_close_btn)
        // mFeature is only set in showPraiseRankView, so a tap before that does nothing.
        closeBtn.setOnClickListener {
            mFeature?.dismissView()
        }
        // Each tap adds one to the pending upload count and one floating praise, then refreshes
        // the shown count from the helper's running total.
        mPraiseLL?.setOnClickListener {
            mUploadPraiseCount++
            mFloatPraiseHelper?.addPraise(1, true);
            updateLikeCount(mFloatPraiseHelper?.getTotalCount())
            // The loop is started once; after that it re-posts itself from the handler callback.
            if (!mStartLoop) {
                mStartLoop = true;
                loopUploadPraise()
            }
        }
    }

    /**
     * Fills the three top slots from mMvpTop3BeanList, then adds one adapter row per remaining
     * entry of mvpList, or shows a no-data layout when there is nothing at all. It relies on
     * trackSortMVPSelfData having filled mMvpTop3BeanList first.
     */
    private fun bindMvpListView(mvpList: MutableList<MvpPraiseList>?) {
        mGradeListParent?.apply {
            // Drops the rows from the previous bind but keeps the first child.
            if (childCount > 1) {
                removeViews(1, childCount - 1)
            }
            if (mMvpTop3BeanList.size > 0) {
                // The trackSort methods can insert past three entries; only the first three are
                // shown, so an inserted entry pushes the old third one out.
                if (mMvpTop3BeanList.size > 3) {
                    mMvpTop3BeanList = mMvpTop3BeanList.subList(0, 3)
                }
                mMvpTop3BeanList.forEachIndexed { index, item ->
                    var view = when (index) {
                        0 -> {
                            mMVPTop3View?.findViewById<LiveRoomAfterClassRankTop3View>(R.id.liveroom_scorerank_3s_top1_view)
                        }
                        1 -> {
                            mMVPTop3View?.findViewById<LiveRoomAfterClassRankTop3View>(R.id.liveroom_scorerank_3s_top2_view)
                        }
                        else -> {
                            mMVPTop3View?.findViewById<LiveRoomAfterClassRankTop3View>(R.id.liveroom_scorerank_3s_top3_view)
                        }
                    }
                    var is_mvp = item.is_mvp
                    view?.setMvpLabelVisible(is_mvp)

                    var rank = item.position
                    view?.setRank(rank)

                    var userName = item.name
                    userName?.let {
                        view?.setUserName(it)
                    }
                    var headUrl = item.avatar
                    view?.setUserHead(headUrl ?: "")

                    val rightCount = item.right_count
                    val spaceBlank = context.resources.getString(R.string.live_hx_three_space_blank)
                    // Builds the label, the space_blank string and right_count formatted with
                    // SIMPLIFIED_CHINESE digits.
                    var tipCotent = String.format(Locale.SIMPLIFIED_CHINESE, "答对" + spaceBlank + "%d", rightCount)
                    val spannableBuilder = SpannableStringBuilder(tipCotent)
                    val colorSpan =
                        ForegroundColorSpan(Color.parseColor("#B2853D"))
                    // Colors the characters from offset 3 to the end of the text with a fixed gold
                    // color.
                    spannableBuilder.setSpan(
                        colorSpan,
                        3,
                        tipCotent.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    view?.setTipContent(spannableBuilder)
                }
            }
            // Removes the entries equal to those already shown in the top slots, so they are not
            // repeated as rows.
            mvpList?.removeAll(mMvpTop3BeanList)
            if (mvpList.isNullOrEmpty()) {
                // The no-data layout replaces every child, including the kept first one, only when
                // both the rows and the top three are empty.
                if (mMvpTop3BeanList.size == 0) {
                    val noViewDataTips =
                        LayoutInflater.from(context)
                            .inflate(R.layout.live_hx_three_afterclass_rank_no_data, null)
                    removeAllViews();
                    // On pad the no-data text, image size and top margin are set in code: 14sp
                    // text, a 93x78 dp image and a 104 dp margin.
                    if (LiveCourseGlobalConfig.isPadLayout()) {
                        val noDataLayout = noViewDataTips.findViewById<View>(R.id.liveroom_afterclass_nodata_layout)
                        val noDataImg = noViewDataTips.findViewById<ImageView>(R.id.liveroom_afterclass_nodata_img)
                        val noDataTips = noViewDataTips.findViewById<TextView>(R.id.liveroom_afterclass_nodata_tips_tv)
                        noDataTips.textSize = 14f
                        val imgParams = noDataImg.layoutParams
                        imgParams.width = Utils.dip2px(noDataImg.context, 93f)
                        imgParams.height = Utils.dip2px(noDataImg.context, 78f)
                        val layoutParams = noDataLayout.layoutParams as FrameLayout.LayoutParams
                        layoutParams.topMargin = Utils.dip2px(noDataLayout.context, 104f)
                    }
                    noViewDataTips.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    addView(noViewDataTips)
                }
                // The no-data case and the top-three-only case both end here without adding rows.
                return@apply
            }

            val mvpListSize = mvpList.size
            // Rows are numbered from 4 on (i + 3), following the three top slots; mvpList[i - 1]
            // is the matching entry after the top three were removed.
            for (i in 1..mvpListSize) {
                val viewHolder = mGradeAdapter?.onCreateViewHolder(this)
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                viewHolder!!.itemView.layoutParams = lp
                addView(viewHolder.itemView)
                mGradeAdapter?.onBindViewHolder(
                    viewHolder,
                    i + 3,
                    mvpList!![i - 1]
                )
                if (i == mvpListSize) {
                    break
                }
            }
        }
    }

    /**
     * Filled by the trackSort methods and read by the bind methods; entries are added here and
     * never removed in this class.
     */
    private var mMvpTop3BeanList: MutableList<MvpPraiseList> = ArrayList()
    private var mUpTop3BeanList: MutableList<UpPraiseList> = ArrayList()

    /**
     * Same flow as bindMvpListView but over upList and mUpTop3BeanList. It has no MVP label, and
     * up_count is the number in the tip.
     */
    private fun bindUpPraiseListView(upList: MutableList<UpPraiseList>?) {
        mProgressiveParent?.apply {
            if (childCount > 1) {
                removeViews(1, childCount - 1)
            }
            if (mUpTop3BeanList.size > 0) {
                if (mUpTop3BeanList.size > 3) {
                    mUpTop3BeanList = mUpTop3BeanList.subList(0, 3)
                }
                mUpTop3BeanList.forEachIndexed { index, item ->
                    var view = when (index) {
                        0 -> {
                            mUpTop3View?.findViewById<LiveRoomAfterClassRankTop3View>(R.id.liveroom_scorerank_3s_top1_view)
                        }
                        1 -> {
                            mUpTop3View?.findViewById<LiveRoomAfterClassRankTop3View>(R.id.liveroom_scorerank_3s_top2_view)
                        }
                        else -> {
                            mUpTop3View?.findViewById<LiveRoomAfterClassRankTop3View>(R.id.liveroom_scorerank_3s_top3_view)
                        }
                    }

                    var rank = item.position
                    view?.setRank(rank)

                    var userName = item.name
                    userName?.let {
                        view?.setUserName(it)
                    }
                    var headUrl = item.avatar
                    view?.setUserHead(headUrl ?: "")

                    val rightCount = item.up_count
                    val spaceBlank = context.resources.getString(R.string.live_hx_three_space_blank)
                    // The tip wraps up_count in the space_blank string and ends with one fixed
                    // character.
                    var tipCotent = String.format(Locale.SIMPLIFIED_CHINESE, "进步" + spaceBlank + "%d" + spaceBlank + "名", rightCount)
                    val spannableBuilder = SpannableStringBuilder(tipCotent)
                    val colorSpan =
                        ForegroundColorSpan(Color.parseColor("#B2853D"))
                    // Colors from offset 3 up to the last two characters, so the trailing
                    // separator and suffix keep the default color.
                    spannableBuilder.setSpan(
                        colorSpan,
                        3,
                        tipCotent.length - 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    view?.setTipContent(spannableBuilder)
                }
            }
            upList?.removeAll(mUpTop3BeanList)
            if (upList.isNullOrEmpty()) {
                if (mUpTop3BeanList.size == 0) {
                    val noViewDataTips =
                        LayoutInflater.from(context)
                            .inflate(R.layout.live_hx_three_afterclass_rank_no_data, null)
                    removeAllViews();
                    if (LiveCourseGlobalConfig.isPadLayout()) {
                        val noDataLayout = noViewDataTips.findViewById<View>(R.id.liveroom_afterclass_nodata_layout)
                        val noDataImg = noViewDataTips.findViewById<ImageView>(R.id.liveroom_afterclass_nodata_img)
                        val noDataTips = noViewDataTips.findViewById<TextView>(R.id.liveroom_afterclass_nodata_tips_tv)
                        noDataTips.textSize = 14f
                        val imgParams = noDataImg.layoutParams
                        imgParams.width = Utils.dip2px(noDataImg.context, 93f)
                        imgParams.height = Utils.dip2px(noDataImg.context, 78f)
                        val layoutParams = noDataLayout.layoutParams as FrameLayout.LayoutParams
                        layoutParams.topMargin = Utils.dip2px(noDataLayout.context, 104f)
                    }
                    noViewDataTips.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    addView(noViewDataTips)
                }
                return@apply
            }

            val upListSize = upList.size
            for (i in 1..upListSize) {
                val viewHolder = mProgressiveAdapter?.onCreateViewHolder(this)
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                viewHolder!!.itemView.layoutParams = lp
                addView(viewHolder.itemView)
                mProgressiveAdapter?.onBindViewHolder(
                    viewHolder,
                    i + 3,
                    upList!![i - 1]
                )
                if (i == upListSize) {
                    break
                }
            }
        }
    }

    /**
     * Sizes the panel from COURSE_LAYOUT_DATA's landscapeFirst width and height, then scales the
     * inner widths against a 720-pixel reference height.
     */
    fun updateLayout() {

        val courseLayoutData =
            LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA

        val layoutParams = RelativeLayout.LayoutParams(
            courseLayoutData.landscapeFirstWidth,
            courseLayoutData.landscapeFirstHeight
        )

        // When master is full screen the panel is centered; otherwise it is pinned to the parent's
        // left edge.
        if (LiveCourseGlobalConfig.isMasterFullScreen()) {
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        }
        this@LiveRoomScoreRank3ScreenView.layoutParams = layoutParams

        // For example, a height of 1080 gives a scale of 1.5.
        val scale = courseLayoutData.landscapeFirstHeight / 720f

        mListParentLayout?.apply {
            val params = this.layoutParams
            if (params != null) {
                // The list width is the scaled sum of 492 and 409, i.e. 901 * scale: 1351 at a
                // scale of 1.5.
                params.width = (scale * (492 + 409)).toInt()
                mListParentLayout?.apply {
                    this.layoutParams = params
                }
            }
        }

        findViewById<ViewGroup>(R.id.liveroom_afterclass_rank_star_label_layout)?.apply {
            val params = this.layoutParams
            if (params != null) {
                // The label row is as wide as the list plus 15 dp on pad or 18 dp on phone.
                if(LiveCourseGlobalConfig.isPadLayout()) {
                    params.width = (scale * (492 + 409)).toInt() + Utils.dip2px(context, 15f)
                } else {
                    params.width = (scale * (492 + 409)).toInt() + Utils.dip2px(context, 18f)
                }
                this.layoutParams = params
            }
        }
    }

    /**
     * Shows a random line from InspireWords in a tip that slides in after 500 ms and slides out at
     * 3500 ms. For an MVP user the words are forwarded through MessageManager instead.
     */
    private fun showTipsView(
        inspireWords: InspireWords?
    ) {
        // With no words, no tip is scheduled at all.
        if(inspireWords == null) {
            return
        }
        // For an MVP user the words go out as message 100001 and no local tip is shown.
        if (isMvp) {
            MessageManager.getInstance()
                .sendMessage(
                    100001,
                    inspireWords
                )
            return
        }
        // The slide-in is delayed 500 ms; it runs on mHandler, so onReleaseAll cancels it if it
        // has not run yet.
        mHandler.postDelayed({
            mTipsLayout?.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.live_hx_three_slide_in_from_left
                )
            )
            mTipsLayout?.visibility = View.VISIBLE
        }, 500L)
        // The selected state and image follow inRank: one style for users in the first ten,
        // another for everyone else.
        if (isMvp || inRank) {
            mTipsTv?.isSelected = false
            ImageLoader2.loadResource(
                mTipsImg,
                R.drawable.live_hx_three_score_rank_3screen_mvp_tips_img
            )
        } else {
            mTipsTv?.isSelected = true
            ImageLoader2.loadResource(
                mTipsImg,
                R.drawable.live_hx_three_score_rank_3screen_mvp_tips_img2
            )
        }
        // A random index in 0 until size picks the line; with an empty or missing list the text
        // view is made INVISIBLE instead.
        mTipsTv?.apply {
            if (isMvp) {
                val mvps = inspireWords?.mvps
                if (mvps != null && mvps.size > 0) {
                    val c = Random.nextInt(mvps.size)
                    text = mvps[c]
                } else {
                    visibility = View.INVISIBLE
                }
            } else if (inRank) {
                val kings = inspireWords?.kings
                if (kings != null && kings.size > 0) {
                    val c = Random.nextInt(kings.size)
                    text = kings!![c]
                } else {
                    visibility = View.INVISIBLE
                }
            } else {
                val normals = inspireWords?.normals
                if (normals != null && normals.size > 0) {
                    val c = Random.nextInt(normals.size)
                    text = normals!![c]
                } else {
                    visibility = View.INVISIBLE
                }
            }
        }
        // Measured from the call, not from the slide-in, so the tip is fully shown for about 3
        // seconds.
        mHandler.postDelayed({
            val slideOutLeft: Animation =
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.live_hx_three_slide_out_left
                )
            slideOutLeft.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                // Clearing the animation first lets the INVISIBLE state take effect once the
                // slide-out ends.
                override fun onAnimationEnd(animation: Animation?) {
                    mTipsLayout?.clearAnimation()
                    mTipsLayout?.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            mTipsLayout?.startAnimation(slideOutLeft)
        }, 3500L)
    }

    /**
     * Entry point that shows the panel. It loads the background images, resizes the panel, sorts
     * and ranks both lists, binds them, and then shows the tip.
     */
    fun showPraiseRankView(
        feature: PraiseRank3ScreenFeature,
        mvpList: MutableList<MvpPraiseList>?,
        upList: MutableList<UpPraiseList>?,
        inspireWords: InspireWords?
    ) {
        ImageLoader2.loadBackgroundResource(
            findViewById(R.id.liveroom_afterclass_rank_bg_img),
            R.drawable.live_hx_three_afterclass_rank_bg
        )
        ImageLoader2.loadBackgroundResource(
            findViewById(R.id.liveroom_after_class_rank_mvp_label_top_img),
            R.drawable.live_hx_three_after_class_rank_mvp_label
        )
        ImageLoader2.loadBackgroundResource(
            findViewById(R.id.liveroom_after_class_rank_groupup_label_top_img),
            R.drawable.live_hx_three_after_class_rank_groupup_label
        )

        // The panel size is set before any rows are added.
        updateLayout()
        // Works on copies, so the sorting, swaps and removeAll below leave the caller's lists
        // unchanged.
        var mvpRankList = mvpList?.toMutableList()
        var upRankList = upList?.toMutableList()

        // Posts message 100002 with true before binding.
        MessageManager.getInstance()
            .sendMessage(
                100002,
                true
            )
        // Stored so the close button can dismiss the feature.
        mFeature = feature;
        // An empty or missing list still goes through bind, which then shows the no-data layout.
        if (mvpRankList.isNullOrEmpty()) {
            bindMvpListView(null)
        } else {
            // Sorted by ascending position. The trackSort methods depend on this order to find tie
            // groups in the first ten entries.
            if (mvpRankList!!.size > 1) {
                mvpRankList.sortWith(MvpPositionComparator())
            }
            // Must run before the bind and before showTipsView: it fills the top three, may move
            // the current user into the first ten, and sets inRank and isMvp.
            trackSortMVPSelfData(mvpRankList)
            // Only ten entries are bound. Above ten, the overs label is shown; the user was
            // already moved into those ten if they tie the last shown position.
            if (mvpRankList!!.size > 10) {
                val overs = findViewById<View>(R.id.liveroom_score_rank_overs_label_tv)
                overs.visibility = View.VISIBLE
                bindMvpListView(mvpRankList.subList(0, 10))
            } else {
                bindMvpListView(mvpRankList)
            }
        }

        // The up list follows the same steps, but no overs label is shown when it is cut to ten.
        if (upRankList.isNullOrEmpty()) {
            bindUpPraiseListView(null)
        } else {
            if (upRankList.size > 1) {
                upRankList.sortWith(UpPositionComparator())
            }
            trackSortUpSelfData(upRankList)
            if (upRankList!!.size > 10) {
                bindUpPraiseListView(upRankList.subList(0, 10))
            } else {
                bindUpPraiseListView(upRankList)
            }
        }

        // Shown last, because it reads the inRank and isMvp flags set during ranking.
        showTipsView(inspireWords)

    }

    /**
     * Walks the position-sorted list once. Within the first ten it fills mMvpTop3BeanList and
     * records where the last position group starts. Past ten it looks for the current user tied
     * with that group and then swaps them into the group's first index. Example: positions 1..8,
     * then 9, 9, 9, 9 with the user at index 11. Here lastPosition is 9 and rankFlag is 8, so
     * indexes 8 and 11 swap and subList(0, 10) includes the user.
     */
    private fun trackSortMVPSelfData(rankList: MutableList<MvpPraiseList>) {
        // If the user is never found past ten, this stays the first entry and index 0. The final
        // swap then exchanges index 0 with itself, because in an ascending list only the first
        // group can share position with entry 0.
        var maxCountData = rankList[0]
        var lastPosition = -1
        var rankFlag = 0
        var maxCountWeight = 0
        rankList.forEachIndexed { index, item ->
            if (item.position <= 10
                && (LiveCourseGlobalConfig.COURSE_DATA.userId == item.user_id)
            ) {
                // The flags are only set to true here and never reset in this method.
                inRank = true
                isMvp = item.is_mvp
            }
            // Indexes 10 and beyond are past the ten rows that get bound.
            if (index > 9) {
                // Only the current user, and only when tied with the last position group of the
                // first ten.
                if (item.position == lastPosition
                    && (LiveCourseGlobalConfig.COURSE_DATA.userId == item.user_id)
                ) {
                    // If the user ties the third top entry, they are inserted at index 1 when the
                    // second slot already holds position 2, otherwise at index 2, so they survive
                    // the cut to three.
                    val data = mMvpTop3BeanList[2]
                    if (item.position == data.position) {
                        if (mMvpTop3BeanList[1].position == 2) {
                            mMvpTop3BeanList.add(1, item)
                        } else {
                            mMvpTop3BeanList.add(2, item)
                        }
                    }
                    // Remembers the user's entry and index for the swap after the loop.
                    maxCountWeight = index
                    maxCountData = item
                }
            } else {
                // rankFlag records the first index of each new position group, so after the first
                // ten it marks where the last group starts.
                if (item.position != lastPosition) {
                    lastPosition = item.position
                    rankFlag = index
                }
                if ((LiveCourseGlobalConfig.COURSE_DATA.userId == item.user_id)) {
                    // While fewer than three entries are held, the user is placed by rank: index 0
                    // for position 1, index 1 for position 2, otherwise at the end.
                    if (mMvpTop3BeanList.size < 3) {
                        when (item.position) {
                            1 -> {
                                mMvpTop3BeanList.add(0, item)
                            }
                            2 -> {
                                mMvpTop3BeanList.add(1, item)
                            }
                            else -> {
                                mMvpTop3BeanList.add(item)
                            }
                        }
                    } else {
                        // Once three are held, the user is added only when tied with the third
                        // entry, at the slot matching their position.
                        if (item.position == mMvpTop3BeanList[2].position) {
                            when (item.position) {
                                1 -> {
                                    mMvpTop3BeanList.add(0, item)
                                }
                                2 -> {
                                    if (mMvpTop3BeanList[1].position == 2) {
                                        mMvpTop3BeanList.add(1, item)
                                    } else {
                                        mMvpTop3BeanList.add(2, item)
                                    }
                                }
                                else -> {
                                    mMvpTop3BeanList.add(2, item)
                                }
                            }
                        }
                    }
                } else {
                    // Other users fill the top list in list order until three are held.
                    if (mMvpTop3BeanList.size < 3) {
                        mMvpTop3BeanList.add(item)
                    }
                }
            }
        }
        // Moves the user's entry to the start of the last shown position group and puts the entry
        // it displaces at the user's old index.
        if (maxCountData.position == lastPosition) {
            rankList[maxCountWeight] = rankList[rankFlag]
            rankList[rankFlag] = maxCountData
        }
    }

    /**
     * Same walk as trackSortMVPSelfData, but tie groups are keyed on up_count instead of position.
     * upCountMax holds the up_count of the last group within the first ten, not a maximum. Past
     * ten, a matching current user is also added to mUpTop3BeanList, by plain append while fewer
     * than three are held.
     */
    private fun trackSortUpSelfData(rankList: MutableList<UpPraiseList>) {
        var maxCountData = rankList[0]
        var upCountMax = -1
        var rankFlag = 0
        rankList.forEachIndexed { index, item ->
            if (index > 9) {
                // Only the current user past index 9 whose up_count equals the last group's
                // up_count in the first ten.
                if (item.up_count == upCountMax
                    && (LiveCourseGlobalConfig.COURSE_DATA.userId == item.user_id)
                ) {
                    if (mUpTop3BeanList.size < 3) {
                        mUpTop3BeanList.add(item)
                    } else {
                        val data = mUpTop3BeanList[2]
                        if (item.position == data.position) {
                            if (mUpTop3BeanList[1].position == 2) {
                                mUpTop3BeanList.add(1, item)
                            } else {
                                mUpTop3BeanList.add(2, item)
                            }
                        }
                    }
                    maxCountData = item
                }
            } else {
                // A new up_count starts a new group, and its first index is stored in rankFlag.
                if (item.up_count != upCountMax) {
                    upCountMax = item.up_count
                    rankFlag = index
                }
                if ((LiveCourseGlobalConfig.COURSE_DATA.userId == item.user_id)) {
                    if (mUpTop3BeanList.size < 3) {
                        when (item.position) {
                            1 -> {
                                mUpTop3BeanList.add(0, item)
                            }
                            2 -> {
                                mUpTop3BeanList.add(1, item)
                            }
                            else -> {
                                mUpTop3BeanList.add(item)
                            }
                        }
                    } else {
                        val data = mUpTop3BeanList[2]
                        if (item.position == data.position) {
                            when (item.position) {
                                1 -> {
                                    mUpTop3BeanList.add(0, item)
                                }
                                2 -> {
                                    if (mUpTop3BeanList[1].position == 2) {
                                        mUpTop3BeanList.add(1, item)
                                    } else {
                                        mUpTop3BeanList.add(2, item)
                                    }
                                }
                                else -> {
                                    mUpTop3BeanList.add(2, item)
                                }
                            }
                        }
                    }
                } else {
                    if (mUpTop3BeanList.size < 3) {
                        mUpTop3BeanList.add(item)
                    }
                }
            }
        }
        // Unlike the MVP version this is an assignment, not a swap: the entry at rankFlag is
        // overwritten by maxCountData.
        if (maxCountData.up_count == upCountMax) {
            rankList[rankFlag] = maxCountData
        }
    }


    /**
     * Shows the like count; it is called with the helper's total after each tap. A count lower
     * than the helper's total is ignored, so the shown number never goes down.
     */
    fun updateLikeCount(count: Int?) {
        count ?: return;
        // On the first call only, the count layout is centered and its top margin cleared.
        if (needUpdatePosition) {
            needUpdatePosition = false
            mLikeCountLayout?.apply {
                val params = layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.CENTER
                params.topMargin = 0
            }
        }
        if (mLikeCountTv?.visibility != View.VISIBLE) {
            mLikeCountTv?.visibility = View.VISIBLE
        }

        // Stops here if the helper already counts more than this value, after the text view has
        // already been made visible.
        if (mFloatPraiseHelper!!.getTotalCount()!! > count) {
            return;
        }
        mFloatPraiseHelper?.addPraise(count, false);
        // Below 10000 the raw number is shown, e.g. 9876.
        if (count < 10000) {
            mLikeCountTv?.apply {
                text = count.toString()
            }
        } else {
            // From 10000 up to 989999 the count is shown in units of 10000 with one decimal
            // rounded half up, followed by the unit character: 12345 gives 1.2 and 15000 gives
            // 1.5.
            if (count < 990000) {
                val df = DecimalFormat("#.#" + "万")
                df.roundingMode = RoundingMode.HALF_UP
                mLikeCountTv?.apply {
                    text = df.format(count.toFloat() / 10000)
                }
            } else {
                // From 990000 up the text is fixed at 99 followed by the capped suffix.
                mLikeCountTv?.apply {
                    text = "99" + "万+"
                }
            }

        }
    }

    /**
     * 上传点赞个数
     */
    private fun uploadPraiseCount() {
        // Sends pending likes as one request, at most once per 900 ms.
        if (mUploadPraiseCount == 0) {
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // A throttled call keeps mUploadPraiseCount as it is, so the likes go out on a later tick.
        if (currentTimeMillis - mLastTimemill < 900) {
            return
        }
        mLastTimemill = currentTimeMillis;
        // The pending count is taken and reset before the request, so taps made during the call
        // are counted toward the next upload.
        val count: Int = mUploadPraiseCount
        // 保存 mUploadPraiseCount, 准备重置为0
        mUploadPraiseCount = 0

        val loginCourseData = LiveCourseGlobalConfig.COURSE_DATA
        // Sends the count with the user, room and live ids from COURSE_DATA and LIVE_INFO.X. The
        // last argument is null.
        RankLikeApi.postRankLike(
            count,
            loginCourseData.userId,
            loginCourseData.roomIndex,
            loginCourseData.liveId,
            LiveCourseGlobalConfig.LIVE_INFO.X,
            null
        )
    }

    /**
     * 循环上传点赞数据
     */
    private fun loopUploadPraise() {
        // Removing any queued tick first keeps only one upload message pending, even if the loop
        // is started twice.
        mHandler.removeMessages(MSG_WHAT_UPLOAD_PRAISE_COUNT)
        mHandler.sendEmptyMessageDelayed(
            MSG_WHAT_UPLOAD_PRAISE_COUNT,
            1000L
        )
    }


    /**
     * 恢复点赞状态
     */
    fun dismissView() {
        // Stops the floating praise and cancels any running tip animation. Pending handler
        // messages are left in place; onReleaseAll clears them.
        isPraiseUser = false;
        mFloatPraiseHelper?.stop();
        mTipsLayout?.apply {
            animation?.let {
                it.cancel()
            }
            clearAnimation()
        }
    }

    /**
     * Always reports false.
     */
    override fun isShowInModel(): Boolean {
        return false
    }

    /**
     * Removes all pending upload ticks and delayed tip runnables, which ends the like loop, and
     * then resets the praise and tip state.
     */
    fun onReleaseAll() {
        mHandler!!.removeCallbacksAndMessages(null)
        dismissView()
    }

    /**
     * Both overrides are empty; layout changes arrive through onRefreshLayout instead.
     */
    override fun releaseView() {}
    override fun updateViewLayout() {}
    /**
     * The layout data and change flag are ignored; the size is always recomputed from the global
     * course layout data.
     */
    override fun onRefreshLayout(layoutData: CourseActivityLayoutData?, layoutChange: Boolean) {
        updateLayout()
    }
}
