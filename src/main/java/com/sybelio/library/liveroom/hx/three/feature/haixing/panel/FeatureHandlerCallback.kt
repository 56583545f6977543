/*
 * Handles the award list feature's delayed handler messages: what 107 releases the views of
 * adapter type 2, and every message counts as handled.
 */
package com.sybelio.library.liveroom.hx.three.feature.haixing.panel

import android.os.Handler
import android.os.Message

internal class FeatureHandlerCallback(private val feature: LiveRoomHaixingAwardListFeature) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        when(msg.what) {
            107 -> {
                // dismiss the PK award list
                feature.releaseSpecifyView(2)
            }
        }
        return true
    }

}
