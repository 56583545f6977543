package com.sybelio.library.liveroom.hx.feature.homeworkpraise

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel

/**
 * Both show and hide clear praiseMap and photoWallId, so no state from an earlier session leaks into the
 * next one.
 */
class HomeWorkPraiseModel : FeatureModel() {
    var praiseMap: MutableMap<String, String> = mutableMapOf()
    var photoWallId:String?=null

    fun clear() {
        praiseMap.clear()
        photoWallId = null
    }


    override fun onShow() {
        super.onShow()

        praiseMap.clear()
        photoWallId = null
    }

    override fun onHide() {
        super.onHide()

        praiseMap.clear()
        photoWallId = null
    }
}
