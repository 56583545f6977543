/*
 * View helpers that accept a null view: they clear an SVGA image, read screen or window
 * coordinates, and cast layout params to the ConstraintLayout type.
 */
package com.sybelio.library.liveroom.ext

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView

fun clearSvgaImage(svga: SVGAImageView?) {
    svga?.setImageDrawable(null)
}

/**
 * 获取View的屏幕坐标
 * @param anchor 需要获取坐标的View
 * @return 返回0为x坐标，1为y坐标
 */
fun getScreenLocation(anchor: View?): IntArray {
    // With a null anchor the array keeps its default values 0, 0.
    val location = IntArray(2)
    anchor?.getLocationOnScreen(location)
    return location
}

/**
 * 获取窗口坐标
 */
fun getWindowLocation(anchor: View?): IntArray {
    val location = IntArray(2)
    anchor?.getLocationInWindow(location)
    return location
}

/**
 * 获取ConstraintLayout的layoutParams
 */
fun getConstraintLayoutParams(anchor: View?): ConstraintLayout.LayoutParams? {
    // The safe cast yields null when the params are not ConstraintLayout params.
    return anchor?.layoutParams as? ConstraintLayout.LayoutParams
}
