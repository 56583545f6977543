/*
 * Plain mutable holder for one reward answer row, with every field nullable and null by default.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward

import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareCompleteLevel

class RewardAnswerItem {
    var title: String? = null
    var myAnswers: List<String>? = null
    var rightAnswers: List<String>? = null
    var completeLevel: CoursewareCompleteLevel? = null
    var subtitle: String? = null
    var note: String? = null
}
