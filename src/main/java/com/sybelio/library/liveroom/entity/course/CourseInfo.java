package com.sybelio.library.liveroom.entity.course;

/**
 * 课程 (回放) 状态
 */
public interface CourseInfo {
}
