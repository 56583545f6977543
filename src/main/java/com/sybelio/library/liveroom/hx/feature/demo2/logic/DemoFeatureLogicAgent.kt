/*
 * Drives the demo feature by listening for two pencil message types and for LiveRoomChatCtrlNotify
 * broadcasts; on a broadcast it replaces the start and end PK views. The agent owns a
 * DemoFeatureLogicPresenter from construction until onDestroy, and writes the shared DemoModel
 * text that the views read. Views are registered under the ANSWER_PANEL board: the start view as
 * the main view, and the end view under its class's simple name, which is the key refresh uses to
 * find and dismiss it.
 */
package com.sybelio.library.liveroom.hx.feature.demo2.logic

import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.feature.demo2.DemoFeature
import com.sybelio.library.liveroom.hx.feature.demo2.DemoFeatureListener
import com.sybelio.library.liveroom.hx.feature.demo2.DemoModel
import com.sybelio.library.liveroom.hx.feature.demo2.views.DemoEndPKView
import com.sybelio.library.liveroom.hx.feature.demo2.views.DemoStartPKView
import com.sybelio.library.liveroom.hx.kvo.notify.LiveRoomChatCtrlNotify
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.helper.FeatureLogicFinder
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.message.MessageManager

/**
 *   特性逻辑类，内部持有一个 presenter
 */
class DemoFeatureLogicAgent : AbstractLogicFeatureAgent<DemoFeature, DemoModel>, DemoFeatureListener, CourseMsgObserver<MsgType>, CourseNotifyObserver {

    /**
     * Nullable because onDestroy releases and clears it, so calls after destruction see null.
     */
    var presenter: DemoFeatureLogicPresenter? = DemoFeatureLogicPresenter(this)

    constructor(feature: DemoFeature?) : super(feature) {
        //当前的作用域下面的特性绑定的观察key——value信令
        MessageManager.getObserverSubscribe().subscribe(this, MsgType.ADD_BOARD_PENCIL_BORADCAST, MsgType.ADD_BOARD_PENCIL_RES)
        //当前的作用域下面的特性绑定的观察key——value广播
        MessageManager.getNotifySubscribe().subscribe(this, LiveRoomChatCtrlNotify::class.java)
    }

    /**
     * Releases the presenter before dropping it, then removes this agent from both subscriptions
     * made in the constructor.
     */
    override fun onDestroy() {
        super.onDestroy()

        presenter?.release()
        presenter = null

        MessageManager.getObserverSubscribe().unsubscribe(this)
        MessageManager.getNotifySubscribe().unsubscribe(this)
    }

    override fun refresh() {
        // Looks up the start view as the board's main view, and the end view by the same key that
        // showPkViews used to add it.
        val startView = FeatureLogicFinder.findBasicLogicView(BoardType.ANSWER_PANEL.name) as DemoStartPKView?
        startView?.dismiss()

        val endView = FeatureLogicFinder.findLogicViewByKey(BoardType.ANSWER_PANEL.name, DemoEndPKView::class.java.simpleName) as DemoEndPKView?
        endView?.dismiss()
    }

    /**
     * Sets the model text first. It then asks the agent registered for ANSWER_PANEL to refresh, so
     * earlier PK views are dismissed before the new start and end views are added.
     */
    fun showPkViews(messageData: MessageData<Class<out MessageNotify>>?) {
        model?.text = "sssssss"

        val listener = FeatureLogicFinder.getLogicAgent2(BoardType.ANSWER_PANEL.name) as DemoFeatureListener?
        listener?.refresh()

        addMainView(DemoStartPKView(feature, messageData))

        val epv = DemoEndPKView(feature, messageData)
        addView(epv, DemoEndPKView::class.java.simpleName)
    }

    override fun handleMessage(type: MsgType?, message: Message<out Message<*, *>, out Message.Builder<*, *>>?, messageData: MessageData<MsgType>?) {

    }

    /**
     *  比如广播用来外部特性驱动内部特性的显示
     */
    override fun handleMessage(notifyClass: Class<out MessageNotify>?, obj: Any?, messageData: MessageData<Class<out MessageNotify>>?) {
        showPkViews(messageData)
    }

    /***
     * 传入 true 时直接返回 false，否则交给父类处理
     */
    override fun dismissFeatureView(flag: Boolean): Boolean {
        return if (flag) false else super.dismissFeatureView(flag)
    }

}
