/*
 * Gives a feature's logic agent a shared model, a registry of delegate units and tagged views. On
 * construction, the model is looked up by feature key and is built and registered when absent, so
 * agents with the same key share one model. Views added here are tagged "featureKey-key", and the
 * find and remove methods rebuild that tag to locate them. onDestroy releases the units and drops
 * the model.
 */
package com.sybelio.library.liveroom.hx.manager.feature.logic.v2

import android.view.ViewGroup
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.helper.FeatureLogicFinder
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.ILogicWidget
import com.sybelio.library.liveroom.hx.session.LiveSessionFeature
import com.sybelio.library.liveroom.manager.feature.logic.FeatureLogic

abstract class AbstractLogicFeatureAgent<T : LogicFeature, M : FeatureModel>(feature: T?) :
    FeatureLogic<T>(feature) {
    companion object {
        const val BASIC_TAG = "BASIC"
    }

    var model: M? = null
    var logicAgentUnits: MutableMap<String, LogicFeatureDelegate<*, *>>? = null
    open fun dismissFeatureView(exclusive: Boolean): Boolean = true
    /**
     * Read in init during construction, so an override must return its answer without relying on
     * subclass state.
     */
    open fun supportFeatureModelV2():Boolean=false

    fun <U : LogicFeatureDelegate<*, *>> findLogicUnit(clazz: Class<U>): U? {
        // Keys are runtime simple class names, so clazz must be the unit's exact class; a
        // supertype finds nothing.
        return logicAgentUnits?.get(clazz.simpleName) as? U
    }
    init {
        if (supportFeatureModelV2()) {
            // The session manager is used only when courseSessionData() is a LiveSessionFeature;
            // otherwise sessionManager is null and the newly built model is stored nowhere.
            val sessionManager = (this.courseSessionData() as? LiveSessionFeature)?.getSessionManager()
            model = sessionManager?.find(feature?.featureKey()) as? M
            if (model == null) {
                model = feature?.buildFeatureModel() as? M
                sessionManager?.register(feature?.featureKey(), model)
            }
        }else{
            model = FeatureLogicFinder.getModel(feature?.featureKey()) as? M
            if (model == null) {
                model = feature?.buildFeatureModel() as? M
                FeatureLogicFinder.putModel(feature?.featureKey(), model)
            }
        }
    }


    fun registerAgentUnit(unit: LogicFeatureDelegate<*, *>) {
        if (logicAgentUnits == null) {
            // LinkedHashMap keeps registration order, which onDestroy follows when releasing; a
            // second unit of the same class replaces the first.
            logicAgentUnits = LinkedHashMap()
        }
        logicAgentUnits?.put(
            unit.javaClass.simpleName,
            unit
        )
    }

    /**
     * 根据key移除View
     */
    fun removeView(key: String) {
        (feature?.findLogicView("${feature?.featureKey()}-$key") as? ViewGroup)?.also {
            // Only views still attached are handed to the inherited removeView.
            if (it.parent != null) {
                removeView(it)
            }
        }
    }

    fun removeAllView(key: String) {
        (feature?.findAllLogicView("${feature?.featureKey()}-$key") as? List<ViewGroup>)?.also {
            it.forEach { v ->
                if (v.parent != null) {
                    removeView(v)
                }
            }
        }
    }

    fun findMainView(): ILogicWidget? {
        // With featureKey "gift" this looks up "gift-BASIC", the tag that addMainView sets.
        return findView("${feature?.featureKey()}-${BASIC_TAG}")
    }

    fun findView(tag: String): ILogicWidget? {
        return feature?.findLogicView("${feature?.featureKey()}-$tag")
    }
    fun resetModel(){
        // Only notifies the model; the instance stays in place and stays shared.
        model?.onHide()
    }

    override fun onDestroy() {
        logicAgentUnits?.values?.forEach {
            it.release()
        }
        logicAgentUnits?.clear()
        feature?.releaseLogicAgent()
        model = null
        // A null feature counts as not kept alive. Only the FeatureLogicFinder entry is removed
        // here.
        if (feature?.modelKeepAlive() != true) {
            FeatureLogicFinder.removeModel(feature?.featureKey())
        }
        super.onDestroy()
    }

    fun addMainView(logicView: ILogicWidget?) {
        addView(logicView as ViewGroup, "${feature?.featureKey()}-${BASIC_TAG}")
    }

    fun addMainView(logicView: ILogicWidget?, index: Int) {
        addView(logicView as ViewGroup,index,"${feature?.featureKey()}-${BASIC_TAG}")
    }

    fun addView(viewGroup: ViewGroup?, key: String) {
        (viewGroup as? ILogicWidget)?.viewTag = "${feature?.featureKey()}-$key"
        super.addView(viewGroup as ViewGroup)
    }

    fun addView(viewGroup: ViewGroup?, index: Int, key: String) {
        (viewGroup as? ILogicWidget)?.viewTag = "${feature?.featureKey()}-$key"
        super.addView(viewGroup as ViewGroup, index)
    }

    fun addView(parentResId: Int, viewGroup: ViewGroup?, key: String) {
        (viewGroup as? ILogicWidget)?.viewTag = "${feature?.featureKey()}-$key"
        super.addView(parentResId, viewGroup)
    }

    fun addView(
        viewGroup: ViewGroup?,
        parent: ViewGroup?,
        index: Int,
        key: String
    ) {
        (viewGroup as? ILogicWidget)?.viewTag = "${feature?.featureKey()}-$key"
        super.addView(viewGroup, parent, index)
    }

    fun addView(viewGroup: ViewGroup?, parent: ViewGroup?, key: String) {
        (viewGroup as? ILogicWidget)?.viewTag = "${feature?.featureKey()}-$key"
        super.addView(viewGroup!!, parent)
    }

}
