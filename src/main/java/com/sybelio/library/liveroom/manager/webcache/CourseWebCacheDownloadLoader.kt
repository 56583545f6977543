package com.sybelio.library.liveroom.manager.webcache

import com.sybelio.utils.ContextProvider
import java.io.File
import java.security.MessageDigest

/**
 * Where the web pages of a live (courseware, exam papers) are cached on the device: one folder per
 * live and cache key, under the app's cache directory.
 */
object CourseWebCacheDownloadLoader {
    private const val ROOT = "course_web_cache"

    /**
     * The folders of the given keys, in their order; a page path is looked up under each of them.
     */
    @JvmStatic
    fun getSaveDir(liveId: String?, vararg cacheKeys: String): Array<String> {
        // A null live id falls back to an empty child name.
        val liveDir = File(File(ContextProvider.getApplicationContext().cacheDir, ROOT), liveId ?: "")
        return Array(cacheKeys.size) { File(liveDir, md5(cacheKeys[it])).absolutePath }
    }

    /**
     * Hex of the MD5 digest of the key's UTF-8 bytes, always 32 lowercase characters, so any key
     * is a valid folder name and equal keys share one folder.
     */
    private fun md5(key: String): String =
        MessageDigest.getInstance("MD5").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
}
