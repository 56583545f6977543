/*
 * Implemented by an Activity so that CourseSessionFinder can fetch course data and the manager.
 */
package com.sybelio.library.liveroom.lifecycle

/** 由 Activity 实现，提供课程级数据与管理器。 */
interface CourseSessionHost {

    fun <S : KeyBackHolder> courseSessionData(): S?

    fun <M : CourseSessionManager> courseSessionManager(): M?
}
