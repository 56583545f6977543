/*
 * Holds the thumb-up entries and a map from string keys to string arrays; both start empty.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel.view

import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardThumbUpP2P

class ThumbUpData {
    var thumbUpInfos: ArrayList<StudentDashboardThumbUpP2P.ThumbUpInfo> = ArrayList()

    /**
     * 点赞 赞icon
     */
    var iconMap: HashMap<String, Array<String>> = HashMap()
}
