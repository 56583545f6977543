/*
 * Declares index-based count, selection, refresh and clear operations for a layout.
 */
package com.sybelio.library.liveroom.hx.manager.feature.base

interface LayoutController {

    fun getCount(): Int

    fun select(index:Int)

    fun setIndex(index:Int)

    fun refresh()

    fun getIndex() : Int

    fun clear()
}
