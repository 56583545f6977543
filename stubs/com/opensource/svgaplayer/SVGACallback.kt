// Stand-in for the SVGA animation player (com.opensource.svgaplayer), which no registry serves.
package com.opensource.svgaplayer

/**
 * Playback events of an [SVGAImageView].
 */
interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
