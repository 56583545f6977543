/*
 * Enlarges a view's touch area by dx and dy on each side via a TouchExpandDelegate on its parent.
 */
package com.sybelio.library.liveroom.hx.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.ViewGroupUtils

fun View.expandClickArea(dx: Int, dy: Int) {
    val parent = this.parent
    if (parent !is ViewGroup) {
        return
    }
    val parentView = parent
    if (parentView.touchDelegate == null) {
        parentView.touchDelegate = TouchExpandDelegate(null, this)
    }
    // Posted so the rect is measured after layout.
    this.post {
        val rect = Rect()
        ViewGroupUtils.getDescendantRect(parentView, this, rect)
        // Negative inset grows the rect, e.g. (100,100,140,140) with dx 10, dy 20 becomes
        // (90,80,150,160).
        rect.inset(-dx, -dy)
        (parentView.touchDelegate as? TouchExpandDelegate)?.touchAreas?.put(this, rect)
    }
}
