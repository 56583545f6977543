/*
 * Contract for course layout adapters: setup, layout type, optional playback slider notification,
 * teardown.
 */
package com.sybelio.library.liveroom.hx.support.layout

import com.sybelio.library.liveroom.entity.meta.LiveRoomLayoutType

interface LiveRoomCourseLayoutAdapter {

  fun init()

  fun type(): LiveRoomLayoutType

  fun playbackFlipSliderNotify() {}

  fun onDestroy()
}
