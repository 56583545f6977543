/*
 * Holds an on/off flag, off by default, plus optional text.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.data

class DanmakuState {
    var enabled: Boolean = false
    var text: String? = null
}
