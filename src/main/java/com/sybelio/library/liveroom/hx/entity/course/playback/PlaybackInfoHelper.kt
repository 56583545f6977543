/*
 * Static playback helpers sharing state through LiveCourseGlobalConfig.PAYBACK_INFO, a store of
 * recorded paths with a message cache, so a caller can store, query and drop per-path messages.
 * Other members send stop broadcasts over SocketSessionSupport, resolve a string from a nested
 * JSON asset with "default" fallbacks, and check whether board containers still hold answer or
 * reward views. handlePkRoundResult looks up stored operation records for the current playback
 * time and picks the PK type by class mode and PK version. It packs our side's score or round wins
 * into TimeRange.start and the opponent's into end, then posts the pair as a notify message.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback

import android.content.Context
import android.view.ViewGroup
import com.squareup.wire.Message
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.data.TimeRange
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackAfterPraiseInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackGroupPKInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackNewGroupPKInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackSmallPKInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackSmallAutoPKInfo
import com.sybelio.library.liveroom.hx.feature.recommend.newfree.FreeAdvertisingView
import com.sybelio.library.liveroom.hx.kvo.notify.PLaybackPkRoundResultNoneNotify
import com.sybelio.library.liveroom.hx.kvo.notify.PLaybackPkRoundResultNotify
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseListStopBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardStopBroadcast
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager
import com.sybelio.library.liveroom.manager.message.MessageManager
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * Being an object, the cached channelNameMap is shared by every caller in the process.
 */
public object PlaybackInfoHelper {

    /**
     * A null path is ignored, so the store is never asked to remove null.
     */
    @JvmStatic
    public fun removeInfo(path: String?) {
        path?.apply {
            LiveCourseGlobalConfig.PAYBACK_INFO.removeInfo(this)
        }
    }

    @JvmStatic
    public fun sendDashboardStop(question_id: String?) {
        // question_id is passed to the builder as is, even when null; the send uses a timeout
        // argument of 5000.
        val msg: StudentDashboardStopBroadcast = StudentDashboardStopBroadcast.Builder().question_id(question_id).build()
        SocketSessionSupport.getInstance().sendMessageWithTimeout(MsgType.STUDENT_DASHBOARD_STOP_BROADCAST, msg, 5000)
    }

    /**
     * A null path answers false without consulting the store.
     */
    @JvmStatic
    public fun hasInfo(path: String?): Boolean = path?.let {
        LiveCourseGlobalConfig.PAYBACK_INFO.hasInfo(it)
    } ?: false


    /**
     * T is taken from the call site and the path goes to the cache unchecked, even when null; T
     * must match what storeMessage put under that path.
     */
    @JvmStatic
    public fun <T> getInfo(path: String?): T? = LiveCourseGlobalConfig.PAYBACK_INFO.messageCache.getMessage(path)


    @JvmStatic
    public fun deleteInfo(path: String?) {
        path?.apply {
            LiveCourseGlobalConfig.PAYBACK_INFO.deleteInfo(this)
        }
    }

    /**
     * Null paths are skipped; inside apply, path is smart-cast to non-null.
     */
    @JvmStatic
    public fun saveInfoWithTime(path: String?, time: Long) {
        path?.apply {
            LiveCourseGlobalConfig.PAYBACK_INFO.saveInfoWithTime(path, time)
        }
    }

    @JvmStatic
    public fun hasQuestion(): Boolean = LiveCourseGlobalConfig.PAYBACK_INFO.hasQuestion()

    /**
     * The path is registered with the store before the message is cached under it; a null path
     * skips both steps.
     */
    @JvmStatic
    public fun storeMessage(path: String?, data: Message<*, *>) {
        path?.apply {
            LiveCourseGlobalConfig.PAYBACK_INFO.addPath(path)
            LiveCourseGlobalConfig.PAYBACK_INFO.messageCache.putMessage(path, data)
        }
    }

    @JvmStatic
    public fun clearAll() {
        LiveCourseGlobalConfig.PAYBACK_INFO.clearAll()
    }

    /**
     * Only direct children are inspected, so an advertising view nested deeper is not found; a
     * null layout gives false.
     */
    private fun hasFreeAdvertisingChild(boardLayout: ViewGroup?): Boolean {
        if (null == boardLayout) {
            return false
        }
        val childCount = boardLayout.childCount
        for (i in 0 until childCount) {
            if (boardLayout.getChildAt(i) is FreeAdvertisingView) {
                return true
            }
        }
        return false
    }

