package com.sybelio.library.liveroom.hx.three.feature.control.switchline

import android.content.Context

/**
 * @description 三分屏切换清晰度 view
 */
class SwitchDefinitionThreeScreenView(context: Context) : SwitchDefinitionView(context) {

    /**
     * Three-screen multi-rate type; rows and taps come from SwitchDefinitionView.
     */
    override fun getType(): SwitchLineMode {
        return SwitchLineMode.MULTI_THREE_SCREEN
    }
}
