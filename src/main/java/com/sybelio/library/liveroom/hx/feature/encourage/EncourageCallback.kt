/*
 * Callback a host implements to show the P2P encouragement reward.
 */
package com.sybelio.library.liveroom.hx.feature.encourage

interface EncourageCallback {
    /**
     * 奖励p2p
     */
    fun showEncourageP2P()
}
