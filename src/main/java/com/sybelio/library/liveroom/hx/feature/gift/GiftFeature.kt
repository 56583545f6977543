/*
 * Registers the gift board as a LogicFeature: feature() reports BoardType.GIFT, and the two build
 * hooks supply a GiftModel for state and a GiftLogicAgent bound to this feature. The constructors
 * only forward to LogicFeature.
 */
package com.sybelio.library.liveroom.hx.feature.gift

import android.content.Context
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.manager.feature.base.Feature

class GiftFeature : LogicFeature {
    constructor(context: Context?, boardType: BoardType?, i: Int) : super(context, boardType, i) {

    }

    constructor(context: Context?, boardType: BoardType?) : super(context, boardType) {

    }

    constructor(feature: Feature?, i: Int) : super(feature, i) {

    }

    /**
     * Each call builds a new agent holding this feature, which GiftLogicView later reaches as
     * agent.feature.
     */
    override fun buildFeatureLogicAgent(): AbstractLogicFeatureAgent<*, *>? {
        return GiftLogicAgent(this)
    }

    override fun buildFeatureModel(): FeatureModel? {
        return GiftModel()
    }

    override fun feature(): BoardType {
        return BoardType.GIFT
    }

}
