/*
 * Three plain states, NONE, ONLINE and OFFLINE, with no stored codes.
 */
package com.sybelio.library.liveroom.entity.meta

/**
 * 本地课程状态
 */
enum class CourseLocalStatus {
    NONE,
    ONLINE,
    OFFLINE
}
