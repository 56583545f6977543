/*
 * Two player kinds, chosen by name only; the constants carry no values.
 */
package com.sybelio.library.liveroom.entity.meta

/**
 * 播放器类型
 */
enum class CoursePlayerType {
    YQ_VIDEO,
    EXO_VIDEO
}
