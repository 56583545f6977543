/*
 * Shows a series of guide views one after another inside a target ViewGroup. Each entry holds a
 * view class. start records the loader in a shared list and shows entry 0. Each finished view
 * calls back onViewFinished, which shows the next entry. The run ends once the index passes the
 * last entry, no target is attached, or a view cannot be built; ending drops the loader from that
 * list and tells courseGuideCallback. attachTarget must be called before start, or the guide ends
 * at once.
 */
package com.sybelio.library.liveroom.support.guide

import android.content.Context
import android.view.ViewGroup

class CourseGuideLoader(guideViewClazz: Class<CourseGuideView>?) : CourseGuideCallback {
    var step = 0
    var target: ViewGroup? = null
    var data = ArrayList<CourseGuideData>()
    var courseGuideCallback: CourseGuideCallback? = null

    private fun finishGuide() {
        activeGuides.remove(this)
        courseGuideCallback?.onViewFinished()
    }

    fun addGuide(guideViewClazz: Class<CourseGuideView>?) {
        data.add(CourseGuideData(guideViewClazz))
    }

    fun attachTarget(target: ViewGroup) {
        this.target = target
    }

    fun start() {
        activeGuides.add(this)
        step = 0
        showStep(step)
    }

    private fun showStep(index: Int) {
        // 没有下一步或没有挂载目标时结束引导
        if (index >= data.size || target == null) {
            finishGuide()
            return
        }
        try {
            val guideClazz = data[index].guideViewClazz!!
            val declaredConstructor = guideClazz.getDeclaredConstructor(Context::class.java)
            declaredConstructor.isAccessible = true
            // The view is built through its one-argument Context constructor, even a non-public
            // one; a null class makes the !! throw, and the catch then ends the guide.
            val view = declaredConstructor.newInstance(target!!.context) as CourseGuideView
            view.courseGuideCallback = this
            target?.addView(view)
        } catch (exception: Exception) {
            exception.printStackTrace()
            finishGuide()
        }
    }

    override fun onViewFinished() {
        // With two entries, start shows 0, the first finish shows 1, and the second finish reaches
        // 2, which ends the guide.
        showStep(++step)
    }

    companion object {
        // 正在执行的引导
        private val activeGuides = ArrayList<CourseGuideLoader>()
        fun create(guideViewClazz: Class<CourseGuideView>?): CourseGuideLoader {
            return CourseGuideLoader(guideViewClazz)
        }
    }

    init {
        addGuide(guideViewClazz)
    }
}
