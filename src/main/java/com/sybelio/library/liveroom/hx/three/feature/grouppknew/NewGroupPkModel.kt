/*
 * Holds the new group PK's per-show state: a key, a start time, the auto-stop broadcast and the
 * group info. onHide restores every field to its initial value.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.socket.kodec.AutoStopPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.GroupPKInfo

class NewGroupPkModel : FeatureModel() {

    var key = ""

    var startTime = System.currentTimeMillis()

    var autoStopBroadcast: AutoStopPkBroadcast? = null

    var groupPkInfo: GroupPKInfo? = null

    override fun onHide() {
        key = ""
        // The reset uses the current time rather than zero, matching the initializer.
        startTime = System.currentTimeMillis()
        autoStopBroadcast = null
        groupPkInfo = null
    }

}
