/*
 * Declares the ANSWER_PANEL board feature. It builds a DemoFeatureLogicAgent bound to itself as
 * its logic and a fresh DemoModel as its data, and asks that the model be kept alive.
 */
package com.sybelio.library.liveroom.hx.feature.demo2

import android.content.Context
import com.sybelio.library.liveroom.hx.feature.demo2.logic.DemoFeatureLogicAgent
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent

class DemoFeature : LogicFeature {

    constructor(context: Context?, boardType: BoardType?) : super(context, boardType)

    override fun feature(): BoardType {
        return BoardType.ANSWER_PANEL //表示模块名
    }

    /**
     * The agent receives this feature, and the start and end views it creates are built with the
     * same feature.
     */
    override fun buildFeatureLogicAgent(): AbstractLogicFeatureAgent<*, *>? {
        return DemoFeatureLogicAgent(this)
    }


    /**
     * 创建特性的数据模型
     */
    override fun buildFeatureModel(): DemoModel? {
        return DemoModel()
    }

    /**
     * 数据模型是否保持存活
     */
    override fun modelKeepAlive(): Boolean {
        return true
    }

}
