/*
 * Abstract relative-layout view bound to a logic agent, taken either from a feature or passed
 * directly, whose model it caches at construction. Subclasses build their UI in setupView, reached
 * through the final init, and respond to layout changes in onLayoutChange.
 */
package com.sybelio.library.liveroom.hx.manager.feature.logic.base

import android.content.Context
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.support.widget.LogicRelativeLayout

@Deprecated("废弃掉这个逻辑")
abstract class BaseLogicRelativeLayout<T : BaseLogicFeatureAgent<out BaseLogicFeature, out FeatureModel>, M : FeatureModel> : LogicRelativeLayout<T> {
    var viewTag: String? = null
    var stepType: String? = null
    var layoutType: RoomLayoutType? = null

    var model: M? = null

    /**
     * If the feature has no agent yet, the safe cast passes null and model stays null.
     */
    constructor(feature: BaseLogicFeature) : super(feature.parent?.context, feature.logicAgent as? T) {
        model = this.logicAgent?.getModel() as? M
    }

    constructor(context: Context?, logicAgent:T) : super(context, logicAgent) {
        model = logicAgent.getModel() as? M
    }

    fun handleLayoutChange(layoutChange: Boolean, messageData: MessageData<*>?, anyData: Any?) {
        // Stores the message data before onLayoutChange runs.
        setInitialMessageData(messageData)
        onLayoutChange(layoutChange, anyData)
    }

    final override fun init(context: Context?) {
        super.init(context)
        // With a null context, setupView is skipped.
        if (context != null) {
            setupView(context)
        }
    }

    abstract fun onLayoutChange(layoutChange: Boolean, setInitial: Any?)

    override fun onDestroy() {
        super.onDestroy()
        // The cached model is dropped after the superclass teardown.
        model = null
    }

    abstract fun setupView(context: Context)

    fun removeView(){
        // The agent is asked to remove this view only while it still has a parent.
        if (parent != null) {
            this.logicAgent?.removeView(this)
        }
    }
}
