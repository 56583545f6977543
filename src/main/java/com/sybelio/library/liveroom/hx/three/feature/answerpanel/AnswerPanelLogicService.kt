package com.sybelio.library.liveroom.hx.three.feature.answerpanel

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureLogic

/**
 * Marker contract for the answer panel logic; it declares nothing beyond FeatureLogic.
 */
interface AnswerPanelLogicService : FeatureLogic {


}
