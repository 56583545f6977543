/*
 * Contract for a speak-together view: reports its id and root ViewGroup, can be shown for an id,
 * and can be ended.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice

import android.view.ViewGroup

interface ISpeakTogetherView {
    fun getSpeakTogetherId(): String
    fun getView(): ViewGroup
    fun show(speakTogetherId: String, leftShowClose: Int)
    fun over()
}
