/*
 * Plugs the connect-mic board into the logic-feature framework. It reports CONNECT_MIC_BOARD as
 * its board type, supplies an InteractionState model and a ConnectMicLogicAgent bound to itself,
 * and calls exclusiveFeature with the vote board from initial(). All three constructors pass their
 * arguments straight to LogicFeature.
 */
package com.sybelio.library.liveroom.hx.three.feature.connectmicnew

import android.content.Context
import com.sybelio.library.liveroom.hx.feature.model.InteractionState
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.three.feature.connectmicnew.logic.ConnectMicLogicAgent
import com.sybelio.library.liveroom.manager.feature.base.Feature

/**
 * 连麦 feature
 */
class ConnectMicFeature : LogicFeature {

    constructor(feature: Feature?, position: Int) : super(feature, position)

    constructor(context: Context?, boardType: BoardType?, position: Int) : super(context, boardType, position)

    constructor(context: Context?, boardType: BoardType?) : super(context, boardType)

    override fun feature(): BoardType {
        return BoardType.CONNECT_MIC_BOARD
    }

    override fun buildFeatureModel(): FeatureModel? {
        // Each call returns a new InteractionState rather than a shared instance.
        return InteractionState()
    }

    override fun initial() {
        exclusiveFeature(BoardType.VOTE_BOARD)
    }

    override fun buildFeatureLogicAgent(): AbstractLogicFeatureAgent<*, *>? {
        // Each call creates a new agent holding this feature, so a build after releaseLogicAgent
        // gets a separate instance.
        return ConnectMicLogicAgent(this)
    }

    /**
     * Drops the reference before destroying the agent, whose onDestroy calls back here, so a later
     * build starts from a fresh agent.
     */
    override fun releaseLogicAgent() {
        logicAgent?.also { logicAgent = null }?.onDestroy()
    }
}
