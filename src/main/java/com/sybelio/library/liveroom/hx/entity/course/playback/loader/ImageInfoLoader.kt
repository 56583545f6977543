package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackGroupPKInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackNewGroupPKInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOffset
import org.json.JSONArray

/**
 * Group PK records of a class that is not small-class: each item of the start, score update and
 * stop arrays (old and new PK) is kept at its offset_time under its own array key, and replayed by
 * PlaybackGroupPKInfo or PlaybackNewGroupPKInfo as that key says.
 */
class ImageInfoLoader : BasePlaybackInfoLoader<AbstractPlaybackOffset>() {

    /**
     * These are the new-PK types. createInfo checks infoType against this list to choose
     * PlaybackNewGroupPKInfo. getAllKeys adds them so their arrays are read alongside the old
     * ones.
     */
    private val newPkKeys = listOf(
        PlaybackNewGroupPKInfo.getAutoStartPkType(),
        PlaybackNewGroupPKInfo.getStopQuestionUpdatePkResultType(),
        PlaybackNewGroupPKInfo.getAutoStopPkType()
    )

    override fun getTypeKey(): String = PlaybackGroupPKInfo.sStartPkType

    override fun getAckType(): String = PlaybackGroupPKInfo.sUpdatePkResultType

    override fun getSyncType(): String = PlaybackGroupPKInfo.sStopPkType

    /**
     * Removal uses the start type.
     */
    override fun getRemoveType(): String = getTypeKey()

    override fun getAllKeys(): Set<String> = super.getAllKeys() + newPkKeys

    override fun getDisplayName() = "小组PK"

    override fun isAvailable(type: Int): Boolean = !LiveCourseGlobalConfig.isSmallClass()

    override fun parseArray(dataKey: String, data: JSONArray?) {
        data ?: return
        for (i in 0 until data.length()) {
            val item = data.optJSONObject(i) ?: continue
            // A missing offset_time reads as 0.
            val offsetTime = item.optLong("offset_time")
            // An item is skipped when its array key and offset_time were already saved. For
            // example, two start items at 3000 keep only the first. The same offset under another
            // key is still saved.
            if (processedKeys.add("${dataKey}_$offsetTime")) {
                saveInfo(0, dataKey, offsetTime, item.optString("pk_id"), item)
            }
        }
    }

    override fun createInfo(interInfo: InterInfo): AbstractPlaybackOffset =
        if (interInfo.infoType in newPkKeys) PlaybackNewGroupPKInfo(interInfo) else PlaybackGroupPKInfo(interInfo)
}
