/*
 * Reads barrage on/off switch events from playback JSON and saves each one at its offset time
 * through the keyed loader base; it is enabled only in three-screen mode.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.BarrageControlInfo
import org.json.JSONArray
import java.util.UUID

/**
 * @Deception: 加载弹幕开关
 */
class DanmuSwitchLoader : KeyedPlaybackLoader<BarrageControlInfo>() {
    override fun dataSaveKey(): String = BarrageControlInfo.infoType

    override fun parseJSON(dataKey: String, array: JSONArray?) {
        if (array == null) {
            return
        }
        val len = array.length()
        for (i in 0 until len) {
            val jsonObject = array.optJSONObject(i)
            // A missing offset_time reads as 0.
            val offsetTime = jsonObject.optLong("offset_time")
            // Each entry gets a fresh random UUID as its key, so two switch events at the same
            // offset still get distinct keys, and the keys differ from one parse run to the next.
            val uuid = UUID.randomUUID().toString()
            saveByOffset(uuid, offsetTime, jsonObject)
        }
    }

    override fun covertInterInfo(interInfo: InterInfo): BarrageControlInfo {
        return  BarrageControlInfo(interInfo)
    }

    override fun getDisplayName(): String {
        return "弹幕开关"
    }

    override fun checkLoader(version: Int): Boolean = LiveCourseGlobalConfig.isThreeScreen()

}
