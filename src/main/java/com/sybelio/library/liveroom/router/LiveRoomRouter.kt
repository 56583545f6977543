package com.sybelio.library.liveroom.router

import com.sybelio.library.liveroom.support.LiveRoomLoginHelper
import org.json.JSONObject

/**
 * 进入直播间的参数
 */
object LiveRoomRouter {

    /**
     * 把参数中 data 对象的字段合并到顶层, 与登录时读取 JSON_DATA 的方式相同
     */
    @JvmStatic
    fun fixJSON(parameters: JSONObject?): JSONObject? = parameters?.let { LiveRoomLoginHelper.mergeJsonData(it) }
}
