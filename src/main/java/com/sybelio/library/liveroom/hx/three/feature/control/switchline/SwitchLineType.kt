/*
 * Closed set of four line-switch types; SwitchLineViewNew.getType returns SINGLE_SMALL unless a
 * subclass overrides it.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.switchline

/**
 * @description 切换线路支持的类型
 */
enum class SwitchLineType {
    SINGLE_SMALL,
    SINGLE_THREE_SCREEN,
    MULTI_SMALL,
    MULTI_THREE_SCREEN
}
