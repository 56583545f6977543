package com.sybelio.library.liveroom.hx.entity.course.pk

/**
 * PK 的战绩, 与 CoursePkSummary 为同一类型
 */
typealias RecordInfo = CoursePkSummary
