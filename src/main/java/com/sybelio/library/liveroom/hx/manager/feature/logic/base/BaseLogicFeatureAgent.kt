/*
 * Ties one BaseLogicFeature to its shared model and to the logic views it shows, and rebuilds
 * those views when the room layout changes. Construction first looks up the model by featureKey,
 * in the session manager or in FeatureLogicFinder depending on supportFeatureModelV2, creating and
 * registering one on a miss. It then subscribes to layout refreshes when the feature allows
 * switching. showLogicView builds a view for the current RoomLayoutType, tags it
 * featureKey-stepType and records the step in stepTypeList, which onRefreshLayout later walks to
 * replace views whose layout type has changed.
 */
package com.sybelio.library.liveroom.hx.manager.feature.logic.base

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher
import com.sybelio.library.liveroom.hx.manager.feature.logic.helper.FeatureLogicFinder
import com.sybelio.library.liveroom.hx.session.LiveSessionFeature
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver
import com.sybelio.library.liveroom.manager.feature.logic.FeatureLogic

/**
 * 逻辑代理层的基类，主要功能：
 * 1. 管理逻辑view
 * 2. 监听布局切换
 * 3. 负责多个逻辑view的衔接转换
 * */
@Deprecated("废弃掉这个逻辑")
abstract class BaseLogicFeatureAgent<T : BaseLogicFeature, M : FeatureModel>(feature: T?) :
        FeatureLogic<T>(feature), CourseRefreshLayoutObserver {

    companion object {
        const val BASIC = "BASIC"
    }

    /**
     * Agents built with the same featureKey receive the same instance while it stays registered
     * under that key.
     */
    private var model: M? = null

    // 用于记录逻辑
    var stepTypeList: MutableSet<String> = mutableSetOf()

    init {
        // supportFeatureModelV2 is an open call made during construction, so an override runs
        // before the subclass's own properties are initialized and must not read them.
        if (supportFeatureModelV2()) {
            val session = courseSessionData() as LiveSessionFeature?
            val sessionManager = session?.getSessionManager()
            // Because as? binds tighter than ?:, the run block also runs when the stored object is
            // not an M; the newly built model is registered under the same key even when
            // buildFeatureModel returns null.
            model = sessionManager?.find(feature?.featureKey()) as? M
                    ?: run {
                        val featureModel = feature?.buildFeatureModel() as? M
                        sessionManager?.register(feature?.featureKey(), featureModel)
                        featureModel
                    }
        } else {
            // Same lookup-or-create step, but kept in FeatureLogicFinder instead of the session
            // manager.
            model = FeatureLogicFinder.getModel(feature?.featureKey()) as? M ?: run {
                val featureModel = feature?.buildFeatureModel() as? M
                FeatureLogicFinder.putModel(feature?.featureKey(), featureModel)
                featureModel
            }
        }
        // Only features that support layout switching get onRefreshLayout callbacks; for other
        // features, views keep the layout type they were built with.
        if (feature?.supportSwitchLayout() == true) {
            bingingObserverHandler(CourseSessionEventDispatcher(this))
        }
    }

    open fun supportFeatureModelV2(): Boolean = false

    override fun onDestroy() {
        // 首先释放代理层的掌控的所有的view
        feature?.releaseLogicAgent()
        // Views are released before the model entry is dropped, and only the FeatureLogicFinder
        // entry is removed here, including when the model came from the session manager.
        if (feature?.modelKeepAlive() != true) {
            FeatureLogicFinder.removeModel(feature?.featureKey())
        }
        super.onDestroy()
    }

    /**
     * 获取当前布局环境的枚举类型
     * */
    private fun getCourseLayoutType(): RoomLayoutType {
        // Checks run in priority order: small class, then three screen, then green screen,
        // otherwise normal class, and each then splits on living versus playback and on phone
        // versus pad. For example, isSmallClass false, isThreeScreen true, isLiving false and
        // isPhoneLayout true give TRIPLE_SCREEN_PHONE_PLAYBACK; if small class and green screen
        // are both set, small class wins.
        return when {
            LiveCourseGlobalConfig.isSmallClass() -> {
                if (LiveCourseGlobalConfig.isLiving()) {
                    if (LiveCourseGlobalConfig.isPhoneLayout()) {
                        RoomLayoutType.SMALLCLASS_PHONE_LIVE
                    } else {
                        RoomLayoutType.SMALLCLASS_PAD_LIVE
                    }
                } else {
                    if (LiveCourseGlobalConfig.isPhoneLayout()) {
                        RoomLayoutType.SMALLCLASS_PHONE_PLAYBACK
                    } else {
                        RoomLayoutType.SMALLCLASS_PAD_PLAYBACK
                    }
                }
            }
            LiveCourseGlobalConfig.isThreeScreen() -> {
                if (LiveCourseGlobalConfig.isLiving()) {
                    if (LiveCourseGlobalConfig.isPhoneLayout()) {
                        RoomLayoutType.TRIPLE_SCREEN_PHONE_LIVE
                    } else {
                        RoomLayoutType.TRIPLE_SCREEN_PAD_LIVE
                    }
                } else {
                    if (LiveCourseGlobalConfig.isPhoneLayout()) {
                        RoomLayoutType.TRIPLE_SCREEN_PHONE_PLAYBACK
                    } else {
                        RoomLayoutType.TRIPLE_SCREEN_PAD_PLAYBACK
                    }
                }
            }
            LiveCourseGlobalConfig.isGreenScreen() -> {
                if (LiveCourseGlobalConfig.isLiving()) {
                    if (LiveCourseGlobalConfig.isPhoneLayout()) {
                        RoomLayoutType.GREEN_SCREEN_PHONE_LIVE
                    } else {
                        RoomLayoutType.GREEN_SCREEN_PAD_LIVE
                    }
                } else {
                    if (LiveCourseGlobalConfig.isPhoneLayout()) {
                        RoomLayoutType.GREEN_SCREEN_PHONE_PLAYBACK
                    } else {
                        RoomLayoutType.GREEN_SCREEN_PAD_PLAYBACK
                    }
                }
            }
            else -> {
                if (LiveCourseGlobalConfig.isLiving()) {
                    if (LiveCourseGlobalConfig.isPhoneLayout()) {
                        RoomLayoutType.NORMAL_CLASS_PHONE_LIVE
                    } else {
                        RoomLayoutType.NORMAL_CLASS_PAD_LIVE
                    }
                } else {
                    if (LiveCourseGlobalConfig.isPhoneLayout()) {
                        RoomLayoutType.NORMAL_CLASS_PHONE_PLAYBACK
                    } else {
                        RoomLayoutType.NORMAL_CLASS_PAD_PLAYBACK
                    }
                }
            }
        }
    }

    /**
     * 通过feature的tag查找当前的某个逻辑view
     * */
    fun <V : BaseLogicRelativeLayout<out BaseLogicFeatureAgent<out BaseLogicFeature, out FeatureModel>, out FeatureModel>> featureLogicView(stepType: String): V? =
            feature?.findLogicView("${feature?.featureKey()}-${stepType}") as? V

    /**
     * 通过代理类tag查找逻辑view
     * */
    fun findLogicView(tag: String): BaseLogicRelativeLayout<out BaseLogicFeatureAgent<out BaseLogicFeature, out FeatureModel>, out FeatureModel>? =
            feature?.findViewWithTag(tag) as? BaseLogicRelativeLayout<out BaseLogicFeatureAgent<out BaseLogicFeature, out FeatureModel>, out FeatureModel>

    /**
     * Shortcut for stepType BASIC, which looks up featureKey-BASIC through feature.findLogicView.
     */
    fun <V : BaseLogicRelativeLayout<out BaseLogicFeatureAgent<out BaseLogicFeature, out FeatureModel>, out FeatureModel>> featureLogicView(): V?
            = featureLogicView(BASIC)


    /**
     * Passes BASIC itself as the tag to findViewWithTag, not the featureKey-BASIC form that
     * showLogicView assigns.
     */
    fun findMainLogicView() = findLogicView(BASIC)

    /**
     * 显示基础的全屏逻辑试图
     * */
    open fun showMainLogicView(messageData: MessageData<*>?) {
        // Shows the BASIC step with the given message and no extra data.
        showLogicView(BASIC, messageData, null)
    }

    /**
     * 显示逻辑view
     * */
    fun showLogicView(stepType: String) {
        showLogicView(stepType, null)
    }

    /**
     * 显示逻辑view
     * */
    fun showLogicView(stepType: String, data: Any?) {
        showLogicView(stepType, null, data)
    }

    /**
     * @param stepType : 逻辑的标识
     * @param messageData : 消息体
     * 展示逻辑view
     * */
    fun showLogicView(stepType: String, messageData: MessageData<*>?, data: Any?) {
        // The layout type is read at show time and stored on the view, so onRefreshLayout can
        // later tell whether the view is stale.
        val layoutType: RoomLayoutType = getCourseLayoutType()
        // Tags take the form featureKey-stepType: key vote with step BASIC gives vote-BASIC, and a
        // null featureKey gives null-BASIC.
        val tag = "${feature?.featureKey()}-${stepType}"
        val layoutView = feature?.buildLogicView(layoutType, stepType)?.apply {
            viewTag = tag
            this.stepType = stepType
            this.layoutType = layoutType
        }
        addView(layoutView)
        // As a set, it records a step shown twice only once, although a new view is built and
        // added on each call; the step is recorded even when buildLogicView returns null.
        stepTypeList.add(stepType)
        // The first display goes through onLayoutChange with false, while the rebuild in
        // onRefreshLayout uses handleLayoutChange with true.
        layoutView?.onLayoutChange(false, messageData)
    }

    override fun onRefreshLayout(layoutData: CourseActivityLayoutData?, layoutChange: Boolean) {
        // When layoutChange is false nothing happens; otherwise the view of every recorded step is
        // looked up by its tag.
        if (layoutChange) {
            val layoutType = getCourseLayoutType()
            stepTypeList.forEach { stepType ->
                val layoutView = feature?.findLogicView("${feature?.featureKey()}-$stepType")
                layoutView?.run {
                    // The stepType check rejects a view found under the tag that belongs to
                    // another step. An unchanged layout type skips the rebuild.
                    if (stepType == this.stepType && layoutType != this.layoutType) {
                        // The old view's initialMessageData is taken and cleared before the view
                        // is removed, so it can be handed to the rebuilt view.
                        val messageData = initialMessageData
                        initialMessageData = null
                        this@BaseLogicFeatureAgent.removeView(this)
                        val layoutTag = "${this@BaseLogicFeatureAgent.feature?.featureKey()}-$stepType"
                        // The replacement gets the same tag and stepType plus the new layoutType,
                        // so a later refresh with the same layout type skips it.
                        val newLayoutView = this@BaseLogicFeatureAgent.feature?.buildLogicView(layoutType, stepType)?.apply {
                            viewTag = layoutTag
                            this.stepType = stepType
                            this.layoutType = layoutType
                        }
                        this@BaseLogicFeatureAgent.addView(newLayoutView)
                        // Only the carried message is passed, with null data, so extra data given
                        // earlier to showLogicView does not reach the rebuilt view.
                        newLayoutView?.handleLayoutChange(true, messageData, null)
                    }
                }
            }
        }
    }

    /**
     * 获取该逻辑下面的所有的持有的model实例对象
     * */
    fun getModel(): M? = model

    /**
     * 设置当前逻辑的model实例对象
     * */
    fun setModel(model: M?) {
        // Replaces only this agent's reference; the entry registered in the session manager or
        // FeatureLogicFinder is not updated.
        this.model = model
    }
}
