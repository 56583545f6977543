/*
 * Base layout that binds a view to a logic agent, carries a settable viewTag and tracks whether it
 * is attached to a window. Constructors take the agent directly or pull context and agent from a
 * LogicFeature. init registers an attach listener that keeps isDetached current, and subclasses
 * read or override it through protected accessors.
 */
package com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget

import android.content.Context
import android.view.View
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.support.widget.LogicRelativeLayout

/**
 * 绑定AbstractLogicFeatureAgent的LogicRelativeLayout基类，记录挂载状态和viewTag
 */
abstract class AbstractLogicRelativeLayout<T:AbstractLogicFeatureAgent<*,*>>:LogicRelativeLayout<T>,ILogicWidget {
    private var _viewtag = ""
    override var viewTag: String
    get() = _viewtag
    set(value) {_viewtag = value}

    constructor(context: Context?, logicAgent:T)
            :super(context, logicAgent)

    constructor(context: Context?, messageData: MessageData<*>?, logicAgent:T)
            :super(context, messageData, logicAgent)

    /**
     * A null feature, parent or agent passes a null context or agent on to the superclass.
     */
    constructor(feature: LogicFeature?) : super(feature?.parent?.context, feature?.logicAgent as? T) {
    }

    constructor(feature: LogicFeature?,messageData: MessageData<*>?)
            : super(feature?.parent?.context,messageData, feature?.logicAgent as? T) {
    }


    override fun init(context: Context?) {
        super.init(context)
        // Attach and detach callbacks flip the flag, so isDetached() reflects the window state
        // after each change.
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                isDetached = false
            }

            override fun onViewDetachedFromWindow(v: View) {
                isDetached = true
            }
        })
    }

    private var isDetached = false
    protected fun isDetached(): Boolean {
        return isDetached
    }

    protected fun setViewDetached(isDetached: Boolean) {
        this.isDetached = isDetached
    }


    fun removeView(){
        // Without a parent the view is not in a hierarchy, so nothing is removed; the agent does
        // the removal itself.
        if (parent!=null){
            logicAgent?.removeView(this)
        }
    }
}
