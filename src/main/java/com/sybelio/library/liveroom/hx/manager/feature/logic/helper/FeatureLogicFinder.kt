/*
 * Static lookup helper that keeps one shared map of FeatureModel objects keyed by feature key. It
 * also resolves views and logic agents of features that CourseFeatureManager holds for the
 * activity from LiveCourseGlobalConfig. View lookups build the tag featureKey()-key from the found
 * feature and match it against widget viewTag values, so the BASIC helpers only pass the key
 * "BASIC". Each lookup returns null when the feature is absent or of the wrong type.
 */
package com.sybelio.library.liveroom.hx.manager.feature.logic.helper

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.BaseLogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.BaseLogicRelativeLayout
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureLogic
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.ILogicWidget
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager

object FeatureLogicFinder {
    /**
     * Plain HashMap with no locking; a second putModel for the same key replaces the earlier
     * model, and entries stay until removeModel or clearModels.
     */
    val models = HashMap<String, FeatureModel>()

    @JvmStatic
    fun clearModels() {
        models.clear()
    }

    @JvmStatic
    fun getModel(featureKey:String?): FeatureModel?{
        featureKey ?: return null
        return models[featureKey]
    }
    @JvmStatic
    fun removeModel(featureKey:String?){
        featureKey?:return
        models.remove(featureKey)
    }
    @JvmStatic
    fun putModel(featureKey: String?,model: FeatureModel?) {
        // A null key or null model is ignored; it does not remove an existing entry.
        if (featureKey != null && model != null) {
            models[featureKey] = model
        }
    }
    /*
    * layout锁定的viewholder的tag规则是featurekey-key
    * 所以查询的时候需要得到这个规则下的tag，包括layout list方式
    * */
    @JvmStatic
    fun <V : ILogicWidget> findAllLogicViews(featureKey: String, key: String): List<V?>? {
        val feature = CourseFeatureManager.getGlobalInstance(LiveCourseGlobalConfig.getActivcity())
            .getFeature(featureKey)
        // The tag uses the found feature's own featureKey(), not the argument; for a LogicFeature
        // that is its BoardType name, so key "BASIC" gives that name followed by "-BASIC". The
        // cast to List<V?> is unchecked, so a wrong V fails only where an element is used.
        return (feature as? LogicFeature)
            ?.findAllLogicView((feature.featureKey() + "-" + key)) as? List<V?>
    }

    @JvmStatic
    fun <V : ILogicWidget> findLogicViewByKey(featureKey: String, key: String): V? {
        val feature = CourseFeatureManager.getGlobalInstance(LiveCourseGlobalConfig.getActivcity())
            .getFeature(featureKey)
        return (feature as? LogicFeature)?.findLogicView(
            (feature.featureKey() + "-" + key)
        ) as? V?
    }


    @JvmStatic
    fun <V : ILogicWidget> findAllBasicLogicViews(featureKey: String): List<V?>? {
        return findAllLogicViews(featureKey, "BASIC")
    }

    @JvmStatic
    fun <V : ILogicWidget> findBasicLogicView(featureKey: String): V? {
        return findLogicViewByKey<V>(featureKey, "BASIC")
    }

    @Deprecated(message = "废弃掉这个逻辑")
    @JvmStatic
    fun <V : BaseLogicRelativeLayout<*, *>> findLayoutByStep(
        featureKey: String,
        stepType: String
    ): V? {
        val feature = CourseFeatureManager.getGlobalInstance(LiveCourseGlobalConfig.getActivcity())
            .getFeature(featureKey)
        // Deprecated path that matches only BaseLogicFeature, with stepType as the tag suffix.
        return (feature as? BaseLogicFeature)
            ?.findLogicView((feature.featureKey() + "-" + stepType)) as? V?
    }


    @Deprecated(message = "废弃掉这个逻辑")
    @JvmStatic
    fun <V : BaseLogicRelativeLayout<*, *>> findBasicLayout(featureKey: String): V? {
        val feature = CourseFeatureManager.getGlobalInstance(LiveCourseGlobalConfig.getActivcity())
            .getFeature(featureKey)
        return (feature as? BaseLogicFeature)
            ?.findLogicView(feature.featureKey() + "-BASIC") as? V?
    }


    @JvmStatic
    fun <T : FeatureLogic?> getLogicAgent2(featureKey: String): T? {
        val feature = CourseFeatureManager.getGlobalInstance(LiveCourseGlobalConfig.getActivcity())
            .getFeature(featureKey)
        // LogicFeature is tested before BaseLogicFeature; both branches return null when the agent
        // is missing or does not implement FeatureLogic, and because T is erased the cast cannot
        // reject a wrong T here, so the failure surfaces at the caller.
        return if (feature is LogicFeature) {
            ((feature.logicAgent)
                ?.takeIf { it is FeatureLogic } as? T?)
        } else if (feature is BaseLogicFeature) {
            (feature.logicAgent
                ?.takeIf { it is FeatureLogic } as? T?)
        } else {
            null
        }
    }
}
