/*
 * Builds playback entries for a small-class auto PK from three record types: start, stop and
 * per-question results. parseJSON must run first for the start and stop keys, which fills startMap
 * and stopMap by "pk_id". loadActionData then keeps only the PK ids present in both maps, groups
 * result records by question, and rewrites each one with running team totals. syncSaveAllData
 * comes last and saves the start, stop and rewritten result objects for the ids that
 * loadActionData collected. Both later methods read dataKeys, and processedKeys from the base
 * loader blocks duplicate saves.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.loader

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackSmallAutoPKInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 *   小班课 AutoPK 数据加载器：一个实体对应三个数据类型通过不同key解析
 * */
class PlaybackSmallAutoPKInfoLoader : BasePlaybackInfoLoader<PlaybackSmallAutoPKInfo>() {
    /**
     * 数据主key
     * */
    override fun dataSaveKey(): String {
        // This is the same type as dataStartKey(), so saved PK data is keyed by the start type.
        return PlaybackSmallAutoPKInfo.startPkType
    }
    /**
     * 停止数据类型
     * */
    override fun dataEndKey(): String {
        return PlaybackSmallAutoPKInfo.stopPkType
    }
    /**
     * 开始数据类型
     * */
    override fun dataStartKey(): String {
        return PlaybackSmallAutoPKInfo.startPkType
    }
    override fun dataActionKey(): String {
        return PlaybackSmallAutoPKInfo.pkResultType
    }
    /**
     * 所有数据类型
     * */
    override fun titles(): Map<String, String> {
        return mapOf(
            PlaybackSmallAutoPKInfo.startPkType to "小班课Auto PK-开始",
            PlaybackSmallAutoPKInfo.stopPkType to "小班课Auto PK-结束",
            PlaybackSmallAutoPKInfo.pkResultType to "小班课Auto PK-单轮结果"
        )
    }

    override fun checkLoader(version: Int): Boolean {
        // The loader applies only from version 1 up, and only in small-class courses.
        return (1 <= version) && LiveCourseGlobalConfig.isSmallClass()
    }

    /**
     * 开始地图，和offsetTime
     * */
    val startMap: MutableMap<String, TempData> = HashMap()
    /**
     * 结束map，和offsetTime
     * */
    val stopMap: MutableMap<String, TempData> = HashMap()

    /**
     * PK actionMap
     * */
    val actionMap: MutableMap<String, MutableMap<String, TempData>> = HashMap()
    /**
     * These are the PK ids that have both a start and a stop record. loadActionData rebuilds the
     * list, and syncSaveAllData iterates it.
     */
    val dataKeys: MutableList<String> = ArrayList()

    override fun parseJSON(dataKey: String, jsonArray: JSONArray?) {
        jsonArray?.let {
            for (index in 0 until it.length()) {
                val json = it.optJSONObject(index)
                // The right-hand dataId still refers to the property "pk_id", because the local is
                // not in scope inside its own initializer. A missing offset becomes 0.
                val dataId = json.optString(dataId)
                val offsetTime = json.optLong(offset_time_key, 0L)
                val tempData = TempData()
                tempData.offsetTime = offsetTime
                tempData.data = json
                if (dataKey == dataStartKey()) {
                    // Records with any other data key are ignored, and a repeated pk_id replaces
                    // the earlier record.
                    startMap[dataId] = tempData
                }
                if (dataKey == dataEndKey()) {
                    stopMap[dataId] = tempData
                }
            }
        }
    }

