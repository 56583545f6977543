/*
 * Declares the logic feature for the new three-screen group PK board, reported as
 * BoardType.PK_3SCREEN_NEW. It builds a NewGroupPkModel to hold state and a NewGroupPkLogicAgent
 * to run logic, handing itself to the agent. initial() marks it exclusive with the recommend
 * board. Every constructor simply forwards to LogicFeature.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew

import android.content.Context
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.manager.feature.base.Feature

class NewGroupPkFeature : LogicFeature {
    override fun buildFeatureModel(): FeatureModel = NewGroupPkModel()
    /**
     * NewPkRecordLogicAgentUnit later reads this feature back from agent.feature.
     */
    override fun buildFeatureLogicAgent(): AbstractLogicFeatureAgent<*, *> = NewGroupPkLogicAgent(this)


    constructor(context: Context?, boardType: BoardType?) : super(context, boardType)
    constructor(context: Context?, boardType: BoardType?, index: Int) : super(context, boardType, index)
    constructor(feature: Feature?, index: Int) : super(feature, index)


    override fun initial() {
        exclusiveFeature(BoardType.RECOMMEND_BOARD)
    }

    override fun feature(): BoardType = BoardType.PK_3SCREEN_NEW



}
