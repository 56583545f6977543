/*
 * Tears down registered views, animations, handlers and loaders in one pass. register keeps only
 * weak references under lock, so registration does not keep objects alive. destroyAll copies the
 * list under the lock, tears down each object still reachable by its first matching type, then
 * clears the list.
 */
package com.sybelio.library.liveroom.hx.utils

import android.animation.Animator
import android.view.View
import android.view.animation.Animation
import com.opensource.svgaplayer.SVGAImageView
import com.sybelio.library.liveroom.hx.support.image.ActivityImageLoader
import com.sybelio.library.liveroom.support.handler.Destroyable
import com.sybelio.library.liveroom.support.widget.CourseBaseConstraintlayout
import com.sybelio.library.liveroom.support.widget.CourseBaseLinearLayout
import com.sybelio.library.liveroom.support.widget.CourseBaseRelativeLayout
import android.os.Handler
import java.lang.ref.WeakReference

class WeakViewDisposer {

    private val references = ArrayList<WeakReference<Any>>()
    private val lock = Any()

    fun register(view: Any?) {
        if (view != null) {
            synchronized(lock) {
                references.add(WeakReference(view))
            }
        }
    }

    fun destroy() {
        destroyAll()
    }

    fun destroyAll() {
        // Iterating a copy lets teardown run without holding the lock, and keeps a teardown that
        // calls register from changing the list being walked.
        val list = ArrayList<WeakReference<Any>>()
        synchronized(lock) {
            list.addAll(references)
        }
        list.forEach {
            // An object already collected gives null and matches no branch. The checks are ordered
            // and only the first match runs, so SVGAImageView must stay ahead of the plain View
            // case to get its animation stopped.
            val view = it.get()
            if (view is Destroyable) {
                view.destroy()
            } else if (view is CourseBaseRelativeLayout) {
                view.onDestroy()
                view.handler?.removeCallbacksAndMessages(null)
            } else if (view is CourseBaseLinearLayout) {
                view.onDestroy()
                view.handler?.removeCallbacksAndMessages(null)
            } else if (view is CourseBaseConstraintlayout) {
                view.onDestroy()
                view.handler?.removeCallbacksAndMessages(null)
            } else if (view is SVGAImageView) {
                view.handler?.removeCallbacksAndMessages(null)
                view.stopAnimation()
            } else if (view is View) {
                // getHandler is null for a detached view; a null token removes every pending
                // callback and message on that handler.
                view.handler?.removeCallbacksAndMessages(null)
            } else if(view is Animation) {
                view.cancel()
            } else if (view is Animator) {
                view.cancel()
            } else if (view is Handler) {
                view.removeCallbacksAndMessages(null)
            } else if (view is ActivityImageLoader) {
                view.destroy()
            }
        }
        synchronized(lock) {
            references.clear()
        }
    }

}
