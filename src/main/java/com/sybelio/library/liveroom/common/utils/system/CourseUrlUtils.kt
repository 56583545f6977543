/*
 * Appends one query flag to a URL: either a nav-bar flag or an orientation. A flag is added only
 * when the URL is non-null and lacks that parameter. The code picks '?' or '&' by whether the URL
 * already contains '?', and returns other URLs unchanged.
 */
package com.sybelio.library.liveroom.common.utils.system

object CourseUrlUtils {

    @JvmStatic
    fun addHideBar(url: String?): String? {
        // Only "?navBarIsShow=" and "&navBarIsShow=" count as present, so an existing value of
        // either true or false is kept.
        return if (url != null
            && !url.contains("?navBarIsShow=")
            && !url.contains("&navBarIsShow=")
        ) {
            // "a/b?x=1" becomes "a/b?x=1&navBarIsShow=true"; "a/b" becomes
            // "a/b?navBarIsShow=true".
            if (url.contains("?")) {
                "$url&navBarIsShow=true"
            } else {
                "$url?navBarIsShow=true"
            }
        } else {
            url
        }
    }

    @JvmStatic
    fun addLandscape(url: String?): String? {
        // Landscape and portrait share the orientation key, so calling this on a URL that already
        // says portrait leaves portrait in place.
        return if (url != null
            && !url.contains("?orientation=")
            && !url.contains("&orientation=")
        ) {
            if (url.contains("?")) {
                "$url&orientation=landscape"
            } else {
                "$url?orientation=landscape"
            }
        } else {
            url
        }
    }

    @JvmStatic
    fun addPortrait(url: String?): String? {
        return if (url != null
            && !url.contains("?orientation=")
            && !url.contains("&orientation=")
        ) {
            if (url.contains("?")) {
                "$url&orientation=portrait"
            } else {
                "$url?orientation=portrait"
            }
        } else {
            url
        }
    }
}
