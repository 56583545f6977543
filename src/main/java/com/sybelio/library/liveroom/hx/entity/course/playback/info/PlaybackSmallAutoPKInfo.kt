/*
 * Turns recorded small-class auto PK events from playback JSON into socket-style messages.
 * decodeData picks a decoder by comparing the inherited infoType with the three companion type
 * strings. Each decoder reads the JSON through null-safe opt* calls into kodec builders and wraps
 * the one built message in a single-element list typed for its MsgType. A missing object or key
 * yields 0, an empty string or an empty list rather than an exception. Only the start decoder has
 * a side effect beyond building: it passes pk_id and the start broadcast to
 * PlaybackInfoHelper.storeMessage before returning.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackOffset
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MessageBuilder
import com.sybelio.library.liveroom.hx.socket.kodec.PKTeamScore
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassAutoPKRoundResultP2P
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassAutoStartPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassAutoStopPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassFinalPkResult
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassFirstRoundPkResult
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassMvpPkList
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassSuperEnergyStar
import org.json.JSONObject

class PlaybackSmallAutoPKInfo(
        interInfo: InterInfo
): AbstractPlaybackOffset(interInfo) {
    /**
     * Type strings that decodeData matches against infoType; the private setters leave them
     * readable anywhere but assignable only inside this class.
     */
    companion object {
        var startPkType: String = "small_class_auto_start_pk"
            private set
        var stopPkType: String = "small_class_auto_stop_pk"
            private set
        var pkResultType: String = "small_class_auto_pk_result"
            private set
    }

    override fun decodeData(
            jsonObject: JSONObject?,
            time: Int
    ): List<MessageBuilder>? {
        // Any other infoType falls to EmptyMessageList, so an unhandled record gives an empty list
        // rather than null.
        return when (infoType) {
            startPkType -> decodeStartData(jsonObject, time)
            stopPkType -> decodeStopData(jsonObject)
            pkResultType -> decodeActionData(jsonObject, time)
            else -> EmptyMessageList()
        }
    }

    /**
     * Builds the stop broadcast from the end-round result, holding a full score breakdown and an
     * MVP list for each of the two teams.
     */
    fun decodeStopData(
            jsonObject: JSONObject?
    ): List<MessageBuilder>? {
        val builder = SmallClassAutoStopPkBroadcast.Builder().also {
            // pk_id stays null only when jsonObject is null; a present object without the key
            // gives an empty string through optString.
            it.pk_id = jsonObject?.optString("pk_id")
            val endRoundPkResult = jsonObject?.optJSONObject("small_class_end_round_pk_result")

            // If small_class_end_round_pk_result or team_energy is absent, every field below falls
            // back to 0 or an empty string and mvp_list stays empty.
            val stopPkTeamEnergyJsonObject = endRoundPkResult?.optJSONObject("team_energy")
            // Inside this also block, it names the team builder and shadows the outer
            // stop-broadcast builder, so these assignments land on the team result.
            val teamEnergy = SmallClassFinalPkResult.Builder().also {
                it.team_id = stopPkTeamEnergyJsonObject?.optInt("team_id") ?: 0
                it.team_name = stopPkTeamEnergyJsonObject?.optString("team_name") ?: ""
                it.pk_result = stopPkTeamEnergyJsonObject?.optInt("pk_result") ?: 0
                it.first_round = stopPkTeamEnergyJsonObject?.optInt("first_round") ?: 0
                it.classroom_performance = stopPkTeamEnergyJsonObject?.optInt("classroom_performance") ?: 0
                it.invitation_supplement = stopPkTeamEnergyJsonObject?.optInt("invitation_supplement") ?: 0
                it.continue_right = stopPkTeamEnergyJsonObject?.optInt("continue_right") ?: 0
                it.participate_duration = stopPkTeamEnergyJsonObject?.optInt("participate_duration") ?: 0
                it.total_energy = stopPkTeamEnergyJsonObject?.optInt("total_energy") ?: 0
                it.win_round_count = stopPkTeamEnergyJsonObject?.optInt("win_round_count") ?: 0

                var mvpList: ArrayList<SmallClassMvpPkList> = ArrayList()
                val mvpListJsonArray = stopPkTeamEnergyJsonObject?.optJSONArray("mvp_list")
                if (mvpListJsonArray != null) {
                    // Elements keep their array order, so mvp_list mirrors the JSON order.
                    for (index in 0 until mvpListJsonArray.length()) {
                        // optJSONObject returns null for a non-object element, and ?.let skips
                        // such an element.
                        mvpListJsonArray.optJSONObject(index)?.let { mvpListJsonObj ->
                            val mvp = SmallClassMvpPkList.Builder().also {
                                it.user_id = mvpListJsonObj.optString("user_id") ?: ""
                                it.name = mvpListJsonObj.optString("name") ?: ""
                                it.avatar = mvpListJsonObj.optString("avatar") ?: ""
                                it.energy = mvpListJsonObj.optInt("energy")
                                it.is_mvp = mvpListJsonObj.optBoolean("is_mvp")
                            }.build()
                            mvpList.add(mvp)
                        }

                    }
                }
                // Assigned even when empty, so the team result always carries a list.
                it.mvp_list = mvpList
            }.build()

            // Mirrors the team_energy block field for field, reading opponent_team_energy instead;
            // a key changed in one block must be changed in the other.
            val opponentTeamEnergyJsonObject = endRoundPkResult?.optJSONObject("opponent_team_energy")
            val opponentTeamEnergy = SmallClassFinalPkResult.Builder().also {
                it.team_id = opponentTeamEnergyJsonObject?.optInt("team_id") ?: 0
                it.team_name = opponentTeamEnergyJsonObject?.optString("team_name") ?: ""
                it.pk_result = opponentTeamEnergyJsonObject?.optInt("pk_result") ?: 0
                it.first_round = opponentTeamEnergyJsonObject?.optInt("first_round") ?: 0
                it.classroom_performance = opponentTeamEnergyJsonObject?.optInt("classroom_performance") ?: 0
                it.invitation_supplement = opponentTeamEnergyJsonObject?.optInt("invitation_supplement") ?: 0
                it.continue_right = opponentTeamEnergyJsonObject?.optInt("continue_right") ?: 0
                it.participate_duration = opponentTeamEnergyJsonObject?.optInt("participate_duration") ?: 0
                it.total_energy = opponentTeamEnergyJsonObject?.optInt("total_energy") ?: 0
                it.win_round_count = opponentTeamEnergyJsonObject?.optInt("win_round_count") ?: 0

                var mvpList = mutableListOf<SmallClassMvpPkList>()
                val mvpListJsonArray = opponentTeamEnergyJsonObject?.optJSONArray("mvp_list")
                if (mvpListJsonArray != null) {
                    for (index in 0 until mvpListJsonArray.length()) {
                        // Non-object elements are skipped here as in the team MVP loop.
                        mvpListJsonArray.optJSONObject(index)?.let { mvpListJsonObj ->
                            val mvp = SmallClassMvpPkList.Builder().also {
                                it.user_id = mvpListJsonObj.optString("user_id") ?: ""
                                it.name = mvpListJsonObj.optString("name") ?: ""
                                it.avatar = mvpListJsonObj.optString("avatar") ?: ""
                                it.energy = mvpListJsonObj.optInt("energy")
                                it.is_mvp = mvpListJsonObj.optBoolean("is_mvp")
                            }.build()
                            mvpList.add(mvp)
                        }

                    }
                }
                it.mvp_list = mvpList
            }.build()

            // The finished team results are attached through builder methods after both are built,
            // back on the outer stop-broadcast builder.
            it.team_energy(teamEnergy)
            it.opponent_team_energy(opponentTeamEnergy)
        }.build()

        return StopPkMessageList(builder)
    }

    /**
     * Builds the start broadcast from the first-round result, with sign-in, playback, invitation,
     * contract and attendance energy for each team, then records it through PlaybackInfoHelper.
     */
    fun decodeStartData(
            jsonObject: JSONObject?,
            time: Int
    ): List<MessageBuilder>? {
        // Read outside the builder block because it is needed again for storeMessage; it is null
        // when jsonObject is null.
        val pkId = jsonObject?.optString("pk_id")

        val builder = SmallClassAutoStartPkBroadcast.Builder().also {
            val firstRoundResult = jsonObject?.optJSONObject("small_class_first_round_pk_result")

            // With no first-round object, both teams come out with team_id 0, an empty team_name
            // and all counts 0.
            val teamJsonObj = firstRoundResult?.optJSONObject("team_energy")
            val teamEnergy = SmallClassFirstRoundPkResult.Builder().also {
                it.team_id = teamJsonObj?.optInt("team_id") ?: 0
                it.team_name = teamJsonObj?.optString("team_name") ?: ""
                it.sign_in = teamJsonObj?.optInt("sign_in") ?: 0
                it.playback = teamJsonObj?.optInt("playback") ?: 0
                it.invitation = teamJsonObj?.optInt("invitation") ?: 0
                it.contract = teamJsonObj?.optInt("contract") ?: 0
                it.attendance = teamJsonObj?.optInt("attendance") ?: 0
                it.total_energy = teamJsonObj?.optInt("total_energy") ?: 0
                it.pk_result = teamJsonObj?.optInt("pk_result") ?: 0
                it.win_round_count = teamJsonObj?.optInt("win_round_count") ?: 0
            }.build()

            val opponentTeamJsonObj = firstRoundResult?.optJSONObject("opponent_team_energy")
            // Same keys as the team block, read from opponent_team_energy.
            val opponentTeamEnergy = SmallClassFirstRoundPkResult.Builder().also {
                it.team_id = opponentTeamJsonObj?.optInt("team_id") ?: 0
                it.team_name = opponentTeamJsonObj?.optString("team_name") ?: ""
                it.sign_in = opponentTeamJsonObj?.optInt("sign_in") ?: 0
                it.playback = opponentTeamJsonObj?.optInt("playback") ?: 0
                it.invitation = opponentTeamJsonObj?.optInt("invitation") ?: 0
                it.contract = opponentTeamJsonObj?.optInt("contract") ?: 0
                it.attendance = opponentTeamJsonObj?.optInt("attendance") ?: 0
                it.total_energy = opponentTeamJsonObj?.optInt("total_energy") ?: 0
                it.pk_result = opponentTeamJsonObj?.optInt("pk_result") ?: 0
                it.win_round_count = opponentTeamJsonObj?.optInt("win_round_count") ?: 0
            }.build()

            it.team_energy(teamEnergy)
            it.opponent_team_energy(opponentTeamEnergy)
        }.build()

        // Runs before the list is returned, so the start broadcast is passed on even though the
        // caller only receives the list.
        PlaybackInfoHelper.storeMessage(pkId, builder)

        return StartPkMessageList(builder)
    }

    /**
     * Builds a round result from flat top-level keys, where each opponent value uses the same key
     * with an opponent_ prefix.
     */
    fun decodeActionData(
            jsonObject: JSONObject?,
            time: Int
    ): List<MessageBuilder>? {
        // Example: {"round_score":3,"opponent_round_score":5} gives a team round_score of 3, an
        // opponent round_score of 5, and 0 for every other score.
        val teamScore = PKTeamScore.Builder().also {
            it.round_score = jsonObject?.optInt("round_score") ?: 0
            it.total_score = jsonObject?.optInt("total_score") ?: 0
            it.last_total_score = jsonObject?.optInt("last_total_score") ?: 0
            it.win_round_count = jsonObject?.optInt("win_round_count") ?: 0
        }.build()

        val opponentTeamScore = PKTeamScore.Builder().also {
            it.round_score = jsonObject?.optInt("opponent_round_score") ?: 0
            it.total_score = jsonObject?.optInt("opponent_total_score") ?: 0
            it.last_total_score = jsonObject?.optInt("opponent_last_total_score") ?: 0
            it.win_round_count = jsonObject?.optInt("opponent_win_round_count") ?: 0
        }.build()

        var superEnergyStarList = mutableListOf<SmallClassSuperEnergyStar>()
        val superEnergyStarArray = jsonObject?.optJSONArray("super_energy_star_array")
        if (superEnergyStarArray != null) {
            for (index in 0 until superEnergyStarArray.length()) {
                // Unlike the MVP loops, this uses let rather than ?.let, so a non-object element
                // is not skipped; it adds a star with a null user_id, score 0 and submit_time 0.
                superEnergyStarArray.optJSONObject(index).let { superEnergyStarJsonObj ->
                    val superEnergyStar = SmallClassSuperEnergyStar.Builder().also {
                        it.user_id = superEnergyStarJsonObj?.optString("user_id")
                        it.score = superEnergyStarJsonObj?.optInt("score") ?: 0
                        it.submit_time = superEnergyStarJsonObj?.optInt("submit_time") ?: 0
                    }.build()

                    superEnergyStarList.add(superEnergyStar)
                }
            }
        }

        val builder = SmallClassAutoPKRoundResultP2P.Builder().also {
            it.team_score = teamScore
            it.opponent_team_score = opponentTeamScore
            // self_score is read from the top level, apart from the two team scores.
            it.self_score = jsonObject?.optInt("self_score") ?: 0
            it.super_energy_star = superEnergyStarList
        }.build()

        // One round result becomes one list entry.
        return PkRoundResultList(builder)
    }

}
