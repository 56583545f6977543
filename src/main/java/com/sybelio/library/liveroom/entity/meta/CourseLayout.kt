package com.sybelio.library.liveroom.entity.meta

/**
 * 与 ScreenLayoutType 为同一布局状态
 */
typealias CourseLayout = ScreenLayoutType
