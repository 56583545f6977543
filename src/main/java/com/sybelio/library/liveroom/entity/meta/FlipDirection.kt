/*
 * Two directions with no stored values, used by name only.
 */
package com.sybelio.library.liveroom.entity.meta

/**
 * 面板翻动的方向
 */
enum class FlipDirection {
    LEFT,
    RIGHT
}
