package com.sybelio.library.liveroom.entity.layout

/**
 * 布局所占空间大小
 */
abstract class LayoutSize(
    var width: Int,
    var height: Int
) :
    ICourseLayout
