/*
 * Video definitions a live stream can be played at.
 */
package com.sybelio.library.liveroom.hx.manager.autoswitchline

enum class LiveVideoDefinition {
    /** 高清 */
    HD,

    /** 标准 */
    STANDARD
}
