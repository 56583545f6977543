/*
 * Carries two round scores, a finished flag and a stage to notify listeners. The first constructor
 * fixes stage at 0, and the second sets it explicitly.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.eventbean

class PkRoundScoreEvent {
    val leftScore: Int
    val rightScore: Int
    val finished: Boolean
    val stage:Int

    constructor(leftScore: Int, rightScore: Int, finished: Boolean = false) {
        this.leftScore = leftScore
        this.rightScore = rightScore
        this.finished = finished
        this.stage = 0
    }
    constructor(leftScore: Int, rightScore: Int, stage:Int, finished: Boolean = false) {
        this.leftScore = leftScore
        this.rightScore = rightScore
        this.finished = finished
        this.stage = stage
    }

    /**
     * This is the only mutable field. Pk3ScreenObserver sets it to true for TimeRange results.
     */
    var handled: Boolean = false
}
