/*
 * Shows the after-class praise ranking in a LiveRoomScoreRank3ScreenView and tears it down again.
 * initialFeature registers PraiseRankSubjectObserver and CourseSessionEventDispatcher with this
 * feature as their subject. The observer then calls showPraiseRankView with broadcast lists,
 * updateLikeCount with new counts, and dismissView or dismissFeatureView to remove the view. The
 * view field is built on the first show, reused by later shows and nulled on dismiss, so a show
 * after a dismiss builds a fresh view.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank3screen

import android.content.Context
import android.view.ViewGroup

import com.sybelio.library.liveroom.feature.praiserank3screen.LiveRoomScoreRank3ScreenView
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher
import com.sybelio.library.liveroom.hx.socket.kodec.InspireWords
import com.sybelio.library.liveroom.hx.socket.kodec.MvpPraiseList
import com.sybelio.library.liveroom.hx.socket.kodec.UpPraiseList
import com.sybelio.library.liveroom.manager.message.MessageManager

class PraiseRank3ScreenFeature : LiveFeature {

    constructor(context: Context?, boardType: BoardType?) : super(context, boardType)

    constructor(
        context: Context?,
        boardType: BoardType?,
        observerFlag: Int
    ) : super(context, boardType, observerFlag)

    private var view: LiveRoomScoreRank3ScreenView? = null

    /**
     * Removes and releases the rank view before the base class dismisses the feature.
     */
    override fun dismissFeatureView(animated: Boolean) {
        dismissView()
        super.dismissFeatureView(animated)
    }

    /**
     * Releases the current view, detaches it and nulls the field so the next show creates a new
     * one. With no view present, only the message is sent, and only when an activity exists.
     */
    fun dismissView(){
        if (LiveCourseGlobalConfig.getActivcity() != null) {
            MessageManager.getEventSubscribe().sendMessage(100002, false)
        }

        if (null != view) {
            view?.onReleaseAll()
            removeView(view)
            view = null
        }
    }

    override fun feature() = BoardType.SCORE_RANK_MVP

    override fun initialFeature(frameLayout: ViewGroup?) {
        super.initialFeature(frameLayout)
        bingingObserverHandler(PraiseRankSubjectObserver(this))
        bingingObserverHandler(CourseSessionEventDispatcher(this))
        exclusiveFeature(BoardType.RECOMMEND_BOARD)
    }

    fun showPraiseRankView(mvpList: List<MvpPraiseList>?, upList: List<UpPraiseList>?, inspireWords: InspireWords?) {
        LiveRoomSdkStatisticsManager.onEventAnyInfo("AFTER_CLASS_PRAISE_LIST_SHOW")

        // A view is created only when none exists and the feature has a parent. If there is no
        // parent on the first show, view stays null and the show call at the end does nothing.
        if (null == view && null != parent) {
            view = LiveRoomScoreRank3ScreenView(parent!!.context)
        }
        MessageManager.getEventSubscribe().sendEmptyMessage(2001)
        // Detaching before re-adding lets a repeated ranking broadcast put the same view back
        // instead of adding it a second time.
        removeViewNotDestroy(view)
        addView(view)
        // The lists are turned into mutable lists for the view, and a null list stays null.
        view?.showPraiseRankView(this, mvpList?.toMutableList(), upList?.toMutableList(), inspireWords)
    }

    /**
     * Does nothing while no rank view exists.
     */
    fun updateLikeCount(likeCount: Int?) {
        view?.updateLikeCount(likeCount)
    }
}
