/*
 * Two ways of going on stage, identified only by constant name.
 */
package com.sybelio.library.liveroom.entity.meta

/**
 * 上台方式
 */
enum class StageMode {
    NORMAL,
    SMALL_STOVE
}
