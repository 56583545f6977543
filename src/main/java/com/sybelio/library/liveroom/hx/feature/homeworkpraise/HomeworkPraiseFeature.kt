/*
 * Declares the homework-praise feature as a LogicFeature. Its three constructors only forward to
 * the base class. The overrides give the framework a HomeWorkPraiseLogicAgent bound to this
 * feature, a HomeWorkPraiseModel and the board type HOME_WORK_PRAISE.
 */
package com.sybelio.library.liveroom.hx.feature.homeworkpraise

import android.content.Context
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.AbstractLogicFeatureAgent
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.manager.feature.base.Feature

class HomeworkPraiseFeature : LogicFeature {
    constructor(context: Context?, boardType: BoardType?) : super(context, boardType)

    constructor(context: Context?, boardType: BoardType?, subFeatureType: Int) : super(
        context,
        boardType,
        subFeatureType
    )


    constructor(feature: Feature?, subFeatureType: Int) : super(feature, subFeatureType)

    override fun buildFeatureLogicAgent(): AbstractLogicFeatureAgent<*, *>? {
        return HomeWorkPraiseLogicAgent(this)

    }

    /**
     * A new model is returned on every call, so each build starts with an empty praiseMap and a
     * null photoWallId.
     */
    override fun buildFeatureModel(): FeatureModel? {
        return HomeWorkPraiseModel()
    }

    override fun feature(): BoardType {
        return BoardType.HOME_WORK_PRAISE
    }

}
