/*
 * Holds text set by the agent and presenter and read by the views.
 */
package com.sybelio.library.liveroom.hx.feature.demo2

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel

/**
 *  逻辑类数据模型类
 */
class DemoModel : FeatureModel() {
    var text: String? = null
}
