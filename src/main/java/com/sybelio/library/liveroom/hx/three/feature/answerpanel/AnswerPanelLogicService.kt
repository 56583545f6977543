package com.sybelio.library.liveroom.hx.three.feature.answerpanel

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureLogicService

/**
 * Marker contract for the answer panel logic; it declares nothing beyond FeatureLogicService.
 */
interface AnswerPanelLogicService : FeatureLogicService {


}
