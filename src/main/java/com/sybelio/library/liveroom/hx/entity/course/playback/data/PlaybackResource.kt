/*
 * Holds one playback resource's id, title, url and cover as public Java fields.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.data

class PlaybackResource {
    @JvmField
    var id: Int = 0
    @JvmField
    var title: String? = null
    @JvmField
    var url: String? = null
    @JvmField
    var cover: String? = null
}