    fun loadActionData(jsonArray: JSONArray?) {
        // The list is rebuilt on every call, so it reflects only the start and stop records parsed
        // up to now.
        dataKeys.clear()
        startMap.forEach {
            if (stopMap.containsKey(it.key)) {
                dataKeys.add(it.key)
            }
        }
        jsonArray?.let {
            for (index in 0 until it.length()) {
                val json = it.optJSONObject(index)
                val dataId = json.optString(dataId)
                if (dataKeys.contains(dataId)) {
                    val tempData = TempData()
                    tempData.data = json
                    tempData.questionId = json.optString("question_id")
                    // An action's time comes from "related_at", not from "offset_time". Within one
                    // PK, a repeated question_id replaces the earlier result.
                    tempData.offsetTime = json.optLong("related_at")
                    var map = actionMap[dataId]
                    if (null == map) {
                        map = mutableMapOf<String, TempData>()
                        actionMap[dataId] = map
                    }
                    map[tempData.questionId ?: ""] = tempData
                }
            }
        }
        dataKeys.forEach { dataId->
            //根据vector,处理题序列 , 获取实时分数，汇总数据
            val actionMap = this.actionMap[dataId]
            val stopData = this.stopMap[dataId]
            if (null != actionMap && null != stopData) {
                // Results are folded in the order of this time-sorted answer sequence. A question
                // with no matching result is skipped and leaves the totals unchanged.
                val vector = LiveCourseGlobalConfig.PAYBACK_INFO.sortAnswerByTime()
                var selfTotalScore = 0
                var opTotalScore = 0
                val startData = this.startMap[dataId]?.data
                val firstRoundScoreObject =
                    startData?.optJSONObject("small_class_first_round_pk_result")
                val selfEnergyStarObject = firstRoundScoreObject?.optJSONObject("team_energy")
                val opEnergyStarObject =
                    firstRoundScoreObject?.optJSONObject("opponent_team_energy")
                // Running totals start from the first-round team energy in the start record, or 0
                // if it is absent.
                selfTotalScore = selfEnergyStarObject?.optInt("total_energy") ?: 0
                opTotalScore = opEnergyStarObject?.optInt("total_energy") ?: 0
                vector.forEach {
                    val roundData = actionMap[it.questionId]
                    val roundScore = roundData?.data
                    if (null != roundData && null != roundScore) {
                        val selfRoundScore = roundScore.optInt("score")
                        val opRoundScore = roundScore.optInt("opponent_score")
                        val selfRoundCount = roundScore.optInt("win_round_count")
                        val opRoundCount = roundScore.optInt("opponent_win_round_count")

                        val selfRoundEnergyStarArray = JSONArray()
                        val stuScoreArray = roundScore.optJSONArray("students_score")
                        var selfScore = 0
                        if (null != stuScoreArray) {
                            for (i in 0 until stuScoreArray.length()) {
                                val json = stuScoreArray.optJSONObject(i)
                                val stuId = json?.optString("user_id")
                                val score = json?.optInt("score") ?: 0
                                val submitTime = json?.optLong("submit_time") ?: 0L
                                // Only the current user's score becomes self_score. The array
                                // collects every listed student known to the live info, not just
                                // the current user.
                                if (LiveCourseGlobalConfig.COURSE_DATA.userId.equals(stuId)) {
                                    selfScore = score
                                }
                                if (LiveCourseGlobalConfig.LIVE_INFO.getStudentInfo(stuId) != null) {
                                    val serStuData = JSONObject()
                                    serStuData.put("user_id", stuId)
                                    serStuData.put("score", score)
                                    serStuData.put("submit_time", submitTime)
                                    selfRoundEnergyStarArray.put(serStuData)
                                }
                            }
                        }

                        // For example, a starting total of 10 and a round score of 5 give
                        // last_total_score 10 and total_score 15. The next round then starts from
                        // 15.
                        val newSlefTotalScore = selfTotalScore + selfRoundScore
                        val newOpTotalScore = opTotalScore + opRoundScore
                        val resultData = JSONObject()
                        // The original result JSON is replaced by this summary, so the raw round
                        // data is no longer kept on the TempData.
                        roundData.data = resultData
                        resultData.put("pk_id", dataId)
                        resultData.put("question_id", it.questionId)
                        // The saved offset is the time from the answer sequence. It is what
                        // syncSaveAllData later reads back as the result's offset.
                        resultData.put(offset_time_key, it.time)
                        resultData.put("self_score", selfScore)
                        resultData.put("super_energy_star_array", selfRoundEnergyStarArray)

                        resultData.put("round_score", selfRoundScore)
                        resultData.put("total_score", newSlefTotalScore)
                        resultData.put("last_total_score", selfTotalScore)

                        resultData.put("opponent_round_score", opRoundScore)
                        resultData.put("opponent_total_score", newOpTotalScore)
                        resultData.put("opponent_last_total_score", opTotalScore)
                        resultData.put("win_round_count", selfRoundCount)
                        resultData.put("opponent_win_round_count", opRoundCount)

                        selfTotalScore = newSlefTotalScore
                        opTotalScore = newOpTotalScore
                    }
                }
                //根据开始数据和结束数据，算出总分
                val optDataObject = stopData.data
                if (null != optDataObject) {
                    // The stop record is updated in place with the final totals after all rounds.
                    optDataObject.put("pk_id", dataId)
                    optDataObject.put("total_score", selfTotalScore)
                    optDataObject.put("opponent_total_score", opTotalScore)
                }
            }
        }
    }

