/*
 * Wraps a VoteOption with a mutable selection flag, initially false.
 */
package com.sybelio.library.liveroom.hx.three.feature.clicker.view

import com.sybelio.library.liveroom.hx.socket.kodec.VoteOption

class ClickerOptionData(val option: VoteOption) {
    var isSelected: Boolean = false
}
