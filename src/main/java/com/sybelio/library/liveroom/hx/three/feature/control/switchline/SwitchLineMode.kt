/*
 * Closed set of two display-style values, MULTI_SMALL and MULTI_THREE_SCREEN; ordinals follow
 * declaration order.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.switchline

/**
 * @description 切换线路view显示样式
 */
enum class SwitchLineMode {
    MULTI_SMALL,
    MULTI_THREE_SCREEN
}
