/*
 * Carries a fixed PK snapshot and its feature so that showBoxRejoin can run later from a Handler.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppk3screen

import com.sybelio.library.liveroom.hx.socket.kodec.GroupPKInfo

internal class ShowBoxRejoinRunnable(private val info: GroupPKInfo, private val feature: GroupPk3ScreenFeature) : Runnable {

    override fun run() {
        feature.showBoxRejoin(info)
    }
}
