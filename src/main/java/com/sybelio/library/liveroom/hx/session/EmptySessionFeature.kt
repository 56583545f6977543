/*
 * Session manager whose clear does nothing, so nothing is released.
 */
package com.sybelio.library.liveroom.hx.session

import com.sybelio.library.liveroom.lifecycle.CourseSessionManager

// 空的session
class EmptySessionFeature : CourseSessionManager() {

    override fun clear() {

    }

}
