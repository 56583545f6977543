/*
 * Immutable value that pairs an animation asset path, a title drawable id and a result type.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward.pop

data class SvgaAnimData(
    val svgaPath: String, // svga动画路径
    val title: Int, // 标题图标id
    val type: Int // 动画类型
)
