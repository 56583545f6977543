/*
 * Turns one recorded playback record's JSON into protocol broadcast messages for a group PK
 * between the viewer's group and an opponent group. decodeData picks a decoder by comparing the
 * inherited infoType with the three type strings held in the companion object. Each decoder fills
 * a generated message Builder field by field and returns it as a one-element list of
 * MessageBuilder tagged with the matching MsgType. Group ids and fallback group names are not read
 * from the JSON but from the shared LiveCourseGlobalConfig.PAYBACK_INFO.pkGroupInfo: type and
 * typeName for the viewer's group, level and levelName for the opponent. Decoding a start record
 * also hands the built broadcast to PlaybackInfoHelper.storeMessage under its pk_id.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOffset
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.AutoPkResultBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.AutoStartPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.AutoStopPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.FinalPkResult
import com.sybelio.library.liveroom.hx.socket.kodec.FirstRoundPkResult
import com.sybelio.library.liveroom.hx.socket.kodec.GroupPkResult
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.MvpPkList
import org.json.JSONObject

//回放群pk消息：按 infoType 解析开始pk、结束pk、答题后pk结果三类消息
public class PlaybackNewGroupPKInfo(interInfo: InterInfo) : AbstractPlaybackOffset(interInfo) {

    /**
     * These are the type strings that infoType is matched against, and the getters let other code
     * recognise the same three record kinds.
     */
    companion object {
        private var autoStartPkType = "auto_start_pk"
        private var stopQuestionUpdatePkResultType = "stop_question_update_pk_result"
        private var autoStopPkType = "auto_stop_pk"

        public fun getAutoStartPkType() = autoStartPkType
        public fun getStopQuestionUpdatePkResultType() = stopQuestionUpdatePkResultType
        public fun getAutoStopPkType() = autoStopPkType
    }

    /**
     * Each branch matches one type string exactly, so infoType must equal it character for
     * character to produce a message.
     */
    override fun decodeData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        if (infoType == autoStartPkType) {
            return decodeStartData(jsonObject, time)
        } else if (infoType == autoStopPkType) {
            return decodeStopData(jsonObject)
        } else if (infoType == stopQuestionUpdatePkResultType) {
            return decodeActionData(jsonObject, time)
        }
        // An unknown infoType yields an empty, non-null list, so callers get no messages rather
        // than a null.
        return object : ArrayList<MessageBuilder>() {}
    }

    /**
     * Builds the result shown after a question closes: a flag for whether a right answer exists,
     * plus one GroupPkResult for each side.
     */
    private fun decodeActionData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        val pkResultBroadcastBuilder = AutoPkResultBroadcast.Builder()
        // optBoolean gives false for a missing key, and the elvis covers a null jsonObject, so an
        // absent flag reads as false.
        pkResultBroadcastBuilder.has_right_answer = jsonObject?.optBoolean("has_right_answer") ?: false
        //我的结果
        val groupResultJson = jsonObject?.optJSONObject("group_pk_result")
        val groupPkResultBuilder = GroupPkResult.Builder()
        // The id comes from the global group info, not the record; it is 0 when pkGroupInfo is
        // null.
        groupPkResultBuilder.group_id = LiveCourseGlobalConfig.PAYBACK_INFO.pkGroupInfo?.type ?: 0
        // optString returns an empty string for a missing key, and a null groupResultJson also
        // lands on the empty string, which triggers the fallback below.
        groupPkResultBuilder.group_name = groupResultJson?.optString("group_name") ?: ""
        // Example: a record with "group_name": "" or no group_result object at all takes typeName
        // from the global group info instead.
        if (groupPkResultBuilder.group_name.isEmpty()) {
            groupPkResultBuilder.group_name = LiveCourseGlobalConfig.PAYBACK_INFO.pkGroupInfo?.typeName
        }
        // optInt returns 0 for a missing or non-numeric key, so every absent counter becomes 0
        // rather than failing.
        groupPkResultBuilder.energy = groupResultJson?.optInt("energy") ?: 0
        groupPkResultBuilder.pk_result = groupResultJson?.optInt("pk_result") ?: 0
        groupPkResultBuilder.submit_rate = groupResultJson?.optInt("submit_rate") ?: 0
        groupPkResultBuilder.right_rate = groupResultJson?.optInt("right_rate") ?: 0
        groupPkResultBuilder.win_round_count = groupResultJson?.optInt("win_round_count") ?: 0
        pkResultBroadcastBuilder.group_pk_result = groupPkResultBuilder.build()

        //对手结果
        val oGroupJson = jsonObject?.optJSONObject("opponent_group_pk_result")
        val ogroupPkResultBuilder = GroupPkResult.Builder()
        // The opponent block mirrors the viewer block, but its id comes from level and its
        // fallback name from levelName.
        ogroupPkResultBuilder.group_id = LiveCourseGlobalConfig.PAYBACK_INFO.pkGroupInfo?.level ?: 0
        ogroupPkResultBuilder.group_name = oGroupJson?.optString("group_name") ?: ""
        if (ogroupPkResultBuilder.group_name.isEmpty()) {
            ogroupPkResultBuilder.group_name = LiveCourseGlobalConfig.PAYBACK_INFO.pkGroupInfo?.levelName
        }
        ogroupPkResultBuilder.energy = oGroupJson?.optInt("energy") ?: 0
        ogroupPkResultBuilder.pk_result = oGroupJson?.optInt("pk_result") ?: 0
        ogroupPkResultBuilder.submit_rate = oGroupJson?.optInt("submit_rate") ?: 0
        ogroupPkResultBuilder.right_rate = oGroupJson?.optInt("right_rate") ?: 0
        ogroupPkResultBuilder.win_round_count = oGroupJson?.optInt("win_round_count") ?: 0
        pkResultBroadcastBuilder.opponent_group_pk_result = ogroupPkResultBuilder.build()
        // The anonymous ArrayList subclass with an init block is only a way to return a list
        // holding exactly this one message.
        return object : ArrayList<MessageBuilder>() {
            init {
                add(MessageBuilder(MsgType.AUTO_PK_RESULT_BROADCAST, pkResultBroadcastBuilder.build()))
            }
        }
    }

    /**
     * Builds the PK start broadcast, which carries each side's first-round energy breakdown and
     * pk_id.
     */
    fun decodeStartData(jsonObject: JSONObject?, time: Int): List<MessageBuilder>? {
        val startPkBroadcastBuilder = AutoStartPkBroadcast.Builder()
        // pkId is null only when jsonObject is null; a missing key gives an empty string. The same
        // value is used as the message id and as the storage key.
        val pkId = jsonObject?.optString("pk_id")
        startPkBroadcastBuilder.pk_id = pkId

        // Both sides are read from the nested first_round_pk_result object; if it is absent, every
        // field falls back to its default.
        val firRoundJson = jsonObject?.optJSONObject("first_round_pk_result")
        val groupJson = firRoundJson?.optJSONObject("group_energy")
        val groupEnergyBuilder = FirstRoundPkResult.Builder()
        // The viewer group's id comes from type, or 0 without group info.
        groupEnergyBuilder.group_id = LiveCourseGlobalConfig.PAYBACK_INFO.pkGroupInfo?.type ?: 0
        groupEnergyBuilder.group_name = groupJson?.optString("group_name") ?: ""
        if (groupEnergyBuilder.group_name.isEmpty()) {
            groupEnergyBuilder.group_name = LiveCourseGlobalConfig.PAYBACK_INFO.pkGroupInfo?.typeName
        }
        // Each energy source is copied separately. total_energy is taken as sent and is not summed
        // from these parts here.
        groupEnergyBuilder.sign_in = groupJson?.optInt("sign_in") ?: 0
        groupEnergyBuilder.playback = groupJson?.optInt("playback") ?: 0
        groupEnergyBuilder.invitation = groupJson?.optInt("invitation") ?: 0
        groupEnergyBuilder.contract = groupJson?.optInt("contract") ?: 0
        groupEnergyBuilder.attendance = groupJson?.optInt("attendance") ?: 0
        groupEnergyBuilder.total_energy = groupJson?.optInt("total_energy") ?: 0
        groupEnergyBuilder.pk_result = groupJson?.optInt("pk_result") ?: 0
        groupEnergyBuilder.win_round_count = groupJson?.optInt("win_round_count") ?: 0
        startPkBroadcastBuilder.group_energy = groupEnergyBuilder.build()

        val oFirRoundJson = firRoundJson?.optJSONObject("opponent_group_energy")
        val oGroupEnergyBuilder = FirstRoundPkResult.Builder()
        // The opponent's id comes from level and its fallback name from levelName, as in the
        // result decoder.
        oGroupEnergyBuilder.group_id = LiveCourseGlobalConfig.PAYBACK_INFO.pkGroupInfo?.level ?: 0
        oGroupEnergyBuilder.group_name = oFirRoundJson?.optString("group_name") ?: ""
        if (oGroupEnergyBuilder.group_name.isEmpty()) {
            oGroupEnergyBuilder.group_name = LiveCourseGlobalConfig.PAYBACK_INFO.pkGroupInfo?.levelName
        }
        oGroupEnergyBuilder.sign_in = oFirRoundJson?.optInt("sign_in") ?: 0
        oGroupEnergyBuilder.playback = oFirRoundJson?.optInt("playback") ?: 0
        oGroupEnergyBuilder.invitation = oFirRoundJson?.optInt("invitation") ?: 0
        oGroupEnergyBuilder.contract = oFirRoundJson?.optInt("contract") ?: 0
        oGroupEnergyBuilder.attendance = oFirRoundJson?.optInt("attendance") ?: 0
        oGroupEnergyBuilder.total_energy = oFirRoundJson?.optInt("total_energy") ?: 0
        oGroupEnergyBuilder.pk_result = oFirRoundJson?.optInt("pk_result") ?: 0
        oGroupEnergyBuilder.win_round_count = oFirRoundJson?.optInt("win_round_count") ?: 0
        startPkBroadcastBuilder.opponent_group_energy = oGroupEnergyBuilder.build()
        // The broadcast is built once so that the stored instance and the emitted one are the same
        // object.
        val startPkBroadCast = startPkBroadcastBuilder.build()
        // The broadcast is stored under pkId before it is returned, so the store happens whenever
        // a start record is decoded, even if pkId is null or empty.
        PlaybackInfoHelper.storeMessage(pkId, startPkBroadCast)
        return object : ArrayList<MessageBuilder>() {
            init {
                add(MessageBuilder(MsgType.AUTO_START_PK_BROADCAST, startPkBroadCast))
            }
        }
    }

    //回放，结束群pk
    fun decodeStopData(jsonObject: JSONObject?): List<MessageBuilder>? {
        // Builds the PK end broadcast: each side's final energy breakdown with its MVP list, read
        // from end_round_pk_result.
        val stopPkBroadcastBuilder = AutoStopPkBroadcast.Builder()
        stopPkBroadcastBuilder.pk_id = jsonObject?.optString("pk_id")
        // Both sides come from this one nested object, so if it is missing both get default values
        // and the fallback names.
        val endRoundJson = jsonObject?.optJSONObject("end_round_pk_result")
        val endRoundGroupEnergyJson = endRoundJson?.optJSONObject("group_energy")
        val groupEnergyBuilder = FinalPkResult.Builder()
        groupEnergyBuilder.group_id = LiveCourseGlobalConfig.PAYBACK_INFO.pkGroupInfo?.type ?: 0
        groupEnergyBuilder.group_name = endRoundGroupEnergyJson?.optString("group_name") ?: ""
        if (groupEnergyBuilder.group_name.isEmpty()) {
            groupEnergyBuilder.group_name = LiveCourseGlobalConfig.PAYBACK_INFO.pkGroupInfo?.typeName
        }
        // These are the final-round energy parts. As at the start, total_energy is copied as sent,
        // not computed from them.
        groupEnergyBuilder.first_round = endRoundGroupEnergyJson?.optInt("first_round") ?: 0
        groupEnergyBuilder.classroom_performance = endRoundGroupEnergyJson?.optInt("classroom_performance") ?: 0
        groupEnergyBuilder.invitation_supplement = endRoundGroupEnergyJson?.optInt("invitation_supplement") ?: 0
        groupEnergyBuilder.total_right = endRoundGroupEnergyJson?.optInt("total_right") ?: 0
        groupEnergyBuilder.participate_duration = endRoundGroupEnergyJson?.optInt("participate_duration") ?: 0
        groupEnergyBuilder.total_energy = endRoundGroupEnergyJson?.optInt("total_energy") ?: 0
        groupEnergyBuilder.pk_result = endRoundGroupEnergyJson?.optInt("pk_result") ?: 0
        groupEnergyBuilder.win_round_count = endRoundGroupEnergyJson?.optInt("win_round_count") ?: 0
        // If mvp_list is missing or not an array, mvpArray is null and the list below stays empty.
        val mvpArray = endRoundGroupEnergyJson?.optJSONArray("mvp_list")
        val mvpBuilders = mutableListOf<MvpPkList>()
        if (null != mvpArray) {
            for (i in 0 until mvpArray.length()) {
                val mvpBuilder = MvpPkList.Builder()
                // optJSONObject returns null for an element that is not an object. An entry is
                // still added, with null strings, energy 0 and is_mvp false; for example, [{...},
                // 5] yields two entries.
                val obj = mvpArray.optJSONObject(i)
                mvpBuilder.user_id = obj?.optString("user_id")
                mvpBuilder.name = obj?.optString("name")
                mvpBuilder.avatar = obj?.optString("avatar")
                mvpBuilder.energy = obj?.optInt("energy") ?: 0
                mvpBuilder.is_mvp = obj?.optBoolean("is_mvp") ?: false
                mvpBuilders.add(mvpBuilder.build())
            }
        }
        // An empty list is assigned when there were no MVPs, so mvp_list is set even without a
        // JSON array.
        groupEnergyBuilder.mvp_list = mvpBuilders


        stopPkBroadcastBuilder.group_energy = groupEnergyBuilder.build()


        // The opponent side is read from the same end_round_pk_result object as the viewer's side.
        val oEndRoundGroupEnergyJson = endRoundJson?.optJSONObject("opponent_group_energy")

        val oGroupEnergyBuilder = FinalPkResult.Builder()
        // The opponent's id comes from level and its fallback name from levelName.
        oGroupEnergyBuilder.group_id = LiveCourseGlobalConfig.PAYBACK_INFO.pkGroupInfo?.level ?: 0
        oGroupEnergyBuilder.group_name = oEndRoundGroupEnergyJson?.optString("group_name") ?: ""
        if (oGroupEnergyBuilder.group_name.isEmpty()) {
            oGroupEnergyBuilder.group_name = LiveCourseGlobalConfig.PAYBACK_INFO.pkGroupInfo?.levelName
        }
        oGroupEnergyBuilder.first_round = oEndRoundGroupEnergyJson?.optInt("first_round") ?: 0
        oGroupEnergyBuilder.classroom_performance = oEndRoundGroupEnergyJson?.optInt("classroom_performance") ?: 0
        oGroupEnergyBuilder.invitation_supplement = oEndRoundGroupEnergyJson?.optInt("invitation_supplement") ?: 0
        oGroupEnergyBuilder.total_right = oEndRoundGroupEnergyJson?.optInt("total_right") ?: 0
        oGroupEnergyBuilder.participate_duration = oEndRoundGroupEnergyJson?.optInt("participate_duration") ?: 0
        oGroupEnergyBuilder.total_energy = oEndRoundGroupEnergyJson?.optInt("total_energy") ?: 0
        oGroupEnergyBuilder.pk_result = oEndRoundGroupEnergyJson?.optInt("pk_result") ?: 0
        oGroupEnergyBuilder.win_round_count = oEndRoundGroupEnergyJson?.optInt("win_round_count") ?: 0
        // The opponent MVP list uses the same rules: a missing array leaves it empty, and
        // non-object elements still add default entries.
        val oMvpArray = oEndRoundGroupEnergyJson?.optJSONArray("mvp_list")
        val oMvpBuilders = mutableListOf<MvpPkList>()
        if (null != oMvpArray) {
            for (i in 0 until oMvpArray.length()) {
                val oMvpBuilder = MvpPkList.Builder()
                val obj = oMvpArray.optJSONObject(i)
                oMvpBuilder.user_id = obj?.optString("user_id")
                oMvpBuilder.name = obj?.optString("name")
                oMvpBuilder.avatar = obj?.optString("avatar")
                oMvpBuilder.energy = obj?.optInt("energy") ?: 0
                oMvpBuilder.is_mvp = obj?.optBoolean("is_mvp") ?: false
                oMvpBuilders.add(oMvpBuilder.build())
            }
        }
        oGroupEnergyBuilder.mvp_list = oMvpBuilders

        stopPkBroadcastBuilder.opponent_group_energy = oGroupEnergyBuilder.build()
        // The decoder returns a single-element list holding the end broadcast; unlike the start
        // message, this one is not stored.
        return object : ArrayList<MessageBuilder>() {
            init {
                add(MessageBuilder(MsgType.AUTO_STOP_PK_BROADCAST, stopPkBroadcastBuilder.build()))
            }
        }
    }
}
