/*
 * Base for course-level managers; clear() does nothing unless a subclass overrides it.
 */
package com.sybelio.library.liveroom.lifecycle

/** 课程级管理器基类，可通过上下文查找获取。 */
open class CourseSessionManager {

    open fun clear() = Unit
}
