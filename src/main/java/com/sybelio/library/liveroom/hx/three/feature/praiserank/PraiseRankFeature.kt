/*
 * Shows the praise rank board as a live-room feature. On setup it registers a praise-rank message
 * observer and a course session event dispatcher, and calls exclusiveFeature with the recommend
 * board. A rank broadcast sends event 2001, adds a before-class rank view and passes it the
 * student list. Dismissal first releases and removes the child views in currents, and the
 * observer's event 109 does the same.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank

import android.content.Context
import android.view.ViewGroup
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentListBroadcast
import com.sybelio.library.liveroom.hx.three.feature.praiserank.three.LiveRoomBeforeClassRankView
import com.sybelio.library.liveroom.manager.message.MessageManager

class PraiseRankFeature : LiveFeature {

    constructor(
        context: Context?,
        boardType: BoardType?
    ) : super(context, boardType)

    constructor(
        context: Context?,
        boardType: BoardType?,
        index: Int
    ) : super(context, boardType, index)

    override fun feature(): BoardType {
        return BoardType.PRAISE_RANK
    }

    override fun initialFeature(group: ViewGroup?) {
        super.initialFeature(group)
        bingingObserverHandler(PraiseRankObserver(this))
        bingingObserverHandler(CourseSessionEventDispatcher(this))
        exclusiveFeature(BoardType.RECOMMEND_BOARD)
    }

    public fun receiveRankBroadcast(data: List<PraiseStudentListBroadcast.PraiseStudentInfo>){
        // Copied into a local val so the null check can smart-cast it for the block below.
        val parent = parent
        if (parent != null) {
            // event code 2001 is sent before the rank view is shown
            MessageManager.getEventSubscribe().sendEmptyMessage(2001)
            val beforeClass = LiveRoomBeforeClassRankView(parent.context)
            // Placed at child index 1 rather than appended, and attached before it gets any data.
            addView(beforeClass,1)
            // The view gets this feature along with the list, so it can call back into the board.
            beforeClass.receiveRankBroadcast(this, data)
        }
    }

    override fun dismissFeatureView(isChangeToPortrait: Boolean) {
        // Child views are released and removed before the base class dismisses the feature.
        releaseAllView()
        super.dismissFeatureView(isChangeToPortrait)
    }

    fun releaseAllView(){
        // Iterates a copy of currents, so removing views inside the loop cannot change the list
        // being walked.
        val views = ArrayList<ViewGroup>(currents)
        for (view in views) {
            // Only BaseObserverView children get releaseView; any other child is just removed.
            if(view is BaseObserverView){
                view.releaseView()
            }
            this.removeView(view)
        }
        views.clear()
    }
}
