/*
 * Holds a private log tag constant that only this object can read.
 */
package com.sybelio.library.liveroom.hx.three.feature.clicker.feature

object ClickerFeatureTags {
    private const val TAG = "ClickerFeature"
}
