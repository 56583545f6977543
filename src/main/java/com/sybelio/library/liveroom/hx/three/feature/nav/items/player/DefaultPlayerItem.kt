/*
 * Player choice item for the YQ_VIDEO course player, with no tips line.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav.items.player

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.entity.meta.CoursePlayerType
import com.sybelio.library.liveroom.hx.three.feature.nav.items.group.SettingItemProxy

/**
 * Starts checked only if the configured type is YQ_VIDEO at construction.
 */
class DefaultPlayerItem: SettingItemProxy(
    "默认播放器",
    LiveRoomLibraryConfig.coursePlayerType == CoursePlayerType.YQ_VIDEO
)
