/*
 * Holds the current speak-together session id, which is reset to empty on both show and hide so an
 * old id is never reused.
 */
package com.sybelio.library.liveroom.hx.feature.speaktogethernew

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel

class SpeakTogetherModel : FeatureModel() {
    var spokeTogetherId = "";

    override fun onHide() {
        super.onHide()
        spokeTogetherId = "";
    }

    override fun onShow() {
        super.onShow()
        spokeTogetherId = "";
    }
}
