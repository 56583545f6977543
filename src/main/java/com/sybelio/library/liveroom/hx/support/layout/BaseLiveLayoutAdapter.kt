/*
 * Gives live-room layout adapters shared helpers that forward feature adds, lookups and removals
 * to the CourseFeatureManager instance for the held activity, plus an enabled flag that subclasses
 * read and toggle. onDestroy first uninstalls every feature outside a fixed set of base boards,
 * then empties three of those kept boards down to their first view.
 */
package com.sybelio.library.liveroom.hx.support.layout

import android.app.Activity
import android.view.View

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager
import com.sybelio.library.liveroom.manager.feature.base.Feature
import com.sybelio.library.liveroom.support.widget.CourseBaseConstraintlayout
import com.sybelio.library.liveroom.support.widget.CourseBaseLinearLayout
import com.sybelio.library.liveroom.support.widget.CourseBaseRelativeLayout

/**
 * 课件布局的基础控制类
 */
abstract class BaseLiveLayoutAdapter(activity: Activity?,
                                       private var enabled: Boolean) : LiveRoomCourseLayoutAdapter {
    protected var activity: Activity? = null

    init {
        this.activity = activity
    }

    /**
     * 卸载基础面板以外的功能，并清理面板中的View
     */
    override fun onDestroy() {
        // The boards listed here survive, so the panels emptied below can still be looked up by
        // clearFeatures.
        CourseFeatureManager.getInstance(activity).uninstallExcept(
                BoardType.ROOT_BOARD.name, BoardType.CONTAINER_BOARD.name,
                BoardType.STATUS_BOARD.name, BoardType.NAV_FLOAT_CONTAINER_BOARD.name,BoardType.EYE_BOARD.name,BoardType.SMALL_PREVIEW.name,BoardType.CUSTOM_TOAST_BOARD.name)
        // Each type gets retainFeatureView with no exclusive layouts, so the exclusion set stays
        // empty and every child of the panel's first view is removed.
        clearFeatures(BoardType.CONTAINER_BOARD.name, BoardType.STATUS_BOARD.name, BoardType.NAV_FLOAT_CONTAINER_BOARD.name)
    }

    /**
     * 判断当前布局类型是否使能
     */
    protected fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * 开关控制本地布局
     */
    protected fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * 所有布局添加layout
     */
    fun addFeatureView(feature: Feature?) {
        CourseFeatureManager.getInstance(activity).addFeature(feature)
    }

    fun hasFeature(featureType: String?): Boolean {
        return CourseFeatureManager.getInstance(activity).hasFeature(featureType)
    }


    fun addFeatureViews(vararg features: Feature) {
        CourseFeatureManager.getInstance(activity).addFeatures(*features)
    }

    fun removeFeatures(vararg featureTypes: String) {
        CourseFeatureManager.getInstance(activity).removeFeatures(*featureTypes)
    }

    private fun clearFeatures(vararg featureTypes: String) {
        for (featureType in featureTypes) {
            retainFeatureView(featureType)
        }
    }

    /**
     * 移除面板中除指定功能根View以外的子View，只保留面板的第一个View
     */
    private fun retainFeatureView(featureType: String, vararg exclusiveLayouts: String) {
        val feature = CourseFeatureManager.getInstance(activity).getFeature(featureType)
        val rootView = feature?.findFirstView()
        val exclusiveFeatureViews = LinkedHashSet<View?>()
        for (exclusiveLayout in exclusiveLayouts) {
            val temp = CourseFeatureManager.getInstance(activity).getFeature(exclusiveLayout)
            temp?.findFirstView()?.run {
                exclusiveFeatureViews.add(this)
            }
        }
        // A null first view gives zero children, so both loops over children are skipped.
        val childCount = rootView?.childCount ?: 0
        val removeViews = LinkedHashSet<View>()
        for (i in 0 until childCount) {
            val child = rootView?.getChildAt(i)
            if (!exclusiveFeatureViews.contains(child)) {
                // Children are collected first and removed afterwards, since removing inside the
                // index loop would shift later children down and skip them; the !! holds because a
                // non-zero count means rootView exists.
                removeViews.add(child!!)
            }
        }
        for(view in removeViews) {
            // Only the three course base layout types get onDestroy before being detached; any
            // other child is just removed.
            when (view) {
                is CourseBaseRelativeLayout -> {
                    view.onDestroy()
                }
                is CourseBaseLinearLayout -> {
                    view.onDestroy()
                }
                is CourseBaseConstraintlayout -> {
                    view.onDestroy()
                }
            }
            rootView?.removeView(view)
        }

        // The loop runs over a copy, so any change removeView makes to the feature's list cannot
        // disturb it; every view except rootView is removed.
        val currentViews = ArrayList(feature?.currentViews() ?: ArrayList())
        for(view in currentViews) {
            if(view != rootView) {
                feature?.removeView(view)
            }
        }
    }
}
