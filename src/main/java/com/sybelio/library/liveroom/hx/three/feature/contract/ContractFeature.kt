/*
 * Declares the contract board feature: it reports BoardType.CONTRACT, builds a BetViewModel as its
 * model and a ContractLogicController bound to this feature as its logic agent. The constructors
 * only forward to LogicFeature, and initial does nothing.
 */
package com.sybelio.library.liveroom.hx.three.feature.contract

import android.content.Context
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.manager.feature.base.Feature

class ContractFeature : LogicFeature {

    constructor(context: Context?, feature: BoardType?) : super(context, feature)

    override fun feature(): BoardType = BoardType.CONTRACT

    constructor(context: Context?, feature: BoardType?, zIndex: Int) : super(
        context,
        feature,
        zIndex
    )

    constructor(feature: Feature?, zIndex: Int) : super(feature, zIndex)

    override fun initial() {

    }

    override fun buildFeatureModel(): FeatureModel = BetViewModel()

    override fun buildFeatureLogicAgent(): AbstractLogicFeatureAgent<*, *> = ContractLogicController(this)

}
