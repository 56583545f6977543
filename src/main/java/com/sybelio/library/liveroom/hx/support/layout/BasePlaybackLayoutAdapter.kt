/*
 * Gives playback layout adapters helpers that forward feature adds, lookups and removals to the
 * CourseFeatureManager instance for the held activity, and lets subclasses mark features as
 * exclusive. onDestroy first uninstalls every feature outside a fixed set of base boards, then
 * walks the listed panels, destroying course base layout children and detaching every child of
 * each panel's first view.
 */
package com.sybelio.library.liveroom.hx.support.layout

import android.app.Activity

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager
import com.sybelio.library.liveroom.manager.feature.base.Feature
import com.sybelio.library.liveroom.support.widget.CourseBaseConstraintlayout
import com.sybelio.library.liveroom.support.widget.CourseBaseLinearLayout
import com.sybelio.library.liveroom.support.widget.CourseBaseRelativeLayout

/**
 * 课件布局控制类：支持为功能指定独占布局
 */

abstract class BasePlaybackLayoutAdapter(activity: Activity?) : LiveRoomCourseLayoutAdapter {

  /**
   * 布局所属的activity
   */
  protected var activity: Activity? = null

  init {
    this.activity = activity
  }

  /**
   * 所有布局添加layout
   */
  fun addFeatureView(vararg features: Feature?) {
    // Each feature, null included, is handed to addFeature one at a time rather than through
    // addFeatures.
    for (feature in features) {
      CourseFeatureManager.getInstance(activity).addFeature(feature)
    }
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

  open fun setExclusiveLayout(vararg featureType: String) {
    for (ft in featureType) {
      // Types with no installed feature are skipped; each feature that is found gets
      // exclusiveFeatureView called with "LAYOUT".
      CourseFeatureManager.getInstance(activity).getFeature(ft)?.apply {
        exclusiveFeatureView("LAYOUT")
      }
    }
  }

  /**
   * 关闭模板，移除掉所有View
   */
  override fun onDestroy() {
    CourseFeatureManager.getInstance(activity).uninstallExcept(BoardType.ROOT_BOARD.name, BoardType.CONTAINER_BOARD.name,
            BoardType.STATUS_BOARD.name, BoardType.STATUS_BOARD.name,BoardType.NAV_FLOAT_CONTAINER_BOARD.name,BoardType.EYE_BOARD.name)
    // These boards were kept by the call above, so their features can still be looked up; only the
    // children of each first view are removed.
    clearFeatureViews(BoardType.CONTAINER_BOARD.name, BoardType.STATUS_BOARD.name, BoardType.STATUS_BOARD.name,BoardType.NAV_FLOAT_CONTAINER_BOARD.name)
  }

  private fun clearFeatureViews(vararg featureTypes: String) {
    for(featureType in featureTypes) {
      val feature = CourseFeatureManager.getInstance(activity).getFeature(featureType)
      val rootView = feature?.findFirstView()
      val childCount = rootView?.childCount ?: 0
      // 从后往前遍历，移除子View时不会跳过后面的View
      for (i in childCount - 1 downTo 0) {
        val child = rootView?.getChildAt(i)
        // Children of other types are detached without onDestroy.
        when (child) {
          is CourseBaseRelativeLayout -> {
            child.onDestroy()
          }
          is CourseBaseLinearLayout -> {
            child.onDestroy()
          }
          is CourseBaseConstraintlayout -> {
            child.onDestroy()
          }
        }
        rootView?.removeView(child)
      }
    }
  }
}
