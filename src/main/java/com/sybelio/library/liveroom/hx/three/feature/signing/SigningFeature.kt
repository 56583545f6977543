/*
 * Declares the sign-in logic feature. It reports the SIGNING board type and overrides the builders
 * that create its state holder, a SigningFeatureModel, and its agent, a SigningLogicAgent bound to
 * this feature.
 */
package com.sybelio.library.liveroom.hx.three.feature.signing

import android.content.Context
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.manager.feature.base.Feature

class SigningFeature : LogicFeature {
    override fun feature(): BoardType {
        return BoardType.SIGNING
    }

    constructor(feature: Feature?, priority: Int) : super(feature, priority)
    constructor(context: Context?, boardType: BoardType?) : super(context, boardType)
    constructor(context: Context?, boardType: BoardType?, priority: Int) : super(context, boardType, priority)

    override fun buildFeatureModel(): FeatureModel {
        return SigningFeatureModel()
    }

    override fun buildFeatureLogicAgent(): AbstractLogicFeatureAgent<*, *> {
        return SigningLogicAgent(this)
    }

    /**
     * No extra setup is done, since the model and agent come from the build methods.
     */
    override fun initial() {
    }

}
