/*
 * A single hook that implementations use to compute their area sizes.
 */
package com.sybelio.library.liveroom.entity.layout

/**
 * 按屏幕尺寸计算各区域大小的布局
 */
interface ICourseLayout {
    fun initLayout()
}
