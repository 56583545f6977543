package com.sybelio.library.liveroom.hx.webkit.resource

import android.content.Context
import java.io.File

/**
 * The web container's local resources: a room prepares the folder its pages are cached in
 * (the one CourseWebCacheDownloadLoader names per live), so that cached pages can be stored and
 * served from there.
 */
object WebResourceManager {

    private const val ROOT = "course_web_cache"

    @JvmStatic
    fun init(context: Context) {
        File(context.applicationContext.cacheDir, ROOT).mkdirs()
    }
}
