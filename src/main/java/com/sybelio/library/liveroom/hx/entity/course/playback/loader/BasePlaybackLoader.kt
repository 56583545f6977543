package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager
import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInteractionInfoFactory
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.PlaybackBaseInfo

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 回放加载器的基座：
 * 封装好的 saveInfo，所有子类均可直接调用。
 *
 * @param T 具体 PlaybackInfo 的类型
 */
abstract class BasePlaybackLoader<T : PlaybackBaseInfo> {

    /**
     * 已保存数据的去重 key
     */
    val processedKeys: MutableSet<String> = HashSet()

    // ========================================================================
    //  辅助存储方法
    //  子类请优先使用这些方法，而不是直接调用 dbHelper.save
    // ========================================================================

    /**
     * 存储原始数据
     *
     * @param op 操作类型 (0:单点, 1:区间开始, 2:区间结束)
     * @param eventType 业务类型标识
     * @param offset 数据的时间戳
     * @param id 存入 token 的标识
     * @param data json数据
     */
    fun saveInfo(
        op: Int,
        eventType: String?,
        offset: Long,
        id: String?,
        data: JSONObject
    ) {
        // With no database helper nothing is stored and nothing is cached.
        CourseInfoDataManager.getDataHelper()?.let { dbHelper ->
            // 创建一个基础的 InterInfo 对象，并填入业务层获取的参数
            val info = InterInfo()
            // op must match how the replay infos branch: 0 single point, 1 range start, 2 range
            // end.
            info.op = op
            info.infoType = eventType // 设置业务类型
            info.offsetTime = offset
            // Stored as text; the replay side rebuilds it with JSONObject(dataStr).
            info.dataStr = data.toString() // 序列化 JSON
            info.token = id // 设置 token
            info.liveId = LiveCourseGlobalConfig.COURSE_DATA.liveId
            info.userId = LiveCourseGlobalConfig.COURSE_DATA.userId
            // The record is saved to the database before it is cached, so both hold the same
            // object.
            dbHelper.save(info)
            // 将数据添加到缓存
            PlaybackInteractionInfoFactory.getInstance().cacheInterInfo(info)
        }
    }

    // ========================================================================
    //  核心逻辑方法
    // ========================================================================

    /**
     * 类型标识 (Type Key):
     * 保存数据时作为 infoType。
     */
    abstract fun getTypeKey(): String

    /**
     * 此 Loader 使用的数据库标识 Key 之一
     */
    abstract fun getAckType(): String

    /**
     * 解析 JSON 数组，并通过 Helper 方法入队
     *
     * @param dataKey 数据的 key
     * @param data JSON 数组
     */
    @Throws(JSONException::class)
    abstract fun parseArray(dataKey: String, data: JSONArray?)

    /**
     * 判断该课程类型 (liveCourseType) 是否支持该加载器
     */
    abstract fun isAvailable(type: Int): Boolean

    /**
     * Database keys also reported by getAllKeys.
     */
    abstract fun getSyncType(): String
    abstract fun getRemoveType(): String

    /**
     * 开发者能看到的友好名字。
     * 默认为空，建议子类实现。
     */
    open fun getDisplayName(): String = ""

    /**
     * 返回此 Loader 使用的所有数据库标识 Key。
     */
    open fun getAllKeys(): Set<String> {
        // As a set, keys repeated by subclasses that return getTypeKey() for several of these
        // collapse into one.
        return setOf(getTypeKey(), getRemoveType(), getSyncType(), getAckType())
    }

    /**
     * 该方法返回 Key-Value 映射表，Key 是数据库类型，Value 是友好名。
     */
    open fun getDetailedNames(): Map<String, String> {
        // Only the type key gets a name here; other keys need an override.
        return mapOf(getTypeKey() to getDisplayName())
    }

    /**
     * 重放时存储的对象
     * @param interInfo 数据库查询回来的存储对象(InterInfo)
     */
    abstract fun createInfo(interInfo: InterInfo): T
}
