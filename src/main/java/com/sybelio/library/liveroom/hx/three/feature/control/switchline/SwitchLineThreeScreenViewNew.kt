package com.sybelio.library.liveroom.hx.three.feature.control.switchline

import android.content.Context

/**
 * @description 三分屏单码率切换线路 view: one list of lines
 */
class SwitchLineThreeScreenViewNew(context: Context) : SwitchLineViewNew(context) {

    /**
     * Single-rate three-screen type; everything else comes from SwitchLineViewNew.
     */
    override fun getType(): SwitchLineType {
        return SwitchLineType.SINGLE_THREE_SCREEN
    }
}
