// Stand-in for the SVGA animation player (com.opensource.svgaplayer), which no registry serves.
package com.opensource.svgaplayer.utils.log

/**
 * Switches the player's log output on or off (off by default).
 */
object SVGALogger {
    private var logEnabled = false

    fun setLogEnabled(enabled: Boolean): SVGALogger {
        logEnabled = enabled
        return this
    }

    fun isLogEnabled(): Boolean = logEnabled
}
