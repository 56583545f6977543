/*
 * Base linear-layout widget bound to a logic feature agent, taking its Context and agent either
 * directly or from a LogicFeature's parent and logicAgent. removeSelf asks the agent to remove
 * this view only while the view has a parent. findViewCached memoizes findViewById results per id
 * in a lazily created map, so a cached view keeps being returned until clearViewCache empties the
 * map.
 */
package com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget

import android.content.Context
import android.view.View
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.support.widget.LogicLinearLayout

abstract class AbstractLogicLinearLayou<T : AbstractLogicFeatureAgent<*, *>>
    : LogicLinearLayout<T>, ILogicWidget {

    /**
     * The context is passed to LogicLinearLayout as given, so a null context is not rejected here.
     */
    constructor(context: Context?, logicAgent: T) : super(context, logicAgent)

    constructor(feature: LogicFeature?) : super(feature?.parent?.context, feature?.logicAgent as? T)

    constructor(feature: LogicFeature?, messageData: MessageData<*>?) : super(feature?.parent?.context, messageData, feature?.logicAgent as? T)

    constructor(context: Context?, messageData: MessageData<*>?, logicAgent: T) : super(context, messageData, logicAgent)

    override var viewTag: String = ""

    fun removeSelf() {
        parent?.let {
            logicAgent?.removeView(this)
        }
    }

    private var viewCache: HashMap<Int, View?>? = null

    open fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        var cacheView = viewCache?.get(id)
        // A null entry, whether absent or stored after findViewById found nothing, triggers a
        // fresh lookup, so misses are retried on every call.
        if (cacheView == null) {
            cacheView = findViewById(id)
            viewCache?.put(id, cacheView)
        }
        return cacheView
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

}
