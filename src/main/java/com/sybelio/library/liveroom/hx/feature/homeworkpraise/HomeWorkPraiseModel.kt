package com.sybelio.library.liveroom.hx.feature.homeworkpraise

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel

/**
 * Both show and hide clear starMap and star, so no state from an earlier session leaks into the
 * next one.
 */
class HomeWorkPraiseModel : FeatureModel() {
    var starMap: MutableMap<String, String> = mutableMapOf()
    var star:String?=null


    override fun onShow() {
        super.onShow()

        starMap.clear()
        star = null
    }

    override fun onHide() {
        super.onHide()

        starMap.clear()
        star = null
    }
}
