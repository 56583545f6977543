/*
 * A feature returns the single layout type it works in.
 */
package com.sybelio.library.liveroom.entity.layout

import com.sybelio.library.liveroom.entity.meta.LiveRoomLayoutType

/**
 * 功能声明自己支持的直播间布局
 */
interface ICourseLayoutConfig {
    fun supportLayoutConfig(): LiveRoomLayoutType
}
