/*
 * Holds a nullable logic layout view and a model that starts as that view's model through an
 * unchecked cast; the setters replace either one, and clear() drops both.
 */
package com.sybelio.library.liveroom.hx.manager.feature.logic.base

/**
 * 逻辑view的holder类，持有layout和model
 * */
@Deprecated("废弃掉这个逻辑")
open class LayoutModelHolder<T : BaseLogicRelativeLayout<out BaseLogicFeatureAgent<out BaseLogicFeature, out FeatureModel>, out FeatureModel>, M : FeatureModel>(private var layoutView: T?) {

    private var model: M? = layoutView?.model as? M

    fun setModel(model: M?) {
        this.model = model
    }

    fun getModel(): M? = model

    fun clear() {
        layoutView = null
        model = null
    }

    fun getLayoutView(): T? = layoutView

    fun setLayoutView(layoutView: T?) {
        this.layoutView = layoutView
    }
}
