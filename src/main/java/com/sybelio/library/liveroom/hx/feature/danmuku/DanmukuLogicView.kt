/*
 * Display layer for danmaku. init adds a full-size DanmakuView placed 40dp below the top edge and
 * hands it to a DanmakuController, which is then initialized and resumed. Items arrive through two
 * add methods that push normal or priority entries onto the controller's queue manager. hide and
 * show toggle what is displayed, and onDestroy releases the controller. Every call after init goes
 * through the nullable controller, so any such call made before init does nothing.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku

import android.content.Context
import android.widget.RelativeLayout
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.hx.feature.danmuku.DanmakuController as OsDanmukuHelper
import com.sybelio.library.liveroom.hx.feature.danmuku.bean.DanmakuLayout as DanmakuItemsBean
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicRelativeLayout
import com.sybelio.library.liveroom.kvo.message.MessageData
import master.flame.danmaku.ui.widget.DanmakuView

/**
 * 弹幕显示用VIEW
 */

class DanmukuLogicView : AbstractLogicRelativeLayout<DanmukuLogicAgent> {

    private var danmukuHelper:OsDanmukuHelper? = null;
    private var mDanmakuView:DanmakuView? = null;//弹幕仓库

    constructor(feature: LogicFeature?) : super(feature)

    constructor(context: Context?, logicAgent: DanmukuLogicAgent) : super(context, logicAgent)

    constructor(context: Context?, messageData: MessageData<*>?, logicAgent: DanmukuLogicAgent) : super(context, messageData, logicAgent)

    constructor(feature: LogicFeature?, messageData: MessageData<*>?) : super(feature, messageData)

    override fun init(context: Context?) {
        super.init(context)
        mDanmakuView = DanmakuView(context)
        val rllp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // A null context makes this line throw, because of the non-null assertion.
        rllp.topMargin = ScreenUtils.dp2px(context!!, 40f)
        mDanmakuView?.layoutParams = rllp;
        addView(mDanmakuView);
        danmukuHelper = OsDanmukuHelper(context)
        // The view is attached to the controller first, and only then are initialize and resume
        // called.
        danmukuHelper?.setPlayer(mDanmakuView)
        danmukuHelper?.initialize()
        danmukuHelper?.resume()
    }

    fun addDanmakuItemsBean(danmakuItemsBean: DanmakuItemsBean?) {
        // A null controller or queue manager silently drops the item.
        danmukuHelper?.getQueueManager()?.addNormal(danmakuItemsBean)
    }

    fun addDanmakuItemsSelfBean(danmakuItemsBean: DanmakuItemsBean?) {
        // Uses addPriority instead of addNormal; otherwise this matches addDanmakuItemsBean.
        danmukuHelper?.getQueueManager()?.addPriority(danmakuItemsBean)
    }

    /**
     * 隐藏弹幕
     */
    fun hide(){
        // Hiding clears the queued danmaku and hides the ones on screen; show() displays danmaku again.
        danmukuHelper?.clearQueued()
        danmukuHelper?.hideDanmaku()
    }

    fun show(){
        danmukuHelper?.showDanmaku()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The controller is released after super.onDestroy, and the field keeps its reference
        // afterward.
        danmukuHelper?.release()
    }

}
