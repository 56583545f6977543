/*
 * Registers the playback toast as a logic feature. It reports the PLAYBACKTOAST board type and
 * supplies a plain FeatureModel. It hands all behavior to a PlaybackToastLogic built around this
 * feature, which decides whether any view appears.
 */
package com.sybelio.library.liveroom.hx.feature.playbacktoast

import android.content.Context

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.manager.feature.base.Feature

class PlaybackToastFeature : LogicFeature {

    constructor(feature: Feature?, i: Int) : super(feature, i) {}

    constructor(context: Context?, boardType: BoardType?, i: Int) : super(context, boardType, i) {}

    constructor(context: Context?, boardType: BoardType?) : super(context, boardType) {}

    override fun feature(): BoardType {
        return BoardType.PLAYBACKTOAST
    }

    override fun buildFeatureModel(): FeatureModel? {
        return FeatureModel()
    }

    /**
     * The agent gets this feature so it can later attach the toast view and dismiss it.
     */
    override fun buildFeatureLogicAgent(): AbstractLogicFeatureAgent<*, *>? {
        return PlaybackToastLogic(this)
    }
}
