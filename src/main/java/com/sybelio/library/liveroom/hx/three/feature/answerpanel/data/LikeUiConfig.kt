/*
 * Holds mutable layout and text values for a like UI, with zero or empty defaults.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel.data

data class LikeUIConfig(var config: String = "点赞UI配置数据"){
    var label: String = ""
    var alpha: Float = 0f
    var x: Float = 0f
    var y: Float = 0f
    var hint: String = ""
    var marginTop: Float = 0f
    var marginLeft: Float = 0f
    var height: Float = 0f
    var width: Float = 0f
    var scale: Float = 0f

    /**
     * Prints only config; the body properties are also outside equals and hashCode.
     */
    override fun toString(): String {
        return "LikeUIConfig(config=$config)"
    }
}
