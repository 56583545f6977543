/*
 * Groups three constant string keys under one object so that callers share identical values.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.base

object CoursewareKeys {

    const val SAY_AND_CLEAR = "SAYANDCLEAR"

    const val AUDIO_MULTIPLE = "AUDIO_MULTIPLE"

    const val SPEAKING_TREE = "SPEAKING_TREE"
}
