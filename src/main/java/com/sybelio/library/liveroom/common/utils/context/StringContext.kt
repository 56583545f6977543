/*
 * String constants, each equal to the lowercase form of its own name.
 */
package com.sybelio.library.liveroom.common.utils.context

object StringContext {

    const val HIDE_VIDEO_CHAT : String = "hide_video_chat"

    const val PROTECT_EYE : String = "protect_eye"

}
