/*
 * Connects the speak-together board to the live-room feature framework. It overrides the hooks
 * that supply a SpeakTogetherModel and a SpeakTogetherLogicAgent bound to this instance, and it
 * reports SPEAK_ALL_NEW as its board type. The three constructors only forward their arguments to
 * LogicFeature.
 */
package com.sybelio.library.liveroom.hx.feature.speaktogethernew

import android.content.Context
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType as FeatureType
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.manager.feature.base.Feature as BaseFeature

class NewSpeakTogetherFeature : LogicFeature {

    /**
     * 构造函数
     *
     * @param context
     * @param boardType
     */
    constructor(context: Context?, boardType: FeatureType?) :
            super(context, boardType)

    /**
     * 构造函数
     *
     * @param context
     * @param boardType
     * @param boardIndex
     */
    constructor(context: Context?, boardType: FeatureType?, boardIndex: Int) :
            super(context, boardType, boardIndex)

    /**
     * 构造函数
     *
     * @param feature
     * @param boardIndex
     */
    constructor(feature: BaseFeature?, boardIndex: Int) :
            super(feature, boardIndex)


    /**
     * Left empty because no setup is needed here; the agent subscribes to its messages in its own
     * init block.
     */
    override fun initial() {

    }

    override fun buildFeatureModel(): FeatureModel {
        return SpeakTogetherModel()
    }

    override fun buildFeatureLogicAgent(): AbstractLogicFeatureAgent<*, *> {
        // The agent receives this instance and later casts it back to NewSpeakTogetherFeature when
        // it builds the view.
        return SpeakTogetherLogicAgent(this)
    }

    override fun feature(): FeatureType {
        return FeatureType.SPEAK_ALL_NEW
    }

}
