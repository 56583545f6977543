/*
 * Forwards widget lookups, additions and removals to a nullable logic feature agent, and also acts
 * as a MessageObserver. Every forwarding call goes through agent?, so once release() has cleared
 * the agent the calls silently do nothing. release also unsubscribes this observer from the
 * current MessageManager instance.
 */
package com.sybelio.library.liveroom.hx.manager.feature.logic.v2

import android.view.ViewGroup
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.ILogicWidget
import com.sybelio.library.liveroom.kvo.message.MessageObserver
import com.sybelio.library.liveroom.manager.message.MessageManager

open class LogicFeatureDelegate<T : AbstractLogicFeatureAgent<*, *>, U : Any?> : MessageObserver {

    protected var agent: T? = null

    /**
     * Recomputed on every read from the agent's main view, so it is null whenever no agent is
     * held.
     */
    val widget: ILogicWidget?
        get() = agent?.findMainView()

    constructor(agent: T?) {
        this.agent = agent
    }

    /**
     * The agent is dropped first, then this observer is unsubscribed; an override that skips super
     * keeps the subscription alive.
     */
    open fun release() {
        this.agent = null
        MessageManager.getCurrentInstance().unsubscribe(this)
    }

    fun findWidget(tag: String): ILogicWidget? {
        return agent?.findView(tag)
    }

    fun removeWidget(key: String) {
        agent?.removeAllView(key)
    }

    fun detachWidget(key: String) {
        agent?.removeView(key)
    }

    fun addWidget(widget: ILogicWidget?) {
        agent?.addMainView(widget)
    }

    fun addWidget(widget: ILogicWidget?, index: Int) {
        agent?.addMainView(widget, index)
    }

    fun addWidget(widget: ViewGroup?, key: String) {
        agent?.addView(widget, key)
    }

    /**
     * Makes the same agent call as the (widget, index, key) overload; only the parameter order
     * differs.
     */
    fun addWidget(index: Int, widget: ViewGroup?, key: String) {
        agent?.addView(widget, index, key)
    }

    fun addWidget(widget: ViewGroup?, index: Int, key: String) {
        agent?.addView(widget, index, key)
    }

    fun addWidget(parent: ViewGroup?, widget: ViewGroup?, key: String) {
        agent?.addView(widget, parent, key)
    }

    fun addWidget(parent: ViewGroup?, widget: ViewGroup?, index: Int, key: String) {
        agent?.addView(widget, parent, index, key)
    }

    fun addWidget(widget: ViewGroup?) {
        agent?.addView(widget)
    }

    fun addWidget(parent: ViewGroup?, widget: ViewGroup?) {
        // When an agent is held, a null parent makes !! throw; with no agent the arguments are
        // never evaluated.
        agent?.addView(parent!!, widget)
    }

    fun addWidget(widget: ViewGroup?, index: Int) {
        agent?.addView(widget, index)
    }

    fun addWidget(index: Int, widget: ViewGroup?) {
        agent?.addView(index, widget);
    }

    fun addWidget(parent: ViewGroup?, widget: ViewGroup?, index: Int) {
        agent?.addView(parent, widget, index)
    }
}
