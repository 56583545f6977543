package com.sybelio.library.liveroom.hx.entity.course

/**
 * 频道内的学员信息, 与 CourseStudentInfo 为同一类型
 */
typealias ChannelUserInfo = CourseStudentInfo
