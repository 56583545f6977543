/*
 * Shows the start PK view; on init it looks at the text in its agent's DemoModel and branches on
 * its value.
 */
package com.sybelio.library.liveroom.hx.feature.demo2.views

import android.content.Context
import com.sybelio.library.liveroom.hx.feature.demo2.DemoModel
import com.sybelio.library.liveroom.hx.feature.demo2.logic.DemoFeatureLogicAgent
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicRelativeLayout
import com.sybelio.library.liveroom.kvo.message.MessageData

class DemoStartPKView : AbstractLogicRelativeLayout<DemoFeatureLogicAgent> {

    constructor(feature: LogicFeature?) : super(feature)

    constructor(feature: LogicFeature?, messageData: MessageData<*>?) : super(feature, messageData)

    override fun init(context: Context?) {
        super.init(context)

        val agent = logicAgent as DemoFeatureLogicAgent?
        val model = agent?.model as DemoModel?
        when (model?.text) {
            "sss" -> {

            }
        }
    }

    /**
     * Called by the agent's refresh, which finds this view as the board's main view.
     */
    fun dismiss() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
