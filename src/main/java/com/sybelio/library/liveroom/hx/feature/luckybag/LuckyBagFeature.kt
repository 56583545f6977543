/*
 * Registers the lucky-bag board as a LogicFeature: it reports BoardType.LUCKY_BAG as its type and
 * builds a LuckyBagLogicAgent and a fresh LuckyBagModel for its logic and state. The three
 * constructors only forward their arguments to the LogicFeature base.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag

import android.content.Context
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.manager.feature.base.Feature

class LuckyBagFeature: LogicFeature {

    constructor(feature: Feature?, index: Int): super(feature, index)

    constructor(context: Context?, boardType: BoardType?): super(context, boardType)

    constructor(context: Context?, boardType: BoardType?, index: Int): super(context, boardType, index)

    /**
     * Left empty, so this feature adds nothing of its own to the initial hook.
     */
    override fun initial() {

    }

    override fun feature(): BoardType {
        return BoardType.LUCKY_BAG
    }

    override fun buildFeatureLogicAgent(): AbstractLogicFeatureAgent<*, *> {
        // The agent receives this feature instance, so each call creates a new agent tied to it.
        return LuckyBagLogicAgent(this)
    }

    override fun buildFeatureModel(): FeatureModel {
        return LuckyBagModel()
    }

}
