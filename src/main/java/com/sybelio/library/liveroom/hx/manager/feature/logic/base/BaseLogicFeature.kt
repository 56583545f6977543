/*
 * Abstract base for a view feature that subscribes itself to MessageManager events, notifies and
 * typed messages and, on each delivery, passes the incoming MessageData to a logic agent's
 * showMainLogicView. Subclasses supply the agent, model and view factories plus the BoardType
 * whose name becomes the feature key. The agent is built lazily on the first delivery and then
 * reused. Only releaseLogicAgent clears it.
 */
package com.sybelio.library.liveroom.hx.manager.feature.logic.base

import android.content.Context
import android.view.ViewGroup
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver
import com.sybelio.library.liveroom.kvo.observer.CourseNotifyObserver
import com.sybelio.library.liveroom.manager.feature.base.Feature
import com.sybelio.library.liveroom.manager.feature.base.ViewFeature
import com.sybelio.library.liveroom.manager.message.MessageManager

/**
 * @description: 基类business
 */
@Deprecated("废弃掉这个逻辑")
abstract class BaseLogicFeature : ViewFeature, CourseMsgObserver<MsgType>, CourseNotifyObserver,
    CourseEventObserver {

    var logicAgent: BaseLogicFeatureAgent<out BaseLogicFeature, out FeatureModel>? = null

    abstract fun buildFeatureModel(): FeatureModel?

    abstract fun buildFeatureLogicAgent(): BaseLogicFeatureAgent<out BaseLogicFeature, out FeatureModel>?

    abstract fun buildLogicView(layoutType:RoomLayoutType,viewTag: String): BaseLogicRelativeLayout<out BaseLogicFeatureAgent<out BaseLogicFeature, out FeatureModel>, out FeatureModel>?

    constructor(feature: Feature?, frame: Int) : super(feature, frame)
    /**
     * Both BoardType constructors hand the enum name, or null for a null type, to the superclass.
     */
    constructor(context: Context?, feature: BoardType?) : super(context, feature?.name)
    constructor(context: Context?, feature: BoardType?, frame: Int) : super(context, feature?.name, frame)

    fun startLogicAgent(messageData: MessageData<*>?) {
        // Building only while null means buildFeatureLogicAgent runs once per held agent; if it
        // returns null, the safe call skips showMainLogicView and the next message tries again.
        if (logicAgent == null) {
            logicAgent = buildFeatureLogicAgent()
        }
        val request =
            (messageData?.data as? MessageEnvelope)?.request as? com.squareup.wire.Message<*, *>?
        logicAgent?.showMainLogicView(messageData)
    }

    /**
     * Each register method hands this instance to a different MessageManager subscription,
     * matching the observer interfaces it implements: event tags, notify classes and MsgType
     * values.
     */
    @Deprecated("方法要废弃")
    fun registerLogicAgentWithEvent(vararg tag: Int) {
        MessageManager.getEventSubscribe().subscribe(this, *tag)
    }

    fun registerLogicAgentWithNotify(vararg notify: Class<out MessageNotify?>) {
        MessageManager.getNotifySubscribe().subscribe(this, *notify)
    }

    fun registerLogicAgentWithMsg(vararg msgType: MsgType) {
        MessageManager.getObserverSubscribe().subscribe(this, *msgType)
    }

    fun releaseLogicAgent() {
        this.logicAgent = null
    }

    /**
     * Runs the superclass dismissal first, then destroys the agent, but leaves logicAgent set.
     */
    override fun dismissFeatureView(animated: Boolean) {
        super.dismissFeatureView(animated)
        logicAgent?.onDestroy()
    }

    override fun releaseFeature() {
        super.releaseFeature()
    }

    override fun initialFeature(group: ViewGroup?) {
        super.initialFeature(group)
    }

    abstract fun feature(): BoardType

    /**
     * The key is the enum constant's name, so a BoardType constant FOO yields "FOO".
     */
    override fun featureKey(): String {
        return feature().name
    }

    open fun exclusiveFeature(vararg featureType: BoardType) {
        // The list is created on first use and names are appended unchecked, so passing the same
        // type twice stores its name twice.
        if (this.exclusiveFeatures == null) {
            this.exclusiveFeatures = ArrayList()
        }
        for (type in featureType) {
            this.exclusiveFeatures?.add(type.name)
        }
    }

    open fun modelKeepAlive() = false

    open fun supportSwitchLayout() = false

    /**
     * Scans currents in order and returns the first BaseLogicRelativeLayout whose viewTag equals
     * tag; other views are skipped, a null viewTag never matches, and null comes back when nothing
     * matches.
     */
    fun findLogicView(tag: String): BaseLogicRelativeLayout<*, *>? {
        for (view in currents) {
            if (view is BaseLogicRelativeLayout<*, *> && tag == view.viewTag) {
                return view
            }
        }
        return null
    }

    /*============================================监听api================================================*/
    override fun handleMessage(
        eventType: Int,
        courseEvent: Any?,
        messageData: MessageData<Int>?
    ) {
        // All three observer callbacks ignore their type and payload arguments and forward only
        // messageData, so any subscribed delivery shows the agent's main view.
        startLogicAgent(messageData)
    }

    override fun handleMessage(
        msgType: MsgType?,
        message: com.squareup.wire.Message<out com.squareup.wire.Message<*, *>, out com.squareup.wire.Message.Builder<*, *>>?,
        messageData: MessageData<MsgType>?
    ) {
        startLogicAgent(messageData)
    }

    override fun handleMessage(
        notifyType: Class<out MessageNotify?>?,
        notifyData: Any?,
        messageData: MessageData<Class<out MessageNotify?>>?
    ) {
        startLogicAgent(messageData)
    }
}
