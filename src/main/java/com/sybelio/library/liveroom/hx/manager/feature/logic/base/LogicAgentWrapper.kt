/*
 * Forwards view lookups and show calls to a nullable BaseLogicFeatureAgent, so after
 * releaseAgent() or setAgent(null) every call returns null or does nothing. The lookup methods
 * delegate to the agent's matching finders, and the show methods delegate to the agent's display
 * methods.
 */
package com.sybelio.library.liveroom.hx.manager.feature.logic.base

import com.sybelio.library.liveroom.kvo.message.MessageData

/**
 * 逻辑代理的wrapper对象
 * */
@Deprecated("废弃掉这个逻辑")
open class LogicAgentWrapper<T : BaseLogicFeatureAgent<out BaseLogicFeature, out FeatureModel>>(private var agent: T?) {

    fun setAgent(agent: T?) {
        this.agent = agent
    }

    /**
     * 获取代理持有的全屏view对象
     * */
    fun getMainLogicView() = agent?.findMainLogicView()

    /**
     * 获取逻辑view的代理对象，可能会为空
     * */
    fun getAgent() = agent

    /**
     * 释放agent
     * */
    fun releaseAgent() {
        // Drops only this wrapper's reference; the agent's views and model stay as they are.
        agent = null
    }

    /**
     * 获取业务对应的基本的展示逻辑view
     * */
    fun <K : BaseLogicRelativeLayout<out BaseLogicFeatureAgent<out BaseLogicFeature, out FeatureModel>, out FeatureModel>> getFeatureLogicView(): K? = agent?.featureLogicView()


    /**
     * 获取业务逻辑中的某个逻辑块的逻辑view
     * */
    fun <K : BaseLogicRelativeLayout<out BaseLogicFeatureAgent<out BaseLogicFeature, out FeatureModel>, out FeatureModel>> getFeatureLogicView(stepType: String): K? =
            agent?.featureLogicView(stepType)

    /**
     * 通过tag查找逻辑view
     * */
    fun findLogicView(tag: String) =
            agent?.findLogicView(tag)

    /**
     * 显示逻辑view
     * */
    fun showLogicView(stepType: String) {
        // Passes a null message, so the step is shown without a message body.
        showLogicView(stepType, null)
    }

    /**
     * 显示逻辑view
     * */
    fun showLogicView(stepType: String, messageData: MessageData<*>?) {
        agent?.showLogicView(stepType, messageData)
    }

    open fun showMainLogicView(messageData: MessageData<*>?) {
        agent?.showMainLogicView(messageData)
    }
}
