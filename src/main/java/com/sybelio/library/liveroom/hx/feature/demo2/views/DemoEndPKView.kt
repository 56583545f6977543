/*
 * Shows the end PK view; on init it reads the text from its DemoFeatureLogicAgent's DemoModel and
 * compares it with a literal.
 */
package com.sybelio.library.liveroom.hx.feature.demo2.views

import android.content.Context
import com.sybelio.library.liveroom.hx.feature.demo2.DemoModel
import com.sybelio.library.liveroom.hx.feature.demo2.logic.DemoFeatureLogicAgent
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicRelativeLayout
import com.sybelio.library.liveroom.kvo.message.MessageData

class DemoEndPKView : AbstractLogicRelativeLayout<DemoFeatureLogicAgent> {

    constructor(feature: LogicFeature?) : super(feature)

    constructor(feature: LogicFeature?, messageData: MessageData<*>?) : super(feature, messageData)

    override fun init(context: Context?) {
        super.init(context)

        // A missing agent or model leaves the text null, which never equals the literal.
        val agent = logicAgent as DemoFeatureLogicAgent?
        val text = agent?.model as DemoModel?
        val ss = text?.text
        if ("sss" == ss){

        }
    }

    /**
     * Called by the agent's refresh after it finds this view by its class's simple name.
     */
    fun dismiss() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
