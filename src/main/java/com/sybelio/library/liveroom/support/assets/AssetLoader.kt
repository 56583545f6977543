/*
 * Opens bundled assets by name for the live room. It first tries liveroom/os/ plus the name with
 * the liveroom_ prefix, through the application context. If that throws, it tries the prefixed
 * name at the asset root through the given context. Both open methods return null when neither
 * lookup succeeds, so callers must null-check the result.
 */
package com.sybelio.library.liveroom.support.assets

import android.content.Context
import android.content.res.AssetFileDescriptor
import com.sybelio.utils.ContextProvider
import java.io.InputStream

object AssetLoader {
    /**
     * The liveroom_ prefix is added only when missing, so "bg.mp3" and "liveroom_bg.mp3" both
     * become liveroom/os/liveroom_bg.mp3.
     */
    private fun toOsPath(name: String): String {
        return if (name.startsWith("liveroom_")) {
            "liveroom/os/$name"
        } else {
            "liveroom/os/liveroom_$name"
        }
    }

    private fun toLiveroomName(name: String): String {
        return if (name.startsWith("liveroom_")) {
            name
        } else {
            "liveroom_$name"
        }
    }

    fun openFd2(path: String, context: Context): AssetFileDescriptor? {
        try {
            return ContextProvider.getApplicationContext().assets
                .openFd(toOsPath(path))
        } catch (e1: Throwable) {
            // Any Throwable from the first lookup falls through to the root-level name, not only a
            // missing file.
            try {
                //兼容老命名
                return context.assets.openFd(toLiveroomName(path))
            } catch (e2: Throwable) {
                e2.printStackTrace()
            }
        }
        return null
    }

    fun open2(path: String, context: Context): InputStream? {
        try {
            return ContextProvider.getApplicationContext().assets.open(toOsPath(path))
        } catch (e1: Throwable) {
            try {
                //兼容老命名
                return context.assets.open(toLiveroomName(path))
            } catch (e2: Throwable) {
                e2.printStackTrace()
            }
        }
        return null
    }
}
