/*
 * Adds a fixed 100x100, rounded, PNG image-processing parameter to avatar URLs, and filters URL
 * lists down to web links.
 */
package com.sybelio.library.liveroom.hx.common.utils

object ImageUrlUtils {

    @JvmStatic
    fun resizeAvatar(avatar: String): String {
        if (avatar == "") return ""
        if (avatar == "blank") return ""
        return if (avatar.contains("?")) {
            // An existing x-oss-process parameter is cut off along with everything after it, then
            // replaced; otherwise the parameter is appended with "&".
            val index = avatar.indexOf("x-oss-process", 0, false)
            if (index != -1) avatar.substring(0, index) + "x-oss-process=image/resize,m_fill,w_100,h_100/rounded-corners,r_50/format,png"
            else avatar + "&x-oss-process=image/resize,m_fill,w_100,h_100/rounded-corners,r_50/format,png"
        } else {
            avatar + "?x-oss-process=image/resize,m_fill,w_100,h_100/rounded-corners,r_50/format,png"
        }
    }

    @JvmStatic
    fun filterHttpUrls(urls: Collection<String>): List<String> {
        // distinct keeps the first of each duplicate, in order; the scheme check is
        // case-sensitive.
        return urls.distinct().filter {
            it.startsWith("http://") || it.startsWith("https://")
        }.toList()
    }

}
