/*
 * An empty feature model that adds no fields or behaviour.
 */
package com.sybelio.library.liveroom.hx.feature.playbacktag

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel

class PlaybackTagModel : FeatureModel() {
}
