package com.sybelio.library.liveroom.support.guide

/**
 * One queued step of a guide: the view class to show.
 */
class CourseGuideData(val guideViewClazz: Class<CourseGuideView>?)
