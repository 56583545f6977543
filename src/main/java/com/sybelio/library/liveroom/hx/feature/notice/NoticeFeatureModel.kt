/*
 * Empty model that the notice feature returns from buildFeatureModel.
 */
package com.sybelio.library.liveroom.hx.feature.notice

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel

class NoticeFeatureModel() :FeatureModel() {
}
