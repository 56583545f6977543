/*
 * Pairs a question id with a time; with no arguments, the id is empty and the time is 0.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.data

open class QuestionRecord {
    var questionId: String = ""
    var time: Long = 0

    constructor()

    constructor(question_id: String, time: Long) {
        this.questionId = question_id
        this.time = time
    }
}
