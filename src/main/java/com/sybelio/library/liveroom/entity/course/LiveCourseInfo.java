package com.sybelio.library.liveroom.entity.course;

/**
 * 直播课程状态
 */
public interface LiveCourseInfo {
}
