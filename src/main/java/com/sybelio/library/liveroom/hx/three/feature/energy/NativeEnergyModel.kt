/*
 * An empty feature model type that parameterises NativeEnergyLogicAgent's base class.
 */
package com.sybelio.library.liveroom.hx.three.feature.energy

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel

class NativeEnergyModel : FeatureModel()
