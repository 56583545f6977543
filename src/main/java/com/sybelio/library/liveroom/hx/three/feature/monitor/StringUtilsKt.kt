/*
 * Shortens text to length characters plus "..."; null or blank input gives an empty string.
 */
package com.sybelio.library.liveroom.hx.three.feature.monitor

fun truncate(s: String?, length: Int = 4): String {
    if (s.isNullOrEmpty() || s.isBlank()) {
        return ""
    }
    if (s.length > length) {
        return "${s.substring(0, length)}..."
    }
    return s
}
