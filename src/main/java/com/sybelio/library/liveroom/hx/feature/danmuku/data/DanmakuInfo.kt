/*
 * Mutable, open holder for one danmaku entry; every field starts as null.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.data

open class DanmakuInfo {
    var time: Long? = null
    var sender: String? = null
    var message: String? = null
    var avatarUrl: String? = null
    var iconUrl: String? = null
}
