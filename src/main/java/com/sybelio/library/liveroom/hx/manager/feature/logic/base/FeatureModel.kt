package com.sybelio.library.liveroom.hx.manager.feature.logic.base

/*
 * feature 的数据模型，通过 FeatureLogicFinder.putModel 按 featureKey 注册
 * */
open class FeatureModel {
    /**
     * Default hooks do nothing; subclasses override only the ones they need.
     */
    open fun onShow() {

    }

    open fun onHide() {

    }
}
