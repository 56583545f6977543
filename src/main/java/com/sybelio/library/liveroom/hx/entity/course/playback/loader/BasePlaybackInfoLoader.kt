package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.PlaybackBaseInfo
import org.json.JSONArray

/**
 * The loader the playback factory registers: BasePlaybackLoader with its members also under the
 * names its loaders implement. Each pair is one member, and a loader implements one name of it:
 * dataSaveKey = typeKey, dataStartKey = removeType, dataEndKey = syncType, dataActionKey = ackType,
 * parseJSON = parseArray, covertInterInfo = createInfo, checkLoader = isAvailable,
 * titles = detailed names.
 */
abstract class BasePlaybackInfoLoader<T : PlaybackBaseInfo> : BasePlaybackLoader<T>() {

    /**
     * Each pair below calls across to the other member. A subclass must override at least one
     * member of every pair it uses. Otherwise the two members call each other until the stack
     * overflows.
     */
    override fun getTypeKey(): String = dataSaveKey()

    open fun dataSaveKey(): String = getTypeKey()

    override fun getRemoveType(): String = dataStartKey()

    open fun dataStartKey(): String = getRemoveType()

    override fun getSyncType(): String = dataEndKey()

    open fun dataEndKey(): String = getSyncType()

    override fun getAckType(): String = dataActionKey()

    open fun dataActionKey(): String = getAckType()

    override fun parseArray(dataKey: String, data: JSONArray?): Unit = parseJSON(dataKey, data)

    open fun parseJSON(dataKey: String, array: JSONArray?): Unit = parseArray(dataKey, array)

    override fun createInfo(interInfo: InterInfo): T = covertInterInfo(interInfo)

    open fun covertInterInfo(interInfo: InterInfo): T = createInfo(interInfo)

    override fun isAvailable(type: Int): Boolean = checkLoader(type)

    open fun checkLoader(version: Int): Boolean = isAvailable(version)

    override fun getDetailedNames(): Map<String, String> = titles()

    /**
     * titles is the one pair with a real fallback: the base loader's names. Overriding it is
     * therefore optional, and toKeyMap still gets a map.
     */
    open fun titles(): Map<String, String> = super.getDetailedNames()

    /**
     * Each key of this loader with its name.
     */
    fun toKeyMap(): Map<String, String> = getDetailedNames()
}
