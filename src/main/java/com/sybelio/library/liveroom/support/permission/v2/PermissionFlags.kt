/*
 * Holds four independent pairs of boolean flags, each pair made of a current value and a pending
 * value. commit moves pending into current and clears pending. advance moves pending into current
 * and sets pending. Each pair therefore behaves as a two-stage shift, and reset clears all eight
 * flags.
 */
package com.sybelio.library.liveroom.support.permission.v2

open class PermissionFlags {
    var thirdPending = false
    var thirdCurrent = false
    var fourthPending = false
    var fourthCurrent = false

    var firstCurrent: Boolean = false
    var firstPending: Boolean = false

    var secondCurrent: Boolean = false
    var secondPending: Boolean = false

    fun reset() {
        firstCurrent = false
        firstPending = false

        secondCurrent = false
        secondPending = false

        fourthPending = false
        fourthCurrent = false

        thirdPending = false
        thirdCurrent = false
    }

    /**
     * True only while pending is set and current is not. For example, one advance after reset
     * gives current=false and pending=true, so this returns true; a second advance makes current
     * true and this returns false.
     */
    fun isFirstPendingOnly(): Boolean {
        return !firstCurrent && firstPending
    }

    fun isSecondPendingOnly(): Boolean {
        return !secondCurrent && secondPending
    }

    fun isThirdPendingOnly(): Boolean {
        return !thirdCurrent && thirdPending
    }

    fun isFourthPendingOnly(): Boolean {
        return !fourthCurrent && fourthPending
    }

    /**
     * Pending is always false afterwards, so isFirstPendingOnly stays false until the next
     * advanceFirst.
     */
    fun commitFirst() {
        firstCurrent = firstPending
        firstPending = false
    }

    fun commitSecond() {
        secondCurrent = secondPending
        secondPending = false
    }

    fun commitThird() {
        thirdCurrent = thirdPending
        thirdPending = false
    }

    fun commitFourth() {
        fourthCurrent = fourthPending
        fourthPending = false
    }

    /**
     * Starting from reset, the first call gives current=false and pending=true, and a second call
     * gives current=true and pending=true.
     */
    fun advanceFirst() {
        firstCurrent = firstPending
        firstPending = true
    }

    fun advanceSecond() {
        secondCurrent = secondPending
        secondPending = true
    }

    fun advanceThird() {
        thirdCurrent = thirdPending
        thirdPending = true
    }

    fun advanceFourth() {
        fourthCurrent = fourthPending
        fourthPending = true
    }


}
