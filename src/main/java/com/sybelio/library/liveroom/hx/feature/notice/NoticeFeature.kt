/*
 * Plugs the notice board into the feature framework: it reports BoardType.NOTICE_BOARD, supplies
 * an empty NoticeFeatureModel and a NoticeLogicAgent to drive it, and lays out each view it is
 * given in the parent layout.
 */
package com.sybelio.library.liveroom.hx.feature.notice

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.utils.Utils

class NoticeFeature : LogicFeature{

    constructor(context: Context?, type: BoardType?) : super(context, type){}

    constructor(context: Context?, type: BoardType?, gravity: Int) : super(context, type, gravity){}

    override fun feature(): BoardType {
        return BoardType.NOTICE_BOARD
    }

    override fun buildFeatureModel(): FeatureModel? {
        return NoticeFeatureModel()
    }

    override fun addView(view: ViewGroup?) {
        // Views are attached and tracked only when a parent exists. Otherwise the call does
        // nothing.
        if (parent != null) {
            // The view fills the width and wraps its content height, with a top margin of 20
            // converted by Utils.dip2px using the view's own context.
            var lp = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            currents.add(view)
            lp.topMargin = Utils.dip2px(view!!.context, 20f)
            parent!!.addView(view,lp)
        }
    }

    override fun buildFeatureLogicAgent(): AbstractLogicFeatureAgent<*, *>? {
        return NoticeLogicAgent(this)
    }

    override fun initialFeature(groupView: ViewGroup?) {
        super.initialFeature(groupView)
    }

}
