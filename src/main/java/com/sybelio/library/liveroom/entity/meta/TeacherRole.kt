/*
 * Two roles with no stored values, compared by constant only.
 */
package com.sybelio.library.liveroom.entity.meta

/**
 * 当前授课老师的角色
 */
enum class TeacherRole {
    TEACHERS,
    ASISTANT_TEACHER
}
