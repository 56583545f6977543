/*
 * Base for view features whose work is delegated to a logic agent: initialFeature builds the agent
 * through buildFeatureLogicAgent, releaseFeature calls its onDestroy, and dismissFeatureView
 * consults it first. Message observation is blocked, since bingingObserverHandler and every
 * handleMessage overload throw. Child widgets in currents are found by comparing their
 * ILogicWidget viewTag with a tag, which FeatureLogicFinder builds as featureKey-key.
 */
package com.sybelio.library.liveroom.hx.manager.feature.logic.v2

import android.content.Context
import android.view.ViewGroup
import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.ILogicWidget
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.kvo.observer.CourseViewObserver
import com.sybelio.library.liveroom.manager.feature.base.Feature
import com.sybelio.library.liveroom.manager.feature.base.ViewFeature

/*
* logic feature：业务逻辑交给 LogicAgent 处理，layout 通过 viewTag（featureKey-key）查找，
* feature 本身不允许做消息监听绑定
* */
abstract class LogicFeature : ViewFeature {
    var logicAgent: AbstractLogicFeatureAgent<*, *>? = null


    @Deprecated("约束feature 不允许做消息监听绑定")
    final override fun bingingObserverHandler(observer: CourseViewObserver<*>?) {
        throw Exception("约束feature 不允许做消息监听绑定")
    }

    override fun dismissFeatureView(dismiss: Boolean) {
        // The super dismiss runs unless dismiss is true and the agent returns exactly false; with
        // no agent the null result counts as not false. For example, dismiss=true with the agent
        // returning false keeps the view, while dismiss=false always reaches super.
        if (logicAgent?.dismissFeatureView(dismiss) != false || !dismiss) {
            super.dismissFeatureView(dismiss)
        }
    }


    open fun exclusiveFeature(vararg featureType: BoardType) {
        // The list is created lazily and names are appended, so repeated calls can add the same
        // name twice.
        if (exclusiveFeatures == null) {
            exclusiveFeatures = ArrayList()
        }
        featureType.forEach {
            exclusiveFeatures?.add(it.name)
        }
    }

    override fun featureKey(): String {
        // The key is the BoardType name, the same string the BoardType constructors pass to the
        // superclass.
        return feature().name
    }

    /**
     * Returns every current child whose viewTag equals tag, in currents order, or an empty list
     * when none match; findLogicView returns only the first match.
     */
    fun findAllLogicView(tag: String): List<ILogicWidget> {
        return currents
            .mapNotNull {
                (it as? ILogicWidget)?.takeIf {
                    tag == (it as? ILogicWidget)?.viewTag
                } as? ILogicWidget
            }
            .toList()
    }

    fun findLogicView(tag: String): ILogicWidget? {
        return currents
            .find {
                tag == (it as? ILogicWidget)?.viewTag
            } as? ILogicWidget
    }

    @Deprecated("约束feature 不允许做消息监听绑定")
    @Throws(Exception::class)
    fun handleMessage(type: MsgType?, message: Message<*,*>?, messageData: MessageData<MsgType>?) {
        throw Exception("约束feature 不允许做消息监听")
    }

    @Deprecated("约束feature 不允许做消息监听绑定")
    @Throws(Exception::class)
    fun handleMessage(type: Int, value: Any?, messageData: MessageData<Int>?) {
        throw Exception("约束feature 不允许做消息监听")
    }

    @Deprecated("约束feature 不允许做消息监听绑定")
    @Throws(Exception::class)
    fun handleMessage(
        messageClass: Class<out MessageNotify>?,
        value: Any?,
        messageData: MessageData<Class<out MessageNotify>>?
    ) {
        throw Exception("约束feature 不允许做消息监听")
    }

    override fun initialFeature(group: ViewGroup?) {
        super.initialFeature(group)
        // Built after the superclass setup, replacing any earlier agent; releaseFeature only
        // destroys the agent and keeps the reference until releaseLogicAgent clears it.
        logicAgent = buildFeatureLogicAgent()
    }

    override fun releaseFeature() {
        super.releaseFeature()
        logicAgent?.onDestroy()
    }

    open fun releaseLogicAgent() {
        logicAgent = null
    }

    override fun switchToImmersive() {
        LiveCourseGlobalConfig.scheduleImmersiveTouch(activity)
    }


    abstract fun buildFeatureModel(): FeatureModel?

    open fun modelKeepAlive(): Boolean {
        return false
    }

    abstract fun buildFeatureLogicAgent(): AbstractLogicFeatureAgent<*, *>?
    abstract fun feature(): BoardType

    /*初始化feature 逻辑*/
    open fun initial() {

    }


    constructor(feature: Feature?, priority: Int) : super(feature, priority) {
        // initial() runs inside the superclass constructor, so a subclass override runs before
        // that subclass's own property initializers and sees them unset.
        initial()

    }

    constructor(context: Context?, boardType: BoardType?) : super(
        context,
        boardType?.name
    ) {
        initial()
    }

    constructor(context: Context?, boardType: BoardType?, priority: Int) : super(
        context,
        boardType?.name, priority
    ) {

        initial()
    }
}
