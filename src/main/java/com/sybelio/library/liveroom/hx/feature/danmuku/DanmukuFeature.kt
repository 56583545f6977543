/*
 * Danmaku board feature that holds no display logic itself. It reports BoardType.DANMUKU and
 * supplies no FeatureModel. Whenever an agent is requested, it builds a new DanmukuLogicAgent
 * constructed with this feature.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku

import android.content.Context
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.manager.feature.base.Feature

/**
 * 此类所有逻辑放在DanmukuLogicAgent中
 */

class DanmukuFeature : LogicFeature {

    /**
     * Each call returns a separate agent instance. Nothing is cached between calls.
     */
    override fun buildFeatureLogicAgent(): AbstractLogicFeatureAgent<*, *>? {
        val danmuLogic = DanmukuLogicAgent(this);
        return danmuLogic;
    }

    override fun buildFeatureModel(): FeatureModel? {
        return null
    }

    override fun feature(): BoardType {
        return BoardType.DANMUKU
    }

    /**
     * All three constructors only forward their arguments to LogicFeature.
     */
    constructor(feature: Feature?, containerId: Int) : super(feature, containerId)

    constructor(context: Context?, feature: BoardType?, containerId: Int) : super(context, feature, containerId)

    constructor(context: Context?, feature: BoardType?) : super(context, feature)
}
