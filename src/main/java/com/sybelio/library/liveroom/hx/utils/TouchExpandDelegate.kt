/*
 * Routes touches received by a parent to child views whose enlarged hit rectangles contain the
 * touch: ACTION_DOWN picks the target, and each event of that gesture is re-aimed at the target's
 * centre and dispatched to it.
 */
package com.sybelio.library.liveroom.hx.utils

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

class TouchExpandDelegate(rect: Rect? = null, delegateView: View): TouchDelegate(rect, delegateView) {

    val touchAreas = mutableMapOf<View, Rect>()
    private var currentTouchTarget: View? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        var handle = false

        when(event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Rects are in the parent's coordinates; in insertion order, the first match wins.
                currentTouchTarget = findTouchedView(x, y)
            }
            MotionEvent.ACTION_CANCEL -> {
                currentTouchTarget = null
            }
        }

        currentTouchTarget?.apply {
            // Centring keeps the point inside the child's own bounds.
            event.setLocation(width / 2F, height / 2F)
            handle = dispatchTouchEvent(event)
        }
        return handle
    }

    private fun findTouchedView(x: Int, y: Int): View? {
        touchAreas.forEach {
            if (it.value.contains(x, y)) {
                return it.key
            }
        }
        return null
    }
}
