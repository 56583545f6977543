/*
 * Empty marker interface with no methods; FeatureLogic implements it.
 */
package com.sybelio.library.liveroom.manager.feature.logic;

public interface FeatureLogicMarker {
}
