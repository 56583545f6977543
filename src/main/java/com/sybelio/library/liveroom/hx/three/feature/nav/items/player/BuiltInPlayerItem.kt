/*
 * Player choice item for the EXO_VIDEO course player, shown with a tips line.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav.items.player

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.entity.meta.CoursePlayerType
import com.sybelio.library.liveroom.hx.three.feature.nav.items.group.SettingItemProxy

/**
 * Starts checked only if the configured player type is EXO_VIDEO when the item is built.
 */
class BuiltInPlayerItem: SettingItemProxy(
    title = "内置播放器",
    tips = "视频画面出现跳跃，可切换播放器",
    checked = LiveRoomLibraryConfig.coursePlayerType == CoursePlayerType.EXO_VIDEO
)
