/*
 * Works for a DemoFeatureLogicAgent, adding the same start and end PK views as widgets rather than
 * views. It subscribes itself to the two pencil message types on creation and unsubscribes in
 * release. A notify delivered to it rebuilds the PK widgets, and resetPanel rewrites the shared
 * model text and refreshes through the agent.
 */
package com.sybelio.library.liveroom.hx.feature.demo2.logic

import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.feature.demo2.DemoFeatureListener
import com.sybelio.library.liveroom.hx.feature.demo2.views.DemoEndPKView
import com.sybelio.library.liveroom.hx.feature.demo2.views.DemoStartPKView
import com.sybelio.library.liveroom.hx.manager.feature.logic.helper.FeatureLogicFinder
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeatureDelegate
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.ILogicWidget
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.message.MessageManager

class DemoFeatureLogicPresenter
/**
 * 绑定一个agent类
 */
(agent: DemoFeatureLogicAgent?) : LogicFeatureDelegate<DemoFeatureLogicAgent, Any>(agent), CourseMsgObserver<MsgType>, CourseNotifyObserver {

    // Runs at construction, so the subscription is active as soon as the agent creates its
    // presenter.
    init {
        //presenter自行注册相关的信令
        MessageManager.getObserverSubscribe().subscribe(this, MsgType.ADD_BOARD_PENCIL_BORADCAST, MsgType.ADD_BOARD_PENCIL_RES)
    }

    override fun handleMessage(notifyClass: Class<out MessageNotify>?, obj: Any?, messageData: MessageData<Class<out MessageNotify>>?) {
        showPkViews(messageData)
    }

    /**
     *  刷新答题面板，并添加开始/结束PK视图
     */
    fun showPkViews(messageData: MessageData<Class<out MessageNotify>>?) {

        // The refresh dismisses views shown earlier; the end widget is keyed by its class's simple
        // name so the agent's refresh can find it.
        val listener = FeatureLogicFinder.getLogicAgent2(BoardType.ANSWER_PANEL.name) as DemoFeatureListener?
        listener?.refresh()

        val pv = DemoStartPKView(agent?.feature, messageData)
        addWidget(pv as ILogicWidget)

        val epv = DemoEndPKView(agent?.feature, messageData)
        addWidget(epv, DemoEndPKView::class.java.simpleName)
    }

    override fun handleMessage(type: MsgType?, message: Message<out Message<*, *>, out Message.Builder<*, *>>?, messageData: MessageData<MsgType>?) {
    }

    // Undoes the subscription made in init; the agent calls this from its onDestroy.
    override fun release() {
        super.release()
        MessageManager.getObserverSubscribe().unsubscribe(this)
    }

    fun resetPanel() {

        // With no agent, both the write and the refresh are skipped.
        val agent = this.agent
        val model = agent?.model
        model?.text = "ssss"

        this.agent?.refresh()
    }

}
