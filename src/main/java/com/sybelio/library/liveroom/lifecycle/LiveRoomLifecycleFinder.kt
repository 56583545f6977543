/*
 * Finds the live room's own LifecycleOwner by walking a Context's wrapper chain up to its
 * Activity. It then asks that Activity for the owner, but only when the Activity implements
 * LifecycleOwnerProvider.
 */
package com.sybelio.library.liveroom.lifecycle

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.lifecycle.LifecycleOwner

/** 基于当前 Context 获取直播间提供的自有 LifecycleOwner。 */
object LiveRoomLifecycleFinder {

    /**
     * 根据传入的 Context 获取 Activity 并提取其 LifecycleOwner。
     */
    @JvmStatic
    fun getLifecycleOwner(context: Context?): LifecycleOwner? =
        findActivity(context)?.let { (it as? LifecycleOwnerProvider)?.liveRoomCycleOwner() }

    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        // This is the same walk as CourseSessionFinder.findActivity. A null input, or a chain with
        // no Activity in it, yields null.
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }
}
