/*
 * Declares the playback tag feature under BoardType.PLAYBACKTAG and supplies its parts through the
 * build methods: a PlaybackTagModel and a PlaybackTagAgent. The agent is given this feature so
 * that it can create the tag view. All three constructors pass their arguments straight to
 * LogicFeature.
 */
package com.sybelio.library.liveroom.hx.feature.playbacktag

import android.content.Context

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.manager.feature.base.Feature

class PlaybackTagFeature : LogicFeature {

    constructor(context: Context?, boardType: BoardType?) : super(context, boardType)

    constructor(context: Context?, boardType: BoardType?, index: Int) : super(context, boardType, index)

    constructor (feature: Feature?, index: Int) : super(feature, index)

    override fun feature(): BoardType {
        return BoardType.PLAYBACKTAG
    }

    override fun buildFeatureModel(): FeatureModel? {
        return PlaybackTagModel()
    }

    override fun buildFeatureLogicAgent(): AbstractLogicFeatureAgent<*, *>? {
        return PlaybackTagAgent(this)
    }

}
