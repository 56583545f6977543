/*
 * Same three states as CourseLocalStatus, declared separately with no stored values.
 */
package com.sybelio.library.liveroom.entity.meta

/**
 * 老师在线状态
 */
enum class LiveOnlineState {
    NONE,
    ONLINE,
    OFFLINE
}
