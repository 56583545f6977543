/*
 * Callback by which a guide view reports that it has finished.
 */
package com.sybelio.library.liveroom.support.guide

interface CourseGuideCallback {
    /**
     * view 消失，完成
     */
    fun onViewFinished()
}