    /**
     * This only sees the ids that loadActionData collected, so calling it before loadActionData
     * saves nothing.
     */
    fun syncSaveAllData() {
        dataKeys.forEach { pkId ->
            val startDataObject = this.startMap[pkId]?.data ?: return@forEach
            val stopDataObject = this.stopMap[pkId]?.data ?: return@forEach

            val startOffsetTime = startDataObject.optLong(offset_time_key, 0)
            val stopOffsetTime = stopDataObject.optLong(offset_time_key, 0)
            // The start and stop records are saved once per distinct time pair, under ids such as
            // "small_auto_pk_start_" plus the PK id.
            val sameKey = "${startOffsetTime}_${stopOffsetTime}"
            if (!processedKeys.contains(sameKey)) {
                processedKeys.add(sameKey)
                val realDataKey = "small_auto_pk_start_${pkId}"
                saveInfo(0, dataStartKey(), startOffsetTime, realDataKey, startDataObject)

                val stopDataKey = "small_auto_pk_stop_${pkId}"
                saveInfo(0, dataEndKey(), stopOffsetTime, stopDataKey, stopDataObject)
            }
            // The flag is set for every id that has both records, even when the pair was already
            // saved.
            LiveCourseGlobalConfig.PAYBACK_INFO.setHasPkInfo(true)
            val actionMap = actionMap[pkId]
            actionMap?.entries?.forEach { entry ->
                val actionData = entry.value
                val optDataObject = actionData.data ?: return@forEach
                // A result that loadActionData did not rewrite yields its own "offset_time", or 0
                // if it has none.
                val optOffsetTime = optDataObject.optLong(offset_time_key, 0)

                // Results are deduplicated by offset alone, so two results at the same time, even
                // from different PKs, save only the first. All results of one PK share one id.
                val sameKey = "${optOffsetTime}"
                if (!processedKeys.contains(sameKey)) {
                    processedKeys.add(sameKey)
                    val realDataKey = "small_auto_pk_result_${pkId}"
                    saveInfo(0, dataActionKey(), optOffsetTime, realDataKey, optDataObject)
                }
            }
        }
    }

    /**
     * This holds one parsed record. questionId is set only for result records.
     */
    class TempData {
        var offsetTime: Long = 0
        var data: JSONObject? = null
        var questionId: String? = null
    }
    /** 数据id*/
    val dataId = "pk_id"
    /** 时间key*/
    val offset_time_key = "offset_time"
    /**
     * 创建数据Info
     * */
    override fun covertInterInfo(interInfo: InterInfo): PlaybackSmallAutoPKInfo {
        return PlaybackSmallAutoPKInfo(interInfo)
    }


}
