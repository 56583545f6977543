/*
 * Lets other logic, found by board name, ask this feature to refresh.
 */
package com.sybelio.library.liveroom.hx.feature.demo2

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureLogic

/**
 *  逻辑类对外暴露的接口
 */
interface DemoFeatureListener : FeatureLogic {
    fun refresh()
}
