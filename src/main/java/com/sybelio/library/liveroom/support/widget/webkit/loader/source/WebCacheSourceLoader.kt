/*
 * Looks up a URI's path under each given cache directory in order and opens the first existing
 * regular file it finds, or returns null on a miss. Each directory is simply prefixed to the path,
 * and isInsideDir then rejects any candidate whose canonical location falls outside that
 * directory, such as one reached through "..". Any exception during the lookup is printed and
 * treated as a miss.
 */
package com.sybelio.library.liveroom.support.widget.webkit.loader.source

import android.net.Uri
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

object WebCacheSourceLoader {

    @JvmStatic
    fun loadFromCache(uri: Uri?, vararg cacheDir: String): InputStream? {
        if (uri != null) {
            try {
                val path = uri.path

                for (dir in cacheDir) {
                    // No separator is added, so dir "/data/cache" with path "/js/a.js" gives
                    // "/data/cache/js/a.js".
                    val pathTmp = dir + path

                    val cacheFile = File(pathTmp)

                    LiveLog.d(
                        "CourseWebCacheSourceLoader load", pathTmp
                    )

                    if (cacheFile.exists() && cacheFile.isFile && isInsideDir(dir, cacheFile)) {
                        LiveLog.d(
                            "CourseWebCacheSourceLoader success", """
     $pathTmp
     $dir
     """.trimIndent()
                        )
                        return FileInputStream(cacheFile)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if(uri!=null){
            LiveLog.d("CourseWebCacheSourceLoader", "fail $uri")
        }
        else{
            LiveLog.d("CourseWebCacheSourceLoader", "fail")
        }

        return null
    }

    private fun isInsideDir(dir: String, file: File): Boolean {
        // An empty root disables the containment check, so the path is used exactly as given.
        if (dir.isEmpty()) {
            return true
        }
        val base = File(dir).canonicalPath
        // The trailing separator keeps "/data/cache2/x" from matching root "/data/cache".
        val prefix = if (base.endsWith(File.separator)) base else base + File.separator
        val target = file.canonicalPath
        return target == base || target.startsWith(prefix)
    }
}
