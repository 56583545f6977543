/*
 * Serializable pair of a nullable id and content, both unset by default.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.data

import java.io.Serializable

class DanmakuMessage : Serializable {
    var id: String? = null
    var content: String? = null
}
