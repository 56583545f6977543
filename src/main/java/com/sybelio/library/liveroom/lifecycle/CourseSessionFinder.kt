/*
 * Resolves the course-level data holder and manager for a View, ViewGroup or Context by walking
 * the Context wrappers up to the Activity and casting that Activity to CourseSessionHost. Every
 * getter returns null when the input is null, when no Activity is found, or when the Activity does
 * not implement the host interface.
 */
package com.sybelio.library.liveroom.lifecycle

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup

/** 基于 Context 层级查找课程级容器。 */
object CourseSessionFinder {

    @JvmStatic
    fun getSessionHost(context: Context?): CourseSessionHost? =
        findActivity(context) as? CourseSessionHost

    /**
     * The caller picks L and it is passed straight to the host, so no check against L happens
     * here.
     */
    @JvmStatic
    fun <L : KeyBackHolder> getDataFromView(view: View?): L? =
        getSessionHost(view?.context)?.courseSessionData()

    @JvmStatic
    fun <L : CourseSessionManager> getManagerFromView(view: View?): L? =
        getSessionHost(view?.context)?.courseSessionManager()

    @JvmStatic
    fun <L : KeyBackHolder> getDataFromContext(context: Context?): L? =
        getSessionHost(context)?.courseSessionData()

    @JvmStatic
    fun <L : CourseSessionManager> getManagerFromContext(context: Context?): L? =
        getSessionHost(context)?.courseSessionManager()

    @JvmStatic
    fun <L : KeyBackHolder> getDataFromGroup(view: ViewGroup?): L? =
        getSessionHost(view?.context)?.courseSessionData()

    @JvmStatic
    fun <L : CourseSessionManager> getManagerFromGroup(view: ViewGroup?): L? =
        getSessionHost(view?.context)?.courseSessionManager()

    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        // Each pass steps down one baseContext, and a context that is not a ContextWrapper ends
        // the walk with null.
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }
}
