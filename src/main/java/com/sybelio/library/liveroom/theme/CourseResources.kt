/*
 * Gives access to strings, drawables, dimensions and colors through the activity returned by
 * LiveRoomLibraryConfig.getActivity(), using one shared instance, Default. Every getter
 * dereferences that activity with !!, so a call made while it is null throws NullPointerException.
 */
package com.sybelio.library.liveroom.theme

import android.graphics.drawable.Drawable
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.support.image.CourseImageLoader

class CourseResources private constructor() {
    /**
     * formatArgs fill the string's format specifiers, as in Context.getString(int, Object...).
     */
    fun getString(
        resId: Int, vararg formatArgs: Any
    ): String {
        return LiveRoomLibraryConfig.getActivity()!!.getString(resId, *formatArgs)
    }

    fun load() {

    }

    fun getDrawable(resId: Int): Drawable {
        return CourseImageLoader.getDrawableCompat(LiveRoomLibraryConfig.getActivity()!!, resId)
    }

    fun getString(resId: Int): String {
        return LiveRoomLibraryConfig.getActivity()!!.getString(resId)
    }

    fun getDimension(resId: Int): Float {
        return LiveRoomLibraryConfig.getActivity()!!.resources.getDimension(resId)
    }

    fun getColor(resId: Int): Int {
        return LiveRoomLibraryConfig.getActivity()!!.resources.getColor(resId)
    }

    companion object {
        @JvmStatic
        val Default: CourseResources by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CourseResources() }

        @JvmStatic
        fun warmUp() {
        }
    }
}
