/*
 * One mutable record of the current headwear. reset returns source to NONE, the icon to null and
 * the label to 0.
 */
package com.sybelio.library.liveroom.hx.face

/** 当前头饰的来源与取值，用于避免重复加载相同的头饰 */
class HeadWareConfigData {

    enum class Source {
        NONE, REMOTE_ICON, CURRENT_LOCAL_LABEL, PREVIOUS_LOCAL_LABEL
    }

    var source: Source = Source.NONE
    var remoteIcon: String? = null
    var label: Int = 0

    fun reset() {
        source = Source.NONE
        remoteIcon = null
        label = 0
    }
}
