/*
 * Shows the answer-info panel for the three-split-screen layout inside this feature's parent
 * container. During initialization the feature binds an AnswerPanelObserver and declares itself
 * exclusive with the recommend board. showAnswerPanel calls dismissFeatureView(false) when the
 * parent already has child views, then builds a new PlaybackAnswerPanelView, lays it out through
 * CourseLayoutHelper and fills it with the answer list. If the list or the parent is null, nothing
 * changes on screen.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel

import android.content.Context
import android.view.ViewGroup
import com.sybelio.library.liveroom.hx.common.CourseLayoutHelper
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardAnswerInfo
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.view.PlaybackAnswerPanelView

/**
 * 三分屏 答题信息面板
 */
class AnswerPanelFeature2: LiveFeature {
    constructor(context: Context?, parentFeatureEnum: BoardType) : super(context, parentFeatureEnum) {}
    constructor(context: Context?, parentFeatureEnum: BoardType, featureIndex: Int) : super(context, parentFeatureEnum, featureIndex) {}

    override fun initialFeature(parent: ViewGroup) {
        super.initialFeature(parent)
        bingingObserverHandler(AnswerPanelObserver(this))
        exclusiveFeature(BoardType.RECOMMEND_BOARD) //推荐面板和答题面板不能同时存在
    }

    /**
     * 该版面显示的board类型
     */
    override fun feature(): BoardType {
        return BoardType.ANSWER_PANEL
    }

    /**
     * 展示答题面板
     */
    fun showAnswerPanel(answerList: List<StudentDashboardAnswerInfo>?) {
        answerList?.let {
            // A null parent counts as zero children, so no dismissal happens in that case.
            if (parent?.childCount ?: 0 > 0) {
                dismissFeatureView(false)
            }
            // showFeatureView needs the parent's context to build the view, so it is skipped when
            // there is no parent.
            if (null != parent) {
                showFeatureView(it)
            }
        }
    }

    /**
     * 展示答题面板
     */
    private fun showFeatureView(answerList: List<StudentDashboardAnswerInfo>) {
        parent?.context?.let { context ->
            PlaybackAnswerPanelView(context).let { answerPanelView ->
                addView(answerPanelView)
                CourseLayoutHelper.applyVideoLayout(answerPanelView)
                answerPanelView.setData(answerList)
            }
        }
    }
}
