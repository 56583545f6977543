package com.sybelio.library.liveroom.hx.three.feature.courseware

/**
 * A question's answer record as the courseware reward reads it: the feature's progress entry.
 */
typealias AnswerQuestionBean = CoursewareProgress
