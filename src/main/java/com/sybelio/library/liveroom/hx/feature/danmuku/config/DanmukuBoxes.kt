/*
 * Serializable holder for two lists of decoration image URLs.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.config

import java.io.Serializable

class DanmukuBoxes : Serializable {
    var comingBoxes: List<String>? = null
    var avatarBoxes: List<String>? = null
}
