/*
 * Pairs an optional student dashboard payload with an integer index, null and 0 by default.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel.view

import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardP2P

/**
 * 学生答题数据排序
 */
class DashboardState {
    var dashboard: StudentDashboardP2P? = null
    var index: Int = 0
}
