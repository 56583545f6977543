/*
 * Holds the sign-in flags, and onShow clears both so each showing starts unsigned and not
 * displayed.
 */
package com.sybelio.library.liveroom.hx.three.feature.signing

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel

class SigningFeatureModel : FeatureModel() {
    // 已经签到
    var signed = false
    // 签到界面展示中
    var showing = false

    override fun onShow() {
        signed = false
        showing = false
    }
}
