/*
 * Marker interface; FeatureLogicFinder.getLogicAgent2 returns only agents that implement it.
 */
package com.sybelio.library.liveroom.hx.manager.feature.logic.base

interface FeatureLogic
