/*
 * Holds an integer start and end, both 0 until set.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.data

class TimeRange {
    var start: Int = 0
    var end: Int = 0
}
