// Stand-in for the SVGA animation player (com.opensource.svgaplayer), which no registry serves.
package com.opensource.svgaplayer.utils.log

import android.util.Log

/**
 * The player's log, written only while [SVGALogger] is enabled.
 */
object LogUtils {
    fun debug(tag: String, msg: String) {
        if (SVGALogger.isLogEnabled()) Log.d(tag, msg)
    }

    fun error(tag: String, msg: String, error: Throwable? = null) {
        if (SVGALogger.isLogEnabled()) Log.e(tag, msg, error)
    }
}
