/*
 * Renders the answer panel as a slide-in layout that shows a left data view, a danmu strip and a
 * like area, and toggles it open or closed with a horizontal translate animation. setupView
 * inflates the layout and wires each child, while the logic agent and model supply the data
 * through onLayoutChange, fetchPanelLikeData and onReceiveDanmu. setLikeStateStyle records the
 * like style, and fetchPanelLikeData then uses it to decide whether a student list is shown.
 * showPanel, the control image and controlPanel share the mIsOpen flag, which changes only when an
 * animation ends. Sizes and like settings take one set of values for the pad layout and another
 * for all other layouts.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.CourseLayoutHelper
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.BaseLogicRelativeLayout
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardThumbUpP2P
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardUserInfo
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.AnswerPanelFeature
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.AnswerPanelFeatureLogicAgent
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.AnswerPanelModel
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.data.LikeUIConfig

/**
 * 描述: 数据面板的视图
 */
open class SmallClassPanelView(feature: AnswerPanelFeature) :
    BaseLogicRelativeLayout<AnswerPanelFeatureLogicAgent, AnswerPanelModel>(feature) {

    /**
     * Set only in onAnimationEnd, so while a slide is running it still holds the state from before
     * that slide; the animation listener relies on this to tell opening from closing.
     */
    private var mIsOpen = false
    private var mLeftView: AnswerPanelLeftView? = null
    var mDanmuView: AnswerPanelDanmuView? = null

    /**
     * 数据面板背景容器
     */
    var mPanelContent: RelativeLayout? = null

    /**
     * 课堂表现容器
     */
    var mLikeInteractView: LikeInteractView? = null

    /**
     * 面板展开后的标题
     */
    var mTitle: TextView? = null

    /**
     * 分割线
     */
    var mLineH: View? = null

    init {
        mLikeInteractView?.setFeature(feature)
    }

    /**
     * 初始化数据面板的视图
     */
    override fun setupView(context: Context) {
        // The layout must be inflated first, because every findViewById below depends on it.
        initLayout(context)
        mPanelContent = findViewById(R.id.panel_content)
        mLikeInteractView = findViewById(R.id.like_interact_view)
        mLeftView = findViewById(R.id.left_view)
        mDanmuView = findViewById(R.id.danmu)
        mControlPanel = findViewById(R.id.panel_control_img)
        // A tap toggles the panel with a no-op callback, so the tap itself needs no result.
        mControlPanel?.setOnClickListener { controlPanel({}) }
        // The config goes in before any like data or style arrives, so the like view is built with
        // the pad or phone sizes.
        mLikeInteractView?.setLikeUIConfig(createLikeUIConfig())
        mLikeInteractView?.setOnLikeClickListener(object : LikeInteractView.OnLikeClickListener {
            override fun onLikeClick(view: View, index: Int) {
                logicAgent?.reportUserLike(index)
            }
        })
        // Closing is left to the logic agent, and the tap is also reported as a statistics event.
        findViewById<View>(R.id.close).setOnClickListener {
            logicAgent?.dismiss()
            LiveRoomSdkStatisticsManager.onEventAnyInfo("click_datapanel_close")
        }
        mTitle = findViewById(R.id.left_view_title)
        mLineH = findViewById(R.id.h_line)
        // Runs last because it resizes mTitle and mDanmuView, which are only found just above.
        refreshTitleSize()
    }

    override fun onLayoutChange(layoutChange: Boolean, anyData: Any?) {
        // The current dashboard data is copied into the left holder before the holder is assigned,
        // so the left view gets the latest dashboard along with its other data.
        model?.leftDataHolder?.dashboard = model?.dashBoardP2PData
        mLeftView?.data = model?.leftDataHolder
        mDanmuView?.data = model?.danmuDataHolder
        // Re-applies the shared video layout after each layout change, once the data has been
        // pushed.
        changeLayoutMatch()
    }

    fun changeLayoutMatch() {
        CourseLayoutHelper.applyVideoLayout(this)
    }

    /**
     * 设置点赞数据
     */
    fun fetchPanelLikeData(studentList: List<StudentDashboardUserInfo>) {
        LiveLog.d(this.javaClass.simpleName, "Answer-fetchPanelLikeData() list:${studentList.size}")
        // Only an explicit false from setLikeStateStyle hides the list; before any style is set
        // the field is null, and the list is still shown.
        if (isRight != false) {
            mLikeInteractView?.setDataList(studentList)
        }
    }

    /**
     * 刷新标题的大小
     */
    open fun refreshTitleSize() {
        // Pad layout gives the title 24dp top and bottom margins at 20sp and the danmu strip 56dp;
        // any other layout uses margins of 16dp top and 12dp bottom, 16sp text and a 35dp strip.
        if (LiveCourseGlobalConfig.isPadLayout()) {
            mTitle?.apply {
                // The margins are changed only when the params are RelativeLayout params; for any
                // other type neither the margins nor the text size change.
                if (this.layoutParams != null && this.layoutParams is RelativeLayout.LayoutParams) {
                    (this.layoutParams as RelativeLayout.LayoutParams).apply {
                        topMargin = ScreenUtils.dp2px(this@SmallClassPanelView.context, 24f)
                        bottomMargin = ScreenUtils.dp2px(this@SmallClassPanelView.context, 24f)
                    }
                    this.setTextSize(20f)
                }
            }
            mDanmuView?.apply {
                if (this.layoutParams != null) {
                    this.layoutParams.height = ScreenUtils.dp2px(this@SmallClassPanelView.context, 56f)
                }
            }
        } else {
            mTitle?.apply {
                if (this.layoutParams != null && this.layoutParams is RelativeLayout.LayoutParams) {
                    (this.layoutParams as RelativeLayout.LayoutParams).apply {
                        topMargin = ScreenUtils.dp2px(this@SmallClassPanelView.context, 16f)
                        bottomMargin = ScreenUtils.dp2px(this@SmallClassPanelView.context, 12f)
                    }
                    this.setTextSize(16f)
                }
            }
            mDanmuView?.apply {
                if (this.layoutParams != null) {
                    this.layoutParams.height = ScreenUtils.dp2px(this@SmallClassPanelView.context, 35f)
                }
            }
        }
    }

    /**
     * 最近一次设置的点赞样式状态，为 false 时不展示点赞列表
     */
    private var isRight: Boolean? = null

    /**
     * 设置点赞的样式的时候
     */
    fun setLikeStateStyle(isEnableLike: Boolean, isRight: Boolean) {
        LiveLog.d(this.javaClass.simpleName, "Answer-setLikeStateStyle() isEnableLike:$isEnableLike, isRight:$isRight")
        // Stored so that later fetchPanelLikeData calls can skip the list when this is false.
        this.isRight = isRight
        val thumbIcons = getThumbIcons(isRight)
        mLikeInteractView?.setLikeStateData(isEnableLike, isRight, thumbIcons)
    }

    /**
     * Each pair puts the plain drawable first and its "-ed" variant second, like and liked when
     * isRight is true and cheer and cheered otherwise.
     */
    open fun getThumbIcons(isRight: Boolean): ArrayList<Int> {
        return if (isRight) {
            arrayListOf(R.drawable.live_hx_three_answer_panel_like, R.drawable.live_hx_three_answer_panel_liked)
        } else {
            arrayListOf(R.drawable.live_hx_three_answer_panel_cheer, R.drawable.live_hx_three_answer_panel_cheered)
        }
    }

    /**
     * 创建点赞的配置
     */
    open fun createLikeUIConfig(): LikeUIConfig {
        val config: LikeUIConfig
        // Every LikeUIConfig field gets a pad value or a larger-or-smaller phone value, for
        // example marginLeft 100 against 70 and height 38 against 30; only the two colours below
        // are the same in both.
        config = if (LiveCourseGlobalConfig.isPadLayout()) {
            LikeUIConfig().apply {
                marginLeft = 100f
                height = 38f
                y = 64f
                marginTop = 18f
                x = 24f
                width = 30f
                scale = 16f
                alpha = 20f
            }
        } else {
            LikeUIConfig().apply {
                marginLeft = 70f
                x = 16f
                height = 30f
                y = 46f
                marginTop = 14f
                width = 24.5f
                scale = 6f
                alpha = 16f
            }
        }
        config.label = "#895026";
        config.hint = "#B26B36";
        return config
    }

    override fun onDestroy() {
        // The like popup is dismissed before the base teardown, so it does not outlive the panel.
        mLikeInteractView?.dismissPop()
        super.onDestroy()
    }

    fun showPanel(onShowEnd: (Boolean) -> Unit) {
        // Posting delays the toggle to a later turn of the UI queue, so controlPanel reads left
        // and right afterwards rather than during the caller's frame.
        post {
            // When the agent reports isRight as false, the encourage view is shown only after the
            // slide finishes, because callback runs in onAnimationEnd.
            if (logicAgent != null && !logicAgent!!.isRight) {
                // This toggles rather than forces open, so calling it while the panel is already
                // open slides it closed.
                controlPanel(onShowEnd) { mLikeInteractView?.showEncourageView() }
            } else {
                controlPanel(onShowEnd)
            }
            mLeftView?.refreshData()
        }
    }

    /**
     * 收到弹幕信息
     */
    fun onReceiveDanmu(thumbUp: StudentDashboardThumbUpP2P) {
        LiveLog.d(this.javaClass.simpleName, "onReceiveDanmu() name:${thumbUp.thumb_ups?.get(0)?.nickname}, id:${thumbUp.thumb_ups?.get(0)?.user_id}")
        mDanmuView?.onReceiveDanmu(thumbUp)
    }

    /**
     * 点击控制面板的收起和打开的状态
     */
    private fun controlPanel(onToggle: (Boolean) -> Unit, callback: (() -> Unit)? = null) {
        LiveLog.d(
            this.javaClass.simpleName, "controlPanel() start: ${mPanelContent?.animation?.hasStarted()}" +
                " end: ${
                    mPanelContent?.animation?.hasEnded()
                }"
        )
        //动画未结束时，如果再点击了则直接return
        if (mPanelContent?.animation != null && !mPanelContent?.animation!!.hasEnded()) {
            return
        }
        var mFromXDelta: Float
        var mToXDelta: Float
        if (mIsOpen) {
            mFromXDelta = 0f
            // left minus right is the negative width of this view, so with left 0 and right 400
            // the content slides from 0 to -400 to close, or from -400 to 0 to open.
            mToXDelta = left.toFloat() - right.toFloat()
        } else {
            mFromXDelta = left.toFloat() - right.toFloat()
            mToXDelta = 0f
        }

        val animation = TranslateAnimation(mFromXDelta, mToXDelta, 0f, 0f).apply {
            duration = 400
        }
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                // The content is made visible at the start so that it can be seen while sliding
                // in, since a close leaves it GONE.
                mPanelContent?.visibility = View.VISIBLE
                if (mIsOpen) {
                    mLikeInteractView?.dismissPop()
                }
            }

            override fun onAnimationEnd(p0: Animation?) {
                if (mIsOpen) {
                    mLikeInteractView?.dismissPop()
                    mIsOpen = false
                    // The animation sets no fill-after, so the content would jump back into place
                    // when it ends; setting it GONE keeps a closed panel hidden.
                    mPanelContent?.visibility = View.GONE
                } else {
                    mIsOpen = true
                    mControlPanel?.visibility = View.VISIBLE
                }
                // The image and callbacks run after mIsOpen has been updated, so onToggle receives
                // the new state; the statistics event is sent after every toggle, opening or
                // closing.
                refreshControlImage(mIsOpen, mControlPanel)
                onToggle.invoke(mIsOpen)
                callback?.invoke()
                LiveRoomSdkStatisticsManager.onEventAnyInfo("click_datapanel_unfold")
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
        mPanelContent?.startAnimation(animation)
    }

    /**
     * 刷新控制视图的展开和收起
     */
    open fun refreshControlImage(openState: Boolean, imageView: ImageView?) {
        // An open panel gets the close drawable and a closed panel gets the open drawable.
        if (openState) {
            imageView?.setImageResource(R.drawable.live_hx_three_answer_panel_control_close)
        } else {
            imageView?.setImageResource(R.drawable.live_hx_three_answer_panel_control_open)
        }
    }

    open fun initLayout(context: Context) {
        // Attaches the inflated layout to this view as its children, and subclasses can override
        // this to inflate a different layout with the same ids.
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_answer_panel, this, true)
    }

    /**
     * 控制面板打开和关闭的图片
     */
    var mControlPanel: ImageView? = null
}