    /**
     * Loaded lazily on the first findConfigValue call; if parsing fails it stays null, so the next
     * call retries the read.
     */
    var channelNameMap: JSONObject? = null
    @JvmStatic
    public fun findConfigValue(vararg keys: String): String? {
        try {
            if (channelNameMap == null) {
                // Requires LiveCourseGlobalConfig.activcity to be set, since it is force-unwrapped
                // and only JSONException is caught; an unreadable asset yields "", which
                // JSONObject rejects with a JSONException.
                val json = readAssetFile("currency_channel_name_map.json", LiveCourseGlobalConfig.activcity!!)
                channelNameMap = JSONObject(json)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Walk the nested map key by key, falling back to "default" on each level
        val keyMap: MutableList<String> = keys.toMutableList()
        // The trailing "default" adds one more level of lookup. Example: map {"a":{"default":"X"}}
        // with keys ("a","b"): "a" gives an object, "b" is missing so that level's "default" gives
        // "X", which is returned. A number, array or missing value at any level, or a null map,
        // ends the walk with null.
        keyMap.add("default")
        var json: JSONObject? = channelNameMap
        for (key in keyMap) {
            var value: Any? = json?.opt(key)
            if (null == value) {
                value = json?.opt("default")
            }
            if (value is String) {
                return value
            } else if (value is JSONObject) {
                json = value
            } else {
                break
            }
        }
        return null
    }

    /**
     * Lines are joined without separators, which is enough for JSON. On IOException whatever was
     * read so far is returned, possibly empty, and a null name opens "".
     */
    fun readAssetFile(fileName: String?, mContext: Context): String? {
        val builder = StringBuilder()
        try {
            val streamReader = BufferedReader(InputStreamReader(mContext.assets.open(fileName
                    ?: "")))
            var line: String? = streamReader.readLine()
            while (line != null) {
                builder.append(line)
                line = streamReader.readLine()
            }
        } catch (e: IOException) {
            LiveLog.d("DataHelper", "$fileName 配置文件丢失！")
            e.printStackTrace();
        }
        return builder.toString()
    }

    /**
     * With a question active, answering means the container board's first view holds more children
     * than its base: more than 2 on three-screen or 1 otherwise, with one extra allowed when a
     * FreeAdvertisingView is present. Otherwise, any child in the status board counts. Example:
     * normal screen, advert present, 3 children gives true and 2 gives false. Without a question,
     * only reward-board views still attached to a parent count.
     */
    @JvmStatic
    public fun isAnswering(rootViewGroup: ViewGroup): Boolean {
        LiveLog.d("checkAnswering", "checkAnswering onFlip: hasQuestion:${PlaybackInfoHelper.hasQuestion()}")
        if (PlaybackInfoHelper.hasQuestion()) {
            val boardLayout = CourseFeatureManager.getGlobalInstance(rootViewGroup).getFeature(BoardType.CONTAINER_BOARD.name)
            boardLayout?.apply {
                LiveLog.d("checkAnswering", "onFlip: featureViewCount:${featureViewCount()}")
                val v = findFirstView()
                LiveLog.d("checkAnswering", "onFlip: getChildCount:${v.childCount}")
                val boardView = findFirstView()
                val hasFreeAdvertisingChild = hasFreeAdvertisingChild(boardView)
                boardView?.apply {
                    if (LiveCourseGlobalConfig.isThreeScreen) {
                        if ((hasFreeAdvertisingChild && childCount > 3) || (!hasFreeAdvertisingChild && childCount > 2)) {
                            return true
                        }
                    } else {
                        if ((hasFreeAdvertisingChild && childCount > 2) || (!hasFreeAdvertisingChild && childCount > 1)) {
                            return true
                        }
                    }
                }
            }

            CourseFeatureManager.getGlobalInstance(rootViewGroup).getFeature(BoardType.STATUS_BOARD.name)?.apply {
                LiveLog.d("checkAnswering", "onFlip: featureViewCount:${this.featureViewCount()}")
                val v = findFirstView()
                LiveLog.d("checkAnswering", "onFlip: getChildCount:${v.childCount}")
                // Reached only if the container check did not return true.
                val statusView = findFirstView()
                statusView?.apply {
                    if (statusView.childCount > 0) {
                        return true
                    }
                }
            }
        } else {
            CourseFeatureManager.getGlobalInstance(rootViewGroup).getFeature(BoardType.REWARD_BOARD.name)?.apply {
                var currentViewCount = 0
                val currentViews = this.currentViews()
                LiveLog.d("checkAnswering", "onFlip: REWARD_BOARD currentViews.size:${currentViews.size}")
                if (currentViews.size > 0) {
                    currentViews.forEach {
                        // Views detached from any parent are not counted, so stale entries in
                        // currentViews do not report answering.
                        it.apply { if (null != parent) currentViewCount += 1 }
                    }
                    LiveLog.d("checkAnswering", "onFlip: REWARD_BOARD getChildCount:${currentViewCount}")
                    if (currentViewCount > 0) {
                        return true
                    }
                }
            }
        }


        return false
    }

    /**
     * Each branch tries record types in a fixed order and stops at the first one found. Here the
     * order is end-of-PK result, then per-round result, then PK start. When none exists, a "none"
     * notify goes out and nothing else is posted. isPK only matters in the older PK paths, where
     * it decides whether a missing result must be backed by a PK-start record.
     */
    @JvmStatic
    public fun handlePkRoundResult(currentTime: Long, isPK: Boolean = true) {
        var info: TimeRange? = null
        when {
            LiveCourseGlobalConfig.isSmallClass -> {
                when {
                    // Newer small-class PK: the stop record wins over the result record, which
                    // wins over the start record.
                    LiveCourseGlobalConfig.isNewPk() -> {
                        val findOperationInterInfoByTypeAndMaxOffsetTime = CourseInfoDataManager.getDataHelper()?.findOperationInterInfoByTypeAndMaxOffsetTime(
                                PlaybackSmallAutoPKInfo.stopPkType, currentTime)
                        if (null != findOperationInterInfoByTypeAndMaxOffsetTime) {
                            findOperationInterInfoByTypeAndMaxOffsetTime.dataJSON?.apply {
                                info = TimeRange()
                                val result = optJSONObject("small_class_end_round_pk_result")
                                // A missing object or key yields 0 for that side, so a record
                                // without results posts 0:0.
                                info?.start = result?.optJSONObject("team_energy")?.optInt("win_round_count")
                                        ?: 0
                                info?.end = result?.optJSONObject("opponent_team_energy")?.optInt("win_round_count")
                                        ?: 0

                            }
                        } else {
                            val findOperationInterInfoByTypeAndMaxOffsetTime2 = CourseInfoDataManager.getDataHelper()?.findOperationInterInfoByTypeAndMaxOffsetTime(
                                    PlaybackSmallAutoPKInfo.pkResultType, currentTime)
                            if (null != findOperationInterInfoByTypeAndMaxOffsetTime2) {
                                findOperationInterInfoByTypeAndMaxOffsetTime2.dataJSON?.apply {
                                    info = TimeRange()
                                    info?.start = optInt("win_round_count")
                                    info?.end = optInt("opponent_win_round_count")
                                }
                            } else {
                                val findOperationInterInfoByTypeAndMaxOffsetTime3 = CourseInfoDataManager.getDataHelper()?.findOperationInterInfoByTypeAndMaxOffsetTime(
                                        PlaybackSmallAutoPKInfo.startPkType, currentTime)
                                if (null != findOperationInterInfoByTypeAndMaxOffsetTime3) {
                                    findOperationInterInfoByTypeAndMaxOffsetTime3.dataJSON?.apply {
                                        info = TimeRange()
                                        val result = optJSONObject("small_class_first_round_pk_result")
                                        info?.start = result?.optJSONObject("team_energy")?.optInt("win_round_count")
                                                ?: 0
                                        info?.end = result?.optJSONObject("opponent_team_energy")?.optInt("win_round_count")
                                                ?: 0
                                    }
                                } else {
                                    MessageManager.getNotifySubscribe().sendEmptyMessage(PLaybackPkRoundResultNoneNotify::class.java)
                                }
                            }
                        }
                    }
                    else -> {
                        // Older small-class PK. If the result record has no data and isPK is set,
                        // a missing start record returns silently with no notify. Otherwise a
                        // TimeRange is still built, so no data posts 0:0.
                        val findOperationInterInfoByTypeAndMaxOffsetTime = CourseInfoDataManager.getDataHelper()?.findOperationInterInfoByTypeAndMaxOffsetTime(
                                PlaybackSmallPKInfo.getResultType(), currentTime)
                        val dataJSON = findOperationInterInfoByTypeAndMaxOffsetTime?.dataJSON
                        if (dataJSON == null && isPK) {
                            CourseInfoDataManager.getDataHelper()?.findOperationInterInfoByTypeAndMaxOffsetTime(
                                    PlaybackGroupPKInfo.sStartPkType, currentTime) ?: return
                        }
                        info = TimeRange().apply {
                            start = dataJSON?.optInt("total_score") ?: 0
                            end = dataJSON?.optInt("opponent_total_score") ?: 0
                        }
                    }
                }
            }
            else -> {
                // Broadcasts a praise-list stop when the stored after-praise record's offsetTime
                // lies after currentTime, that is when seeking back before it; this runs whatever
                // the PK version.
                CourseInfoDataManager.getDataHelper()?.findInterInfoByToken(PlaybackAfterPraiseInfo.infoType)?.apply {
                    if (offsetTime > currentTime) {
                        val msg: PraiseListStopBroadcast = PraiseListStopBroadcast.Builder().build()
                        SocketSessionSupport.getInstance().sendMessage(MsgType.PRAISE_LIST_STOP_BROADCAST, msg)
                    }
                }

                // sub-phonetic info absent or closed (op == 2)
                CourseInfoDataManager.getDataHelper()?.findInterInfoByTypeAndMaxOffsetTime("subphonetic_info", currentTime)?.apply {
                    // apply returns its non-null receiver, so the elvis branch below runs only
                    // when no record is found. A record whose op is null sends nothing.
                    op?.apply {
                        if (this == 2) {
                            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(10029)
                        }
                    }
                } ?: let {
                    MessageManager.getEventSubscribe().sendAsyncEmptyMessage(10029)
                }

                // Older group PK. A missing update record returns with no notify at all. A record
                // without data and with isPK set sends the "none" notify only when there is also
                // no start record. Otherwise score and opponent_score are posted, 0 when absent.
                if (!LiveCourseGlobalConfig.isNewPk()) {
                    val findOperationInterInfoByTypeAndMaxOffsetTime = CourseInfoDataManager.getDataHelper()?.findOperationInterInfoByTypeAndMaxOffsetTime(
                                    PlaybackGroupPKInfo.sUpdatePkResultType, currentTime)?:return
                    val dataJSON = findOperationInterInfoByTypeAndMaxOffsetTime.dataJSON
                    if (dataJSON == null && isPK) {
                        if (CourseInfoDataManager.getDataHelper()?.findOperationInterInfoByTypeAndMaxOffsetTime(PlaybackGroupPKInfo.sStartPkType, currentTime) == null) {
                            MessageManager.getNotifySubscribe().sendEmptyMessage(PLaybackPkRoundResultNoneNotify::class.java)
                            return
                        }
                    }
                    info = TimeRange()
                    info?.start = dataJSON?.optInt("score") ?: 0
                    info?.end = dataJSON?.optInt("opponent_score") ?: 0
                } else {
                    // Newer group PK, in order: auto-stop result, then stop-question update, then
                    // auto-start first round. Because apply returns the record, a found record
                    // with null dataJSON does not fall through, so info stays null and nothing is
                    // posted.
                    val findOperationInterInfoByTypeAndMaxOffsetTime = CourseInfoDataManager.getDataHelper()?.findOperationInterInfoByTypeAndMaxOffsetTime(
                            PlaybackNewGroupPKInfo.getAutoStopPkType(), currentTime)
                    findOperationInterInfoByTypeAndMaxOffsetTime?.apply {
                        dataJSON?.apply {
                            info = TimeRange()
                            val result = optJSONObject("end_round_pk_result")
                            info?.start = result?.optJSONObject("group_energy")?.optInt("win_round_count")
                                    ?: 0
                            info?.end = result?.optJSONObject("opponent_group_energy")?.optInt("win_round_count")
                                    ?: 0
                        }
                    } ?: let {
                        val findOperationInterInfoByTypeAndMaxOffsetTime2 = CourseInfoDataManager.getDataHelper()?.findOperationInterInfoByTypeAndMaxOffsetTime(
                                PlaybackNewGroupPKInfo.getStopQuestionUpdatePkResultType(), currentTime)
                        findOperationInterInfoByTypeAndMaxOffsetTime2?.apply {
                            dataJSON?.apply {
                                info = TimeRange()
                                val result1 = optJSONObject("group_pk_result")
                                val result2 = optJSONObject("opponent_group_pk_result")
                                // Here the two sides come from sibling objects rather than nested
                                // energy objects, each using its own win_round_count.
                                info?.start = result1?.optInt("win_round_count") ?: 0
                                info?.end = result2?.optInt("win_round_count") ?: 0

                            }
                        } ?: let {
                            CourseInfoDataManager.getDataHelper()?.findOperationInterInfoByTypeAndMaxOffsetTime(
                                    PlaybackNewGroupPKInfo.getAutoStartPkType(), currentTime)?.apply {
                                dataJSON?.apply {
                                    info = TimeRange()
                                    val result = optJSONObject("first_round_pk_result")
                                    info?.start = result?.optJSONObject("group_energy")?.optInt("win_round_count")
                                            ?: 0
                                    info?.end = result?.optJSONObject("opponent_group_energy")?.optInt("win_round_count")
                                            ?: 0
                                }
                            } ?: run {
                                // Returning here skips the final post; only this "none" notify is
                                // sent.
                                MessageManager.getNotifySubscribe().sendEmptyMessage(PLaybackPkRoundResultNoneNotify::class.java)
                                return
                            }
                        }
                    }

                }
            }
        }
        // Posts only when some branch built a TimeRange; the early returns above leave it unsent.
        info?.apply {
            MessageManager.getNotifySubscribe().sendAsyncMessage(PLaybackPkRoundResultNotify::class.java, info)
        }
    }
}
